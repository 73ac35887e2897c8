/*
 * Hosts a dapp page in a Web3View and routes the page's transaction requests into the wallet's
 * send flow. onCreate reads the URL, title and token decimals from the intent and observes the
 * SendViewModel streams. When the default wallet arrives, onWalletLoaded either loads the page at
 * once or, if the sticky DappEvent supplied a DappInfo with a non-zero openType, downloads and
 * installs an update first. loadDapp configures the web view with chain id, RPC URL and wallet
 * address, works out the URL and sets a language cookie. A send request from the page is kept in
 * pendingTransaction while gas settings are fetched; the gas popup then calls sendTransaction with
 * the password, and the result goes back to the page and into a toast.
 */
package org.ixribex.newpay.android.ui;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.AppConfig;
import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.entity.DappEvent;
import org.ixribex.newpay.android.entity.DappInfo;
import org.ixribex.newpay.android.entity.GasSettings;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.storage.LanguageHelper;
import org.ixribex.newpay.android.ui.callbacks.DappUiCallback;
import org.ixribex.newpay.android.util.AddressFormatter;
import org.ixribex.newpay.android.util.AmountFormatter;
import org.ixribex.newpay.android.util.DappFiles;
import org.ixribex.newpay.android.util.DappUpdater;
import org.ixribex.newpay.android.util.KeyboardUtils;
import org.ixribex.newpay.android.util.LocaleUtils;
import org.ixribex.newpay.android.viewmodel.SendViewModel;
import org.ixribex.newpay.android.viewmodel.ViewModelFactory2;
import org.ixribex.newpay.android.widget.GasSettingsPopup;
import org.ixribex.newpay.android.widget.MoreMenuPopup;
import org.web3j.utils.Numeric;

import trust.core.entity.Address;
import trust.web3.Web3UiListener;
import trust.web3.Web3Transaction;
import trust.web3.Web3View;

/**
 * Implements DappUiCallback so that this activity can be handed to GasSettingsPopup, which calls
 * sendTransaction once the user confirms.
 */
public class DappWebViewActivity extends BaseActivity implements DappUiCallback {

    @Inject
    ViewModelFactory2 viewModelFactory;
    SendViewModel viewModel;

    private Gson gson = new Gson();
    /**
     * Set to this in onCreate so the anonymous listeners below can show toasts.
     */
    private Context context;

