/*
 * Looks up the mining detail screen's views under a root view and stores them in the activity's
 * fields. It also sends clicks on the total and pending amount layouts to the activity's
 * onViewClicked(View). The activity's fields are only valid between this constructor and unbind(),
 * which nulls them and detaches both click listeners before handing off to the base binding.
 */
package org.ixribex.newpay.android.views.incentive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class MiningDetailActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; set to null by unbind(), which is how a second unbind()
   * is detected.
   */
  private MiningDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener that was attached to this view.
   */
  private View totalAmountLayoutView;

  private View pendingAmountLayoutView;

  @UiThread
  public MiningDetailActivity_ViewBinding(MiningDetailActivity target) {
    // Without an explicit root, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiningDetailActivity_ViewBinding(final MiningDetailActivity target, View source) {
    // The base binding runs first, so the fields it binds are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView, so a layout change fails fast here rather than later with a null field.
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.timeRewardTextView = Utils.findRequiredViewAsType(source, R.id.timeRewardTextView, "field 'timeRewardTextView'", TextView.class);
    target.timeNfTextView = Utils.findRequiredViewAsType(source, R.id.timeNfTextView, "field 'timeNfTextView'", TextView.class);
    target.miningHistoryLineChart = Utils.findRequiredViewAsType(source, R.id.miningHistoryLineChart, "field 'miningHistoryLineChart'", LineChart.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountTextView, "field 'totalAmountTextView'", TextView.class);
    // The raw view is fetched once and used twice: cast for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.totalAmountLayout, "field 'totalAmountLayout' and method 'onViewClicked'");
    target.totalAmountLayout = Utils.castView(view, R.id.totalAmountLayout, "field 'totalAmountLayout'", LinearLayout.class);
    totalAmountLayoutView = view;
    // Both layouts share one handler, so onViewClicked must tell them apart by the clicked view it
    // receives; the debouncing listener drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pendingAmountTextView = Utils.findRequiredViewAsType(source, R.id.pendingAmountTextView, "field 'pendingAmountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pendingAmountLayout, "field 'pendingAmountLayout' and method 'onViewClicked'");
    target.pendingAmountLayout = Utils.castView(view, R.id.pendingAmountLayout, "field 'pendingAmountLayout'", LinearLayout.class);
    pendingAmountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.todayNFTextView = Utils.findRequiredViewAsType(source, R.id.todayNFTextView, "field 'todayNFTextView'", TextView.class);
    target.totalNFTextView = Utils.findRequiredViewAsType(source, R.id.totalNFTextView, "field 'totalNFTextView'", TextView.class);
    target.globalReleaseTextView = Utils.findRequiredViewAsType(source, R.id.globalReleaseTextView, "field 'globalReleaseTextView'", TextView.class);
    target.newforceRecyclerView = Utils.findRequiredViewAsType(source, R.id.newforceRecyclerView, "field 'newforceRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MiningDetailActivity target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
    target.timeRewardTextView = null;
    target.timeNfTextView = null;
    target.miningHistoryLineChart = null;
    target.totalAmountTextView = null;
    target.totalAmountLayout = null;
    target.pendingAmountTextView = null;
    target.pendingAmountLayout = null;
    target.todayNFTextView = null;
    target.totalNFTextView = null;
    target.globalReleaseTextView = null;
    target.newforceRecyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners stops a view that outlives the binding from calling into a stale
    // activity.
    totalAmountLayoutView.setOnClickListener(null);
    totalAmountLayoutView = null;
    pendingAmountLayoutView.setOnClickListener(null);
    pendingAmountLayoutView = null;

    // The base binding is cleared last, after this class has released its own fields.
    super.unbind();
  }
}
