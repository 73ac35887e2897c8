/*
 * Connects a NEWCardFragment to its inflated card layout. The constructor finds thirteen required
 * views by id, writes them into the fragment's fields, and attaches a debouncing click listener to
 * five of them, each forwarding the tapped view to onViewClicked. Those five views are also cached
 * here so unbind can remove their listeners. Construct once per inflated view, then unbind exactly
 * once. A missing id or a mismatched view class throws during construction.
 */
package org.ixribex.newpay.android.views.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class NEWCardFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the binding as released.
   */
  private NEWCardFragment fragment;

  private View viewDetailTextView;

  private View viewTransactionDetailTextView;

  private View viewReturnTextView;

  private View viewLockedLayout;

  private View viewPendingLayout;

  @UiThread
  public NEWCardFragment_ViewBinding(final NEWCardFragment fragment, View source) {
    this.fragment = fragment;

    fragment.totalBalanceTextView = Utils.findRequiredViewAsType(source, R.id.totalBalanceTextView, "field 'totalBalanceTextView'", TextView.class);
    fragment.marketBalanceTextView = Utils.findRequiredViewAsType(source, R.id.marketBalanceTextView, "field 'marketBalanceTextView'", TextView.class);
    View view;
    // Looked up once as a View, then cast and stored, so the fragment field, the cached view and
    // the listener target are one object.
    view = Utils.findRequiredView(source, R.id.detailTextView, "field 'detailTextView' and method 'onViewClicked'");
    fragment.detailTextView = Utils.castView(view, R.id.detailTextView, "field 'detailTextView'", TextView.class);
    viewDetailTextView = view;
    // The listener holds the fragment through the captured parameter. Clicks are debounced, so a
    // second tap before the main thread runs the listener's re-enable task is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionDetailTextView, "field 'transactionDetailTextView' and method 'onViewClicked'");
    fragment.transactionDetailTextView = Utils.castView(view, R.id.transactionDetailTextView, "field 'transactionDetailTextView'", TextView.class);
    viewTransactionDetailTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    // frontPage and backPage are bound by type only, not as click targets; the fragment's flip
    // animators drive them.
    fragment.frontPage = Utils.findRequiredViewAsType(source, R.id.frontPage, "field 'frontPage'", ConstraintLayout.class);
    fragment.availableBalance = Utils.findRequiredViewAsType(source, R.id.availableBalance, "field 'availableBalance'", TextView.class);
    fragment.availableBalanceTextView = Utils.findRequiredViewAsType(source, R.id.availableBalanceTextView, "field 'availableBalanceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTextView, "field 'returnTextView' and method 'onViewClicked'");
    fragment.returnTextView = Utils.castView(view, R.id.returnTextView, "field 'returnTextView'", TextView.class);
    viewReturnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.lockedBalanceTextView = Utils.findRequiredViewAsType(source, R.id.lockedBalanceTextView, "field 'lockedBalanceTextView'", TextView.class);
    fragment.pendingAmountTextView = Utils.findRequiredViewAsType(source, R.id.pendingAmountTextView, "field 'pendingAmountTextView'", TextView.class);
    fragment.backPage = Utils.findRequiredViewAsType(source, R.id.backPage, "field 'backPage'", ConstraintLayout.class);
    // The layout id leftLayout fills the field lockedLayout, and rightLayout fills pendingLayout.
    // Renaming either id in the layout makes this lookup throw.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'lockedLayout' and method 'onViewClicked'");
    fragment.lockedLayout = Utils.castView(view, R.id.leftLayout, "field 'lockedLayout'", ConstraintLayout.class);
    viewLockedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'pendingLayout' and method 'onViewClicked'");
    fragment.pendingLayout = Utils.castView(view, R.id.rightLayout, "field 'pendingLayout'", ConstraintLayout.class);
    viewPendingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NEWCardFragment fragment = this.fragment;
    // A second unbind throws here because the first call already cleared this.fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling these fields is what makes the fragment's balance setters return early after its
    // view is destroyed.
    fragment.totalBalanceTextView = null;
    fragment.marketBalanceTextView = null;
    fragment.detailTextView = null;
    fragment.transactionDetailTextView = null;
    fragment.frontPage = null;
    fragment.availableBalance = null;
    fragment.availableBalanceTextView = null;
    fragment.returnTextView = null;
    fragment.lockedBalanceTextView = null;
    fragment.pendingAmountTextView = null;
    fragment.backPage = null;
    fragment.lockedLayout = null;
    fragment.pendingLayout = null;

    // Removing the listeners breaks the view-to-fragment reference held by each anonymous
    // listener; the cached views are then released as well.
    viewDetailTextView.setOnClickListener(null);
    viewDetailTextView = null;
    viewTransactionDetailTextView.setOnClickListener(null);
    viewTransactionDetailTextView = null;
    viewReturnTextView.setOnClickListener(null);
    viewReturnTextView = null;
    viewLockedLayout.setOnClickListener(null);
    viewLockedLayout = null;
    viewPendingLayout.setOnClickListener(null);
    viewPendingLayout = null;
  }
}
