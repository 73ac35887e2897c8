/*
 * Connects a CommunityNodeDetailActivity to the views of its inflated layout and routes taps on
 * nine of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id under a root view, stores it in a field of the activity, and for
 * clickable views attaches a debouncing listener. The clickable views are also kept here so that
 * unbind can detach their listeners after clearing the activity's fields. The constructor must run
 * before the activity touches its view fields, and unbind may run only once, after which the
 * instance is spent.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.CountDownLayout;

/**
 * Extends the base activity binding so that fields declared by the base activity are bound and
 * cleared by the parent before and after the fields handled here.
 */
public class CommunityNodeDetailActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private CommunityNodeDetailActivity boundActivity;

  /**
   * Each of these View fields holds one clickable view solely so unbind can remove its listener;
   * the activity's own field may already be null by then.
   */
  private View founderLockedView;

  private View founderVoteLockedView;

  private View websiteView;

  private View rightActionView;

  private View leftActionView;

  private View nodeStakingArrowView;

  private View leftInfoIconView;

  private View rightInfoIconView;

  /**
   * Unlike the other clickable views, the vote staking arrow has no matching field on the
   * activity, so this reference is the only one the binding keeps.
   */
  private View voteStakingArrowView;

  /**
   * Searches the whole window by using the decor view as the root, so every id must be present
   * somewhere in the activity's content.
   */
  @UiThread
  public CommunityNodeDetailActivity_ViewBinding(CommunityNodeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Releases all view references on the activity, detaches every click listener, and then lets the
   * base binding release its own fields.
   */
  @Override
  public void unbind() {
    CommunityNodeDetailActivity target = this.boundActivity;
    // A second call finds the reference already null and fails here instead of silently
    // dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated unbind hits the guard above, even if a
    // later step throws.
    this.boundActivity = null;
    target.nodeNameTextView = null;
    target.nodeTypeNameTextView = null;
    target.rankImageView = null;
    target.rankTextView = null;
    target.nodeIdTextView = null;
    target.voteTextView = null;
    target.roundTextView = null;
    target.partnerNodeNameTextView = null;
    target.startTimeTextView = null;
    target.rankHistoryLineChart = null;
    target.totalRoundsTextView = null;
    target.rank = null;
    target.electedTextView = null;
    target.notElectedTextView = null;
    target.iconLock = null;
    target.founderLockedTextView = null;
    target.iconVoteLock = null;
    target.founderVoteLockedTextView = null;
    target.iconManagementRateLock = null;
    target.founderManagementRateLockedTextView = null;
    target.iconLocation = null;
    target.locationTextView = null;
    target.iconUrl = null;
    target.websiteTextView = null;
    target.iconDesc = null;
    target.nodeInfoTextView = null;
    target.swipeRefresh = null;
    target.iconAlarm = null;
    target.countDownLayout = null;
    target.rightActionTextView = null;
    target.bottomLayout = null;
    target.leftActionTextView = null;
    target.nodeStakingArrow = null;
    target.leftInfoIcon = null;
    target.rightInfoIcon = null;
    target.ownerStakingApy = null;
    target.partnerStakingApy = null;
    target.partnerStakingTextView = null;
    target.voteStakingApy = null;
    target.apyImageView = null;

    // Each listener is an anonymous class that captures the activity, so removing it stops the
    // views from keeping the activity reachable once the binding is dropped.
    this.founderLockedView.setOnClickListener(null);
    this.founderLockedView = null;
    this.founderVoteLockedView.setOnClickListener(null);
    this.founderVoteLockedView = null;
    this.websiteView.setOnClickListener(null);
    this.websiteView = null;
    this.rightActionView.setOnClickListener(null);
    this.rightActionView = null;
    this.leftActionView.setOnClickListener(null);
    this.leftActionView = null;
    this.nodeStakingArrowView.setOnClickListener(null);
    this.nodeStakingArrowView = null;
    this.leftInfoIconView.setOnClickListener(null);
    this.leftInfoIconView = null;
    this.rightInfoIconView.setOnClickListener(null);
    this.rightInfoIconView = null;
    this.voteStakingArrowView.setOnClickListener(null);
    this.voteStakingArrowView = null;

    // Called last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }

  /**
   * Every lookup uses the required variants, so a missing id or a view of the wrong class throws
   * immediately rather than leaving a null field. Views are bound in a fixed order, so the first
   * failure stops binding and the remaining fields stay unset.
   */
  @UiThread
  public CommunityNodeDetailActivity_ViewBinding(final CommunityNodeDetailActivity target,
      View source) {
    // Binds the base activity's views first, using the same root.
    super(target, source);

    // Stored before any lookup so unbind has a target even when all lookups succeed; nothing here
    // reads it back.
    this.boundActivity = target;

    // Reused scratch variable for clickable views, which need both a raw lookup (to attach the
    // listener) and a typed cast (to assign the field).
    View view;
    target.nodeNameTextView = Utils.findRequiredViewAsType(source, R.id.nodeNameTextView, "field 'nodeNameTextView'", TextView.class);
    target.nodeTypeNameTextView = Utils.findRequiredViewAsType(source, R.id.nodeTypeNameTextView, "field 'nodeTypeNameTextView'", TextView.class);
    target.rankImageView = Utils.findRequiredViewAsType(source, R.id.rankImageView, "field 'rankImageView'", ImageView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rankTextView, "field 'rankTextView'", TextView.class);
    target.nodeIdTextView = Utils.findRequiredViewAsType(source, R.id.nodeIdTextView, "field 'nodeIdTextView'", TextView.class);
    target.voteTextView = Utils.findRequiredViewAsType(source, R.id.voteTextView, "field 'voteTextView'", TextView.class);
    target.roundTextView = Utils.findRequiredViewAsType(source, R.id.roundTextView, "field 'roundTextView'", TextView.class);
    target.partnerNodeNameTextView = Utils.findRequiredViewAsType(source, R.id.partnerNodeNameTextView, "field 'partnerNodeNameTextView'", TextView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
    target.rankHistoryLineChart = Utils.findRequiredViewAsType(source, R.id.rankHistoryLineChart, "field 'rankHistoryLineChart'", LineChart.class);
    target.totalRoundsTextView = Utils.findRequiredViewAsType(source, R.id.totalRoundsTextView, "field 'totalRoundsTextView'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.electedTextView = Utils.findRequiredViewAsType(source, R.id.electedTextView, "field 'electedTextView'", TextView.class);
    target.notElectedTextView = Utils.findRequiredViewAsType(source, R.id.notElectedTextView, "field 'notElectedTextView'", TextView.class);
    target.iconLock = Utils.findRequiredViewAsType(source, R.id.iconLock, "field 'iconLock'", ImageView.class);
    // The description string names both the field and the handler, so a failed lookup reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.founderLockedTextView, "field 'founderLockedTextView' and method 'onViewClicked'");
    target.founderLockedTextView = Utils.castView(view, R.id.founderLockedTextView, "field 'founderLockedTextView'", TextView.class);
    this.founderLockedView = view;
    // The debouncing listener drops taps that arrive in rapid succession, so a double tap calls
    // onViewClicked once rather than twice. The handler receives the clicked view, and
    // onViewClicked is expected to branch on its id, because all nine listeners call the same
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain display views are bound in a single typed lookup because no listener has to be
    // attached to them.
    target.iconVoteLock = Utils.findRequiredViewAsType(source, R.id.iconVoteLock, "field 'iconVoteLock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.founderVoteLockedTextView, "field 'founderVoteLockedTextView' and method 'onViewClicked'");
    target.founderVoteLockedTextView = Utils.castView(view, R.id.founderVoteLockedTextView, "field 'founderVoteLockedTextView'", TextView.class);
    this.founderVoteLockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iconManagementRateLock = Utils.findRequiredViewAsType(source, R.id.iconManagementRateLock, "field 'iconManagementRateLock'", ImageView.class);
    target.founderManagementRateLockedTextView = Utils.findRequiredViewAsType(source, R.id.founderManagementRateLockedTextView, "field 'founderManagementRateLockedTextView'", TextView.class);
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.iconLocation, "field 'iconLocation'", ImageView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextView.class);
    target.iconUrl = Utils.findRequiredViewAsType(source, R.id.iconUrl, "field 'iconUrl'", ImageView.class);
    // The website text gets the same shared handler as the founder lock labels, which is why it is
    // stored in websiteView for later detaching.
    view = Utils.findRequiredView(source, R.id.websiteTextView, "field 'websiteTextView' and method 'onViewClicked'");
    target.websiteTextView = Utils.castView(view, R.id.websiteTextView, "field 'websiteTextView'", TextView.class);
    this.websiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iconDesc = Utils.findRequiredViewAsType(source, R.id.iconDesc, "field 'iconDesc'", ImageView.class);
    target.nodeInfoTextView = Utils.findRequiredViewAsType(source, R.id.nodeInfoTextView, "field 'nodeInfoTextView'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.iconAlarm = Utils.findRequiredViewAsType(source, R.id.iconAlarm, "field 'iconAlarm'", ImageView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.countDownLayout, "field 'countDownLayout'", CountDownLayout.class);
    // The layout id is actionVoteTextView, while the activity field is rightActionTextView. In
    // onViewClicked, this tap arrives carrying the actionVoteTextView id, not a right-action id.
    view = Utils.findRequiredView(source, R.id.actionVoteTextView, "field 'rightActionTextView' and method 'onViewClicked'");
    target.rightActionTextView = Utils.castView(view, R.id.actionVoteTextView, "field 'rightActionTextView'", TextView.class);
    this.rightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", ConstraintLayout.class);
    // Likewise, the field leftActionTextView is bound to the layout id actionNodeTextView.
    view = Utils.findRequiredView(source, R.id.actionNodeTextView, "field 'leftActionTextView' and method 'onViewClicked'");
    target.leftActionTextView = Utils.castView(view, R.id.actionNodeTextView, "field 'leftActionTextView'", TextView.class);
    this.leftActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The staking arrows and info icons are ImageViews, but clicks on them go to the same
    // onViewClicked as the text labels.
    view = Utils.findRequiredView(source, R.id.nodeStakingArrow, "field 'nodeStakingArrow' and method 'onViewClicked'");
    target.nodeStakingArrow = Utils.castView(view, R.id.nodeStakingArrow, "field 'nodeStakingArrow'", ImageView.class);
    this.nodeStakingArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The left and right info icons are separate views with separate listeners, even though both
    // call the same handler.
    view = Utils.findRequiredView(source, R.id.leftInfoIcon, "field 'leftInfoIcon' and method 'onViewClicked'");
    target.leftInfoIcon = Utils.castView(view, R.id.leftInfoIcon, "field 'leftInfoIcon'", ImageView.class);
    this.leftInfoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightInfoIcon, "field 'rightInfoIcon' and method 'onViewClicked'");
    target.rightInfoIcon = Utils.castView(view, R.id.rightInfoIcon, "field 'rightInfoIcon'", ImageView.class);
    this.rightInfoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These APY text views and the APY image are display only and have no listeners, so unbind
    // only nulls their fields.
    target.ownerStakingApy = Utils.findRequiredViewAsType(source, R.id.ownerStakingApy, "field 'ownerStakingApy'", TextView.class);
    target.partnerStakingApy = Utils.findRequiredViewAsType(source, R.id.partnerStakingApy, "field 'partnerStakingApy'", TextView.class);
    target.partnerStakingTextView = Utils.findRequiredViewAsType(source, R.id.partnerStakingTextView, "field 'partnerStakingTextView'", TextView.class);
    target.voteStakingApy = Utils.findRequiredViewAsType(source, R.id.voteStakingApy, "field 'voteStakingApy'", TextView.class);
    target.apyImageView = Utils.findRequiredViewAsType(source, R.id.apyImageView, "field 'apyImageView'", ImageView.class);
    // This lookup is still required: a layout without voteStakingArrow fails binding even though
    // no activity field depends on the view.
    view = Utils.findRequiredView(source, R.id.voteStakingArrow, "method 'onViewClicked'");
    this.voteStakingArrowView = view;
    // Last listener attached; unbind removes it through voteStakingArrowView because the activity
    // has no field for this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }
}
