/*
 * Lets the user attach an invite code to their profile through a verify-then-sign flow. On each
 * resume the view model is asked for the current address; that address's local profile is then
 * loaded and kept in profileInfo. Confirming the code, with the button or the keyboard's Done key,
 * asks the view model to verify it. A response with errorCode 1 opens a password popup, and the
 * password signs a fresh nonce. The signature's r and s are then sent with that same nonce to bind
 * the code. Every result arrives through LiveData observers registered in observeViewModel.
 */
package org.ixribex.newpay.android.views.user;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.PasswordTransformation;
import org.ixribex.newpay.android.widget.SignPasswordPopup;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import app.ui.widget.PasswordCompleteListener;

public class FullInviteCodeActivity extends BaseImplActivity<ProfileViewModel>
        implements PasswordCompleteListener {

    @BindView(R.id.inviteCodeLayout)
    HelperEditTextLayout inviteCodeLayout;
    @BindView(R.id.confirmButton)
    Button confirmButton;

    @Inject
    ProfileViewModeFactory profileViewModeFactory;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Set only while the password popup is in use; null before it is first shown and after
     * dismissPopup.
     */
    private SignPasswordPopup agreementPopup;

    /**
     * Filled by showLocalProfile. onPasswordComplete and bindWithSignature read its address and
     * newid, so the profile must have loaded before the user finishes entering the password.
     */
    private ProfileInfo profileInfo;
    /**
     * Created in onPasswordComplete and read again in bindWithSignature, so the value that was
     * signed is the same value sent with the bind request.
     */
    private String nonce;
    private void submitInviteCode() {
        String inviteCode = inviteCodeLayout.getEditText();

        // Empty or null input stops here with a toast and never reaches the view model.
        if (TextUtils.isEmpty(inviteCode)) {
            showToast(R.string.not_null_invite_code);
            return;
        }

        viewModel.verifyInviteCode(inviteCode);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_full_invite_code;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_invite_code;
    }

    @OnClick({R.id.confirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmButton:
                submitInviteCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupInviteCodeInput() {
        super.setupInviteCodeInput();

        // The code is displayed through PasswordTransformation, and the keyboard offers a Done
        // action that submits the same way as the confirm button.
        inviteCodeLayout.getEditTextView().setTransformationMethod(new PasswordTransformation(true));
        inviteCodeLayout.getEditTextView().setImeOptions(EditorInfo.IME_ACTION_DONE);

        inviteCodeLayout.getEditTextView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    submitInviteCode();
                }

                // Returning false leaves the event unconsumed, so the editor's default Done
                // handling still runs after submitInviteCode.
                return false;
            }
        });
    }

    private void dismissPopup() {
        // Only a popup that is still showing is dismissed and forgotten; one that has already
        // closed keeps its reference until the next showAgreementPopup replaces it.
        if(null != agreementPopup && agreementPopup.isShowing()) {
            agreementPopup.dismiss();
            agreementPopup = null;
        }
    }

    private static void handleError(FullInviteCodeActivity activity, Throwable throwable) {
        activity.onError(throwable);
    }

    private void onAgreementDismissed() {
        KeyboardUtils.hideKeyboard(agreementPopup.getContentView());
    }

    private void loadLocalProfile(String address) {
        viewModel.getLocalProfile(address);
    }

    private void onBindResult(Boolean isSuccessed) {

        // On success the activity finishes; on failure it stays open so the code can be edited and
        // sent again.
        if (isSuccessed) {
            showToast(R.string.tip_bind_invite_code_success);
            finish();
        } else {
            showToast(R.string.tip_bind_invite_code_error);
        }
    }

    private void showLocalProfile(ProfileInfo info) {

        profileInfo = info;

        KeyboardUtils.showKeyboard(inviteCodeLayout.getEditTextView());
    }

    private void bindWithSignature(Sign.SignatureData signatureData) {

        String inviteCode = inviteCodeLayout.getEditText();

        // Only the r and s parts of the signature are sent, each turned into a 0x-prefixed hex
        // string by Numeric.toHexString.
        String r  = Numeric.toHexString(signatureData.getR());
        String s  = Numeric.toHexString(signatureData.getS());

        viewModel.bindInviteCode(profileInfo.address,
                profileInfo.newid,
                inviteCode, r, s, nonce);
    }

    private void onVerifyResponse(BaseResponse baseResponse) {

        // An errorCode of 1 is the only value that continues to signing; any other code, including
        // 0, just shows the server's errorMessage.
        if (baseResponse.errorCode == 1) {
            //need sign
            showAgreementPopup();
        } else {
            //verify failed.
            showMessage(baseResponse.errorMessage);
        }
    }

    private void onProgress(Boolean showDialog) {
        showProgress(showDialog, null);
    }


    private void showAgreementPopup() {
        // The activity is passed as the PasswordCompleteListener, so the password entered here
        // arrives in onPasswordComplete.
        agreementPopup = new SignPasswordPopup(context, this);
        agreementPopup.setAgreedTv(R.string.authorize_bind_invite_code);
        agreementPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // However the popup is closed, the keyboard attached to its content is hidden.
        agreementPopup.setOnDismissListener(this::onAgreementDismissed);
    }

    @Override
    protected void observeViewModel() {
        // The view model comes from the injected factory, so injectDependencies must have run
        // before this.
        viewModel = ViewModelProviders.of(this, profileViewModeFactory)
                .get(ProfileViewModel.class);

        viewModel.progress().observe(this, this::onProgress);
        viewModel.onCurrentAddress().observe(this, this::loadLocalProfile);
        viewModel.onLocaleProfile().observe(this, this::showLocalProfile);
        viewModel.onVerifyInviteCode().observe(this, this::onVerifyResponse);
        viewModel.onSignMessage().observe(this, this::bindWithSignature);
        viewModel.onInviteCode().observe(this, this::onBindResult);
        viewModel.onCommonError().observe(this, throwable -> handleError(FullInviteCodeActivity.this, throwable));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts the address-to-profile chain on every resume, so a changed current account is
        // picked up when the user returns to this screen.
        viewModel.getCurrentAddress();
    }

    @Override
    public void onPasswordComplete(String password) {
        // A new nonce is drawn for every password entry, so each signing attempt uses its own
        // value.
        nonce = StringUtil.getNonce();

        dismissPopup();

        viewModel.signMessage(profileInfo.address, password, nonce);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }
}
