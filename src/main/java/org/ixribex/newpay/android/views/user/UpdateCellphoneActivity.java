/*
 * Replaces the profile's phone number with a new one confirmed by SMS. The profile is loaded for
 * the current address and kept in profileInfo. Continue or Resend stores the country code and
 * number and opens the captcha page. Its ticket comes back in onActivityResult and, together with
 * both values, asks the server for a code. A sent code swaps the number form for the code form,
 * shows the number and starts a 60-second resend countdown. Submit hands the profile, number and
 * code to updateCellphone, and the arrival of the updated profile closes the screen.
 */
package org.ixribex.newpay.android.views.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.request.GetVerifyCodeParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * Changes the phone number of the NewID: the new number goes through the captcha page, the SMS
 * code it brings is entered in the second step, and ProfileViewModel.updateCellphone verifies it
 * with the oracle, signs with the profile's access key and stores the new number.
 */
public class UpdateCellphoneActivity extends BaseImplActivity<ProfileViewModel> {

    /**
     * Only results with this request code, RESULT_OK and non-null data are treated as the captcha
     * page's ticket.
     */
    private static final int VERIFY_POPUP_REQUEST_CODE = 1016;

    @BindView(R.id.stateCodeTextView)
    TextView stateCodeTextView;
    @BindView(R.id.cellphoneEdittext)
    EditText cellphoneEdittext;
    @BindView(R.id.continueButton)
    Button continueButton;
    @BindView(R.id.cellphoneLayout)
    ConstraintLayout cellphoneLayout;
    @BindView(R.id.cellphoneTextView)
    TextView cellphoneTextView;
    @BindView(R.id.verifyCodeEdittext)
    EditText verifyCodeEdittext;
    @BindView(R.id.countdownTextView)
    TextView countdownTextView;
    @BindView(R.id.resentCodeTextView)
    TextView resentCodeTextView;
    @BindView(R.id.submitButton)
    Button submitButton;
    @BindView(R.id.submitLayout)
    ConstraintLayout submitLayout;
    @Inject
    ProfileViewModeFactory viewModelFactory;

    private ProfileInfo profileInfo;
    private String countryCode;
    private String cellphone;
    /**
     * Held so a running countdown can be passed to viewModel.disposableSelf when it restarts, when
     * it ends, or when the screen is destroyed.
     */
    private Disposable countdownDisposable;
    private final int countdownSeconds = 60;
    /**
     * Reset to countdownSeconds on each start and lowered by one on each tick.
     */
    private int countdownRemaining = countdownSeconds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_cellphone;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_update_cellphone;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onCommonError().observe(this, this::showCommonError);
        viewModel.onCurrentAddress().observe(this, viewModel::getLocalProfile);
        viewModel.onLocaleProfile().observe(this, this::setProfile);
        viewModel.onJsUrl().observe(this, url -> viewModel.openJsUrl(this, url));
        viewModel.onCellphoneVerifyCode().observe(this, this::onVerifyCodeSent);
        viewModel.onUpdateLocalProfile().observe(this, this::onCellphoneUpdated);

        viewModel.getCurrentAddress();
    }

    private void setProfile(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    @OnClick({R.id.stateCodeTextView, R.id.continueButton, R.id.resentCodeTextView, R.id.submitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stateCodeTextView:
                viewModel.openStateCode(context);
                break;
            // Continue and Resend do the same thing: both read the fields again and go through a
            // new captcha, so a resend can also change the number.
            case R.id.continueButton:
            case R.id.resentCodeTextView:
                requestVerifyCode();
                break;
            case R.id.submitButton:
                submitCellphone();
                break;
        }
    }

    /** The number is read and kept, then the captcha page is asked for. */
    private void requestVerifyCode() {
        String code = stateCodeTextView.getText().toString().trim();
        // Every plus sign is stripped, so "+44" gives "44"; text without one is kept.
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
            String ticket = data.getStringExtra("ticket");
            // The request carries the country code and number captured by requestVerifyCode, the
            // captcha ticket (null if the extra is missing) and the fixed value "text".
            viewModel.getVerifyCode(new GetVerifyCodeParams(countryCode, cellphone, "tencent_cloud", ticket, "text"));
        }
    }

    private void onVerifyCodeSent(BaseResponse response) {
        // An errorCode of 1 means the code was sent, as in the NewID registration.
        if (response.errorCode != 1) {
            showToast(response.errorMessage);
            return;
        }
        cellphoneLayout.setVisibility(View.GONE);
        // The number form is hidden and the code form shown; for country code 44 and number
        // 5550100 the label reads "+ 44 5550100".
        submitLayout.setVisibility(View.VISIBLE);
        cellphoneTextView.setText(String.format("+ %s %s", countryCode, cellphone));
        startCountdown();
    }

    private void submitCellphone() {
        String verifyCode = verifyCodeEdittext.getText().toString().trim();
        // Returns silently on an empty code, or while the profile has not loaded yet.
        if (TextUtils.isEmpty(verifyCode) || profileInfo == null) {
            return;
        }
        viewModel.updateCellphone(profileInfo, countryCode, cellphone, verifyCode);
    }

    private void onCellphoneUpdated(ProfileInfo profileInfo) {
        showToast(R.string.text_success);
        finish();
    }

    private void startCountdown() {
        resentCodeTextView.setEnabled(false);
        // Any previous countdown is handed to disposableSelf before the counter is reset, so a
        // resend starts again from 60.
        viewModel.disposableSelf(countdownDisposable);
        countdownRemaining = countdownSeconds;
        // interval(0, 1 s) ticks at once and then every second, observed on the main thread; an
        // error in the stream goes to showCommonError.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onCountdownTick(), this::showCommonError);
    }

    private void onCountdownTick() {
        // The remaining seconds are shown before the check, so the text runs 60, 59 … 0 over 61
        // ticks, about 60 seconds, and Resend is enabled on the tick that shows 0.
        countdownTextView.setText(String.format(getString(R.string.text_verify_code_countdown), String.valueOf(countdownRemaining)));
        if (countdownRemaining <= 0) {
            resentCodeTextView.setEnabled(true);
            viewModel.disposableSelf(countdownDisposable);
            // Cleared so that later disposableSelf calls receive null once the countdown has
            // finished.
            countdownDisposable = null;
            return;
        }
        countdownRemaining--;
    }

    @Override
    protected void onStart() {
        super.onStart();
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
        // Only type 2 messages change the code; their payload is cast to String.
        if (eventMessage.type == 2) {
            stateCodeTextView.setText((String) eventMessage.message);
        }
    }

    @Override
    protected void onDestroy() {
        // viewModel is assigned only in observeViewModel, so it is checked before the countdown is
        // handed over.
        if (viewModel != null) {
            viewModel.disposableSelf(countdownDisposable);
        }
        super.onDestroy();
    }
}
