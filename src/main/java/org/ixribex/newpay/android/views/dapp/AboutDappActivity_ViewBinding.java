/*
 * Wires the four view fields of AboutDappActivity to views found by id and clears them again on
 * unbind. Each lookup is required and typed, so a missing id or a view of another class fails
 * while the binding is built, not later at first use.
 */
package org.ixribex.newpay.android.views.dapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class AboutDappActivity_ViewBinding implements Unbinder {
  private AboutDappActivity target;

  @UiThread
  public AboutDappActivity_ViewBinding(AboutDappActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout. setContentView must therefore run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutDappActivity_ViewBinding(AboutDappActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.toolFrameLayout = Utils.findRequiredViewAsType(source, R.id.toolFrameLayout, "field 'toolFrameLayout'", FrameLayout.class);
    target.dappLogoImage = Utils.findRequiredViewAsType(source, R.id.dappLogoImage, "field 'dappLogoImage'", ImageView.class);
    target.dappNameTextView = Utils.findRequiredViewAsType(source, R.id.dappNameTextView, "field 'dappNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDappActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolFrameLayout = null;
    target.dappLogoImage = null;
    target.dappNameTextView = null;
  }
}
