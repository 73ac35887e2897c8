/*
 * Works on a single wallet, taken from the event bus when the screen starts; without one the
 * screen closes and clicks do nothing. Each action either opens another screen with the wallet's
 * address, or waits for the password dialog and hands the password and the wallet to the view
 * model. Results come back through the view model's live data. Each export is posted as sticky
 * content before the screen that shows it starts, and a new wallet list after a delete closes this
 * screen. The title is read again from the stored name on every resume.
 */
package org.ixribex.newpay.android.views.account;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.navigation.ManageWalletsRouter;
import app.navigation.WalletDetailNavigator;
import app.ui.widget.PasswordCompleteListener;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.EventName;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.WalletsViewModel;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.contact.UpdateWalletNameActivity;
import org.ixribex.newpay.android.views.contact.UpdateWalletPasswordActivity;
import org.ixribex.newpay.android.widget.PasswordDialog;

/**
 * One wallet's actions: export its keystore, words or private key, rename it, change its
 * password, delete it. The wallet comes as the sticky EventMessage of type
 * WalletDetailNavigator.WALLET_EVENT. Every export and the delete ask for the wallet password
 * first; an export is handed on the EXPORT_CONTENT channel to the screen that shows it (the
 * words to ShowMnemonicActivity, keystore and key to ExportConfirmActivity). Deleting the last
 * wallet leaves only the wallet management screen.
 */
public class WalletDetailActivity extends BaseImplActivity<WalletsViewModel> {

    /** The extra of the wallet's address for the rename and password screens. */
    public static final String EXTRA_ADDRESS = "ADDRESS";

    @Inject
    WalletsViewModelFactory viewModelFactory;

    /** Bound here, since the binding of this package can't reach the base's protected field. */
    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.updateNameTextView)
    LinearLayout update_wallet_name;
    @BindView(R.id.updatePasswordTextView)
    LinearLayout updatePasswordTextView;
    @BindView(R.id.exportPrivateKeyTextView)
    LinearLayout exportPrivateKey;
    @BindView(R.id.exportMnemonicTextView)
    LinearLayout exportMnemonic;
    @BindView(R.id.exportKeyStoreTextView)
    LinearLayout exportKeyStore;
    @BindView(R.id.deleteWalletTextView)
    LinearLayout deleteWallet;
    @BindView(R.id.rootView)
    FrameLayout rootView;

    private Wallet wallet;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void readIntentExtras() {
        // getStickyEvent gives the last sticky EventMessage posted, whatever its type, so both the
        // type and the message's class are checked; anything else leaves wallet null.
        EventMessage<?> event = EventBus.getDefault().getStickyEvent(EventMessage.class);
        if (event != null && event.type == WalletDetailNavigator.WALLET_EVENT && event.message instanceof Wallet) {
            wallet = (Wallet) event.message;
        }
    }

    @Override
    protected void initViews() {
        // With no wallet there is nothing to act on; onViewClicked and onResume also guard against
        // a null wallet.
        if (wallet == null) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The name may have been changed on the rename screen.
        if (wallet != null && centerTitle != null) {
            String name = new AppSettingsRepository(this).getWalletName(wallet.address);
            // An empty or missing stored name falls back to the address.
            centerTitle.setText(name == null || name.isEmpty() ? wallet.address : name);
        }
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletsViewModel.class);
        viewModel.progress().observe(this, show -> showProgress(Boolean.TRUE.equals(show)));
        viewModel.error().observe(this, this::handleError);
        viewModel.exportedStore().observe(this, this::showExported);
        viewModel.exportedPrivateKey().observe(this, this::showExported);
        viewModel.exportedMnemonic().observe(this, this::showMnemonic);
        viewModel.wallets().observe(this, this::onWalletDeleted);
    }

    @OnClick({R.id.updateNameTextView, R.id.updatePasswordTextView, R.id.exportPrivateKeyTextView,
            R.id.exportMnemonicTextView, R.id.exportKeyStoreTextView, R.id.deleteWalletTextView})
    public void onViewClicked(View view) {
        if (wallet == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.updateNameTextView:
                // The rename and password screens get only the address, under EXTRA_ADDRESS; a
                // changed name shows here on return through onResume.
                startActivity(new Intent(this, UpdateWalletNameActivity.class).putExtra(EXTRA_ADDRESS, wallet.address));
                break;
            case R.id.updatePasswordTextView:
                startActivity(new Intent(this, UpdateWalletPasswordActivity.class).putExtra(EXTRA_ADDRESS, wallet.address));
                break;
            case R.id.exportKeyStoreTextView:
                // Each of these runs only once a password is entered, with the wallet as it is at
                // click time. What the view model reports comes back through the observers set in
                // initViewModel.
                askPassword(password -> viewModel.exportKeystore(wallet, password));
                break;
            case R.id.exportMnemonicTextView:
                askPassword(password -> viewModel.exportMnemonic(wallet, password));
                break;
            case R.id.exportPrivateKeyTextView:
                askPassword(password -> viewModel.exportPrivateKey(wallet, password));
                break;
            case R.id.deleteWalletTextView:
                askPassword(password -> viewModel.deleteWallet(wallet, password));
                break;
        }
    }

    private void askPassword(PasswordCompleteListener listener) {
        // The popup sits at the bottom of the root view and calls the listener with the entered
        // password.
        new PasswordDialog(this, listener).showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void showExported(String content) {
        // Posted sticky before the screen starts, so the content is there whenever that screen
        // reads it. The keystore and the private key share this path and channel.
        org.ixribex.newpay.android.utils.EventBus.<String>with(EventName.INSTANCE.getEXPORT_CONTENT())
                .postStickData(content);
        startActivity(new Intent(this, ExportConfirmActivity.class));
    }

    private void showMnemonic(ArrayList<String> words) {
        // The words are joined with single spaces, so ["apple", "river", "stone"] becomes "apple
        // river stone", and go out on the same channel as the other exports.
        org.ixribex.newpay.android.utils.EventBus.<String>with(EventName.INSTANCE.getEXPORT_CONTENT())
                .postStickData(android.text.TextUtils.join(" ", words));
        startActivity(new Intent(this, ShowMnemonicActivity.class));
    }

    /** The wallets left after the delete. */
    private void onWalletDeleted(Wallet[] wallets) {
        // When the list is null or empty, the management screen opens (with true) before this one
        // closes; when wallets are left, this screen just closes.
        if (wallets == null || wallets.length == 0) {
            new ManageWalletsRouter().open(this, true);
        }
        finish();
    }
}
