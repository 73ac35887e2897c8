/*
 * Connects Guide1Fragment's submit button to its field and its click handler, and undoes both on
 * unbind. The constructor needs an inflated view that contains R.id.submitButton, and unbind may
 * run only once.
 */
package org.ixribex.newpay.android.views.guide;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class Guide1Fragment_ViewBinding implements Unbinder {
  private Guide1Fragment target;

  private View submitButtonView;

  @UiThread
  public Guide1Fragment_ViewBinding(final Guide1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from source, so a layout
    // without the button fails at bind time and not on click.
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap starts
    // verification once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Guide1Fragment target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitButton = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
