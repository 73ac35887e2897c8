/*
 * Binds the activity's four annotated view fields to views found by id under a root view, and
 * clears them again on unbind. The superclass constructor and unbind handle the base activity's
 * own bindings.
 */
package org.ixribex.newpay.android.views.gravitation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class GrvTransactionsActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private GrvTransactionsActivity activity;

  @UiThread
  public GrvTransactionsActivity_ViewBinding(GrvTransactionsActivity target) {
    // When no root is given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrvTransactionsActivity_ViewBinding(GrvTransactionsActivity target, View source) {
    super(target, source);

    this.activity = target;

    // Each required lookup fails at bind time if the id is missing or has another type. The label
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    GrvTransactionsActivity target = this.activity;
    // Unbinding twice throws. The fields are nulled before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.root = null;
    target.emptyView = null;

    super.unbind();
  }
}
