package org.ixribex.newpay.android.components;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.ViewModel;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * The captcha page that the faucet claim, the NewID phone check and the profile open with the
 * "jsurl" extra (request code 1016). The page calls isHumanCallback through DSBridge, as it does on
 * VerifyCaptchaActivity: a passed check returns RESULT_OK with the ticket under "ticket"; Back or
 * an empty ticket returns RESULT_CANCELED, and the callers then log the failure.
 */
public class VerifyPopupActivity extends BaseImplActivity<ViewModel> {

    public static final String EXTRA_JS_URL = "jsurl";
    public static final String EXTRA_TICKET = "ticket";

    private DWebView webView;
    private String jsUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_popup;
    }

    @Override
    protected int getTitleResId() {
        return R.string.security_check;
    }

    @Override
    protected void initIntentData() {
        jsUrl = getIntent().getStringExtra(EXTRA_JS_URL);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initWebView() {
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient());
        webView.addJavascriptObject(new VerifyBridge(), null);
    }

    @Override
    protected void loadPageUrl() {
        if (TextUtils.isEmpty(jsUrl)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        webView.loadUrl(jsUrl);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /** Hands the page's answer back on the main thread. */
    void deliverTicket(String ticket) {
        if (TextUtils.isEmpty(ticket)) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(EXTRA_TICKET, ticket);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private class VerifyBridge {

        @JavascriptInterface
        public void isHumanCallback(Object ticket, CompletionHandler handler) {
            runOnUiThread(() -> deliverTicket(ticket == null ? null : ticket.toString()));
        }
    }
}
