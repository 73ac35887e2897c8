/*
 * Wires three views on the about screen to the activity's single onClick handler and later removes
 * that wiring. The constructor finds each view in source by resource id, keeps a reference to it,
 * and sets a debouncing listener that passes the clicked view to target.onClick. Unbind clears
 * everything and may run only once.
 */
package org.ixribex.newpay.android.views.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View privacyPolicyView;

  private View userOfTermsView;

  private View checkUpdateView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent from source; the description names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.privacyPolicyTextView, "method 'onClick'");
    privacyPolicyView = view;
    // Debouncing drops repeat taps that arrive in quick succession, so onClick is not called
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userOfTermsTextView, "method 'onClick'");
    userOfTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkUpdateTextView, "method 'onClick'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings already cleared, so a second unbind throws instead of
    // dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    userOfTermsView.setOnClickListener(null);
    userOfTermsView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
