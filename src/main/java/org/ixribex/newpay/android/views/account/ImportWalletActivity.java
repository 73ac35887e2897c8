/*
 * Imports a wallet by mnemonic, keystore or private key, chosen with three tabs, and turns the
 * ImportWalletViewModel's outcome into an activity result. The first step takes the words, the
 * keystore (with its own password) or the key; continue checks them, and the second step takes the
 * wallet's name and the password for this app. A successful import returns the wallet as the
 * "wallet" extra with RESULT_OK; a screen that was not opened for a result goes on to the
 * confirmation, as the other import screens do. Back press returns RESULT_CANCELED. Any failure
 * hides the progress dialog and shows a toast.
 */
package org.ixribex.newpay.android.views.account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import app.data.store.WalletManager;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.MnemonicValidator;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModel;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.PrivacyPolicyDialog;

public class ImportWalletActivity extends BaseImplActivity<ImportWalletViewModel>
{
    static final int TYPE_MNEMONIC = 0;
    static final int TYPE_KEYSTORE = 1;
    static final int TYPE_PRIVATE_KEY = 2;

    @Inject
    ImportWalletViewModelFactory viewModelFactory;

    @BindView(R.id.importLeft)
    TextView importLeft;
    @BindView(R.id.importMiddle)
    TextView importMiddle;
    @BindView(R.id.importRight)
    TextView importRight;
    @BindView(R.id.importEdittext)
    EditText importEdittext;
    @BindView(R.id.errorTextView)
    TextView errorTextView;
    @BindView(R.id.keystorePasswordLayout)
    HelperEditTextLayout keystorePasswordLayout;
    @BindView(R.id.termOfServiceTextView1)
    TextView termOfServiceTextView1;
    @BindView(R.id.continueButton)
    Button continueButton;
    @BindView(R.id.importLayout)
    ConstraintLayout importLayout;
    @BindView(R.id.walletNameLayout)
    HelperEditTextLayout walletNameLayout;
    @BindView(R.id.passwordLayout)
    HelperEditTextLayout passwordLayout;
    @BindView(R.id.confirmPasswordLayout)
    HelperEditTextLayout confirmPasswordLayout;
    @BindView(R.id.termOfServiceTextView)
    TextView termOfServiceTextView;
    @BindView(R.id.createWalletButton)
    Button createWalletButton;
    @BindView(R.id.settingLayout)
    ConstraintLayout settingLayout;

