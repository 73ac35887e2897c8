/*
 * Extends the base activity binding with the GravityHistoryDetailActivity views. The constructor
 * lets the base class bind its own fields first, then looks up each of this screen's required
 * views by id and assigns it to the activity. unbind clears these fields and then delegates to the
 * base unbind, so both layers are released in one call.
 */
package org.ixribex.newpay.android.views.gravitation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class GravityHistoryDetailActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Held separately from the base class's reference so this layer can detect a second unbind and
   * clear its own fields.
   */
  private GravityHistoryDetailActivity target;

  @UiThread
  public GravityHistoryDetailActivity_ViewBinding(GravityHistoryDetailActivity target) {
    // Searches the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GravityHistoryDetailActivity_ViewBinding(GravityHistoryDetailActivity target, View source) {
    // The base binding runs first, so its views are set before this class assigns its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // layout without any of these ids fails here rather than later.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvTimeIng = Utils.findRequiredViewAsType(source, R.id.tv_time_ing, "field 'tvTimeIng'", TextView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.tvGrvLockedAmount = Utils.findRequiredViewAsType(source, R.id.tv_grv_locked_amount, "field 'tvGrvLockedAmount'", TextView.class);
    target.tvGrvLockedTime = Utils.findRequiredViewAsType(source, R.id.tv_grv_locked_time, "field 'tvGrvLockedTime'", TextView.class);
    target.tvGrvAmount = Utils.findRequiredViewAsType(source, R.id.tv_grv_amount, "field 'tvGrvAmount'", TextView.class);
    target.tvGrvEarns = Utils.findRequiredViewAsType(source, R.id.tv_grv_earns, "field 'tvGrvEarns'", TextView.class);
    target.tvGrvCollected = Utils.findRequiredViewAsType(source, R.id.tv_grv_collected, "field 'tvGrvCollected'", TextView.class);
    target.tvGrvNotCollect = Utils.findRequiredViewAsType(source, R.id.tv_grv_not_collect, "field 'tvGrvNotCollect'", TextView.class);
    target.tvGrvNotMint = Utils.findRequiredViewAsType(source, R.id.tv_grv_not_mint, "field 'tvGrvNotMint'", TextView.class);
    target.btnCollect = Utils.findRequiredViewAsType(source, R.id.btn_collect, "field 'btnCollect'", Button.class);
    target.rlCollected = Utils.findRequiredViewAsType(source, R.id.rl_collected, "field 'rlCollected'", RelativeLayout.class);
    target.rlNoCollect = Utils.findRequiredViewAsType(source, R.id.rl_no_collect, "field 'rlNoCollect'", RelativeLayout.class);
    target.llNoMint = Utils.findRequiredViewAsType(source, R.id.ll_no_mint, "field 'llNoMint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GravityHistoryDetailActivity target = this.target;
    // A repeated unbind throws here, before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.tvTimeIng = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvGrvLockedAmount = null;
    target.tvGrvLockedTime = null;
    target.tvGrvAmount = null;
    target.tvGrvEarns = null;
    target.tvGrvCollected = null;
    target.tvGrvNotCollect = null;
    target.tvGrvNotMint = null;
    target.btnCollect = null;
    target.rlCollected = null;
    target.rlNoCollect = null;
    target.llNoMint = null;

    // Called last, so the base class releases its own bindings after this screen's fields are
    // cleared.
    super.unbind();
  }
}
