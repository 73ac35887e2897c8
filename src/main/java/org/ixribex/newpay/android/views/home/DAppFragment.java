/*
 * Shows a web store page inside a bridged WebView and takes the page address from a global
 * configuration that is cached as JSON in preferences. initData loads the cached store URL
 * directly, or asks the view model to fetch the config when nothing is cached; applyGlobalConfig
 * then caches the result, sets a language cookie and loads the page. The clients installed in
 * beforeInit drive the progress bar and the error view, inject a bundled script after each page
 * finishes, and hand non-web links to other apps. Page script calls back through the JavaScript
 * bridge, and requestRoute opens a separate web view screen.
 */
package org.ixribex.newpay.android.views.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.navigation.DAppNavigator;

import app.data.store.AppPreferences;

import org.ixribex.newpay.android.App;
import org.ixribex.newpay.android.data.entity.common.GlobalConfig;
import org.ixribex.newpay.android.data.entity.common.RouteInfo;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.LanguageUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.DappViewModel;
import org.ixribex.newpay.android.viewmodels.DappViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseFragment;
import org.ixribex.newpay.android.views.dapp.DAppInputActivity;
import org.ixribex.newpay.android.views.intro.CaptchaJsBridge;
import org.ixribex.newpay.android.widget.popupwindow.NetworkErrorView;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * Registers itself with CaptchaJsBridge in beforeInit, so calls made from page script arrive at
 * the listener methods below.
 */
public class DAppFragment extends BaseFragment<DappViewModel> implements CaptchaJsBridge.CaptchaJsBridgeListener {
    @BindView(R.id.webView)
    DWebView webView;
    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;
    @BindView(R.id.updateLayout)
    ConstraintLayout updateLayout;

    @BindView(R.id.animationImageView)
    ImageView animationImageView;
    @BindView(R.id.networkErrorView)
    NetworkErrorView networkErrorView;

    @Inject
    DappViewModelFactory viewModelFactory;

    /**
     * Stays null until a config is read from preferences or delivered by the view model; the retry
     * button uses a null or empty value to decide between refetching the config and reloading the
     * page.
     */
    private String storeUrl;
    /**
     * Runtime class name, used as the log tag in requestRoute.
     */
    private final String tag = getClass().getName();

    @Override
    protected int getTitleRes() {
        return R.string.text_dapp;
    }

    @Override
    protected void initData() {

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DappViewModel.class);
        ((DappViewModel) viewModel).onGlobalConfig().observe(this, this::applyGlobalConfig);

