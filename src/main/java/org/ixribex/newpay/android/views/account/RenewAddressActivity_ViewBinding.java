/*
 * Connects three option rows of a RenewAddressActivity (mnemonic, keystore and private key) to the
 * activity's onClick through debouncing listeners. It keeps each row so unbind can detach its
 * listener. It stores no views on the activity and has no base binding to chain to. unbind clears
 * the target and listeners, and a second call throws.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class RenewAddressActivity_ViewBinding implements Unbinder {
  private RenewAddressActivity target;

  private View mnemonicView;

  private View keystoreView;

  private View privateKeyView;

  @UiThread
  public RenewAddressActivity_ViewBinding(RenewAddressActivity target) {
    // With no root view given, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewAddressActivity_ViewBinding(final RenewAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each row is required; a missing id throws here instead of leaving the row without a
    // listener.
    view = Utils.findRequiredView(source, R.id.relayout_mnemonic, "method 'onClick'");
    mnemonicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relayout_keystore, "method 'onClick'");
    keystoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relayout_private_key, "method 'onClick'");
    privateKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mnemonicView.setOnClickListener(null);
    mnemonicView = null;
    keystoreView.setOnClickListener(null);
    keystoreView = null;
    privateKeyView.setOnClickListener(null);
    privateKeyView = null;
  }
}
