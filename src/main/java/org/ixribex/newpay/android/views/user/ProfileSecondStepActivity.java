/*
 * Verifies a phone number in three server round trips, each started by the previous one's
 * ProfileViewModel LiveData. Continue reads the country code and number and asks for the captcha
 * page URL, which opens at once. The page's ticket comes back in onActivityResult and goes to
 * verifyCaptcha. A passed check requests the SMS code, and a successful send reveals the code
 * entry. Submit sends the country code, number and code, and a success response finishes the
 * screen. The country code comes from the picker as a sticky event while the screen is started.
 */
package org.ixribex.newpay.android.views.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.request.CaptchaParams;
import org.ixribex.newpay.android.data.entity.request.VerifyPhoneBean;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.VerifyCodeReponse;
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * Second step of completing the profile: the phone number. The captcha page's ticket is checked
 * (newid/captcha/verify/), then an SMS code is sent (newid/cellphone/code/) and checked with the
 * number (newid/cellphone/verify/).
 */
public class ProfileSecondStepActivity extends BaseImplActivity<ProfileViewModel> {

    /**
     * Only a result with this request code, RESULT_OK and non-null data is read as a captcha
     * ticket.
     */
    private static final int VERIFY_POPUP_REQUEST_CODE = 1016;

    @Inject
    ProfileViewModeFactory viewModelFactory;

    private TextView stateCodeTextView;
    private EditText cellphoneEdittext;
    private EditText verifyCodeEdittext;
    private View submitLayout;
    /**
     * countryCode and cellphone are captured when Continue is pressed and reused by
     * fetchVerifyCode and verifyPhone, so edits to the fields after that are not sent.
     */
    private String countryCode;
    private String cellphone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_second_step;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_complete_profile;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViews() {
        stateCodeTextView = findViewById(R.id.stateCodeTextView);
        cellphoneEdittext = findViewById(R.id.cellphoneEdittext);
        verifyCodeEdittext = findViewById(R.id.verifyCodeEdittext);
        submitLayout = findViewById(R.id.submitLayout);
        Button continueButton = findViewById(R.id.continueButton);
        Button submitButton = findViewById(R.id.submitButton);

        stateCodeTextView.setOnClickListener(v -> viewModel.openStateCode(context));
        continueButton.setOnClickListener(v -> requestCaptcha());
        submitButton.setOnClickListener(v -> verifyPhone());
    }

    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onCommonError().observe(this, this::showCommonError);
        viewModel.fetchError().observe(this, this::showCommonError);
        viewModel.onJsUrl().observe(this, url -> viewModel.openJsUrl(this, url));
        viewModel.verifyCaptchaSuccess().observe(this, this::onCaptchaChecked);
        viewModel.verifyCodeResponse().observe(this, this::onVerifyCodeSent);
        viewModel.verifyPhoneResponse().observe(this, this::onPhoneVerified);
    }

    private void requestCaptcha() {
        String code = stateCodeTextView.getText().toString().trim();
        // Every plus sign is removed, so "+86" becomes "86"; text without a leading plus is kept
        // unchanged.
        countryCode = code.startsWith("+") ? code.replace("+", "") : code;
        cellphone = cellphoneEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(cellphone)) {
            showToast(R.string.not_null_cellphone);
            return;
        }
        viewModel.getJsUrl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VERIFY_POPUP_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // getStringExtra gives null when the page returned no "ticket" extra, and that null is
            // passed on as it is.
            viewModel.verifyCaptcha(new CaptchaParams(data.getStringExtra("ticket"), "tencent_cloud"));
        }
    }

    private void onCaptchaChecked(Boolean passed) {
        // A null result counts as a failure, the same as false.
        if (Boolean.TRUE.equals(passed)) {
            viewModel.fetchVerifyCode(cellphone, countryCode);
        } else {
            showToast(R.string.tip_captcha_failed);
        }
    }

    private void onVerifyCodeSent(BaseResponse<VerifyCodeReponse> response) {
        // Only errorCode 1 counts as a sent code; any other value shows the server's message and
        // keeps the code entry hidden.
        if (response.errorCode != 1) {
            showToast(response.errorMessage);
            return;
        }
        submitLayout.setVisibility(View.VISIBLE);
    }

    private void verifyPhone() {
        String verifyCode = verifyCodeEdittext.getText().toString().trim();
        // An empty code is ignored without a message.
        if (TextUtils.isEmpty(verifyCode)) {
            return;
        }
        viewModel.verifyPhone(new VerifyPhoneBean(countryCode, cellphone, verifyCode));
    }

    private void onPhoneVerified(BaseResponse<VerifyPhoneResponse> response) {
        if (response.errorCode != 1) {
            showToast(response.errorMessage);
            return;
        }
        showToast(R.string.text_success);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart delivers the last sticky country code posted while this screen
        // was not started; onStop unregisters it again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** The country picker answers with a sticky type 2 message holding "+code". */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStateCodeEvent(EventMessage eventMessage) {
        // Messages of other types are ignored; a type 2 payload is cast to String, so any other
        // payload type would fail here.
        if (eventMessage.type == 2) {
            stateCodeTextView.setText((String) eventMessage.message);
        }
    }
}
