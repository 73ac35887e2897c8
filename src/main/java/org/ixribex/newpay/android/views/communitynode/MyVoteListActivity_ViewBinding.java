/*
 * Writes the vote list's recycler, pull layout and empty text into MyVoteListActivity's fields,
 * looked up under the given source view, and nulls them again on unbind.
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
 * Binds the vote list views onto the activity. There are no click bindings here.
 */
public class MyVoteListActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Cleared by unbind; a second unbind finds it null and throws before it reaches the base.
   */
  private MyVoteListActivity target;

  @UiThread
  public MyVoteListActivity_ViewBinding(MyVoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVoteListActivity_ViewBinding(MyVoteListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks the id or holds another
    // view type.
    target.voteRecyclerView = Utils.findRequiredViewAsType(source, R.id.voteRecyclerView, "field 'voteRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voteRecyclerView = null;
    target.refreshLayout = null;
    target.emptyTextView = null;

    // Runs after the fields are cleared and resets the base binding's own target.
    super.unbind();
  }
}
