/*
 * Connects a LockedDetailActivity to its layout. The constructor looks up each required view by id
 * under the given root, stores it in the matching activity field, and routes taps on the add and
 * reduce buttons to onViewClicked through debouncing listeners. unbind undoes all of this and may
 * run only once. After it runs, the activity's view fields are null.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class LockedDetailActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private LockedDetailActivity target;

  /**
   * These references are kept apart from the activity fields so that unbind can still detach the
   * click listeners after those fields have been set to null.
   */
  private View addLockedView;

  private View reduceLockedView;

  @UiThread
  public LockedDetailActivity_ViewBinding(LockedDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockedDetailActivity_ViewBinding(final LockedDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type. The description
    // string only feeds that error message.
    target.lockedAmountTextView = Utils.findRequiredViewAsType(source, R.id.lockedAmountTextView, "field 'lockedAmountTextView'", TextView.class);
    target.lockedHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.lockedHistoryRecyclerView, "field 'lockedHistoryRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addLockedTextView, "field 'addLockedTextView' and method 'onViewClicked'");
    target.addLockedTextView = Utils.castView(view, R.id.addLockedTextView, "field 'addLockedTextView'", TextView.class);
    addLockedView = view;
    // The debouncing listener filters rapid repeated taps before it forwards the clicked view to
    // onViewClicked, which then switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceLockedTextView, "field 'reduceLockedTextView' and method 'onViewClicked'");
    target.reduceLockedTextView = Utils.castView(view, R.id.reduceLockedTextView, "field 'reduceLockedTextView'", TextView.class);
    reduceLockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.currentStatusTextView = Utils.findRequiredViewAsType(source, R.id.currentStatusTextView, "field 'currentStatusTextView'", TextView.class);
    target.nodeIdTextView = Utils.findRequiredViewAsType(source, R.id.nodeIdTextView, "field 'nodeIdTextView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.lockedTip = Utils.findRequiredViewAsType(source, R.id.lockedTip, "field 'lockedTip'", TextView.class);
    target.completeTimeTextView = Utils.findRequiredViewAsType(source, R.id.completeTime, "field 'completeTimeTextView'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LockedDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockedAmountTextView = null;
    target.lockedHistoryRecyclerView = null;
    target.emptyView = null;
    target.addLockedTextView = null;
    target.reduceLockedTextView = null;
    target.bottomLayout = null;
    target.currentStatusTextView = null;
    target.nodeIdTextView = null;
    target.refreshLayout = null;
    target.lockedTip = null;
    target.completeTimeTextView = null;
    target.rootView = null;

    // Removing the listeners drops the references they hold to the activity.
    addLockedView.setOnClickListener(null);
    addLockedView = null;
    reduceLockedView.setOnClickListener(null);
    reduceLockedView = null;

    // The base binding clears its own bindings last.
    super.unbind();
  }
}
