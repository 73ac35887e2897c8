/*
 * Binds and clears the view fields of GrvAccountActivity on top of the base activity binding. The
 * two-argument constructor runs the parent binding first, then looks up each field by id in the
 * given root view. unbind nulls those fields, drops the target and then calls the parent unbind. A
 * second unbind throws IllegalStateException because the target is already null.
 */
package org.ixribex.newpay.android.views.gravitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class GrvAccountActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private GrvAccountActivity target;

  @UiThread
  public GrvAccountActivity_ViewBinding(GrvAccountActivity target) {
    // The window's decor view is the root, so setContentView must already have run for these ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrvAccountActivity_ViewBinding(GrvAccountActivity target, View source) {
    // The parent binding runs first, so the base-class views are set before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws when its id is missing or its view has another type, and the quoted field
    // name appears in the message.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.tvGravityAmount = Utils.findRequiredViewAsType(source, R.id.tv_gravity_amount, "field 'tvGravityAmount'", TextView.class);
    target.tvMintCount = Utils.findRequiredViewAsType(source, R.id.tv_mint_count, "field 'tvMintCount'", TextView.class);
    target.tvSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_surplus_day, "field 'tvSurplusDay'", TextView.class);
    target.tvLastDay = Utils.findRequiredViewAsType(source, R.id.tv_last_day, "field 'tvLastDay'", TextView.class);
    target.tvGravityCollected = Utils.findRequiredViewAsType(source, R.id.tv_gravity_collected, "field 'tvGravityCollected'", TextView.class);
    target.tvGravityGetting = Utils.findRequiredViewAsType(source, R.id.tv_gravity_getting, "field 'tvGravityGetting'", TextView.class);
    target.tvGravityWaitingGet = Utils.findRequiredViewAsType(source, R.id.tv_gravity_waiting_get, "field 'tvGravityWaitingGet'", TextView.class);
    target.tvGravityState = Utils.findRequiredViewAsType(source, R.id.tv_gravity_state, "field 'tvGravityState'", TextView.class);
    target.pbGravity = Utils.findRequiredViewAsType(source, R.id.pb_gravity, "field 'pbGravity'", ProgressBar.class);
    target.tvNewLocked = Utils.findRequiredViewAsType(source, R.id.tv_new_locked, "field 'tvNewLocked'", TextView.class);
    target.tvNewUnlocked = Utils.findRequiredViewAsType(source, R.id.tv_new_unlocked, "field 'tvNewUnlocked'", TextView.class);
    target.rvGravity = Utils.findRequiredViewAsType(source, R.id.rv_gravity, "field 'rvGravity'", RecyclerView.class);
    target.tvGravityStart = Utils.findRequiredViewAsType(source, R.id.tv_gravity_start, "field 'tvGravityStart'", TextView.class);
    target.clGrv = Utils.findRequiredViewAsType(source, R.id.cl_grv, "field 'clGrv'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GrvAccountActivity target = this.target;
    // This is checked before any field is touched, so a repeated unbind fails without calling the
    // parent unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.ivBack = null;
    target.ivRecord = null;
    target.tvGravityAmount = null;
    target.tvMintCount = null;
    target.tvSurplusDay = null;
    target.tvLastDay = null;
    target.tvGravityCollected = null;
    target.tvGravityGetting = null;
    target.tvGravityWaitingGet = null;
    target.tvGravityState = null;
    target.pbGravity = null;
    target.tvNewLocked = null;
    target.tvNewUnlocked = null;
    target.rvGravity = null;
    target.tvGravityStart = null;
    target.clGrv = null;

    // Called last, after this class's own fields are cleared, so the parent's bound fields are
    // released as well.
    super.unbind();
  }
}
