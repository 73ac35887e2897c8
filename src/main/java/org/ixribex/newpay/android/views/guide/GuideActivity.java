/*
 * Shows how much a new account can claim, then runs a verification step before requesting that
 * claim from CreateNewIdViewModel. The address and amount arrive as intent extras, and the address
 * is kept for claimFaucet. Clicking continue picks Google reCAPTCHA or a web verification page in
 * VerifyPopupActivity, and both paths end in claimFaucet with a type and a token. The view model
 * reports progress, errors, the page URL and the faucet result through LiveData. A successful
 * claim opens a confirmation and finishes the activity.
 */
package org.ixribex.newpay.android.views.guide;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.components.VerifyPopupActivity;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.request.ClaimFaucetParams;
import org.ixribex.newpay.android.data.entity.response.Faucet;
import org.ixribex.newpay.android.data.entity.response.JsUrl;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.DeviceUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModel;
import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class GuideActivity extends BaseImplActivity<CreateNewIdViewModel> {

    @Inject
    CreateNewIdViewModelFactory viewModelFactory;

    @BindView(R.id.guideTextView)
    TextView guideTextView;
    @BindView(R.id.continueButton)
    Button continueButton;
    @BindView(R.id.guide1TextView)
    TextView guide1TextView;

    /**
     * Recipient address from the "ADDRESS" extra. It is set in initViews and read by every claim.
     */
    private String address;

    @Override
    protected int getTitleResId() {
        return R.string.title_get_new;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_task;
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        address = intent.getStringExtra("ADDRESS");
        // The amount is only displayed; each guide string receives it as its one format argument.
        String amount = intent.getStringExtra("AMOUNT");

        guideTextView.setText(
                String.format(getString(R.string.text_guide), amount));
        guide1TextView.setText(
                String.format(getString(R.string.text_guide1), amount));

    }

    @Override
    protected void observeViewModel() {

        // viewModelFactory must already be filled by AndroidInjection.inject in
        // injectDependencies, or the provider cannot build CreateNewIdViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CreateNewIdViewModel.class);

        // Progress toggles the base class loading indicator through showLoading, and common errors
        // go to showError.
        viewModel.progress().observe(this, progress -> GuideActivity.setProgress(this, progress));
        viewModel.onCommonError().observe(this, throwable -> GuideActivity.showCommonError(this, throwable));
        viewModel.onFaucet().observe(this, this::onFaucetSuccess);
        viewModel.onJsUrl().observe(this, this::onJsUrl);

    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @OnClick(R.id.continueButton)
    public void onViewClicked() {

        startVerification();
    }

    /**
     * Example: isChina true leads straight to getJsUrl and then onJsUrl. Otherwise a device
     * without Google services also takes that path, and only the remaining case calls reCAPTCHA.
     */
    private void startVerification() {
        if (DeviceUtils.isChina()) {
            viewModel.getJsUrl();
        } else {
            if (!DeviceUtils.checkSupporeGoogleService(context)) {
                viewModel.getJsUrl();
            } else {
                SafetyNet.getClient(context)
                        .verifyWithRecaptcha(AppConstants.GOOGLE_RECAPTCHA_ID)
                        .addOnSuccessListener(this::onRecaptchaSuccess)
                        .addOnFailureListener(this::onRecaptchaError);
            }
        }

    }

    private void onRecaptchaSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
        // An empty token ends the flow silently, with no claim and no message.
        if (!response.getTokenResult().isEmpty()) {
            claimFaucet("google", response.getTokenResult());
        }
    }

    private void onRecaptchaError(Exception e) {
        // reCAPTCHA failures are shown to the user through showMessage, not just logged.
        showMessage("Google reCaptcha error:" + e.getMessage());
    }

    private static void setProgress(GuideActivity activity, boolean progress) {
        activity.showLoading(progress);
    }

    private static void showCommonError(GuideActivity activity, Throwable throwable) {
        activity.showError(throwable);
    }

    /**
     * Opens the confirmation through the view model with the success text and a null third
     * argument, then finishes so this screen closes behind it.
     */
    private void onFaucetSuccess(Faucet faucet) {
        Log.e(tag, faucet.toString());
        viewModel.openConfirm(context, getString(R.string.text_success), null);
        finish();
    }

    /**
     * Both verification routes funnel here; ClaimFaucetParams bundles the stored address with the
     * route's type string and token.
     */
    private void claimFaucet(String type, String ticket) {
        ClaimFaucetParams params = new ClaimFaucetParams(address, type, ticket);
        viewModel.getFaucet(params);
    }

    /**
     * A non-null URL opens VerifyPopupActivity under the "jsurl" extra with request code 1016,
     * which onActivityResult below matches.
     */
    private void onJsUrl(JsUrl jsUrl) {
        if (jsUrl.jsUrl != null) {
            Intent intent = new Intent(context, VerifyPopupActivity.class);
            intent.putExtra("jsurl", jsUrl.jsUrl);
            startActivityForResult(intent, 1016);
        } else {
            Log.e("tag", "onJsUrl: is null");
        }
    }

    /**
     * Only request code 1016 is handled. RESULT_OK turns the returned "ticket" extra into a claim
     * with the web verification type, and any other result is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1016) {
            if (resultCode == Activity.RESULT_OK) {
                String ticket = data.getStringExtra("ticket");
                String randstr = data.getStringExtra("randstr");
                claimFaucet("tencent_cloud", ticket);
            } else {
                LogUtil.d(tag, "Verify failed");
            }
        }
    }


}
