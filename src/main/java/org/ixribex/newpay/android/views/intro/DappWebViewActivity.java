/*
 * Hosts a DApp page in a Web3View and connects its wallet requests to the user's default wallet.
 * Intent extras supply the URL, title, icon, decimals and authority flag. observeViewModel
 * subscribes to the view model streams, and the default-wallet result starts checkAccessAndLoad,
 * which may show a consent popup and then calls loadDapp. Page requests arrive as JSON through
 * sendMessage or as transactions through the send-transaction listener; each stores pending state,
 * opens a password or confirmation popup, and the view model's result or error goes back to the
 * page under requestInfo's id. File-chooser callbacks are held until onActivityResult delivers the
 * picked content.
 */
package org.ixribex.newpay.android.views.intro;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ServiceWorkerController;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import dapp.OnUIChangeListener;
import app.ui.widget.CancelListener;
import app.ui.widget.PasswordCompleteListener;
import app.navigation.DAppNavigator;
import app.data.store.AppPreferences;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.BaseInfo;
import org.ixribex.newpay.android.data.entity.common.BookMark;
import org.ixribex.newpay.android.data.entity.common.DataInfo;
import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.PreSignTransaction;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.utils.crypto.StructuredDataEncoder;
import org.ixribex.newpay.android.utils.FileUtils;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.LanguageUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.viewmodels.SendViewModel;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.DAppMenuPopup;
import org.ixribex.newpay.android.widget.PasswordConfirmPopup;
import org.ixribex.newpay.android.widget.popupwindow.AuthAddressPopupWindow;
import org.ixribex.newpay.android.widget.popupwindow.NetworkErrorView;
import org.ixribex.newpay.android.widget.popupwindow.PrivacyPopupWindow;
import org.ixribex.newpay.android.widget.popupwindow.SignMessagePopupWindow;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import trust.core.entity.Address;
import trust.web3.Web3View;
import trust.web3.entity.Web3Transaction;

/**
 * The activity is itself the PasswordCompleteListener for the transaction confirmation popup, so
 * onPasswordComplete receives the password typed for a send; message signing uses the separate
 * passwordListener field instead.
 */
