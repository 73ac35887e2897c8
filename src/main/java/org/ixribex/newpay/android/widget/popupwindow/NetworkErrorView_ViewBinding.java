/*
 * ButterKnife binder for NetworkErrorView. It finds retryView by ID in the source view, checks its
 * type, assigns it to the target's field, and clears that field on unbind.
 */
package org.ixribex.newpay.android.widget.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class NetworkErrorView_ViewBinding implements Unbinder {
  private NetworkErrorView target;

  @UiThread
  public NetworkErrorView_ViewBinding(NetworkErrorView target) {
    // Uses the target itself as the source, for when the view is its own root.
    this(target, target);
  }

  @UiThread
  public NetworkErrorView_ViewBinding(NetworkErrorView target, View source) {
    this.target = target;

    // ButterKnife throws when the ID is missing or the view has another type, naming the field in
    // the message.
    target.retryView = Utils.findRequiredViewAsType(source, R.id.retryView, "field 'retryView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkErrorView target = this.target;
    // Clearing target makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryView = null;
  }
}
