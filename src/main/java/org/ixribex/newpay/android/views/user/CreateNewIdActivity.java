/*
 * Drives a multi-step screen that registers a new ID. It checks an optional invite code, collects
 * a name and cellphone number, and confirms the number with a captcha and a text or voice code. It
 * then takes the wallet password and submits everything. showStep keeps one step layout visible at
 * a time, and currentStep decides where back navigation goes. The view model does the network and
 * signing work, while this activity reacts to its LiveData streams and stores results in fields
 * such as wallet, stateCode, cellphone, verifyPhoneResponse and nonce. The earlier steps must fill
 * those fields before onSignedAndGetPublicKey builds the final CreateNewIdParams from them.
 */
package org.ixribex.newpay.android.views.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.components.VerifyPopupActivity;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.request.CreateNewIdParams;
import org.ixribex.newpay.android.data.entity.request.GetVerifyCodeParams;
import org.ixribex.newpay.android.data.entity.request.VerifyVerificationCodeParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.JsUrl;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse2;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.FileUtils;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModel;
import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.intro.VerifyCaptchaActivity;
import org.ixribex.newpay.android.widget.AvatarPickerPopup;
import org.ixribex.newpay.android.widget.CircleImageView;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.PasswordTransformation;
import org.ixribex.newpay.android.widget.SignPasswordPopup;

import app.ui.widget.PasswordCompleteListener;

/**
 * Implements PasswordCompleteListener so the SignPasswordPopup built in showPasswordPopup can hand
 * the entered password back through onPasswordComplete.
 */
public class CreateNewIdActivity extends BaseImplActivity<CreateNewIdViewModel> implements PasswordCompleteListener {

    @BindView(R.id.avatarImageView)
    CircleImageView avatarImageView;
    @BindView(R.id.nameEdittextLayout)
    HelperEditTextLayout nameEdittextLayout;
    @BindView(R.id.verifyNameLayout)
    ConstraintLayout verifyNameLayout;
    @BindView(R.id.inviteCodeEdittext)
    HelperEditTextLayout inviteCodeEdittext;
    @BindView(R.id.verifyInviteCodeButton)
    Button verifyInviteCodeButton;
    @BindView(R.id.verifyInviteCodeLayout)
    ConstraintLayout verifyInviteCodeLayout;
    @BindView(R.id.cellphoneEdittext)
    EditText cellphoneEdittext;
    @BindView(R.id.verifyCellphoneButton)
    Button verifyCellphoneButton;
    @BindView(R.id.countdownTextView)
    TextView countdownTextView;
    @BindView(R.id.verifyCodeEdittext)
    EditText verifyCodeEdittext;
    @BindView(R.id.submitButton)
    Button submitButton;
    @BindView(R.id.submitLayout)
    ConstraintLayout submitLayout;
    @BindView(R.id.cellphoneTextView)
    TextView cellphoneTextView;
    @BindView(R.id.text_new_id_condition_placeholder)
    TextView newIDConditionTextView;
    /**
     * Filled by AndroidInjection.inject in injectDependencies and used only in observeViewModel to
     * obtain the view model.
     */
    @Inject
    CreateNewIdViewModelFactory viewModelFactory;
    @BindView(R.id.rootView)
    LinearLayout rootView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_newid;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_create_newid;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initInputViews() {

        // Masks the invite code input by giving a PasswordTransformation to the inner edit text of
        // the HelperEditTextLayout.
        inviteCodeEdittext.getEditTextView().setTransformationMethod(new PasswordTransformation(true));

    }

    @Override
    public void onPasswordComplete(final String password) {

        // Runs after the user enters the password in the popup opened by onVerifyCellphone. A
        // fresh nonce is made for each attempt and kept in the field, because
        // onSignedAndGetPublicKey later puts this same nonce into CreateNewIdParams beside the
        // signature. wallet is whatever setDefaultWallet last stored.
        this.password = password;
        dismissPasswordPopup();

        nonce = StringUtil.getNonce();
        viewModel.registerUser(wallet, nonce, password);

    }

    /**
     * Set in onPasswordComplete and read in onSignedAndGetPublicKey; it is null until a password
     * has been entered.
     */
    private String nonce;

