/*
 * Binds the purchase screen's views to GrvPurchaseActivity's annotated fields by view ID and
 * clears them on unbind.
 */
package org.ixribex.newpay.android.views.gravitation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class GrvPurchaseActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private GrvPurchaseActivity target;

  @UiThread
  public GrvPurchaseActivity_ViewBinding(GrvPurchaseActivity target) {
    // Uses the window's decor view as the root from which every view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrvPurchaseActivity_ViewBinding(GrvPurchaseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the ID is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvGrvUse = Utils.findRequiredViewAsType(source, R.id.tv_grv_use, "field 'tvGrvUse'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvPoll = Utils.findRequiredViewAsType(source, R.id.tv_poll, "field 'tvPoll'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Unbinding works only once: the target is dropped first, so a second call throws. Then every
    // bound field is set to null before the base class unbinds its own views.
    GrvPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.tvGrvUse = null;
    target.etCount = null;
    target.tvAll = null;
    target.tvPoll = null;
    target.tvBonus = null;
    target.btnBuy = null;
    target.llBottom = null;

    super.unbind();
  }
}
