/*
 * Hosts a web page in a bridged WebView and lets the page's script ask the app for signed profile,
 * payment, proof, message and transaction results. initData reads the title and URL from the
 * launching intent, initWebView configures the view and registers a JsApi object whose callbacks
 * land in the onRequest methods, and loadInitialUrl sets a language cookie before loading. Each
 * request stores its CompletionHandler in a field, starts AuthorizeV2Activity with a request code
 * from 1000 to 1004, and posts the parsed request as a sticky event. onActivityResult maps the
 * request code back to the stored handler and completes it with a success or error result.
 */
package org.ixribex.newpay.android.views.intro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;

import androidx.annotation.RawRes;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.data.store.SessionState;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.App;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthLogin;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthPay;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthProof;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthSignMessage;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthSignTransaction;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.LanguageUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.hep.HepResultUtils;
import org.ixribex.newpay.android.views.authorize.AuthorizeV2Activity;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class DWebActivity extends BaseImplActivity implements JsApi.JsApiListener {

    /**
     * Set by DWebActivity_ViewBinding and set to null in onDestroy once the view has been
     * destroyed.
     */
    @BindView(R.id.webView)
    DWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dweb;
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    /**
     * Page address taken from the URL extra; loadInitialUrl loads nothing while it is null or
     * empty.
     */
    private String url;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("TITLE");
        url = intent.getStringExtra("URL");
        setPageTitle(title);
    }

    @Override
    protected void initWebView() {

        // The session's agent string is appended directly to the engine's default user agent, with
        // no separator added, so a default of "X" and a session value of "Y" give "XY".
        String userAgent = SessionState.getInstance().getCurrentUserAgent();
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + userAgent);
        // 2: do not use the cache
        webView.getSettings().setCacheMode(2);

        // Below 100 the bar shows the load percentage; at 100 the bar is hidden.
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100) {
                    progressBar.setProgress(newProgress);
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        };

        webView.setWebChromeClient(webChromeClient);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // inject the bundled hep script into the page head
                String hepScript =  readHepScript();
                String script = "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var script = document.createElement('script');" +
                        "script.type = 'text/javascript';" +
                        "script.innerHTML = window.atob('" + Base64.encodeToString(hepScript.getBytes(), Base64.NO_WRAP) + "');" +
                        "parent.appendChild(script)" +
                        "})()";
                webView.loadUrl(script);
            }

            // Asks the user whether to continue. Confirming proceeds with the load, while both the
            // cancel button and dismissing the dialog cancel it.
            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                builder.setPositiveButton(R.string.confirm, (dialog, which) -> sslErrorHandler.proceed());
                builder.setOnCancelListener(dialog -> sslErrorHandler.cancel());
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> sslErrorHandler.cancel());
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }

                try {
                    if (url.startsWith("http")
                            || url.startsWith("https")
                            || url.startsWith("ftp")) {
                        return false;
                    }
                    Uri uri = Uri.parse(url);

                    LogUtil.d(uri.toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK is needed because the activity is started through the application
                    // context, not through this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (hasActivityFor(intent)) {
                        App.getAppContext().startActivity(intent);
                        // Closes this screen once the external handler has been started.
                        finish();
                    }

                    return false;
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                    return false;
                }
            }
        };


        webView.setWebViewClient(webViewClient);
        webView.addJavascriptObject(new JsApi(this), null);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setBuiltInZoomControls(true);
    }

    /**
     * True when at least one activity matches the intent under MATCH_DEFAULT_ONLY. The caller
     * starts the intent only in that case, so startActivity has a target.
     */
    private boolean hasActivityFor(Intent intent) {
        final List<ResolveInfo> activities = App.getAppContext().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    /**
     * Reads the whole resource into one buffer sized by available() and decodes it with the
     * platform default charset. Any failure is logged rather than thrown. If opening the resource
     * or sizing the buffer fails, the result is an empty string.
     */
    private String readRawResource(Context context, @RawRes int res) {
        byte[] buffer = new byte[0];
        try (InputStream inputStream = context.getResources().openRawResource(res)) {
            int length = inputStream.available();
            buffer = new byte[length];

            // A single read fills at most the buffer's length. Reading fewer than one byte is
            // turned into an exception so it goes to the same log as other failures.
            final int numRead = inputStream.read(buffer);
            if (numRead < 1){
                throw new IOException("Nothing is read.");
            }

        } catch (Exception e) {
            Log.d("READ_JS_TAG", "Ex", e);
        }
        return new String(buffer);
    }

    private String readHepScript() {
        return readRawResource(context,R.raw.hep);
    }

    /**
     * The cookie is set before loading so the first request to url already carries it.
     */
    @Override
    protected void loadInitialUrl() {
        if (!TextUtils.isEmpty(url)) {
            syncCookies(this, url);
            webView.loadUrl(url);
        }
    }

    /**
     * Clears session cookies, then stores a language=<value> cookie for url. The value is derived
     * from the saved language setting, and sync flushes the cookie store.
     */
    private void syncCookies(Context context, String url) {

        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies left from earlier pages are dropped before the language cookie is added.
        cookieManager.removeSessionCookie();

        cookieManager.setCookie(url, String.format("language=%s", LanguageUtils.getLanguage(new AppSettingsRepository(this).getSharePreferenceLanguageType())));
        CookieSyncManager.getInstance().sync();
    }

    /**
     * One pending handler per request kind. Each is set by its onRequest method and completed in
     * onActivityResult, so a second request of the same kind replaces the first handler.
     */
    private CompletionHandler profileCallback;
    private CompletionHandler payCallback;
    private CompletionHandler proofCallback;
    private CompletionHandler signMessageCallback;
    private CompletionHandler signTransactionCallback;

    private Gson gson = StringUtil.getGson();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without an intent returns here, so no handler is completed and no cancel
        // message is shown.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // A missing ERROR_CODE defaults to 0, which counts as an error. Only the value 1 takes
            // the success path.
            int errorCode = data.getIntExtra("ERROR_CODE", 0);
            String errorMessage = data.getStringExtra("ERROR_MESSAGE");

            // request codes: 1000 profile, 1001 pay, 1002 proof, 1003 sign message, 1004 sign transaction
            if (errorCode != 1) {
                // The error message goes to the handler matching the request code; codes outside
                // 1000 to 1004 are ignored.
                switch (requestCode) {
                    case 1000:
                        profileCallback.complete(HepResultUtils.generateErrorResult(errorMessage));
                        break;
                    case 1001:
                        payCallback.complete(HepResultUtils.generateErrorResult(errorMessage));
                        break;
                    case 1002:
                        proofCallback.complete(HepResultUtils.generateErrorResult(errorMessage));
                        break;
                    case 1003:
                        signMessageCallback.complete(HepResultUtils.generateErrorResult(errorMessage));
                        break;
                    case 1004:
                        signTransactionCallback.complete(HepResultUtils.generateErrorResult(errorMessage));
                        break;
                }
                return;
            }

            // On success, each request code reads its own signed-result extra and passes it to its
            // own handler.
            switch (requestCode) {
                case 1000:
                    String profile = data.getStringExtra("SIGNED_PROFILE");
                    profileCallback.complete(HepResultUtils.generateSuccessResult(profile));
                    break;
                case 1001:
                    String pay = data.getStringExtra("SIGNED_PAY");
                    payCallback.complete(HepResultUtils.generateSuccessResult(pay));
                    break;
                case 1002:
                    String proof = data.getStringExtra("SIGNED_PROOF");
                    proofCallback.complete(HepResultUtils.generateSuccessResult(proof));
                    break;
                case 1003:
                    String signMessage = data.getStringExtra("SIGNED_SIGN_MESSAGE");
                    signMessageCallback.complete(HepResultUtils.generateSuccessResult(signMessage));
                    break;
                case 1004:
                    String signTransaction = data.getStringExtra("SIGNED_SIGN_TRANSACTION");
                    signTransactionCallback.complete(HepResultUtils.generateSuccessResult(signTransaction));
                    break;
            }
        }

        // Reached only when the result carried an intent. A cancelled authorize screen only shows
        // a message and does not complete the stored handler.
        if (resultCode == RESULT_CANCELED) {
            showMessage(R.string.cancel);
        }
    }

    @Override
    protected void onDestroy() {
        // Child views are removed and the WebView destroyed before the base teardown. The field is
        // then nulled so later code cannot reach the destroyed view.
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history and leaves the screen only when there is no
        // page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void requestRoute(Object msg, CompletionHandler<String> handler) {

    }

    @Override
    public void isHumanCallback(Object msg, CompletionHandler<Integer> handler) {

    }

    @Override
    public void onRequestProfile(Object msg, CompletionHandler handler) {

        profileCallback = handler;
        LogUtil.e(msg.toString());
        LogUtil.e(gson.toJson(msg.toString()));

        NewAuthLogin newAuthLogin = gson.fromJson(msg.toString(), NewAuthLogin.class);
        startAuthorizeActivity(1000);

        EventMessage<NewAuthLogin> eventMessage = new EventMessage<>(
                18,
                newAuthLogin
                );
        EventBus.getDefault().postSticky(eventMessage);

    }

    @Override
    public void onRequestPay(Object msg, CompletionHandler handler) {

        payCallback = handler;

        NewAuthPay newAuthPay = gson.fromJson(msg.toString(), NewAuthPay.class);
        startAuthorizeActivity(1001);

        EventMessage<NewAuthPay> eventMessage = new EventMessage<>(
                19,
                newAuthPay
        );
        EventBus.getDefault().postSticky(eventMessage);
    }

    @Override
    public void onRequestProof(Object msg, CompletionHandler handler) {

        proofCallback = handler;

        NewAuthProof newAuthProof = gson.fromJson(msg.toString(), NewAuthProof.class);
        startAuthorizeActivity(1002);

        EventMessage<NewAuthProof> eventMessage = new EventMessage<>(
                20,
                newAuthProof
        );
        EventBus.getDefault().postSticky(eventMessage);
    }

    @Override
    public void onRequestSignMessage(Object msg, CompletionHandler handler) {

        signMessageCallback = handler;

        NewAuthSignMessage newAuthSignMessage = gson.fromJson(msg.toString(), NewAuthSignMessage.class);
        startAuthorizeActivity(1003);

        EventMessage<NewAuthSignMessage> eventMessage = new EventMessage<>(
                21,
                newAuthSignMessage
        );
        EventBus.getDefault().postSticky(eventMessage);
    }

    @Override
    public void onRequestSignTransaction(Object msg, CompletionHandler handler) {

        this.signTransactionCallback = handler;

        NewAuthSignTransaction newAuthSignTransaction = gson.fromJson(msg.toString(), NewAuthSignTransaction.class);
        startAuthorizeActivity(1004);

        EventMessage<NewAuthSignTransaction> eventMessage = new EventMessage<>(
                22,
                newAuthSignTransaction
        );
        EventBus.getDefault().postSticky(eventMessage);
    }

    /**
     * No extras are attached; the request data reaches the authorize screen only through the
     * sticky event posted by the caller.
     */
    private void startAuthorizeActivity(int requestCode) {
        Intent intent = new Intent(this, AuthorizeV2Activity.class);
        startActivityForResult(intent, requestCode);
    }
}
