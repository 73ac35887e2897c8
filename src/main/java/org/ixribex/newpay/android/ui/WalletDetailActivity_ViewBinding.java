/*
 * Connects a WalletDetailActivity to its layout. The constructor looks up each required view in
 * source, casts it into the matching field of the activity, and routes clicks on six rows to the
 * activity's onViewClicked through debouncing listeners. It keeps its own references to those six
 * clickable views so unbind can detach their listeners. unbind nulls the activity's fields and
 * those listeners, and may run only once per binding.
 */
package org.ixribex.newpay.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.widget.SystemView;

public class WalletDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private WalletDetailActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the five view fields below.
   */
  private View updateNameView;

  private View updatePasswordView;

  private View exportPrivateKeyView;

  private View exportMnemonicView;

  private View exportKeyStoreView;

  private View deleteWalletView;

  @UiThread
  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, kept for unbind,
    // then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.updateNameTextView, "field 'update_wallet_name' and method 'onViewClicked'");
    target.update_wallet_name = Utils.castView(view, R.id.updateNameTextView, "field 'update_wallet_name'", LinearLayout.class);
    updateNameView = view;
    // The debouncing listener suppresses repeat clicks in quick succession; onViewClicked receives
    // the clicked view and tells the rows apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updatePasswordTextView, "field 'updatePasswordTextView' and method 'onViewClicked'");
    target.updatePasswordTextView = Utils.castView(view, R.id.updatePasswordTextView, "field 'updatePasswordTextView'", LinearLayout.class);
    updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exportPrivateKeyTextView, "field 'exportPrivateKey' and method 'onViewClicked'");
    target.exportPrivateKey = Utils.castView(view, R.id.exportPrivateKeyTextView, "field 'exportPrivateKey'", LinearLayout.class);
    exportPrivateKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exportMnemonicTextView, "field 'exportMnemonic' and method 'onViewClicked'");
    target.exportMnemonic = Utils.castView(view, R.id.exportMnemonicTextView, "field 'exportMnemonic'", LinearLayout.class);
    exportMnemonicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exportKeyStoreTextView, "field 'exportKeyStore' and method 'onViewClicked'");
    target.exportKeyStore = Utils.castView(view, R.id.exportKeyStoreTextView, "field 'exportKeyStore'", LinearLayout.class);
    exportKeyStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteWalletTextView, "field 'deleteWallet' and method 'onViewClicked'");
    target.deleteWallet = Utils.castView(view, R.id.deleteWalletTextView, "field 'deleteWallet'", LinearLayout.class);
    deleteWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views only fill fields and get no click handling.
    target.systemView = Utils.findRequiredViewAsType(source, R.id.system_view, "field 'systemView'", SystemView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later call.
    this.target = null;

    target.toolbar = null;
    target.centerTitle = null;
    target.update_wallet_name = null;
    target.updatePasswordTextView = null;
    target.exportPrivateKey = null;
    target.exportMnemonic = null;
    target.exportKeyStore = null;
    target.deleteWallet = null;
    target.systemView = null;
    target.rootView = null;

    // Removing the listeners drops these views' references to the activity through the anonymous
    // listeners.
    updateNameView.setOnClickListener(null);
    updateNameView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    exportPrivateKeyView.setOnClickListener(null);
    exportPrivateKeyView = null;
    exportMnemonicView.setOnClickListener(null);
    exportMnemonicView = null;
    exportKeyStoreView.setOnClickListener(null);
    exportKeyStoreView = null;
    deleteWalletView.setOnClickListener(null);
    deleteWalletView = null;
  }
}
