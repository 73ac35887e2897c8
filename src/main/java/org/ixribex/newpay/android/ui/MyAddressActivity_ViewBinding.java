/*
 * Attaches MyAddressActivity's view fields to views found under a root view and clears them on
 * unbind. Each lookup is required and type-checked. If the layout lacks one of these ids, or holds
 * it as another view type, the constructor fails at once instead of failing later. No click
 * listeners are set, so unbind only nulls the fields, and a second call throws
 * IllegalStateException.
 */
package org.ixribex.newpay.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // qrImageView is bound to qr_image, and copyAction below is bound to copy_action; field names
    // and ids differ here, so search by id when editing the layout.
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImageView'", ImageView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TextView.class);
    target.accountLinearLayout = Utils.findRequiredViewAsType(source, R.id.accountLinearLayout, "field 'accountLinearLayout'", LinearLayout.class);
    // setAmountButton is typed as TextView, so the layout element may be any TextView subclass,
    // including a Button.
    target.setAmountButton = Utils.findRequiredViewAsType(source, R.id.setAmountButton, "field 'setAmountButton'", TextView.class);
    target.copyAction = Utils.findRequiredViewAsType(source, R.id.copy_action, "field 'copyAction'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", LinearLayout.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", LinearLayout.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above reject any later call.
    this.target = null;

    target.toolbar = null;
    target.centerTitle = null;
    target.address = null;
    target.qrImageView = null;
    target.amountTextView = null;
    target.accountLinearLayout = null;
    target.setAmountButton = null;
    target.copyAction = null;
    target.containerLayout = null;
    target.settingLayout = null;
    target.descTextView = null;
  }
}