    /**
     * sign then submit request for create newId
     *
     * @param params
     */
    private void onSignedAndGetPublicKey(HashMap params) {

        // Reads the signing result map by the keys PUBLIC_KEY, SIGN_R, SIGN_S and TX, each cast to
        // String, so a value of another type throws ClassCastException here.
        publicKey = (String) params.get("PUBLIC_KEY");
        signR = (String) params.get("SIGN_R");
        signS = (String) params.get("SIGN_S");
        String message = (String) params.get("TX");

        // The new ID is derived from the public key alone through AddressUtil.generateNewId.
        String newId = AddressUtil.generateNewId(publicKey);

        String unSignMessage = null;
        String oracleSignR = null;
        String oracleSignS = null;

        // verifyPhoneResponse is set by onVerifyCellphone just before the password popup opens;
        // while it is null the unsigned message and both oracle signature parts go out as null.
        if (verifyPhoneResponse != null) {
            unSignMessage = verifyPhoneResponse.unSignMessage;
            oracleSignR = verifyPhoneResponse.oracleSignR;
            oracleSignS = verifyPhoneResponse.oracleSignS;
        }

        // stateCode and cellphone come from whichever parameter builder ran last, and name comes
        // from startCaptcha. inviteCode comes from checkInviteCode and is empty when the invite
        // step was skipped. The wallet address is converted with
        // AddressUtil.ethAddress2NewAddress.
        CreateNewIdParams createNewIdParams = new CreateNewIdParams(
                AddressUtil.ethAddress2NewAddress(wallet.address),
                newId,
                publicKey,
                stateCode,
                cellphone,
                unSignMessage,
                oracleSignR,
                oracleSignS,
                inviteCode,
                signR,
                signS,
                nonce,
                message,
                name
        );
        // headerPath stays null unless an avatar was cropped and saved through onHeaderImageReady.
        viewModel.createNewId(createNewIdParams, headerPath, context);

    }

    private void onSignError(final Throwable throwable) {

        // Closes the password popup and shows the throwable's message; another attempt needs the
        // popup again, which only onVerifyCellphone opens.
        dismissPasswordPopup();
        showToast(throwable.getMessage());

    }

    private void onVerifiedInviteCode(BaseResponse response) {
        // An errorCode of 1 means success here and in onVerifyCode. Any other code shows the
        // server message.
        if (response.errorCode == 1) {
            showStep(STEP_NAME);
        } else {
            showToast(response.errorMessage);
        }
    }

    @Override
    protected void observeViewModel() {
        // The view model is assigned here, so every other method that touches viewModel depends on
        // this having run first.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CreateNewIdViewModel.class);

        viewModel.onInviteCode().observe(this, this::setInviteCode);
        viewModel.onVerifiedInviteCode().observe(this, this::onVerifiedInviteCode);
        viewModel.onJsUrl().observe(this, this::openVerifyPopup);
        viewModel.onVerifyCellphone().observe(this, this::onVerifyCellphone);
        viewModel.onVerifyCode().observe(this, this::onVerifyCode);
        viewModel.onDefaultWallet().observe(this, this::setDefaultWallet);
        viewModel.onSignedAndGetPublicKey().observe(this, this::onSignedAndGetPublicKey);
        viewModel.onSignError().observe(this, this::onSignError);
        viewModel.progress().observe(this, this::applyProgress);
        viewModel.onCreateNewId().observe(this, this::onCreateNewIdSuccess);
        viewModel.onCommonError().observe(this, this::showCommonError);
        viewModel.onNewIDFee().observe(this, this::showNewIdFee);

        // The three loads start only after every observer above is registered; their results fill
        // the invite code field, the wallet used for signing and the fee text.
        viewModel.getInviteCodeInCache();
        viewModel.getCurrentWallet();
        viewModel.getNewIDFee();
    }

