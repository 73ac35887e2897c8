/*
 * Binds HomeFragment's view fields to views in an inflated layout and clears them again. The
 * constructor looks up each id under the given root view and casts it to the field's type. It
 * fails if a view is missing or of the wrong type. unbind sets every field back to null and may be
 * called only once. HomeFragment gets an instance from ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package org.ixribex.newpay.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null marks the bindings as cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception raised when the view is missing or the
    // cast fails; every later line follows the same rule.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scanLinearLayout = Utils.findRequiredViewAsType(source, R.id.scanLinearLayout, "field 'scanLinearLayout'", LinearLayout.class);
    target.receiveLinearLayout = Utils.findRequiredViewAsType(source, R.id.receiveLinearLayout, "field 'receiveLinearLayout'", LinearLayout.class);
    target.sendLinearLayout = Utils.findRequiredViewAsType(source, R.id.sendLinearLayout, "field 'sendLinearLayout'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.walletNameTextView = Utils.findRequiredViewAsType(source, R.id.walletNameTextView, "field 'walletNameTextView'", TextView.class);
    target.walletBalanceTextView = Utils.findRequiredViewAsType(source, R.id.walletBalanceTextView, "field 'walletBalanceTextView'", TextView.class);
    target.currentWalletLinearLayout = Utils.findRequiredViewAsType(source, R.id.currentWalletLinearLayout, "field 'currentWalletLinearLayout'", LinearLayout.class);
    target.fraudTipLayout = Utils.findRequiredViewAsType(source, R.id.fraudTipLayout, "field 'fraudTipLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the fragment.
    this.target = null;

    target.centerTitle = null;
    target.toolbar = null;
    target.scanLinearLayout = null;
    target.receiveLinearLayout = null;
    target.sendLinearLayout = null;
    target.appBar = null;
    target.walletNameTextView = null;
    target.walletBalanceTextView = null;
    target.currentWalletLinearLayout = null;
    target.fraudTipLayout = null;
  }
}
