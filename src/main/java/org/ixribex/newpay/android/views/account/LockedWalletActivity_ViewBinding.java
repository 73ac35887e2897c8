/*
 * Binds a LockedWalletActivity to its views under a root view. It looks up four text views and two
 * layouts by resource id and stores them on the activity. Clicks on the vote, node and pending
 * layouts go to the activity's onViewClicked through debouncing listeners. The constructor does
 * this after the base binding has run. unbind undoes it, clearing the activity fields and click
 * listeners before calling the base unbind, and a second unbind throws.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class LockedWalletActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private LockedWalletActivity target;

  /**
   * Held only so unbind can detach the click listener, as are the two fields below.
   */
  private View voteLockedView;

  private View nodeLockedView;

  private View pendingLockedView;

  @UiThread
  public LockedWalletActivity_ViewBinding(LockedWalletActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockedWalletActivity_ViewBinding(final LockedWalletActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.voteLockedTextView = Utils.findRequiredViewAsType(source, R.id.voteLockedTextView, "field 'voteLockedTextView'", TextView.class);
    // findRequiredView throws when the id is absent, so a layout missing this view fails at bind
    // time and not at the first click.
    view = Utils.findRequiredView(source, R.id.voteLockedLayout, "field 'voteLockedLayout' and method 'onViewClicked'");
    target.voteLockedLayout = Utils.castView(view, R.id.voteLockedLayout, "field 'voteLockedLayout'", LinearLayout.class);
    voteLockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nodeLockedTextView = Utils.findRequiredViewAsType(source, R.id.nodeLockedTextView, "field 'nodeLockedTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nodeLockedLayout, "field 'nodeLockedLayout' and method 'onViewClicked'");
    target.nodeLockedLayout = Utils.castView(view, R.id.nodeLockedLayout, "field 'nodeLockedLayout'", LinearLayout.class);
    nodeLockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pendingLockedTextView = Utils.findRequiredViewAsType(source, R.id.pendingLockedTextView, "field 'pendingLockedTextView'", TextView.class);
    target.mintingLockedTextView = Utils.findRequiredViewAsType(source, R.id.mintingLockedTextView, "field 'mintingLockedTextView'", TextView.class);
    // The pending layout gets a click listener but no activity field, so only its view is kept
    // here.
    view = Utils.findRequiredView(source, R.id.pendingLockedLayout, "method 'onViewClicked'");
    pendingLockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LockedWalletActivity target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voteLockedTextView = null;
    target.voteLockedLayout = null;
    target.nodeLockedTextView = null;
    target.nodeLockedLayout = null;
    target.pendingLockedTextView = null;
    target.mintingLockedTextView = null;

    voteLockedView.setOnClickListener(null);
    voteLockedView = null;
    nodeLockedView.setOnClickListener(null);
    nodeLockedView = null;
    pendingLockedView.setOnClickListener(null);
    pendingLockedView = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
