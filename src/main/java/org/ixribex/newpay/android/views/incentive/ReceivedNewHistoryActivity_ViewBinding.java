/*
 * Binds the history screen's recycler view, swipe refresh layout and empty-state view from a root
 * view onto the activity's fields. It attaches no listeners, so unbind() only has to null those
 * fields, once, before the base binding clears its own.
 */
package org.ixribex.newpay.android.views.incentive;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class ReceivedNewHistoryActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private ReceivedNewHistoryActivity target;

  @UiThread
  public ReceivedNewHistoryActivity_ViewBinding(ReceivedNewHistoryActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivedNewHistoryActivity_ViewBinding(ReceivedNewHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.receivedNewRecyclerView = Utils.findRequiredViewAsType(source, R.id.receivedNewRecyclerView, "field 'receivedNewRecyclerView'", RecyclerView.class);
    // The field name differs from the layout id: swipeRefreshLayout is found under
    // R.id.swipeRefresh.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The empty view is kept as a plain View, so no type check or cast happens for it.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    ReceivedNewHistoryActivity target = this.target;
    // A second unbind() throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receivedNewRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;

    super.unbind();
  }
}
