/*
 * Binds and clears the view fields of GravityPurchaseSuccessActivity by looking up each one by id
 * in a root view. The one-argument constructor uses the window's decor view as that root. unbind
 * nulls every field and drops the target, so a second unbind fails.
 */
package org.ixribex.newpay.android.views.gravitation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class GravityPurchaseSuccessActivity_ViewBinding implements Unbinder {
  private GravityPurchaseSuccessActivity target;

  @UiThread
  public GravityPurchaseSuccessActivity_ViewBinding(GravityPurchaseSuccessActivity target) {
    // The content view must already be set, otherwise the decor view does not contain the bound
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GravityPurchaseSuccessActivity_ViewBinding(GravityPurchaseSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // layout or the view is not of the stated class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPayAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount_title, "field 'tvPayAmountTitle'", TextView.class);
    target.tvPurchaseAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount_title, "field 'tvPurchaseAmountTitle'", TextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btWallet = Utils.findRequiredViewAsType(source, R.id.btn_wallet, "field 'btWallet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GravityPurchaseSuccessActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind reaches this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds references to its views after unbind.
    target.tvTitle = null;
    target.tvPayAmountTitle = null;
    target.tvPurchaseAmountTitle = null;
    target.tvAddressTitle = null;
    target.tvBottom = null;
    target.tvPayAmount = null;
    target.tvPurchaseAmount = null;
    target.tvAddress = null;
    target.btWallet = null;
  }
}
