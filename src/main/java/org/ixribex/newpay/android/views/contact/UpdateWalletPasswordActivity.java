/*
 * Checks the three fields in order, stopping at the first failure with an error on that field, and
 * only then hands the wallet and both passwords to UpdatePasswordModel. The view model reports
 * back through three streams: progress toggles the spinner, errors go to handleError, and a true
 * onPasswordUpdated shows a toast and closes the screen.
 */
package org.ixribex.newpay.android.views.contact;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.UpdatePasswordModel;
import org.ixribex.newpay.android.viewmodels.UpdatePasswordModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

/**
 * Changes the password of the wallet whose address comes in the ADDRESS extra: the old password,
 * then the new one twice. The new password follows the same rule as a new wallet's (at least
 * HelperEditTextLayout.DEFAULT_MIN_PASSWORD characters, no spaces). A wrong old password comes
 * back as an error and the screen stays.
 */
public class UpdateWalletPasswordActivity extends BaseImplActivity<UpdatePasswordModel> {

    @Inject
    UpdatePasswordModelFactory updatePasswordModelFactory;

    @BindView(R.id.oldPasswordEdittext)
    EditText oldPasswordEdittext;
    @BindView(R.id.newPasswordEdittext)
    EditText newPasswordEdittext;
    @BindView(R.id.confirmNewPasswordEdittext)
    EditText confirmNewPasswordEdittext;
    @BindView(R.id.confirm_button)
    Button confirmButton;

    /**
     * Taken from the intent; null when the extra is missing, which onViewClicked checks last.
     */
    private String address;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_wallet_password;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_update_password;
    }

    @Override
    protected void readIntentExtras() {
        address = getIntent().getStringExtra("ADDRESS");
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, updatePasswordModelFactory).get(UpdatePasswordModel.class);
        // A null progress value counts as false, so the spinner is hidden instead of failing on
        // unboxing.
        viewModel.progress().observe(this, show -> showProgress(Boolean.TRUE.equals(show)));
        viewModel.error().observe(this, this::handleError);
        viewModel.onPasswordUpdated().observe(this, updated -> {
            // A false or null result leaves the screen open; only true ends it.
            if (Boolean.TRUE.equals(updated)) {
                showToast(R.string.password_updated);
                finish();
            }
        });
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        // The old password is neither trimmed nor length-checked here; only the wallet update can
        // tell whether it is right.
        String oldPassword = oldPasswordEdittext.getText().toString();
        String newPassword = newPasswordEdittext.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            oldPasswordEdittext.setError(getString(R.string.ui_enter_password));
            return;
        }
        // The length is counted on the raw text, and the regex rejects whitespace anywhere, so
        // "abc def12" fails just as a leading or trailing space does.
        if (newPassword.length() < HelperEditTextLayout.DEFAULT_MIN_PASSWORD || newPassword.matches(".*\\s.*")) {
            newPasswordEdittext.setError(getString(R.string.invalid_password));
            return;
        }
        // Compared exactly, with case and every character included.
        if (!newPassword.equals(confirmNewPasswordEdittext.getText().toString())) {
            confirmNewPasswordEdittext.setError(getString(R.string.password_not_equal));
            return;
        }
        // Without an address there is no wallet to update, so the screen just closes, and only
        // after all field checks have passed.
        if (TextUtils.isEmpty(address)) {
            finish();
            return;
        }
        viewModel.updatePassword(new Wallet(address), oldPassword, newPassword);
    }
}
