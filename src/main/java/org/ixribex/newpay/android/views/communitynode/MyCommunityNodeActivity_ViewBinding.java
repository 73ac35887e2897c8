/*
 * Connects the node screen's views and taps for MyCommunityNodeActivity. The constructor first
 * lets the base binding record the target, then writes each view into the activity's fields. It
 * attaches a debouncing listener to the six clickable views, and each listener forwards to
 * onViewClicked, which tells them apart by view id. unbind undoes this: it clears the fields,
 * detaches the listeners and ends with the base unbind, and a second unbind throws.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

/**
 * Binds the node views onto the activity, and its buttons to onViewClicked.
 */
public class MyCommunityNodeActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Kept apart from the base's target; set to null by unbind, which is what the second-unbind
   * check reads.
   */
  private MyCommunityNodeActivity target;

  /**
   * Each clickable view is kept in a field only so that unbind can remove its listener.
   */
  private View editButtonView;

  private View partnersButtonView;

  private View addLockedButtonView;

  private View reduceLockedButtonView;

  private View quitButtonView;

  private View websiteTextViewView;

  @UiThread
  public MyCommunityNodeActivity_ViewBinding(MyCommunityNodeActivity target) {
    // With no source given, views are looked up under the window's decor view, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommunityNodeActivity_ViewBinding(final MyCommunityNodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the layout lacks the id or holds
    // another view type, so layout and fields must match.
    target.nodeNameTextView = Utils.findRequiredViewAsType(source, R.id.nodeNameTextView, "field 'nodeNameTextView'", TextView.class);
    target.nodeIdTextView = Utils.findRequiredViewAsType(source, R.id.nodeIdTextView, "field 'nodeIdTextView'", TextView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rankTextView, "field 'rankTextView'", TextView.class);
    target.voteTextView = Utils.findRequiredViewAsType(source, R.id.voteTextView, "field 'voteTextView'", TextView.class);
    target.stakingTextView = Utils.findRequiredViewAsType(source, R.id.stakingTextView, "field 'stakingTextView'", TextView.class);
    target.rewardTextView = Utils.findRequiredViewAsType(source, R.id.rewardTextView, "field 'rewardTextView'", TextView.class);
    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.summaryTextView, "field 'summaryTextView'", TextView.class);
    // The website text is both a field and a click target, so it is looked up once, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.websiteTextView, "field 'websiteTextView' and method 'onViewClicked'");
    target.websiteTextView = Utils.castView(view, R.id.websiteTextView, "field 'websiteTextView'", TextView.class);
    websiteTextViewView = view;
    // ButterKnife's debouncing listener drops taps that arrive before the first one has been
    // handled, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.editButton, "method 'onViewClicked'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partnersButton, "method 'onViewClicked'");
    partnersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addLockedButton, "method 'onViewClicked'");
    addLockedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceLockedButton, "method 'onViewClicked'");
    reduceLockedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quitButton, "method 'onViewClicked'");
    quitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the activity's fields can still be reset
    // through it.
    MyCommunityNodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodeNameTextView = null;
    target.nodeIdTextView = null;
    target.rankTextView = null;
    target.voteTextView = null;
    target.stakingTextView = null;
    target.rewardTextView = null;
    target.summaryTextView = null;
    target.websiteTextView = null;
    target.swipeRefresh = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through target.
    editButtonView.setOnClickListener(null);
    editButtonView = null;

    partnersButtonView.setOnClickListener(null);
    partnersButtonView = null;

    addLockedButtonView.setOnClickListener(null);
    addLockedButtonView = null;

    reduceLockedButtonView.setOnClickListener(null);
    reduceLockedButtonView = null;

    quitButtonView.setOnClickListener(null);
    quitButtonView = null;

    websiteTextViewView.setOnClickListener(null);
    websiteTextViewView = null;

    // Called last, so the base reset only runs once this binding is cleared; a second call throws
    // above before it touches the nulled views.
    super.unbind();
  }
}