    @Override
    protected void onHeaderImageReady(Bitmap bitmap) {
        // Saves the cropped avatar and keeps its path for the createNewId call; a later crop
        // replaces the path.
        headerPath = FileUtils.saveHeader(bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the avatar crop handler first, before the request code checks
        // below.
        onCropResult(requestCode, data, avatarImageView, avatarPopup);

        // 1016 is the request code openVerifyPopup starts VerifyPopupActivity with. On success its
        // "ticket" extra is sent, with the current phone fields, in a verification code request.
        if (requestCode == 1016) {
            if (resultCode == Activity.RESULT_OK) {
                String ticket = data.getStringExtra("ticket");
                viewModel.getVerifyCode(buildGetVerifyCodeParams("tencent_cloud", ticket));
            } else {
                LogUtil.d(logTag, "Verify failed");
            }
        }

        // Result of the captcha started by startCaptcha. The ticket is read from the
        // EXTRA_CAPTCHA_RESULT extra, and a result that is not RESULT_OK is ignored without any
        // message.
        if (requestCode == CAPTCHA_REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK) {
                String ticket = data.getStringExtra("EXTRA_CAPTCHA_RESULT");
                viewModel.getVerifyCode(buildGetVerifyCodeParams("google", ticket));
            }
        }

    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown timer may still be running when the screen closes, so its disposable is
        // handed to the view model here; it is null when no countdown is active.
        viewModel.disposableSelf(countdownDisposable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow follows the same step-by-step back path as the system back button,
        // and the event is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            handleBackNavigation();
        }

        return super.onOptionsItemSelected(item);
    }

    private void handleBackNavigation() {

        // Steps back one screen: submit goes to name, name goes to invite code, and only the
        // invite code step closes the activity.
        switch (currentStep) {
            case STEP_NAME:
                showStep(STEP_INVITE_CODE);
                break;
            case STEP_SUBMIT:
                showStep(STEP_NAME);
                break;
            case STEP_INVITE_CODE:
                finish();
        }

    }