    /**
     * At most one dialog is live, because showProgress always dismisses the previous one first.
     */
    private Dialog progressDialog;
    /**
     * 0 mnemonic, 1 keystore, 2 private key: the order of the tabs.
     */
    private int importType = TYPE_MNEMONIC;
    /** The content checked by continue; the second step imports exactly this. */
    private String content;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_import_wallet;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_import_wallet;
    }

    @Override
    protected void initViews() {
        selectType(TYPE_MNEMONIC);
    }

    @Override
    protected void initViewModel()
    {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ImportWalletViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onWallet().observe(this, this::onWalletImported);
        viewModel.onImportError().observe(this, this::onImportError);
        viewModel.onCommonError().observe(this, this::onImportError);
        viewModel.onCheckKeyStore().observe(this, valid -> {
            if (Boolean.TRUE.equals(valid))
                showSettings();
            else
                showInputError(R.string.keystore_error);
        });
    }

    private void onImportError(Throwable error)
    {
        hideProgress();
        Toast.makeText(this, getString(R.string.error_import), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The dialog is dismissed on pause so it does not stay up while the activity is in the
        // background.
        hideProgress();
    }

    @OnClick({R.id.importLeft, R.id.importMiddle, R.id.importRight, R.id.continueButton,
            R.id.createWalletButton, R.id.termOfServiceTextView, R.id.termOfServiceTextView1})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.importLeft:
                selectType(TYPE_MNEMONIC);
                break;
            case R.id.importMiddle:
                selectType(TYPE_KEYSTORE);
                break;
            case R.id.importRight:
                selectType(TYPE_PRIVATE_KEY);
                break;
            case R.id.continueButton:
                checkContent();
                break;
            case R.id.createWalletButton:
                importWallet();
                break;
            case R.id.termOfServiceTextView:
            case R.id.termOfServiceTextView1:
                new PrivacyPolicyDialog().show(getSupportFragmentManager(), "privacy");
                break;
        }
    }

    private void selectType(int type)
    {
        importType = type;
        importLeft.setSelected(type == TYPE_MNEMONIC);
        importMiddle.setSelected(type == TYPE_KEYSTORE);
        importRight.setSelected(type == TYPE_PRIVATE_KEY);
        keystorePasswordLayout.setVisibility(type == TYPE_KEYSTORE ? View.VISIBLE : View.GONE);
        importEdittext.setHint(type == TYPE_MNEMONIC ? R.string.hint_mnemonic
                : type == TYPE_KEYSTORE ? R.string.hint_keystore : R.string.hint_privateKey);
        importEdittext.setText("");
        errorTextView.setVisibility(View.GONE);
        importLayout.setVisibility(View.VISIBLE);
        settingLayout.setVisibility(View.GONE);
    }

    /** First step: the words must be a valid mnemonic, the keystore open with its password. */
    private void checkContent()
    {
        content = importEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(content))
        {
            showInputError(R.string.not_null_import_content);
            return;
        }
        switch (importType)
        {
            case TYPE_MNEMONIC:
                if (MnemonicValidator.checkMnemonic(content))
                    showSettings();
                else
                    showInputError(R.string.mnemonic_error);
                break;
            case TYPE_KEYSTORE:
                viewModel.checkKeystore(content, keystorePasswordLayout.getEditText());
                break;
            case TYPE_PRIVATE_KEY:
                if (MnemonicValidator.validatePrivateKey(content))
                    showSettings();
                else
                    showInputError(R.string.invalid_privatekey);
                break;
        }
    }

    private void showInputError(int messageRes)
    {
        errorTextView.setText(messageRes);
        errorTextView.setVisibility(View.VISIBLE);
    }

    private void showSettings()
    {
        errorTextView.setVisibility(View.GONE);
        importLayout.setVisibility(View.GONE);
        settingLayout.setVisibility(View.VISIBLE);
    }

    /** Second step: all three checks run, so every invalid field shows its error at once. */
    private void importWallet()
    {
        boolean error = walletNameLayout.checkEmpty(R.string.not_null_name);
        if (!passwordLayout.checkPassword(R.string.invalid_password))
            error = true;
        if (!confirmPasswordLayout.checkEquals(passwordLayout.getEditText(), R.string.password_not_equal))
            error = true;
        if (error)
            return;

        String name = walletNameLayout.getEditText().trim();
        String password = passwordLayout.getEditText();
        switch (importType)
        {
            case TYPE_MNEMONIC:
                viewModel.onMnemonic(StringUtil.getMnemonicFromString(content), name, password);
                break;
            case TYPE_KEYSTORE:
                viewModel.importKeysotreWithNewPassword(name, content, keystorePasswordLayout.getEditText(), password);
                break;
            case TYPE_PRIVATE_KEY:
                viewModel.onPrivateKey(content, name, password);
                break;
        }
    }

    private void onWalletImported(Wallet wallet)
    {
        WalletManager.getInstance().initAccount(wallet);
        // A caller that asked for a result gets the wallet back under the key "wallet" with
        // RESULT_OK; otherwise the confirmation opens, as after the other imports.
        if (getCallingActivity() == null)
            viewModel.openConfirm(this, wallet.address);
        Intent intent = new Intent();
        intent.putExtra("wallet", wallet);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // From the second step back goes to the first.
        if (settingLayout.getVisibility() == View.VISIBLE)
        {
            settingLayout.setVisibility(View.GONE);
            importLayout.setVisibility(View.VISIBLE);
            return;
        }
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Dismissing first means repeated true values never stack dialogs, and a false value only
     * dismisses. The dialog cannot be cancelled, so it stays up until a false value, a failure or
     * a pause.
     */
    private void showProgress(Boolean shouldShowProgress)
    {
        hideProgress();
        if (Boolean.TRUE.equals(shouldShowProgress))
        {
            progressDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.importing)
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }
}
