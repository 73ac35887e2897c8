/*
 * Wires the views of a home screen layout into the fields of a HomeFragment and routes clicks on
 * nine of them to its onViewClicked method. The constructor looks up each view under a root view,
 * casts it to the field's type and stores it. For clickable views it also keeps the view in this
 * object and installs a debounced listener. unbind must run once afterwards, when the fragment's
 * views go away: it nulls every field it filled, detaches each listener and drops the kept views,
 * so the fragment and the views stop referring to each other through this binding.
 */
package org.ixribex.newpay.android.views.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

/**
 * One instance serves one fragment and one view tree and cannot be reused after unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment because unbind removes its
   * listener after the fragment's fields are already nulled, and bottomLayout and miningLayout
   * have no fragment field at all.
   */
  private View scanLayoutView;

  private View receiveLayoutView;

  private View sendLayoutView;

  private View packetLayoutView;

  private View announcementLayoutView;

  private View guideLayoutView;

  private View verifyNewidLayoutView;

  private View bottomLayoutView;

  private View miningLayoutView;

  /**
   * Must run on the main thread, with source being the inflated layout that holds every id looked
   * up below. A missing id or a view of another class makes the lookup throw
   * IllegalStateException, and the quoted text names the field or method that needed it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.homeCardViewPager = Utils.findRequiredViewAsType(source, R.id.cardViewPager, "field 'homeCardViewPager'", ViewPager2.class);
    // For views with both a field and a click handler, the lookup is done once and its result is
    // cast for the field and reused for the listener, so both refer to the same view object.
    view = Utils.findRequiredView(source, R.id.scanLinearLayout, "field 'scanLinearLayout' and method 'onViewClicked'");
    target.scanLinearLayout = Utils.castView(view, R.id.scanLinearLayout, "field 'scanLinearLayout'", LinearLayout.class);
    scanLayoutView = view;
    // The debounced listener drops rapid repeat taps, so a quick double tap on scan should reach
    // onViewClicked once. Every clickable view shares that one handler, which must tell them apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiveLinearLayout, "field 'receiveLinearLayout' and method 'onViewClicked'");
    target.receiveLinearLayout = Utils.castView(view, R.id.receiveLinearLayout, "field 'receiveLinearLayout'", LinearLayout.class);
    receiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendLinearLayout, "field 'sendLinearLayout' and method 'onViewClicked'");
    target.sendLinearLayout = Utils.castView(view, R.id.sendLinearLayout, "field 'sendLinearLayout'", LinearLayout.class);
    sendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.packetLayout, "field 'packetLayout' and method 'onViewClicked'");
    target.packetLayout = Utils.castView(view, R.id.packetLayout, "field 'packetLayout'", LinearLayout.class);
    packetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.announcementLayout, "field 'announcementLayout' and method 'onViewClicked'");
    target.announcementLayout = Utils.castView(view, R.id.announcementLayout, "field 'announcementLayout'", LinearLayout.class);
    announcementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.announcementTextView = Utils.findRequiredViewAsType(source, R.id.announcementTextView, "field 'announcementTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guideLayout, "field 'guideLayout' and method 'onViewClicked'");
    target.guideLayout = Utils.castView(view, R.id.guideLayout, "field 'guideLayout'", LinearLayout.class);
    guideLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.guideTextView = Utils.findRequiredViewAsType(source, R.id.guideTextView, "field 'guideTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verifyNewidLayout, "field 'verifyNewidLayout' and method 'onViewClicked'");
    target.verifyNewidLayout = Utils.castView(view, R.id.verifyNewidLayout, "field 'verifyNewidLayout'", ConstraintLayout.class);
    verifyNewidLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name differs from the layout id newidTipTextView, so renaming either side must
    // keep this pairing.
    target.verifyNewIdTextView = Utils.findRequiredViewAsType(source, R.id.newidTipTextView, "field 'verifyNewIdTextView'", TextView.class);
    target.homeNotificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeNotificationRecyclerView, "field 'homeNotificationRecyclerView'", RecyclerView.class);
    target.fraudTipLayout = Utils.findRequiredViewAsType(source, R.id.fraudTipLayout, "field 'fraudTipLayout'", LinearLayout.class);
    // This is the only binding that uses the older ViewPager class; the card and recommend pagers
    // use ViewPager2, and the field types must match these classes or the cast fails.
    target.mAdViewPager = Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'mAdViewPager'", ViewPager.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvGovernanceTextView = Utils.findRequiredViewAsType(source, R.id.governanceTextView, "field 'tvGovernanceTextView'", TextView.class);
    target.tv_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tv_ranking'", TextView.class);
    target.tv_node_name = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tv_node_name'", TextView.class);
    target.tv_roundTextView = Utils.findRequiredViewAsType(source, R.id.roundTextView, "field 'tv_roundTextView'", TextView.class);
    target.ll_banner_tip = Utils.findRequiredViewAsType(source, R.id.ll_banner_tip, "field 'll_banner_tip'", LinearLayout.class);
    target.recommendViewPager = Utils.findRequiredViewAsType(source, R.id.recommendViewPager, "field 'recommendViewPager'", ViewPager2.class);
    target.totalMiningTextView = Utils.findRequiredViewAsType(source, R.id.totalMiningTextView, "field 'totalMiningTextView'", TextView.class);
    // bottomLayout and miningLayout are found only to attach the click handler, so the message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.bottomLayout, "method 'onViewClicked'");
    bottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.miningLayout, "method 'onViewClicked'");
    miningLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override this must call super so that every field and listener below is still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here before touching anything, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from this point the binding counts as released even though the steps below
    // have not yet run.
    this.target = null;

    // Nulling the fragment's fields stops it from holding a destroyed view tree; fragment code
    // that reads them after unbind sees null.
    target.rootView = null;
    target.toolbar = null;
    target.homeCardViewPager = null;
    target.scanLinearLayout = null;
    target.receiveLinearLayout = null;
    target.sendLinearLayout = null;
    target.packetLayout = null;
    target.announcementLayout = null;
    target.announcementTextView = null;
    target.guideLayout = null;
    target.guideTextView = null;
    target.verifyNewidLayout = null;
    target.verifyNewIdTextView = null;
    target.homeNotificationRecyclerView = null;
    target.fraudTipLayout = null;
    target.mAdViewPager = null;
    target.swipeRefreshLayout = null;
    target.tvGovernanceTextView = null;
    target.tv_ranking = null;
    target.tv_node_name = null;
    target.tv_roundTextView = null;
    target.ll_banner_tip = null;
    target.recommendViewPager = null;
    target.totalMiningTextView = null;

    // Each anonymous listener holds the fragment through the captured target, so removing it lets
    // the view drop that reference; the kept view is then cleared too.
    scanLayoutView.setOnClickListener(null);
    scanLayoutView = null;
    receiveLayoutView.setOnClickListener(null);
    receiveLayoutView = null;
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
    packetLayoutView.setOnClickListener(null);
    packetLayoutView = null;
    announcementLayoutView.setOnClickListener(null);
    announcementLayoutView = null;
    guideLayoutView.setOnClickListener(null);
    guideLayoutView = null;
    verifyNewidLayoutView.setOnClickListener(null);
    verifyNewidLayoutView = null;
    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
    miningLayoutView.setOnClickListener(null);
    miningLayoutView = null;
  }
}
