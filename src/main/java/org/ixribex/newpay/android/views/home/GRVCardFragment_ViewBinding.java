/*
 * Binds GRVCardFragment's annotated fields to views in its layout and wires its tap handling, then
 * undoes both on unbind. The constructor resolves each required view by id and throws when one is
 * missing. Five views also get a debouncing click listener that passes the tapped view to
 * onViewClicked, which tells them apart by id. The binding keeps its own references to those five
 * views so unbind can remove their listeners, including mining and totalMinted, which have no
 * field on the fragment. unbind may run once; a second call throws.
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

public class GRVCardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private GRVCardFragment target;

  /**
   * Kept separately from the fragment fields because unbind nulls those fields first and still
   * needs these views to detach their listeners.
   */
  private View detailClickView;

  private View transactionDetailClickView;

  private View returnClickView;

  private View miningClickView;

  private View totalMintedClickView;

  @UiThread
  public GRVCardFragment_ViewBinding(final GRVCardFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up untyped, cast into the fragment field
    // where one exists, stored for unbind, and then given its listener.
    View view;
    target.gravityRateTextView = Utils.findRequiredViewAsType(source, R.id.gravityRateTextView, "field 'gravityRateTextView'", TextView.class);
    target.totalBalanceTextView = Utils.findRequiredViewAsType(source, R.id.totalBalanceTextView, "field 'totalBalanceTextView'", TextView.class);
    target.marketBalanceTextView = Utils.findRequiredViewAsType(source, R.id.marketBalanceTextView, "field 'marketBalanceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detailTextView, "field 'detailTextView' and method 'onViewClicked'");
    target.detailTextView = Utils.castView(view, R.id.detailTextView, "field 'detailTextView'", TextView.class);
    detailClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not start
    // two flips or open two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionDetailTextView, "field 'transactionDetailTextView' and method 'onViewClicked'");
    target.transactionDetailTextView = Utils.castView(view, R.id.transactionDetailTextView, "field 'transactionDetailTextView'", TextView.class);
    transactionDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.frontPage = Utils.findRequiredViewAsType(source, R.id.frontPage, "field 'frontPage'", ConstraintLayout.class);
    target.availableBalanceTextView = Utils.findRequiredViewAsType(source, R.id.availableBalanceTextView, "field 'availableBalanceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTextView, "field 'returnTextView' and method 'onViewClicked'");
    target.returnTextView = Utils.castView(view, R.id.returnTextView, "field 'returnTextView'", TextView.class);
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.currentMintedTextView = Utils.findRequiredViewAsType(source, R.id.currentMintedTextView, "field 'currentMintedTextView'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", ConstraintLayout.class);
    target.totalMintedTextView = Utils.findRequiredViewAsType(source, R.id.totalMintedTextView, "field 'totalMintedTextView'", TextView.class);
    target.backPage = Utils.findRequiredViewAsType(source, R.id.backPage, "field 'backPage'", ConstraintLayout.class);
    // mining and totalMinted have only a click handler, so there is no cast and no fragment field
    // to set.
    view = Utils.findRequiredView(source, R.id.mining, "method 'onViewClicked'");
    miningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalMinted, "method 'onViewClicked'");
    totalMintedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GRVCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are released before the listeners are removed; the saved click views are
    // what make that order work.
    target.gravityRateTextView = null;
    target.totalBalanceTextView = null;
    target.marketBalanceTextView = null;
    target.detailTextView = null;
    target.transactionDetailTextView = null;
    target.frontPage = null;
    target.availableBalanceTextView = null;
    target.returnTextView = null;
    target.currentMintedTextView = null;
    target.leftLayout = null;
    target.totalMintedTextView = null;
    target.backPage = null;

    // Each listener is set to null so the view no longer holds the fragment through the anonymous
    // listener, which captures target.
    detailClickView.setOnClickListener(null);
    detailClickView = null;
    transactionDetailClickView.setOnClickListener(null);
    transactionDetailClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
    miningClickView.setOnClickListener(null);
    miningClickView = null;
    totalMintedClickView.setOnClickListener(null);
    totalMintedClickView = null;
  }
}