    @BindView(R.id.web3view)
    Web3View web3;
    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolFrameLayout)
    FrameLayout toolFrameLayout;
    @BindView(R.id.updateProgressBar)
    ProgressBar updateProgressBar;
    @BindView(R.id.updateLayout)
    ConstraintLayout updateLayout;
    @BindView(R.id.aboutImageView)
    ImageView aboutImageView;
    @BindView(R.id.closeImageView)
    ImageView closeImageView;
    @BindView(R.id.patchLayout)
    LinearLayout patchLayout;
    @BindView(R.id.animationImageView)
    ImageView animationImageView;

    /**
     * Null until the window first gains focus, which is why loadDapp checks it before stopping the
     * animation.
     */
    private AnimationDrawable loadingAnimation;

    private String url;
    private String title;
    /**
     * The last settings accepted by showGasSettings; sendTransaction reads the gas price and gas
     * limit from here.
     */
    private GasSettings gasSettings;
    private Wallet wallet;
    /**
     * The fields of the latest send request from the page, replaced on each new request; value is
     * a hex string and data is hex-encoded call data.
     */
    private Web3Transaction.TransactionFields pendingTransaction;
    private GasSettingsPopup gasSettingsPopup;
    private MoreMenuPopup moreMenuPopup;
    private AlertDialog loadingDialog;
    /**
     * Filled from the sticky DappEvent; stays null when the screen was opened without one, and the
     * page is then loaded from the intent URL.
     */
    private DappInfo dappInfo;
    /**
     * Token decimal places, 18 when the intent has no DECIMALS extra; sendTransaction uses it to
     * scale the amount.
     */
    private int decimals;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to happen before ViewModelProviders reads viewModelFactory below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dapp_webview);

        ButterKnife.bind(this);
        // May be null; loadDapp then derives the URL from dappInfo.
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        decimals = getIntent().getIntExtra("DECIMALS", 18);

        initToolbar();

        context = this;
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SendViewModel.class);

        viewModel.prepare(false);
        // The page is only loaded after this delivers a wallet, because initWeb3 needs
        // wallet.address.
        viewModel.defaultWallet().observe(this, this::onWalletLoaded);
        viewModel.gasSettings().observe(this, this::showGasSettings);
        viewModel.sendResult().observe(this, this::showSentMessage);
        viewModel.networkError().observe(this, this::showNetworkError);
        viewModel.transactionError().observe(this, this::showTransactionError);
        viewModel.progress().observe(this, this::showSendingDialog);
        viewModel.dappInfo().observe(this, this::handleDappInfo);
        viewModel.errorMessage().observe(this, this::showErrorAndExit);

        centerTitle.setText(title);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // An AnimationDrawable can only run once its view is attached to a window, so it is
        // started here rather than in onCreate.
        animationImageView.setBackgroundResource(R.drawable.dapp_loading);
        loadingAnimation = (AnimationDrawable)animationImageView.getBackground();
        loadingAnimation.start();
    }

    private void showErrorAndExit(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void handleDappInfo(DappInfo info) {
        // Only an openType of 0 saves the info and loads the page; any other value shows the
        // network error toast and leaves the page unloaded.
        if (info.openType == 0) {
            viewModel.saveDappInfo(info);
            loadDapp();
        } else {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any sticky DappEvent right away; unregistering in onStop means no
        // events arrive while the screen is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Sticky, so it receives the last DappEvent even if that event was posted before this activity
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DappEvent event) {
        dappInfo = event.info;
    }

    private void initWeb3() {
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false);

        web3.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Values below 100 advance the bar; at 100 the bar is hidden and patchLayout is
                // shown.
                if (newProgress < 100) {
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                    patchLayout.setVisibility(View.VISIBLE);
                }
            }

        });

        web3.setChainId(AppConfig.BLOCKCHEIN_ID);
        web3.setRpcUrl(AppConfig.PROVIDER);
        // wallet.address is dereferenced here, so the wallet has to be loaded before loadDapp
        // runs.
        web3.setWalletAddress(new Address(wallet.address));

        // The hex value is parsed with radix 16 and no 0x prefix; for example "de0b6b3a7640000"
        // gives 10^18. The fetched gas settings arrive later in showGasSettings.
        web3.setOnSendTransactionListener(transactionFields -> {
            pendingTransaction = transactionFields;
            viewModel.fetchGasSettings(wallet.address, pendingTransaction.to, new BigInteger(transactionFields.value, 16),
                    pendingTransaction.data);
        });

        web3.setOnUIChangeListener(new Web3UiListener() {
            @Override
            public void showLoading(String message) {
                showLoadingDialog(true, message);
            }

            @Override
            public void hideLoading() {
                dismissLoadingDialog();
            }

            @Override
            public void hideToolbar() {
                if (toolFrameLayout.getVisibility() == View.VISIBLE) {
                    toolFrameLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void showMenu() {
                showMoreMenu();
            }

            @Override
            public void close() {
                finish();
            }

            @Override
            public String provideWalletAddress() {
                return viewModel.getWalletAddress(wallet);
            }

            @Override
            public void showMessage(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void showError(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public String provideDappPath() {
               return viewModel.getDappPath();
            }
        });
    }

    /**
     * Any open menu is dismissed and replaced, so only one menu is shown at a time.
     */
    private void showMoreMenu() {
        if (moreMenuPopup != null) {
            moreMenuPopup.dismiss();
            moreMenuPopup = null;
        }

        // The about action posts dappInfo as a sticky event for AboutDappActivity to pick up. When
        // dappInfo is null it only closes the menu.
        moreMenuPopup = new MoreMenuPopup(this, dappInfo, () -> {
            if (dappInfo != null) {
                EventBus.getDefault().postSticky(dappInfo);

                Intent intent = new Intent();
                intent.setClass(this, AboutDappActivity.class);
                startActivity(intent);
            }
            moreMenuPopup.dismiss();
        });
        moreMenuPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showTransactionError(Throwable error) {
        dismissDialogs();
        // Reporting the failure through onSendError answers the page's pending request. The toast
        // falls back to a generic text when the message is null.
        web3.onSendError(error.getMessage());
        Toast.makeText(this,
                error.getMessage() == null ? getString(R.string.transaction_error) : error.getMessage(),
                Toast.LENGTH_LONG).show();
    }

    private void showNetworkError(Throwable error) {
        dismissDialogs();
        Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    private void showSentMessage(String message) {
        dismissDialogs();
        // Hands the sendResult message back to the page, which completes its request.
        web3.onSendSuccess(message);
        Toast.makeText(this,  message, Toast.LENGTH_SHORT).show();
    }

    private void dismissDialogs() {
        dismissLoadingDialog();
        if (gasSettingsPopup != null && gasSettingsPopup.isShowing()) {
            // The keyboard opened for the popup's fields is hidden first; the reference is then
            // cleared so a later call does not dismiss it a second time.
            KeyboardUtils.hideKeyboard(gasSettingsPopup.getContentView());
            gasSettingsPopup.dismiss();
            gasSettingsPopup = null;

        }
    }

    private void showGasSettings(GasSettings gasSettings) {
        // Both the settings and a pending request are needed. If either is missing, only the
        // network error toast is shown.
        if (gasSettings != null && pendingTransaction != null) {
            this.gasSettings = gasSettings;
            gasSettingsPopup = null;
            // The popup displays the hex wei value converted with fromWei and calls back into
            // sendTransaction through this.
            gasSettingsPopup = new GasSettingsPopup(this,
                    wallet.address,
                    pendingTransaction.to,
                    AmountFormatter.fromWei(new BigInteger(pendingTransaction.value, 16)) + "",
                    gasSettings, this);
            gasSettingsPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            gasSettingsPopup.setOnDismissListener(() ->
                    KeyboardUtils.hideKeyboard(gasSettingsPopup.getContentView())
            );
        } else {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares loadingDialog with showLoadingDialog, so the sending dialog and the page's loading
     * dialog replace each other. Passing false only dismisses.
     */
    private void showSendingDialog(boolean show) {
        dismissLoadingDialog();
        if (show) {
            loadingDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.title_dialog_sending)
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
            loadingDialog.show();
        }
    }

    private void showLoadingDialog(boolean show, String title) {
        dismissLoadingDialog();
        if (show) {
            loadingDialog = new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
            loadingDialog.show();
        }
    }

    /**
     * Only dismisses; the field keeps the old dialog, and the next show replaces it.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A non-null wallet with dappInfo of non-zero openType runs the update; with openType 0 or no
     * dappInfo the page loads directly. A null wallet does nothing.
     */
    private void onWalletLoaded(Wallet wallet) {
        this.wallet = wallet;
        if (wallet != null && dappInfo != null) {
            if (dappInfo.openType != 0) {
                updateLayout.setVisibility(View.VISIBLE);
                checkForUpdate(dappInfo);
            } else {
                loadDapp();
            }
        } else if (wallet != null) {
            loadDapp();
        }
    }

    private void checkForUpdate(DappInfo info) {
        // Progress of 100 hides the bar. On success the dapp is installed; on failure only a toast
        // appears and the page stays unloaded.
        viewModel.downloadDapp(this, info, new DappUpdater.UpdateListener() {
            @Override
            public void onProgress(int progress) {
                if (progress < 100) {
                    updateProgressBar.setProgress(progress);
                } else {
                    updateProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess() {
                viewModel.installDapp(info);
            }

            @Override
            public void onFailure() {
                Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled() {
                // No action required
            }
        });
    }

    private void loadDapp() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            animationImageView.setVisibility(View.GONE);
        }
        if (updateProgressBar.getVisibility() == View.VISIBLE) {
            updateProgressBar.setVisibility(View.GONE);
        }

        initWeb3();

        if (url == null) {
            if (dappInfo != null && dappInfo.type == 2) {
                url = "file://" + DappFiles.indexPath(dappInfo.bundleId);
            } else if (dappInfo != null && dappInfo.type == 1) {
                url = dappInfo.dappUrl;
            }
        } else {
            if (url.startsWith("/")) {
                url = "file://" + url;
            }
        }

        Log.e("WebViewActivity", "startDapp: " + url);
        // The cookie is set before loadUrl so that the first request already carries it.
        syncCookies(this, url);

        web3.loadUrl(url);
        web3.requestFocus(View.FOCUS_DOWN);
    }

    // Passes the app's language setting to the dapp page as a cookie.
    private void syncCookies(Context ctx, String url) {

        // CookieSyncManager.getInstance throws unless createInstance has run, so this call has to
        // come before the sync below.
        CookieSyncManager.createInstance(ctx);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are cleared and then a single cookie is written for the URL, for example
        // "language=en" when the language code is "en".
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(url, String.format("language=%s", LocaleUtils.getLanguageCode(new LanguageHelper(this).getLanguage())));
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates the page history first and only falls through to the default, which
        // closes the screen, when there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && web3.canGoBack()) {
            web3.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (web3 != null) {
            ((ViewGroup) web3.getParent()).removeView(web3);
            web3.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web3.stopLoading();
            web3.clearHistory();
            web3.removeAllViews();
            web3.destroy();
            web3 = null;
        }
    }

    @OnClick({R.id.aboutImageView})
    public void onAboutImageViewClicked() {
        showMoreMenu();
    }

    @OnClick({R.id.closeImageView})
    public void onCloseImageViewClicked() {
        finish();
    }

    @Override
    public void sendTransaction(String password) {
        // The amount is rebuilt by formatting the hex value with fromWei and parsing that text
        // with toWei at this screen's decimals. A negative result is refused with a toast, and
        // zero is allowed.
        BigInteger value = AmountFormatter.toWei(AmountFormatter.fromWei(new BigInteger(pendingTransaction.value, 16)) + "", decimals);
        if (value.compareTo(BigInteger.ZERO) >= 0) {
            // The recipient is normalized, and the hex call data is turned into bytes for the view
            // model.
            viewModel.sendTransaction(wallet.address, AddressFormatter.normalizeAddress(pendingTransaction.to),
                    value, gasSettings.gasPrice, gasSettings.gasLimit, password, Numeric.hexStringToByteArray(pendingTransaction.data));
        } else {
            Toast.makeText(this, R.string.min_transfer_amount, Toast.LENGTH_SHORT).show();
        }
    }
}
