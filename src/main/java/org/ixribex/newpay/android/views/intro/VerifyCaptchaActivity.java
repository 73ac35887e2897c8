/*
 * Shows a captcha page in a DSBridge web view and returns its outcome to the calling screen.
 * initIntentData reads the title and URL extras. loadPageUrl then writes a language cookie for
 * that URL and loads it. initWebView configures the view, registers a CaptchaJsBridge with this
 * activity as listener and injects a bundled script after every page load. When page script calls
 * isHumanCallback, the result string is set as RESULT_OK data and the activity finishes; the other
 * bridge callbacks are accepted and ignored. Back presses walk the web history before leaving the
 * screen.
 */
package org.ixribex.newpay.android.views.intro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

import app.data.store.SessionState;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.LanguageUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class VerifyCaptchaActivity extends BaseImplActivity implements
        CaptchaJsBridge.CaptchaJsBridgeListener {

    private String logTag = "VerifyCaptchaActivity";

    @BindView(R.id.webView)
    DWebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Target page, taken from the URL extra; null or empty leaves the web view unloaded.
     */
    private String url;

    @Override
    protected void loadPageUrl() {

        // Depends on initIntentData having already filled url; the cookie is written before
        // loading so the first request carries it.
        if (!TextUtils.isEmpty(url)) {
            syncCookies(this, url);
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Child views are removed before destroy, and the field is cleared so nothing later in
        // teardown touches the destroyed view.
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only when the web view has none is the key
        // passed on to the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void syncCookies(Context context, String url) {
        // Session cookies are cleared, then a single language cookie is written for the URL with
        // its value taken from the saved language setting; sync flushes the store so the web view
        // sees it.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();

        cookieManager.setCookie(url, String.format("language=%s",
                LanguageUtils.getLanguage(new AppSettingsRepository(this).getSharePreferenceLanguageType())));

        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }


    /**
     * Loads the bundled raw script that onPageFinished injects into each page.
     */
    private String readBridgeScript() {
        return readRawResource(context, R.raw.hep);
    }

    /**
     * Get JS content
     */
    private String readRawResource(Context context, int resId) {
        // Starts empty so a failure to open the resource still yields a string.
        byte[] buffer = new byte[0];
        try (InputStream inputStream = context.getResources().openRawResource(resId)) {
            // available() sizes the buffer and one read fills it; a read below 1 is raised as an
            // error, and every exception is only logged, so the caller gets whatever the buffer
            // holds, an empty string if opening failed.
            buffer = new byte[inputStream.available()];
            int read = inputStream.read(buffer);
            if (read < 1) {
                throw new IOException("Nothing is read.");
            }
        } catch (Exception ex) {
            Log.d("READ_JS_TAG", "Ex", ex);
        }
        // Bytes are decoded with the platform default charset.
        return new String(buffer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dweb;
    }


    @Override
    protected void initIntentData() {
        Intent intent = getIntent();
        // TITLE goes to the toolbar; URL is stored for loadPageUrl and is null when the extra is
        // absent.
        String title = intent.getStringExtra("TITLE");
        url = intent.getStringExtra("URL");
        LogUtil.e("dweb url:" + url);
        setToolbarTitle(title);
    }


    @Override
    public void isHumanCallback(Object result, CompletionHandler handler) {
        // result must be non-null because toString is called on it; its string form becomes the
        // EXTRA_CAPTCHA_RESULT extra and the activity closes with RESULT_OK.
        LogUtil.e(logTag, result.toString());
        Intent intent = new Intent();
        intent.putExtra("EXTRA_CAPTCHA_RESULT", result.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The remaining callbacks are required by the listener interface but do nothing on this
     * screen.
     */
    @Override
    public void onRequestProfile(Object result, CompletionHandler handler) {

    }

    @Override
    public void onRequestPay(Object result, CompletionHandler handler) {

    }

    @Override
    public void onRequestSignMessage(Object result, CompletionHandler handler) {

    }

    @Override
    public void onRequestSignTransaction(Object result, CompletionHandler handler) {

    }

    @Override
    public void onRequestProof(Object result, CompletionHandler handler) {

    }

    @Override
    public void requestRoute(Object result, CompletionHandler handler) {

    }

    @Override
    protected void initWebView() {
        // The session's user agent is appended directly to the default one, with no separator
        // added.
        String userAgent = SessionState.getInstance().getCurrentUserAgent();
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + userAgent);

        // 2: no cache
        webView.getSettings().setCacheMode(2);
        // Progress below 100 moves the bar; reaching 100 hides it, and nothing in this class shows
        // it again.
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                if (newProgress < 100) {
                    progressBar.setProgress(newProgress);
                } else {
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                }
            }

        });

        webView.setWebViewClient(new WebViewClient() {

            // Helpers matching the dialog listener shape, so each button resolves the SSL handler.
            private void proceed(SslErrorHandler handler, DialogInterface dialog, int id) {
                handler.proceed();
            }

            private void cancel(SslErrorHandler sslErrorHandler, DialogInterface dialogInterface, int i) {
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onPageFinished(webView, s);

                // Runs after every finished load, including history navigation, so each page gets
                // the script anew.
                String bridgeScript = readBridgeScript();

                // The script is Base64-encoded so quotes and line breaks in it cannot break the
                // JavaScript string literal; the page decodes it with atob and appends it as a
                // script element in head.
                String generatedScript = "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var script = document.createElement('script');" +
                        "script.type = 'text/javascript';" +
                        // Tell the browser to BASE64-decode the string into your script !!!
                        "script.innerHTML = window.atob('" +
                        Base64.encodeToString(bridgeScript.getBytes(), Base64.NO_WRAP) +
                        "');" +
                        "parent.appendChild(script)" +
                        "})()";

                // Loading a javascript: URL runs the snippet in the current page instead of
                // navigating away.
                VerifyCaptchaActivity.this.webView.loadUrl(generatedScript);
            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Asks the user about an invalid certificate: confirm proceeds with the load,
                // while the cancel button or dismissing the dialog cancels it, so every path
                // settles the handler.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                builder.setPositiveButton(R.string.confirm, (dialog, whichButton) -> proceed(sslErrorHandler, dialog, whichButton));
                builder.setOnCancelListener(dialog -> sslErrorHandler.cancel());
                builder.setNegativeButton(R.string.cancel, ((dialog, which) -> {
                    cancel(sslErrorHandler, dialog, which);
                }));
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // Registers the bridge without a namespace, so page script calls its methods by plain name
        // and this activity receives each call as listener.
        webView.addJavascriptObject(new CaptchaJsBridge(this), null);
        webView.getSettings().setDomStorageEnabled(true);

        // Wide viewport with overview mode fits the page to the screen width, and zoom is enabled
        // with on-screen controls.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setBuiltInZoomControls(true);
    }
}
