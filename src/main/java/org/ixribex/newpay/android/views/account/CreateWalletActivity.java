/*
 * Runs the create flow in steps driven by the view model's live data. A click checks the fields,
 * goes through the policy dialog if it hasn't been agreed to here yet, and then asks for words.
 * The words that arrive start the wallet build, and the built wallet ends this screen by opening
 * the backup. The words field carries state between the steps: it marks a build in progress and
 * feeds the backup screen. An error clears it and turns the button back on, so the user can try
 * again.
 */
package org.ixribex.newpay.android.views.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import app.data.store.WalletManager;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.WalletsViewModel;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.PrivacyPolicyDialog;

/**
 * Makes a new wallet: name, password twice and an optional invite code. The privacy policy is
 * agreed to once before the first wallet is made (or through the terms link). The view model
 * makes fresh words, then the wallet of those words under the password; the new wallet becomes
 * the current one, and the backup screen opens with its words.
 */
public class CreateWalletActivity extends BaseImplActivity<WalletsViewModel> {

    @Inject
    WalletsViewModelFactory viewModelFactory;

    @BindView(R.id.walletNameLayout)
    HelperEditTextLayout walletNameLayout;
    @BindView(R.id.passwordLayout)
    HelperEditTextLayout passwordLayout;
    @BindView(R.id.confirmPasswordLayout)
    HelperEditTextLayout confirmPasswordLayout;
    @BindView(R.id.inviteCodeLayout)
    HelperEditTextLayout inviteCodeLayout;
    @BindView(R.id.create_account_button)
    Button createButton;

    /**
     * Held only in this field, so it lasts as long as this screen does; both the terms link and
     * the first create click set it through the dialog.
     */
    private boolean policyAgreed;
    /** The words the wallet is being made of; handed to the backup screen. */
    private ArrayList<String> words;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_wallet;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_create_wallet;
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletsViewModel.class);
        viewModel.progress().observe(this, show -> showProgress(Boolean.TRUE.equals(show)));
        viewModel.error().observe(this, this::onCreateError);
        viewModel.mnemonic().observe(this, this::onMnemonic);
        viewModel.createdWallet().observe(this, this::onWalletCreated);
    }

    /**
     * The terms link only records agreement. Once the fields pass, the create button either goes
     * straight on or shows the dialog and creates when the dialog is continued.
     */
    @OnClick({R.id.create_account_button, R.id.termOfServiceTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.termOfServiceTextView:
                showPolicy(false);
                break;
            case R.id.create_account_button:
                if (!checkInput()) {
                    return;
                }
                if (policyAgreed) {
                    create();
                } else {
                    showPolicy(true);
                }
                break;
        }
    }

    /** All checks run, so every invalid field shows its error at once. */
    private boolean checkInput() {
        boolean valid = !walletNameLayout.checkEmpty(R.string.not_null_name);
        if (!passwordLayout.checkPassword(R.string.invalid_password)) {
            valid = false;
        }
        if (!confirmPasswordLayout.checkEquals(passwordLayout.getEditText(), R.string.password_not_equal)) {
            valid = false;
        }
        return valid;
    }

    private void showPolicy(boolean createAfter) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        // Runs on the dialog's continue action; with createAfter false, as from the terms link,
        // agreeing makes no wallet.
        dialog.setOnContinueListener(() -> {
            policyAgreed = true;
            if (createAfter) {
                create();
            }
        });
        dialog.show(getSupportFragmentManager(), "privacy");
    }

    private void create() {
        // Stays disabled until onWalletCreated leaves the screen or onCreateError turns it back
        // on, so a second click can't start another build.
        createButton.setEnabled(false);
        viewModel.createMnemonic();
    }

    private void onMnemonic(ArrayList<String> mnemonic) {
        // Null carries no words, and a non-null words field means a build is already under way, so
        // only the first words after a click make a wallet.
        if (mnemonic == null || words != null) {
            return;
        }
        words = mnemonic;
        // The password comes from the field checked in checkInput; the confirm field only had to
        // equal it.
        viewModel.createWallet(mnemonic, passwordLayout.getEditText());
    }

    private void onWalletCreated(Wallet wallet) {
        PreferenceRepository preferences = new PreferenceRepository(this);
        // The name is stored trimmed under the new address, so " Main " becomes "Main". The invite
        // code is stored only when its field isn't empty.
        preferences.setWalletName(wallet.address, walletNameLayout.getEditText().trim());
        String inviteCode = inviteCodeLayout.getEditText();
        if (!TextUtils.isEmpty(inviteCode)) {
            preferences.setInviteCode(inviteCode.trim());
        }
        WalletManager.getInstance().initAccount(wallet);

        // Finishing after starting the backup screen keeps this form out of the back stack; for a
        // new wallet, back on the backup screen goes on to home.
        Intent intent = new Intent(this, BackupActivity.class);
        intent.putStringArrayListExtra(BackupActivity.EXTRA_MNEMONIC, words);
        intent.putExtra(BackupActivity.EXTRA_NEW_WALLET, true);
        startActivity(intent);
        finish();
    }

    private void onCreateError(Throwable error) {
        // A failed attempt may be repeated with new words.
        words = null;
        createButton.setEnabled(true);
        // The error still reaches the common handler after the local state is reset.
        handleError(error);
    }
}
