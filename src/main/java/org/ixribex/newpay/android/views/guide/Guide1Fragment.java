/*
 * Runs a human-verification step and then submits a faucet claim for the current wallet's address.
 * initData connects the view model's LiveData streams to handlers and requests the current wallet,
 * which is cached in the wallet field. A click on the submit button picks the verification route.
 * Google reCAPTCHA through SafetyNet is used when Google services are supported and
 * DeviceUtils.isChina() is false. Otherwise a page URL is fetched from the view model and opened
 * in VerifyPopupActivity. Both routes end in postFaucetCliam with the wallet address, a type
 * string and a token, and results are only logged.
 */
package org.ixribex.newpay.android.views.guide;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

import javax.inject.Inject;

import org.ixribex.newpay.android.components.VerifyPopupActivity;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.Faucet;
import org.ixribex.newpay.android.data.entity.response.JsUrl;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.DeviceUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.viewmodels.GuideViewModel;
import org.ixribex.newpay.android.viewmodels.GuideViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseFragment;

public class Guide1Fragment extends BaseFragment<GuideViewModel> {

    @Inject
    GuideViewModelFactory viewModelFactory;

    @BindView(R.id.submitButton)
    Button submitButton;

    private Wallet wallet;
    /**
     * Log tag shared by every message this fragment writes.
     */
    private String tag = "Guide1Fragment";

    @Override
    protected int getTitleRes() {
        // No title string resource is supplied for this screen.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide1;
    }

    @Override
    protected void initData() {
        // The injected factory must already be set (see GuideFragmentInjector) because
        // ViewModelProviders uses it to build GuideViewModel. The fragment is the lifecycle owner,
        // so the observers stop when it is destroyed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GuideViewModel.class);
        viewModel.onCurrentWallet().observe(this, this::setWallet);
        viewModel.onJsUrl().observe(this, this::onJsUrl);
        viewModel.onJsUrlError().observe(this, this::onJsUrlError);
        viewModel.onBaseResponse().observe(this, this::onBaseResponse);
        viewModel.onBaseResponseError().observe(this, this::onBaseResponseError);
        viewModel.onFaucet().observe(this, this::onFaucetClaimed);
        viewModel.onFaucetError().observe(this, this::onFaucetError);
        // The wallet load is triggered only after its observer is attached, so the result reaches
        // setWallet; both claim paths later read wallet.address from that cached value.
        viewModel.getCurrentWallet();
    }

    private void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    private void onFaucetClaimed(Faucet faucet) {
        Log.e(tag, "Post sucdess:" + faucet.amount);
    }

    private void onFaucetError(Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()));
    }

    /**
     * A non-null URL opens VerifyPopupActivity with it under the "jsurl" extra and request code
     * 1016, and the outcome comes back in onActivityResult. A null URL is only logged.
     */
    private void onJsUrl(JsUrl jsUrl) {
        if (jsUrl.jsUrl != null) {
            Intent intent = new Intent(context, VerifyPopupActivity.class);
            intent.putExtra("jsurl", jsUrl.jsUrl);
            startActivityForResult(intent, 1016);
        } else {
            Log.e(tag, "onJsUrl: is null");
        }
    }

    private void onJsUrlError(Throwable throwable) {

    }

    private void onBaseResponseError(Throwable throwable) {
        Log.e(tag, "may be network error:" + throwable.getMessage());
    }

    private void onBaseResponse(BaseResponse baseResponse) {
        int errorCode = baseResponse.errorCode;

    }

    /**
     * Only request code 1016, the code used in onJsUrl, is handled. On RESULT_OK the "ticket"
     * extra returned by VerifyPopupActivity becomes the claim token, sent with the web
     * verification type string. Any other result code is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1016) {
            if (resultCode == Activity.RESULT_OK) {
                LogUtil.d(tag, "Verify success and sign message");
                String ticket = data.getStringExtra("ticket");
                String randstr = data.getStringExtra("randstr");
                viewModel.postFaucetCliam(wallet.address, "tencent_cloud", ticket);
            } else {
                LogUtil.d(tag, "Verify failed");
            }
        }
    }

    @OnClick(R.id.submitButton)
    public void onViewClicked() {
        startVerification();
    }

    /**
     * Example: on a device outside the isChina branch without Google services, getJsUrl is called
     * and the page opens via onJsUrl. Only a device that passes both checks goes to reCAPTCHA.
     */
    private void startVerification() {
        if (DeviceUtils.isChina()) {
            viewModel.getJsUrl();
        } else {
            if (!DeviceUtils.checkSupporeGoogleService(context)) {
                viewModel.getJsUrl();
            } else {
                // The request carries AppConstants.GOOGLE_RECAPTCHA_ID, and success or failure
                // arrives asynchronously on the listeners registered here.
                SafetyNet.getClient(context)
                        .verifyWithRecaptcha(AppConstants.GOOGLE_RECAPTCHA_ID)
                        .addOnSuccessListener(this::onRecaptchaSuccess)
                        .addOnFailureListener(this::onRecaptchaError);
            }
        }

    }

    private void onRecaptchaSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
        // An empty token is dropped without a claim or a log entry. A non-empty one is posted with
        // type "google".
        if (!response.getTokenResult().isEmpty()) {
            String userResponseToken = response.getTokenResult();
            viewModel.postFaucetCliam(wallet.address, "google", userResponseToken);
        }
    }

    private void onRecaptchaError(Exception e) {
        Log.d(tag, "Unknown type of error: " + e.getMessage());
    }

}
