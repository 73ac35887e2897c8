/*
 * Connects the partner list screen's six views to the activity's fields when constructed, and
 * clears them again in unbind. The one-argument constructor looks the views up under the window's
 * decor view, while the two-argument one searches any given root view. The base binding runs
 * first, so the base activity's own views are bound before these, and it is unbound last.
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

/**
 * Binds the partner list views onto the activity. There are no click bindings here.
 */
public class PartnersListActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Held only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private PartnersListActivity target;

  @UiThread
  public PartnersListActivity_ViewBinding(PartnersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnersListActivity_ViewBinding(final PartnersListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source or its view has another type, so a
    // layout lacking one of these six views fails here rather than on first use.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rankTextView, "field 'rankTextView'", TextView.class);
    target.partnerNumTextView = Utils.findRequiredViewAsType(source, R.id.partnerNumTextView, "field 'partnerNumTextView'", TextView.class);
    target.totalStakingTextView = Utils.findRequiredViewAsType(source, R.id.totalStakingTextView, "field 'totalStakingTextView'", TextView.class);
    target.partnerRecyclerView = Utils.findRequiredViewAsType(source, R.id.partnerRecyclerView, "field 'partnerRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PartnersListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.rankTextView = null;
    target.partnerNumTextView = null;
    target.totalStakingTextView = null;
    target.partnerRecyclerView = null;
    target.refreshLayout = null;

    // The base class clears its own bindings only after this class's fields are gone.
    super.unbind();
  }
}
