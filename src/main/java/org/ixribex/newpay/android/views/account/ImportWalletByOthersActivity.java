/*
 * Imports a wallet from either a keystore (type 1) or a private key (type 2), picked by the
 * "walletImport" int in the intent's "bundle" extra. The user works through two stages. First, on
 * the import layout, pasted content is checked. For a keystore this happens asynchronously through
 * the view model's keystore-check result, and for a private key it happens synchronously. On
 * success the settings layout appears, where a name and a new password are entered. After a
 * warning dialog, doImport hands everything to the view model. The imported-wallet callback then
 * opens the confirm screen, sets up the account and closes this activity.
 */
package org.ixribex.newpay.android.views.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import app.data.store.WalletManager;
import app.navigation.TermsOpener;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.MnemonicValidator;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModel;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.ConfirmDialog2;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

import app.ui.widget.InputFormatWatcher;

public class ImportWalletByOthersActivity extends BaseImplActivity<ImportWalletViewModel> {

	/**
	 * Filled by AndroidInjection in injectDependencies and used in initData to create the view
	 * model.
	 */
	@Inject
	ImportWalletViewModelFactory viewModelFactory;

	@BindView(R.id.passwordLayout)
	HelperEditTextLayout passwordLayout;
	@BindView(R.id.confirmPasswordLayout)
	HelperEditTextLayout confirmPasswordLayout;

	@BindView(R.id.createWalletButton)
	Button createWalletButton;

	@BindView(R.id.edit_content)
	EditText editContent;
	@BindView(R.id.errorTextView)
	TextView errorTextView;
	@BindView(R.id.keystorePasswordLayout)
	HelperEditTextLayout keystorePasswordLayout;
	@BindView(R.id.continueButton)
	Button continueButton;
	@BindView(R.id.importLayout)
	ConstraintLayout importLayout;
	@BindView(R.id.settingLayout)
	ConstraintLayout settingLayout;
	@BindView(R.id.tv_type_title)
	TextView tvTypeTitle;
	@BindView(R.id.tv_type_tip)
	TextView tvTypeTip;
	@BindView(R.id.walletNameLayout)
	HelperEditTextLayout walletNameLayout;

	/**
	 * 1 means keystore, 2 means private key; any other value matches no case, so neither the hint
	 * setup nor the check or import does anything.
	 */
	private int importType;