    private void dismissPasswordPopup() {

        // The checks let this run from both onPasswordComplete and onSignError even after the
        // popup is gone; clearing the field makes a later call do nothing.
        if (passwordPopup != null && passwordPopup.isShowing()) {
            passwordPopup.dismiss();
            passwordPopup = null;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to while the activity
        // is visible; because the subscriber is sticky, each registration also delivers the latest
        // posted EventMessage.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStateCodeEvent(EventMessage eventMessage) {
        // Only messages of type 2 are handled: their message is cast to String and shown in
        // stateCodeTextView, which both parameter builders read later.
        if (eventMessage.type == 2) {
            String stateCode = (String) eventMessage.message;
            stateCodeTextView.setText(stateCode);
        }
    }

    @OnClick({2131297657, 2131297658, 2131297384, 2131297654, 2131297256, 2131297391, 2131296424, 2131297257})
    public void onViewClicked(View view) {
        // Both resend links and the verify button go through startCaptcha, differing only in
        // verifyType, which buildGetVerifyCodeParams sends as "text" or "voice". The resend links
        // also clear any code already typed.
        switch (view.getId()) {
            case R.id.stateCodeLayout:
                viewModel.openStateCode(context);
                break;
            case R.id.resentCodeTextView:
                verifyType = "text";
                startCaptcha();
                verifyCodeEdittext.setText("");
                break;
            case R.id.resentVoiceCodeTextView:
                verifyType = "voice";
                startCaptcha();
                verifyCodeEdittext.setText("");
                break;
            case R.id.verifyCellphoneButton:
                verifyType = "text";
                startCaptcha();
                break;
            case R.id.verifyInviteCodeButton:
                checkInviteCode();
                break;
            case R.id.submitButton:
                submitCellphone();
                break;
            case R.id.avatarImageView:
                showAvatarPicker();
                break;
        }
    }

    private void startCaptcha() {

        // name is stored here, so the final request carries the name as it was when the captcha
        // was last started.
        name = nameEdittextLayout.getEditText();
        if (TextUtils.isEmpty(name)) {
            nameEdittextLayout.setError(R.string.not_null_name);
            return;
        }

        // The phone number is only checked for emptiness after trimming; its format is not checked
        // here.
        if (TextUtils.isEmpty(cellphoneEdittext.getText().toString().trim())) {
            showToast(R.string.not_null_cellphone);
            return;
        }


        // The captcha result comes back to onActivityResult under CAPTCHA_REQUEST_CODE.
        Intent verifyPopupIntent = new Intent(this, VerifyCaptchaActivity.class);
        verifyPopupIntent.putExtra("URL", AppConstants.REQUEST_CAPTCHA_URL);
        verifyPopupIntent.putExtra("TITLE", getString(R.string.security_check));
        startActivityForResult(verifyPopupIntent, CAPTCHA_REQUEST_CODE);

    }

    private void checkInviteCode() {
        inviteCode = inviteCodeEdittext.getEditText();
        // An empty invite code skips the server check and goes straight to the name step, leaving
        // inviteCode empty for the final request.
        if (TextUtils.isEmpty(inviteCode)) {
            showStep(STEP_NAME);
            return;
        }
        requestInviteCodeVerification();
    }

    private GetVerifyCodeParams buildGetVerifyCodeParams(String apiName, String ticket) {
        // Every plus sign is stripped from the state code, so "+1" becomes "1". The stripped
        // stateCode and trimmed cellphone stay in fields for the final request and the submit step
        // label.
        stateCode = stateCodeTextView.getText().toString().trim();
        if (stateCode.startsWith("+"))
            stateCode = stateCode.replace("+", "");
        cellphone = cellphoneEdittext.getText().toString().trim();

        return new GetVerifyCodeParams(stateCode, cellphone, apiName, ticket,
                verifyType
        );
    }

    private VerifyVerificationCodeParams buildVerifyCodeParams() {
        // Same normalization as buildGetVerifyCodeParams, so the fields match whichever builder
        // ran last; the entered code is trimmed before sending.
        stateCode = stateCodeTextView.getText().toString().trim();
        if (stateCode.startsWith("+"))
            stateCode = stateCode.replace("+", "");
        cellphone = cellphoneEdittext.getText().toString().trim();
        String verifyCode = verifyCodeEdittext.getText().toString().trim();

        return new VerifyVerificationCodeParams(stateCode, cellphone, verifyCode);
    }

    private void setInviteCode(final String inviteCode) {
        inviteCodeEdittext.setText(inviteCode);
    }

    private void openVerifyPopup(JsUrl jsUrl) {
        // A null jsUrl only logs an error and opens nothing, so no verification code request
        // follows from it.
        if (jsUrl.jsUrl != null) {
            Intent verifyPopupIntent = new Intent(context, VerifyPopupActivity.class);
            verifyPopupIntent.putExtra("jsurl", jsUrl.jsUrl);
            startActivityForResult(verifyPopupIntent, 1016);
        } else {
            Log.e("tag", "onJsUrl: is null");
        }
    }

    private void showStep(int step) {
        // The step is stored first for back navigation; exactly one of the three layouts is then
        // visible for STEP_INVITE_CODE, STEP_NAME or STEP_SUBMIT.
        currentStep = step;
        verifyNameLayout.setVisibility(step == STEP_NAME ? View.VISIBLE : View.GONE);
        verifyInviteCodeLayout.setVisibility(step == STEP_INVITE_CODE ? View.VISIBLE : View.GONE);
        submitLayout.setVisibility(step == STEP_SUBMIT ? View.VISIBLE : View.GONE);
    }

    private void showNewIdFee(final String fee) {
        // Inserts the fee string into the invite code tip text as its format argument.
        newIDConditionTextView.setText(String.format(getString(R.string.text_tip_verify_invitecode), fee));
    }

    private void setDefaultWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    private void onCreateNewIdSuccess(ProfileInfo info) {
        // Opens the confirmation message and then closes this activity.
        viewModel.openConfirm(context, getString(R.string.create_newid_success), null);
        finish();
    }

    private void applyProgress(final boolean visible) {
        showProgress(visible);
    }

    @Override
    protected void showCommonError(final Throwable throwable) {
        handleError(throwable);
    }

    private void submitCellphone() {
        viewModel.verifyCellphone(buildVerifyCodeParams());
    }

    private void onVerifyCode(BaseResponse response) {
        if (response.errorCode == 1) {
            showStep(STEP_SUBMIT);
            // With stateCode "1" and cellphone "12345" the label reads "+ 1 12345"; the countdown
            // then blocks both resend links.
            cellphoneTextView.setText(String.format("+ %s %s", stateCode, cellphone));
            startCountdown();
        } else {
            showToast(response.errorMessage);
        }
    }

    private void onVerifyCellphone(VerifyPhoneResponse2 verifyPhoneResponse) {
        // The response is kept for its unsigned message and oracle signature parts, which
        // onSignedAndGetPublicKey adds to the final request; the popup then collects the password
        // for onPasswordComplete.
        this.verifyPhoneResponse = verifyPhoneResponse;
        showPasswordPopup();
    }

    private void requestInviteCodeVerification() {
        viewModel.verifyInviteCode(inviteCode);
    }

    private void startCountdown() {
        // Both resend links are disabled even when a timer is already running; that running timer
        // enables them again when it reaches zero.
        resentCodeTextView.setEnabled(false);
        resentVoiceCodeTextView.setEnabled(false);
        // Only one timer runs at a time, and a call while one is active leaves the existing count
        // untouched.
        if (countdownDisposable == null) {
            // interval(0, 1, SECONDS) fires at once and then every second, and ticks are handled
            // on the main thread because they update views.
            countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onCountdownTick)
                    .doOnError(this::showCountdownError)
                    .subscribe();
        }
    }

