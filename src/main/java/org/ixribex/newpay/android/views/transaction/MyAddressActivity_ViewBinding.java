/*
 * Binds the views of MyAddressActivity's layout into the activity's fields, and clears them again,
 * following the ButterKnife view-binding pattern. The constructor runs the parent binding first.
 * It then looks up each required view by id in the source view and casts it into the matching
 * field. unbind nulls those fields and then hands off to the parent. This object holds the target
 * only between construction and unbind, and a second unbind throws.
 */
package org.ixribex.newpay.android.views.transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class MyAddressActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private MyAddressActivity target;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // The one-argument form searches the activity's decor view, so the content view must already
    // be set, or every lookup below fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
    super(target, source);

    // Kept so unbind can reach the fields later; unbind sets it back to null to mark the binding
    // as cleared.
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImageView'", ImageView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TextView.class);
    target.setAmountButton = Utils.findRequiredViewAsType(source, R.id.setAmountButton, "field 'setAmountButton'", TextView.class);
    target.copyAction = Utils.findRequiredViewAsType(source, R.id.copy_action, "field 'copyAction'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.walletNameTextView = Utils.findRequiredViewAsType(source, R.id.walletNameTextView, "field 'walletNameTextView'", TextView.class);
    target.shareTipTextView = Utils.findRequiredViewAsType(source, R.id.shareTipTextView, "field 'shareTipTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A repeated unbind fails at once instead of nulling fields on an activity that may already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.centerTitle = null;
    target.address = null;
    target.qrImageView = null;
    target.amountTextView = null;
    target.setAmountButton = null;
    target.copyAction = null;
    target.cardView = null;
    target.walletNameTextView = null;
    target.shareTipTextView = null;

    // The parent's bindings are released last, the reverse of the constructor, where they were
    // made first.
    super.unbind();
  }
}
