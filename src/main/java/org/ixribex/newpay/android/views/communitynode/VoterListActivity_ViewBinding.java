/*
 * Butter Knife view binding for VoterListActivity. The constructor looks up each bound view by id
 * under the given root and stores it in the matching activity field. It attaches no click
 * listeners. unbind clears those fields once and then defers to the base binding.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class VoterListActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private VoterListActivity target;

  @UiThread
  public VoterListActivity_ViewBinding(VoterListActivity target) {
    // Binds against the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoterListActivity_ViewBinding(VoterListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view type makes findRequiredViewAsType throw, naming the field from
    // this string.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.voteNumTextView = Utils.findRequiredViewAsType(source, R.id.voteNumTextView, "field 'voteNumTextView'", TextView.class);
    target.totalRewardTextView = Utils.findRequiredViewAsType(source, R.id.totalRewardTextView, "field 'totalRewardTextView'", TextView.class);
    target.nodeStakingRecycler = Utils.findRequiredViewAsType(source, R.id.nodeStakingRecycler, "field 'nodeStakingRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rankTextView, "field 'rankTextView'", TextView.class);
    target.nodeTypeNameTextView = Utils.findRequiredViewAsType(source, R.id.nodeTypeNameTextView, "field 'nodeTypeNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VoterListActivity target = this.target;
    // Guards against a second unbind: target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.voteNumTextView = null;
    target.totalRewardTextView = null;
    target.nodeStakingRecycler = null;
    target.refreshLayout = null;
    target.rankTextView = null;
    target.nodeTypeNameTextView = null;

    // The base binding clears its own views only after these fields have been nulled.
    super.unbind();
  }
}