	@Override
	protected void injectDependencies() {
		AndroidInjection.inject(this);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// The activity field is used later by onWalletImported and the terms link.
		activity = this;

		// Both password fields use the NO_SPACE mode of InputFormatWatcher.
		passwordLayout.addTextChangedListener(new InputFormatWatcher(passwordLayout.getEditTextView(), InputFormatWatcher.SpaceMode.NO_SPACE));
		confirmPasswordLayout.addTextChangedListener(new InputFormatWatcher(confirmPasswordLayout.getEditTextView(), InputFormatWatcher.SpaceMode.NO_SPACE));

		// Enables Continue whenever the raw text is non-empty. Spaces-only input therefore enables
		// it, but submitImportContent trims and rejects it.
		editContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String content = s.toString();
				if (TextUtils.isEmpty(content)){
					continueButton.setEnabled(false);
					continueButton.setClickable(false);
				}else {
					continueButton.setEnabled(true);
					continueButton.setClickable(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Create is always enabled; its field checks run when it is clicked.
		createWalletButton.setEnabled(true);
	}

	@Override
	protected void initData() {

		Intent intent = getIntent();
		// The launching intent must carry a "bundle" extra containing "walletImport", because
		// importType is read straight from it.
		Bundle bundle = intent.getBundleExtra("bundle");

		importType = bundle.getInt("walletImport");

		// The view model comes from the activity's ViewModelProvider with the injected factory, so
		// it outlives configuration changes.
		viewModel = ViewModelProviders.of(this, viewModelFactory)
				.get(ImportWalletViewModel.class);
		// Each observer is tied to this activity's lifecycle, so callbacks only arrive while it is
		// active.
		viewModel.progress().observe(this, loading -> forwardProgress(this, loading));
		viewModel.onCommonError().observe(this, throwable -> forwardError(this, throwable));

		// The keystore check from submitImportContent reports back here, not through a return
		// value.
		viewModel.onCheckKeyStore().observe(this, this::onKeystoreChecked);

		viewModel.onWallet().observe(this, this::onWalletImported);
		viewModel.onImportError().observe(this, this::onImportError);
		// Must run after importType is set, since it switches on it.
		updateTypeViews();
	}

	/**
	 * Static forwarders keep the lambdas from referring to the activity except through their
	 * argument.
	 */
	private static void forwardProgress(ImportWalletByOthersActivity activity, boolean b) {
		activity.setLoading(b);
	}

	private static void forwardError(ImportWalletByOthersActivity activity, Throwable throwable) {
		activity.showCommonError(throwable);
	}

	/**
	 * Hides the keyboard for every text input on both layouts.
	 */
	private void hideKeyboards () {
		KeyboardUtils.hideKeyboard(confirmPasswordLayout.getEditTextView());
		KeyboardUtils.hideKeyboard(passwordLayout.getEditTextView());
		KeyboardUtils.hideKeyboard(keystorePasswordLayout.getEditTextView());
		KeyboardUtils.hideKeyboard(editContent);
	}

	/**
	 * true moves on to the settings layout; false leaves the user on the import layout with the
	 * keystore error.
	 */
	private void onKeystoreChecked(Boolean aBoolean) {
		if (aBoolean) {
			showSettingLayout();
		} else {
			errorTextView.setText(
					R.string.keystore_error);
		}
	}

	private void onImportError(Throwable throwable) {
		showErrorMessage(throwable.getMessage());
	}

	/**
	 * The confirm screen is opened and the account set before finish closes this activity.
	 */
	private void onWalletImported(Wallet wallet) {
		viewModel.openConfirm(activity, wallet.address);
		WalletManager.getInstance().initAccount(wallet);
		finish();
	}

	/**
	 * Content is trimmed first, so "   " counts as empty and shows the not-null error without
	 * reaching the view model.
	 */
	private void submitImportContent() {
		String content = editContent.getText().toString().trim();
		if(TextUtils.isEmpty(content)) {
			errorTextView.setText(R.string.not_null_import_content);
			return;
		}
		switch (importType) {
			case 1:
				String keystorePassword = keystorePasswordLayout.getEditText();

				// Asynchronous: the outcome arrives in onKeystoreChecked.
				viewModel.checkKeystore(content, keystorePassword);

				break;
			case 2:
				// The private key is checked locally, so the settings layout can appear right
				// away.
				if (MnemonicValidator.validatePrivateKey(content)) {
					showSettingLayout();
				} else {
					errorTextView.setText(R.string.invalid_privatekey);
				}
				break;
		}
	}

	/**
	 * Swaps the two stages; there is no way back to the import layout here.
	 */
	private void showSettingLayout() {
		importLayout.setVisibility(View.GONE);
		settingLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * The listener runs only if the user chooses to continue; outside taps just cancel the dialog.
	 */
	private void showTipDialog(ArrayList<String> warningList, ConfirmDialog2.OnContinueListener onContinueListener){
		ConfirmDialog2 confirmDialog = new ConfirmDialog2();
		confirmDialog.setMargin(16);
		confirmDialog.setOutCancel(true);
		confirmDialog.setData(warningList);
		confirmDialog.setOnContinueListener(onContinueListener);

		confirmDialog.show(getSupportFragmentManager());
	}

	/**
	 * All inputs are read before the delayed keyboard hiding and the import call.
	 */
	private void doImport () {
		String walletName = walletNameLayout.getEditText();
		String password = passwordLayout.getEditText();
		String keystorePassword = keystorePasswordLayout.getEditText();

		// Handler() posts to this thread's looper, so hideKeyboards runs about 100 ms later on the
		// UI thread.
		new Handler().postDelayed(this::hideKeyboards, 100);

		String content = editContent.getText().toString().trim();
		switch (importType) {
			case 1:
				// The keystore is opened with its own password and re-secured with the new one
				// entered on the settings layout.
				viewModel.importKeysotreWithNewPassword(walletName, content, keystorePassword, password);
				break;
			case 2:
				// Note the argument order here: content comes first, then name and password.
				viewModel.onPrivateKey(content, walletName, password);
				break;
		}
	}

	private void updateTypeViews() {
		switch (importType) {
			case 1:
				editContent.setHint(R.string.hint_keystore);
				tvTypeTitle.setText(R.string.keystore);
				tvTypeTip.setText(R.string.tv_input_keystore);
				keystorePasswordLayout.setVisibility(View.VISIBLE);

				break;
			case 2:
				editContent.setHint(R.string.hint_privateKey);
				tvTypeTitle.setText(R.string.privateKey_title);
				tvTypeTip.setText(R.string.tv_input_private_key);
				keystorePasswordLayout.setVisibility(View.GONE);

				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_import_wallet_others;
	}

	@Override
	protected int getTitleRes() {
		return 0;
	}

	/**
	 * One handler serves four views, dispatched by view ID.
	 */
	@OnClick({R.id.createWalletButton, R.id.continueButton, R.id.termOfServiceTextView1, R.id.termOfServiceTextView})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.continueButton:
				submitImportContent();
				break;
			case R.id.createWalletButton:
				// All three checks are evaluated before the combined test, so each one runs even
				// if an earlier one fails.
				boolean walletNameValidated = !walletNameLayout.checkEmpty(R.string.not_null_name);
				boolean nextPasswordValidated = passwordLayout.checkPassword(R.string.invalid_password);
				boolean confirmPasswordValidated = confirmPasswordLayout.checkEquals(passwordLayout.getEditText(), R.string.password_not_equal);

				if (!walletNameValidated || !nextPasswordValidated || !confirmPasswordValidated) {
					return;
				}

				ArrayList<String> warningList = new ArrayList<>();
				warningList.add(getString(R.string.create_wallet_tip1));
				warningList.add(getString(R.string.create_wallet_tip2));

				// The import only starts if the user continues past both warnings.
				showTipDialog(warningList, this::doImport);

				break;
			// Both terms views open the same terms page.
			case R.id.termOfServiceTextView1:
			case R.id.termOfServiceTextView:
				new TermsOpener().open(activity);
				break;
		}
	}
}
