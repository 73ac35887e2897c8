/*
 * Binds the wallet detail screen's views to fields on the activity and sends clicks on six rows to
 * one click handler, then undoes all of it in unbind. The constructor finds each view by ID and
 * casts it to the field's type. It also gives each row a debouncing listener that calls
 * target.onViewClicked. The binding keeps the target and the six row views so unbind can clear the
 * fields and detach the listeners, after which the superclass clears its own. Unbind works once; a
 * second call throws.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class WalletDetailActivity_ViewBinding extends BaseImplActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null, which is also the check against a second
     * unbind.
     */
    private WalletDetailActivity target;

    /**
     * Kept only so unbind can remove the listener without looking the view up again.
     */
    private View updateNameView;
    private View updatePasswordView;
    private View exportPrivateKeyView;
    private View exportMnemonicView;
    private View exportKeyStoreView;
    private View deleteWalletView;

    @UiThread
    public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
        // Uses the window's decor view as the search root, so IDs are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
        // The superclass binds its fields on the same target and source before this class binds
        // its own.
        super(target, source);

        this.target = target;

        // Throws if the ID is absent from source or the view is not a TextView; the quoted text
        // names the field in that error.
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
        View view;
        // The view is found once, cast into the field, stored for unbind, then given a listener;
        // the next five rows repeat this.
        view = Utils.findRequiredView(source, R.id.updateNameTextView, "field 'update_wallet_name' and method 'onViewClicked'");
        target.update_wallet_name = Utils.castView(view, R.id.updateNameTextView, "field 'update_wallet_name'", LinearLayout.class);
        updateNameView = view;
        // Drops a click that comes before the library re-enables clicks, so a quick double tap
        // reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six rows share this handler, so it must tell them apart by the clicked view.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.updatePasswordTextView, "field 'updatePasswordTextView' and method 'onViewClicked'");
        target.updatePasswordTextView = Utils.castView(view, R.id.updatePasswordTextView, "field 'updatePasswordTextView'", LinearLayout.class);
        updatePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.exportPrivateKeyTextView, "field 'exportPrivateKey' and method 'onViewClicked'");
        target.exportPrivateKey = Utils.castView(view, R.id.exportPrivateKeyTextView, "field 'exportPrivateKey'", LinearLayout.class);
        exportPrivateKeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.exportMnemonicTextView, "field 'exportMnemonic' and method 'onViewClicked'");
        target.exportMnemonic = Utils.castView(view, R.id.exportMnemonicTextView, "field 'exportMnemonic'", LinearLayout.class);
        exportMnemonicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.exportKeyStoreTextView, "field 'exportKeyStore' and method 'onViewClicked'");
        target.exportKeyStore = Utils.castView(view, R.id.exportKeyStoreTextView, "field 'exportKeyStore'", LinearLayout.class);
        exportKeyStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteWalletTextView, "field 'deleteWallet' and method 'onViewClicked'");
        target.deleteWallet = Utils.castView(view, R.id.deleteWalletTextView, "field 'deleteWallet'", LinearLayout.class);
        deleteWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound with no listener, so unbind only nulls the field.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WalletDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any further call fails the check above.
        this.target = null;


        // Nulls the fields so the activity holds no views after unbind.
        target.centerTitle = null;
        target.update_wallet_name = null;
        target.updatePasswordTextView = null;
        target.exportPrivateKey = null;
        target.exportMnemonic = null;
        target.exportKeyStore = null;
        target.deleteWallet = null;
        target.rootView = null;

        // Each listener holds the target, so removing it stops the views from keeping the activity
        // alive.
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

        // The superclass is cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