    private void onCountdownTick(Long aLong) {

        // Drops a tick that arrives after the timer was disposed below.
        if (countdownDisposable == null || countdownDisposable.isDisposed())
            return;

        // With countdownSeconds at 60 the label shows 60, 59 and so on down to 0 over 61 ticks, so
        // the links return about 60 seconds after the first tick.
        countdownTextView.setText(String.format(getString(R.string.text_verify_code_countdown), String.valueOf(countdownRemaining)));

        // At 0 the resend buttons are enabled again and the counter resets to countdownSeconds
        // before the timer is disposed. The decrement below is skipped after the reset, so a
        // later countdown begins at the full count.
        if (countdownRemaining <= 0) {
            resentCodeTextView.setEnabled(true);
            resentVoiceCodeTextView.setEnabled(true);
            countdownRemaining = countdownSeconds;

            countdownDisposable.dispose();
            countdownDisposable = null;
            return;
        }

        countdownRemaining--;

    }


    private void showAvatarPicker() {

        // A new picker is made on each tap, and the field keeps the latest one for onCropResult in
        // onActivityResult.
        avatarPopup = new AvatarPickerPopup(this);
        avatarPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }

    private void showPasswordPopup() {
        // The activity is passed as the listener, so the entered password arrives in
        // onPasswordComplete.
        passwordPopup = new SignPasswordPopup(context, this);
        passwordPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The keyboard is hidden through the popup's content view whenever the popup closes.
        passwordPopup.setOnDismissListener(() -> hideKeyboard());
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(passwordPopup.getContentView());
    }

    private void showCountdownError(Throwable throwable) {
        // Runs only if the interval stream errors, showing its message in a short toast.
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private String publicKey;
    private String signR;
    private String signS;
    private String stateCode;
    /**
     * Starts empty and is overwritten by each parameter builder.
     */
    private String cellphone = "";
    private Disposable countdownDisposable;
    private SignPasswordPopup passwordPopup;
    private AvatarPickerPopup avatarPopup;
    /**
     * Step ids used by showStep and handleBackNavigation; the values only need to differ from each
     * other.
     */
    private final int STEP_INVITE_CODE = 0;
    private final int STEP_NAME = 1;
    private final int STEP_SUBMIT = 3;
    private int currentStep = STEP_INVITE_CODE;
    /**
     * Kept apart from the 1016 code used for VerifyPopupActivity so onActivityResult can tell the
     * two results apart.
     */
    private final int CAPTCHA_REQUEST_CODE = 1000;
    /**
     * countdownSeconds is the reset value, and countdownRemaining is the live count shown on each
     * tick.
     */
    private int countdownSeconds = 60;
    private int countdownRemaining = 60;
    private final String logTag = "CreateNewIdActivity";
    private String inviteCode;
    private String headerPath;
    private String password;
    private String name;
    private Wallet wallet;
    private VerifyPhoneResponse2 verifyPhoneResponse;
    /**
     * "text" or "voice", set by the click that started the captcha.
     */
    private String verifyType = "text";
    @BindView(R.id.resentCodeTextView)
    TextView resentCodeTextView;
    @BindView(R.id.resentVoiceCodeTextView)
    TextView resentVoiceCodeTextView;
    @BindView(R.id.stateCodeLayout)
    LinearLayout stateCodeLayout;
    @BindView(R.id.stateCodeTextView)
    TextView stateCodeTextView;
}