        // applyGlobalConfig caches the config as a JSON string under GLOBAL_CONFIG, and a cache
        // hit skips the fetch entirely.
        String data = (String) AppPreferences.getInstance().getParams("GLOBAL_CONFIG", null);
        if (data == null) {
            ((DappViewModel) viewModel).getGlobalConfig();
        } else {

            // Parses the cached JSON back into GlobalConfig; the cookie is set before loadUrl so
            // the first request already carries the language.
            storeUrl = StringUtil.string2Object(data, GlobalConfig.class).getDAppStoreUrl();
            setupCookies(getActivity(), storeUrl);
            webView.loadUrl(storeUrl);
        }
    }


    @Override
    protected void beforeInit() {
        // If no URL is known yet (null or empty), retry refetches the config; otherwise it reloads
        // the known URL. In both cases the error view is then swapped back out for the web view.
        networkErrorView.setOnRetryClickListener(v -> {

            if (TextUtils.isEmpty(storeUrl)) {
                ((DappViewModel) viewModel).getGlobalConfig();
            } else {
                webView.loadUrl(storeUrl);
            }
            webView.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
        });
        searchLayout.setOnClickListener(view -> {
            DAppNavigator.openActivity(getContext(), DAppInputActivity.class);
        });

        // Each load bypasses the WebView cache, so the store page is fetched fresh.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress runs from 0 to 100: below 100 the bar is shown and updated, and at 100
                // it is hidden. The null checks cover callbacks that arrive after unbind has
                // cleared the field.
                if (i < 100) {
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.GONE)
                            progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(i);
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

            }
        });
        webView.setWebViewClient(new WebViewClient() {
            private void proceedSslError(SslErrorHandler handler, DialogInterface dialog, int which) {
                handler.proceed();
            }

            private void cancelSslError(SslErrorHandler handler, DialogInterface dialog, int which) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes, the bundled script is Base64-encoded and run through a
                // javascript: URL. That URL decodes it with atob and appends it as a script
                // element in the head, so quotes or newlines in the script cannot break the string
                // literal it is placed in.
                String script =
                        "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var script = document.createElement('script');" +
                        "script.type = 'text/javascript';" +
                        "script.innerHTML = window.atob('%s');" +
                        "parent.appendChild(script)" +
                        "})()";

                // NO_WRAP keeps the Base64 text on one line, because a line break inside the
                // single-quoted literal would end the JavaScript string.
                String injectScript = String.format(script, Base64.encodeToString(loadInjectedScript().getBytes(), Base64.NO_WRAP));
                webView.loadUrl(injectScript);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failing main-frame request switches to the error view; failed images or
                // scripts within the page leave the page visible.
                if (request.isForMainFrame()) {
                    showNetworkError();
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {

                // The older callback has no request to inspect, so any error it reports switches
                // to the error view.
                showNetworkError();
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The user decides for each error: Confirm proceeds with the load, while Cancel or
                // dismissing the dialog cancels it.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                builder.setPositiveButton(R.string.confirm, (dialog, which) -> proceedSslError(handler, dialog, which));
                builder.setOnCancelListener(dialog -> handler.cancel());
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> cancelSslError(handler, dialog, which));
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    // Empty URLs and http, https and ftp schemes stay inside the WebView. Any
                    // other scheme, e.g. tel:, becomes an ACTION_VIEW intent only when some
                    // activity resolves it; otherwise, or on any exception, returning false lets
                    // the WebView handle it.
                    if (TextUtils.isEmpty(url)) return false;
                    if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                        return false;
                    }
                    Uri uri = Uri.parse(url);
                    LogUtil.d("shouldOverrideUrlLoading:" + uri.toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK lets the activity start from a context that is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (canHandleIntent(intent)) {
                        getContext().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }

                return false;
            }
        });

        // The bridge object is registered without a namespace, so page script calls its methods at
        // the top level and they forward to this fragment's listener methods.
        CaptchaJsBridge captchaJsBridge = new CaptchaJsBridge(this);
        webView.addJavascriptObject(captchaJsBridge, null);

        WebSettings webSettings = webView.getSettings();
        // DOM storage lets pages use localStorage. The wide viewport with overview mode fits wide
        // pages to the screen, and the zoom settings allow both pinch and on-screen zoom controls.
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
    }

    /**
     * Hides the web view and shows the error panel; the retry listener reverses this.
     */
    private void showNetworkError() {
        networkErrorView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void isHumanCallback(Object o, CompletionHandler handler) {

    }


    @Override
    public void requestRoute(Object parameter, CompletionHandler handler) {
        // The parameter is JSON parsed into RouteInfo, and only the page WebView is handled. The
        // boolean cast unboxes, so is_need_authority must be present as a boolean; otherwise a
        // NullPointerException or ClassCastException is thrown.
        RouteInfo info = StringUtil.string2Object(parameter.toString(), RouteInfo.class);
        LogUtil.d(tag, parameter.toString());
        if (info.getPage().equals("WebView")) {
            HashMap<String, Object> params = info.getParams();
            String url = (String) params.get("website");
            String name = (String) params.get("name");
            String icon = (String) params.get("icon");
            boolean isNeedAuth = (boolean) params.get("is_need_authority");

            DAppNavigator.openDAppWebView(context, url, name, icon, isNeedAuth);
        }
    }

    @Override
    public void onRequestSignMessage(Object addressObject, CompletionHandler signTypedData) {

    }

    @Override
    public void onRequestSignTransaction(Object addressObject, CompletionHandler signPersonalMessage) {

    }

    @Override
    public void onRequestPay(Object exchangeObject, CompletionHandler signTransaction) {

    }

    @Override
    public void onRequestProfile(Object eventNameObject, CompletionHandler track) {
    }

    @Override
    public void onRequestProof(Object ibanObject, CompletionHandler disbursement) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dapp;
    }

    /**
     * Caches the config JSON for later launches, then loads its store URL, setting the language
     * cookie first.
     */
    private void applyGlobalConfig(GlobalConfig globalConfig) {
        AppPreferences.getInstance().setParams("GLOBAL_CONFIG",
                StringUtil.object2String(globalConfig));
        storeUrl = globalConfig.getDAppStoreUrl();
        setupCookies(getActivity(), storeUrl);
        webView.loadUrl(storeUrl);

    }

    private void setupCookies(Context context, String url) {
        // A null URL returns early, because there is no address to scope the cookie to.
        if (url == null) {
            return;
        }

        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are cleared before the language cookie is written, and sync pushes the
        // change to storage before the page request goes out.
        cookieManager.removeSessionCookie();
        // Cookie value is language=<code>, with the code derived by LanguageUtils from the saved
        // language setting.
        cookieManager.setCookie(url, String.format("language=%s", LanguageUtils.getLanguage(new AppSettingsRepository(getActivity()).getSharePreferenceLanguageType())));
        CookieSyncManager.getInstance().sync();
    }

    private String loadInjectedScript() {
        // The raw resource is read again for every finished page.
        return readRawResource(context, R.raw.hep);
    }


    private boolean canHandleIntent(final Intent intent) {
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the DEFAULT category,
        // which startActivity needs for an implicit intent; zero matches means starting it would
        // fail.
        List<ResolveInfo> resInfo = App.getAppContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return (resInfo.size() > 0);
    }

    private String readRawResource(Context context, int resId) {

        // Reads the whole resource in a single read sized by available(). On any exception it logs
        // and returns whatever the buffer holds, so an empty resource yields an empty string. The
        // bytes are decoded with the platform default charset.
        byte[] buffer = {};
        try (InputStream is = context.getResources().openRawResource(resId)) {
            int length = is.available();
            buffer = new byte[length];
            int read = is.read(buffer);
            if (read < 1) throw new IOException("Nothing is read.");
        } catch (Exception ex) {
            Log.d("READ_JS_TAG", "Ex", ex);
        }
        return new String(buffer);
    }


}