@SuppressLint("AddJavascriptInterface")
public class DappWebViewActivity extends BaseImplActivity<SendViewModel>
        implements PasswordCompleteListener {

    /**
     * Request code that ties the chooser started in openImageChooser to the branch in
     * onActivityResult that answers the waiting WebView callback.
     */
    private static final int FILECHOOSER_REQUEST_CODE = 10000;

    @BindView(R.id.toolFrameLayout)
    FrameLayout toolFrameLayout;
    @BindView(R.id.closeImageView)
    ImageView closeImageView;
    @BindView(R.id.animationImageView)
    ImageView animationImageView;
    @BindView(R.id.aboutImageView)
    ImageView aboutImageView;

    @Inject
    SendViewModelFactory viewModelFactory;
    /**
     * Obtained in observeViewModel from the injected factory; every sign, send, gas and bookmark
     * call goes through it.
     */
    SendViewModel viewModel;

    @BindView(R.id.updateLayout)
    ConstraintLayout updateLayout;
    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.networkErrorView)
    NetworkErrorView networkErrorView;
    @BindView(R.id.refreshImageView)
    ImageView refreshImageView;
    @BindView(R.id.web3view)
    Web3View web3;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.patchLayout)
    LinearLayout patchLayout;

    /**
     * DApp address from the "URL" extra; it is the origin reference for access and signing checks,
     * the suffix of the stored consent keys, and what retry, refresh and the menu reload, rather
     * than the page currently shown.
     */
    private String url;
    private String title;
    private String iconUrl;
    /**
     * Token decimals from the "DECIMALS" extra, defaulting to 18; read only by the minimum-amount
     * check in onPasswordComplete.
     */
    private int decimals;
    /**
     * When false, checkAccessAndLoad skips the privacy consent popup even if consent was never
     * stored.
     */
    private boolean needAuthority = true;
    /**
     * Last message parsed in sendMessage; its id routes every response and error back to the page,
     * and its name decides in onPasswordComplete whether a transaction is created.
     */
    private BaseInfo requestInfo;
    /**
     * Transaction awaiting confirmation, filled from a "signTransaction" message or from
     * onSendTransaction; its hex value is parsed in several places, with a null value treated as
     * zero.
     */
    private PreSignTransaction pendingTransaction;
    private Web3Transaction pendingDappTransaction;
    /**
     * Hash to sign for personal, plain and V4 typed messages; passwordListener prefers
     * pendingSignMessage when both are set, and both are cleared after use or cancel.
     */
    private byte[] pendingSignHash;
    /**
     * Raw data string of a "signTypedMessage" request, handed to the view model as text rather
     * than as a precomputed hash.
     */
    private String pendingSignMessage;
    private Wallet wallet;
    private PrivacyPopupWindow checkPopup;
    private AuthAddressPopupWindow accessPopup;
    private PasswordConfirmPopup sendPopup;
    private SignMessagePopupWindow passwordPopup;

    private GasSettings gasSettings;

    private DAppMenuPopup dappInfoPopup;
    /**
     * Path returned by FileUtils.saveWebFavicon for the last received icon; stored with bookmarks.
     */
    private String favicon = "";
    /**
     * Starts as the intent title and is replaced by the page's own title once loading reaches 100
     * percent; used as the bookmark title.
     */
    private String pageTitle = "";

    /**
     * Callback from onShowFileChooser, which expects a Uri array; answered and cleared in
     * handleFileChooserResult.
     */
    private ValueCallback filePathCallback;
    /**
     * Callback from the openFileChooser variants, which expects a single Uri; answered and cleared
     * in onActivityResult.
     */
    private ValueCallback singleFileCallback;

    /**
     * URL of the page actually shown, written by onPageStarted; volatile so requestAccounts and
     * showPasswordPopup read the latest value when comparing it with url's origin.
     */
    private volatile String currentPageUrl;

    @Override
    protected int getToolbarMenuId() {
        return -1;
    }

    @Override
    protected void initViewListeners() {
        // Shows the intent title first; the WebChromeClient swaps in the page title once loading
        // completes.
        setTitleText(title);
        networkErrorView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reverses showNetworkError by making the WebView visible again, then
                // reloads the original url rather than the page that failed.
                web3.setVisibility(View.VISIBLE);
                networkErrorView.setVisibility(View.GONE);
                web3.loadUrl(url);
            }
        });
        refreshImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads url, not currentPageUrl, so any navigation inside the DApp is reset to
                // its start page.
                web3.loadUrl(url);
            }
        });
    }

    @Override
    protected void observeViewModel() {

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SendViewModel.class);
        // The default-wallet stream drives everything else: onWalletLoaded stores the wallet and
        // starts checkAccessAndLoad, so nothing is loaded until it emits.
        viewModel.defaultWallet().observe(this, this::onWalletLoaded);
        // Each gas-settings emission opens the transaction confirmation popup in showSendPopup.
        viewModel.gasSettings().observe(this, this::showSendPopup);
        viewModel.sendTransaction().observe(this, this::sendTransactionResult);
        viewModel.onGasError().observe(this, this::onGasError);
        viewModel.onCreateTransactionError().observe(this, this::onTransactionError);
        // Progress flags are routed through the static forwardProgress helper to showProgress.
        viewModel.progress().observe(this, aBoolean -> forwardProgress(DappWebViewActivity.this, aBoolean));
        viewModel.onSignMessage().observe(this, this::sendSignResult);
        viewModel.onJsBridgeError().observe(this, this::sendJsError);

        viewModel.prepare();
    }

    @Override
    protected int getLayoutId() {
        // Side effect: every call to getLayoutId also sets the global service-worker content and
        // file access flags.
        allowServiceWorkerAccess();
        return R.layout.activity_dapp_webview;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    /**
     * Static helper that takes the activity explicitly and forwards the view model's progress flag
     * to its showProgress.
     */
    private static void forwardProgress(DappWebViewActivity dappBrowserFragment, boolean aBoolean) {
        dappBrowserFragment.showProgress(aBoolean);
    }

    @Override
    protected void readIntentExtras() {
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        pageTitle = title;
        iconUrl = getIntent().getStringExtra("EXTRA_ICON_URL");
        decimals = getIntent().getIntExtra("DECIMALS", 18);
        // Defaults to true, so the consent popup appears unless the caller opts out.
        needAuthority = getIntent().getBooleanExtra("EXTRA_NEED_AUTHORITY", true);
    }

    private void sendJsError(Throwable throwable) {
        // JS bridge errors are reported under the last request id; with no message received yet
        // there is no id and the error is dropped.
        if (requestInfo == null)
            return;
        web3.sendError(requestInfo.getId(), throwable.getMessage());
    }

    private void sendSignResult(String s) {
        // Passes the signature string from the view model to the page under the current request
        // id.
        web3.sendResponse(requestInfo.getId(), s);
    }

    private void sendTransactionResult(String s) {
        // Popups are closed before the null check so the UI resets even when there is no request
        // to answer.
        dismissAllPopups();
        if (requestInfo == null)
            return;
        web3.sendResponse(requestInfo.getId(), s);
    }

    private void onWalletLoaded(Wallet wallet) {
        // The wallet must be set before loadDapp, because setupWebView passes wallet.address to
        // the Web3View and the stored flags use it as their key prefix.
        this.wallet = wallet;
        checkAccessAndLoad();
    }

    private void openImageChooser() {
        // ACTION_GET_CONTENT with the openable category and a wildcard type lets the user pick any
        // openable file, whatever the chooser title says.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILECHOOSER_REQUEST_CODE);
    }

    private void loadDapp() {
        // Order matters: the clients and wallet are configured first, currentPageUrl is seeded
        // with url so origin checks pass before the first onPageStarted, and the language cookie
        // is set before the first request.
        setupWebView();
        currentPageUrl = url;
        syncCookies(context, url);
        web3.loadUrl(url);
    }

    private static String originOf(String pageUrl) {
        if (pageUrl == null) return null;
        Uri uri = Uri.parse(pageUrl);
        if (uri.getScheme() == null || uri.getHost() == null) return null;
        return uri.getScheme().toLowerCase() + "://" + uri.getHost().toLowerCase()
                + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
    }

    @SuppressLint("CheckResult")
    private void requestAccounts() {
        // The address is returned without a prompt only when the page is still on the DApp's
        // origin and this wallet approved this exact url before; the key is the wallet address,
        // "_ACCESS_FLAG_ADDRESS_" and the full url.
        String dappOrigin = originOf(url);
        boolean sameOrigin = dappOrigin != null && dappOrigin.equals(originOf(currentPageUrl));
        boolean flag = sameOrigin && (boolean) AppPreferences.getInstance().getParams(String.format("%s_ACCESS_FLAG_ADDRESS_%s", wallet.address, url), false);
        if (flag) {
            web3.sendResponse(requestInfo.getId(), wallet.address);
        } else {
            // The popup is posted to the UI thread; cancelling only dismisses it and sends nothing
            // to the page.
            runAccessPopup(new AuthAddressPopupWindow.ConfirmListener() {
                @Override
                public void cancel() {
                    accessPopup.dismiss();
                }

                @Override
                public void confirm() {
                    // Approval is remembered only when the request came from the DApp's own
                    // origin; approving on another origin answers once without storing.
                    if (sameOrigin) {
                        AppPreferences.getInstance().setParams(String.format("%s_ACCESS_FLAG_ADDRESS_%s", wallet.address, url), true);
                    }
                    accessPopup.dismiss();
                    web3.sendResponse(requestInfo.getId(), wallet.address);
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        DappWebViewActivity activity = DappWebViewActivity.this;
        web3.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // Below 100 the bar shows the progress; at 100 it is hidden, patchLayout is
                    // revealed, and a non-empty page title replaces the toolbar title and
                    // pageTitle.
                    if (newProgress < 100) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        patchLayout.setVisibility(View.VISIBLE);
                        String title = view.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            pageTitle = title;
                            setTitleText(title);
                        }
                    }
                }
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                // The saved favicon path is later stored by addBookMark.
                favicon = FileUtils.saveWebFavicon(icon);
                LogUtil.d("WebViewActivity", "favicon:" + favicon);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer filePathCallback later,
                // which handleFileChooserResult does.
                DappWebViewActivity.this.filePathCallback = filePathCallback;
                openImageChooser();
                return true;
            }

            // These variants carry no override annotation; both store the single-URI callback that
            // onActivityResult answers.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                singleFileCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                singleFileCallback = uploadMsg;
                openImageChooser();
            }
        });
        web3.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                // Only main-frame failures switch to the error view; failed subresources leave the
                // page shown.
                if (request.isForMainFrame()) {
                    showNetworkError();
                }

                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records each navigation start so the origin checks in requestAccounts and
                // showPasswordPopup see the current page.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // http and https links load in the same WebView; any other scheme returns true
                    // without loading, so it is consumed, and an exception such as a null url
                    // returns false for default handling.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                // This older callback shows the error view for any reported error, with no
                // main-frame check.
                showNetworkError();

                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Chain id, RPC URL and wallet address are set here, before loadDapp calls loadUrl.
        web3.setChainId(AppConstants.CURRENT_CHAIN_ID);
        web3.setRpcUrl(AppConstants.CURRENT_CORS_RPC);
        web3.setWalletAddress(new Address(wallet.address));

        // Transactions sent through this listener go to onSendTransaction, not through
        // sendMessage.
        web3.setOnSendTransactionListener(transactionMap -> onSendTransaction(transactionMap));
        web3.setOnUIChangeListener(new OnUIChangeListener() {
            @Override
            public void closeDapp() {
                activity.finish();
            }

            @Override
            public String getCurrentLanguage() {
                return viewModel.getCurrentLanguage();
            }

            @Override
            public String getWalletAmount() {
                // Returns the view model's cached balance for the wallet without lifecycle
                // observation.
                return viewModel.getCacheBalanceWithoutLifecycle(wallet);
            }

            @Override
            public void hideLoading() {
                dismissLoadingDialog();
            }

            @Override
            public void hideNavbar() {
                // Only hides the tool bar; nothing in this class shows it again.
                if (toolFrameLayout.getVisibility() == View.VISIBLE) {
                    toolFrameLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void routeOpenView(String s) {
            }

            @Override
            public void sendMessage(String message) {
                // requestInfo is replaced before the name check, so even a nameless message
                // changes the id used by later responses.
                requestInfo = StringUtil.string2Object(message, BaseInfo.class);
                LogUtil.moreDebug("WebViewActivity", message);
                String name = requestInfo.getName();
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                switch (name) {
                    case "signTransaction":
                        // The value is hex with an optional 0x prefix: "0x2386f26fc10000" is
                        // cleaned to "2386f26fc10000" and parsed as 10000000000000000, while a
                        // null value becomes zero. The gas-settings result continues in
                        // showSendPopup.
                        pendingTransaction = StringUtil.string2Object(StringUtil.object2String(requestInfo.getObject()), PreSignTransaction.class);
                        viewModel.getGasSettings(
                                pendingTransaction.getFrom(), pendingTransaction.getTo(),
                                pendingTransaction.getValue() != null
                                        ? new BigInteger(Numeric.cleanHexPrefix(pendingTransaction.getValue()), 16)
                                        : BigInteger.ZERO,
                                pendingTransaction.getData());
                        break;
                    case "signTypedMessage":
                        // The raw data string is kept in pendingSignMessage and signed as text;
                        // pendingSignHash is not set here.
                        DataInfo dataInfo = StringUtil.string2Object(StringUtil.object2String(requestInfo.getObject()), DataInfo.class);
                        pendingSignMessage = dataInfo.getData();
                        requestSignPassword(dataInfo);
                        break;
                    case "signPersonalMessage":
                    case "signMessage":
                        DataInfo personalMessageInfo = StringUtil.string2Object(StringUtil.object2String(requestInfo.getObject()), DataInfo.class);
                        // The hex payload is decoded to bytes, which are hashed with web3j's
                        // Ethereum message prefix; the popup shows the same bytes decoded as text
                        // with the default charset, so "0x6869" becomes bytes 0x68 0x69 and is
                        // shown as "hi".
                        byte[] messageBytes = Numeric.hexStringToByteArray(personalMessageInfo.getData());
                        String plainMessage = new String(messageBytes);
                        pendingSignHash = Sign.getEthereumMessageHash(messageBytes);
                        personalMessageInfo.setData(plainMessage);
                        requestSignPassword(personalMessageInfo);
                        break;
                    case "signTypedMessageV4":
                        DataInfo typedDataInfo = StringUtil.string2Object(StringUtil.object2String(requestInfo.getObject()), DataInfo.class);
                        String data = typedDataInfo.getData();

                        // StructuredDataEncoder hashes the V4 typed data, and only that hash is
                        // signed; the popup shows the raw data string.
                        StructuredDataEncoder encoder = new StructuredDataEncoder(data);
                        pendingSignHash = encoder.hashStructuredData();
                        requestSignPassword(typedDataInfo);
                        break;
                    case "requestAccounts":
                        requestAccounts();
                        break;
                }
            }

            @Override
            public void showDappInfo() {
                showDappMenuPopup();
            }

            @Override
            public void showFail(String s) {
                // Both failure and success messages appear only as a short toast.
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void showLoading(String s) {
                showLoadingDialog(true, s);
            }

            @Override
            public void showSuccess(String s) {
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void runAccessPopup(AuthAddressPopupWindow.ConfirmListener listener) {
        // Popup display is posted to the UI thread.
        runOnUiThread(() -> showAccessPopup(listener));
    }

    private void showDappMenuPopup() {

        // Any open menu is dismissed and replaced, so only one is shown at a time.
        if (dappInfoPopup != null) {
            dappInfoPopup.dismiss();
            dappInfoPopup = null;
        }
        dappInfoPopup = new DAppMenuPopup(context, new DAppMenuPopup.DAppMenuListener() {
            @Override
            public void addBookMark() {
                BookMark bookMark = new BookMark(url, pageTitle, favicon, System.currentTimeMillis());
                // The success toast appears only when addBookMark returns true; a false result
                // shows nothing.
                if (viewModel.addBookMark(bookMark)) {
                    showToast(R.string.add_bookmark_success);
                }
            }

            @Override
            public void copyDAppLink() {
                StringUtil.copyContent(context, url);
            }

            @Override
            public void openDAppInBrowser() {
                DAppNavigator.openInExternalBrowser(context, url);
            }

            @Override
            public void refreshDApp() {
                web3.loadUrl(url);
            }
        });
        dappInfoPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showCheckPopup(PrivacyPopupWindow.ConfirmListener listener) {

        // Without the root view no popup appears and the DApp is not loaded.
        if (rootView == null) return;
        // Falls back to the url when the intent gave no title.
        String name = title;
        if (name == null) {
            name = url;
        }
        checkPopup = new PrivacyPopupWindow(this, listener, name, iconUrl);
        checkPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void requestSignPassword(DataInfo data) {
        // Popup display is posted to the UI thread.
        runOnUiThread(() -> showPasswordPopup(data));
    }

    private void checkAccessAndLoad() {
        // Hides the update progress bar once the wallet has loaded.
        if (updateProgressBar.getVisibility() == View.VISIBLE) {
            updateProgressBar.setVisibility(View.GONE);
        }

        // Consent is keyed by wallet address and url; the popup appears only when no consent is
        // stored and needAuthority is true.
        boolean flag = (boolean) AppPreferences.getInstance().getParams(String.format("%s_ACCESS_FLAG_CHECKED_%s", wallet.address, url), false);
        if (!flag && needAuthority) {
            showCheckPopup(new PrivacyPopupWindow.ConfirmListener() {
                @Override
                public void cancel() {
                    // Cancelling consent closes the whole activity.
                    checkPopup.dismiss();
                    finish();
                }

                @Override
                public void confirm() {
                    // Consent is stored only when the checkbox is ticked; confirming without it
                    // loads once and asks again next time.
                    if (checkPopup.isChecked()) {
                        AppPreferences.getInstance().setParams(String.format("%s_ACCESS_FLAG_CHECKED_%s", wallet.address, url), true);
                    }
                    checkPopup.dismiss();
                    loadDapp();
                }
            });
        } else {
            loadDapp();
        }
    }

    // Passes the app's selected language to the DApp page as a cookie.
    private void syncCookies(Context context, String url) {
        // Session cookies are removed before the language cookie is set for the DApp url, and the
        // final sync flushes the change; the language comes from the stored language type.
        CookieSyncManager.createInstance(context);
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        instance.removeSessionCookie();

        AppSettingsRepository appSettingsRepository = new AppSettingsRepository(this);
        String language = LanguageUtils.getLanguage(appSettingsRepository.getSharePreferenceLanguageType());

        instance.setCookie(url, String.format("language=%s", language));
        CookieSyncManager.getInstance().sync();
    }

    @OnClick(R.id.closeImageView)
    public void onCloseImageViewClicked() {
        finish();
    }

    private void dismissLoadingDialog() {
        // Dismisses the loading dialog only when it exists and is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void dismissAllPopups() {
        dismissLoadingDialog();
        // Only the send popup is dismissed and dropped; the message-sign popup is left as is.
        if (sendPopup != null && sendPopup.isShowing()) {
            sendPopup.dismiss();
            sendPopup = null;
        }
    }

    private void allowServiceWorkerAccess() {
        ServiceWorkerController controller = ServiceWorkerController.getInstance();
        // These are global service-worker settings for the whole app, not per WebView.
        controller.getServiceWorkerWebSettings().setAllowContentAccess(true);
        controller.getServiceWorkerWebSettings().setAllowFileAccess(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView history; only on the first page does the default key
            // handling run.
            if (web3.canGoBack()) {
                web3.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void hideKeyboardOnDismiss() {
        // Runs as the send popup's dismiss listener and reads sendPopup's content view.
        KeyboardUtils.hideKeyboard(sendPopup.getContentView());
    }

    private void onSendTransaction(Web3Transaction transaction) {
        pendingDappTransaction = transaction;
        // The Web3Transaction value is parsed as plain hex, so "de0b6b3a7640000" gives 10^18; the
        // PreSignTransaction copy is what showSendPopup and onPasswordComplete read.
        pendingTransaction = new PreSignTransaction(transaction.gasLimit, transaction.value, wallet.address, transaction.to, transaction.data);
        viewModel.getGasSettings(
                wallet.address, transaction.to,
                new BigInteger(pendingDappTransaction.value, 16),
                pendingDappTransaction.data);
    }

    private void showAccessPopup(AuthAddressPopupWindow.ConfirmListener listener) {

        // Same title and url fallbacks as showCheckPopup.
        if (rootView == null) return;
        String name = title;
        if (name == null) {
            name = url;
        }
        accessPopup = new AuthAddressPopupWindow(context, listener, name, iconUrl);
        accessPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A text message is preferred over a hash; each is cleared after it is handed to the view
     * model so one password signs one request, and the signature returns through onSignMessage.
     */
    private final PasswordCompleteListener passwordListener = password -> {
        if (pendingSignMessage != null) {
            viewModel.signMessage(wallet.address, password, pendingSignMessage);
            pendingSignMessage = null;
        } else if (pendingSignHash != null) {
            viewModel.signMessage(wallet.address, password, pendingSignHash);
            pendingSignHash = null;
        }
    };

    /**
     * Shared by the sign and send popups: clears both signing values and reports "User Cancel" to
     * the page under the current id.
     */
    private final CancelListener cancelListener = () -> {
        pendingSignMessage = null;
        pendingSignHash = null;
        web3.sendError(requestInfo.getId(), "User Cancel");
    };

    private void showPasswordPopup(DataInfo data) {

        if (rootView == null) return;
        String name = title;
        if (name == null) {
            name = url;
        }
        String icon = iconUrl;
        String dappOrigin = originOf(url);
        // Once the shown page has left the DApp's origin, the popup names the current page URL and
        // drops the intent icon instead of showing the DApp's title and icon.
        if (dappOrigin == null || !dappOrigin.equals(originOf(currentPageUrl))) {
            name = currentPageUrl;
            icon = null;
        }
        // The wallet address is converted by AddressUtil for display; data is plain text for
        // personal messages and the raw data string for typed ones.
        passwordPopup = new SignMessagePopupWindow(context, passwordListener,
                name,
                icon,
                AddressUtil.ethAddress2NewAddress(wallet.address),
                data.getData());
        passwordPopup.setOnCancelPasswordListener(cancelListener);
        passwordPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showNetworkError() {
        // Swaps the WebView for the error view; the retry listener swaps them back.
        networkErrorView.setVisibility(View.VISIBLE);
        web3.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILECHOOSER_REQUEST_CODE) {
            // With no callback waiting, there is nothing to answer.
            if (singleFileCallback == null && filePathCallback == null) {
                return;
            }

            // The URI is null when the chooser was cancelled or returned no intent.
            Uri result = (intent == null || resultCode != RESULT_OK)
                    ? null
                    : intent.getData();

            // The array callback takes precedence and is answered in handleFileChooserResult.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (singleFileCallback != null) {
                singleFileCallback.onReceiveValue(result);
                singleFileCallback = null;
            }
        } else {
            // Any other request code answers a waiting callback with null, so the page is not left
            // waiting on it.
            if (singleFileCallback != null) {
                singleFileCallback.onReceiveValue(null);
                singleFileCallback = null;
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Multi-select clip items are collected first, but a non-null data string replaces them
        // with a single URI; a result with two clip items and a data string therefore yields a
        // one-element array. A cancel or a missing intent yields null.
        if (requestCode == FILECHOOSER_REQUEST_CODE
                && filePathCallback != null) {
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri[] dataUris;
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        dataUris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            dataUris[i] = uri;
                        }
                    } else {
                        dataUris = null;
                    }
                    if (dataString != null) {
                        dataUris = new Uri[]{Uri.parse(dataString)};
                    }
                    results = dataUris;
                }
            }

            // The callback is answered once and then cleared.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    private void onGasError(Throwable throwable) {
        dismissAllPopups();
        // Both the toast and the page error use the cause's message, so errors posted to
        // onGasError are expected to carry a cause.
        Toast.makeText(this, throwable.getCause().getMessage(), Toast.LENGTH_SHORT).show();
        if (requestInfo == null)
            return;
        web3.sendError(requestInfo.getId(), throwable.getCause().getMessage());
    }

    private void showSendPopup(GasSettings gasSettings) {
        // Without gas settings or a pending transaction, only a timeout toast appears and nothing
        // is sent to the page.
        if (gasSettings == null || pendingTransaction == null) {
            Toast.makeText(this, R.string.network_timeout, Toast.LENGTH_SHORT).show();
            return;
        }

        this.gasSettings = gasSettings;
        sendPopup = null;
        // The popup shows the destination and the value converted from wei by
        // TokenBalanceUtil.weiToNEW; this activity is the password listener, so confirming calls
        // onPasswordComplete.
        sendPopup = new PasswordConfirmPopup(this,
                wallet.address,
                pendingTransaction.getTo(),
                String.valueOf(TokenBalanceUtil.weiToNEW(
                        pendingTransaction.getValue() != null
                                ? new BigInteger(Numeric.cleanHexPrefix(pendingTransaction.getValue()), 16)
                                : BigInteger.ZERO)),
                gasSettings,
                this);
        // The popup drops down from the toolbar; cancelling uses the shared cancelListener and
        // dismissal hides the keyboard.
        sendPopup.showAsDropDown(toolbar, 0, 0, Gravity.BOTTOM);
        sendPopup.setOnCancelPasswordListener(cancelListener);
        sendPopup.setOnDismissListener(this::hideKeyboardOnDismiss);
    }

    @Override
    public void onPasswordComplete(String password) {
        // The value is converted from wei by weiToNEW and back to subunits with baseToSubunit at
        // decimals; only a result below zero shows the minimum-amount toast and stops.
        if (BigInteger.ZERO.compareTo(TokenBalanceUtil.baseToSubunit(
                String.valueOf(TokenBalanceUtil.weiToNEW(
                        new BigInteger(pendingTransaction.getValue() != null ? Numeric.cleanHexPrefix(pendingTransaction.getValue()) : "0", 16))), decimals)) > 0) {
            Toast.makeText(this, R.string.min_transfer_amount, Toast.LENGTH_SHORT).show();
            return;
        }
        // A transaction is created only when the last page message was named "signTransaction" or
        // "sendTransaction"; hex data is decoded to bytes, null stays null, and the result returns
        // through sendTransactionResult.
        if (requestInfo.getName().equals("signTransaction") || requestInfo.getName().equals("sendTransaction")) {
            viewModel.createTransaction(
                    pendingTransaction.getFrom(), pendingTransaction.getTo(),
                    pendingTransaction.getValue() != null
                            ? new BigInteger(Numeric.cleanHexPrefix(pendingTransaction.getValue()), 16)
                            : BigInteger.ZERO,
                    gasSettings.gasPrice, gasSettings.gasLimit, password,
                    pendingTransaction.getData() == null ? null : Numeric.hexStringToByteArray(pendingTransaction.getData()));
        }
    }

    private void onTransactionError(Throwable throwable) {
        // Popups close first; without a request id neither the page error nor the toast is
        // produced, and the toast falls back to a generic string when the message is null.
        dismissAllPopups();
        if (requestInfo == null)
            return;
        web3.sendError(requestInfo.getId(), throwable.getMessage());
        Toast.makeText(this,
                throwable.getMessage() == null
                        ? getString(R.string.transaction_error)
                        : throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves like back, finishing the activity when the WebView has
        // no history.
        if (item.getItemId() == android.R.id.home) {
            if (web3.canGoBack()) {
                web3.goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.aboutImageView)
    public void onAboutImageViewClicked() {
        showDappMenuPopup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent, blanked, stopped, cleared and destroyed, and
        // the field is nulled so later null checks skip it.
        if (web3 != null) {
            ViewGroup parent = (ViewGroup) web3.getParent();
            parent.removeView(web3);
            web3.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web3.stopLoading();
            web3.clearHistory();
            web3.removeAllViews();
            web3.destroy();
            web3 = null;
        }
    }
}
