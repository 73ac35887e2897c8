/*
 * Connects four views of a WalletFragment's layout, with ids rightIcon, myCollections, evt and
 * myTokens, to the fragment's single onViewClick handler. The constructor looks up each view in
 * the given source view, stores it in a field and sets a debouncing click listener that forwards
 * the clicked view. unbind clears the target and then removes those listeners one view after
 * another. A binding can be unbound only once, and the constructor is marked to run on the UI
 * thread.
 */
package org.ixribex.newpay.android.views.home.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a second call.
   */
  private WalletFragment target;

  private View rightIconClickView;

  private View myCollectionsClickView;

  private View evtClickView;

  private View myTokensClickView;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the quoted text names what the view was
    // needed for in that error.
    view = Utils.findRequiredView(source, R.id.rightIcon, "method 'onViewClick'");
    rightIconClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches the fragment only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method, so onViewClick must tell the views apart by
        // clickedView's id.
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollections, "method 'onViewClick'");
    myCollectionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.evt, "method 'onViewClick'");
    evtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTokens, "method 'onViewClick'");
    myTokensClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener removes the anonymous listener, and with it its hold on the fragment,
    // from the view.
    rightIconClickView.setOnClickListener(null);
    rightIconClickView = null;
    myCollectionsClickView.setOnClickListener(null);
    myCollectionsClickView = null;
    evtClickView.setOnClickListener(null);
    evtClickView = null;
    myTokensClickView.setOnClickListener(null);
    myTokensClickView = null;
  }
}
