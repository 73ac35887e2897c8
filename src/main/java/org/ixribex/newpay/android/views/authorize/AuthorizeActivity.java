/*
 * Handles an authorization request that another app sends for a result. It checks the calling
 * package and the request signature against the app profile the view model fetches, then has the
 * user enter a password so the view model signs a fresh nonce for the current address. Control
 * moves through LiveData observers registered in onCreate: parseIntent starts the app-info fetch,
 * handleThirdAppInfo verifies the request and enables the button, onResume loads the address and
 * local profile, and handleSignature routes by action to pushOrder or finishWithProfile. Every
 * exit this code makes sets RESULT_OK, so the caller reads the ERROR_CODE extra, where 1 marks
 * success.
 */
package org.ixribex.newpay.android.views.authorize;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import flow.NewIdFlow;

import org.ixribex.newpay.android.data.entity.common.DAppProfile;
import org.ixribex.newpay.android.data.entity.common.ErrorEnvelope;
import org.ixribex.newpay.android.data.entity.common.Order;
import org.ixribex.newpay.android.data.entity.common.SigMessage;
import org.ixribex.newpay.android.data.entity.request.PushOrderParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.ToastUtil;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.base.BaseActivity;
import org.ixribex.newpay.android.widget.AuthorizePopupWindow;
import org.ixribex.newpay.android.widget.ConfirmDialog2;
import org.web3j.crypto.ECDSASignature;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import app.ui.widget.PasswordCompleteListener;

/**
 * Implements PasswordCompleteListener, and onPasswordComplete is where signing begins.
 */
public class AuthorizeActivity extends BaseActivity implements PasswordCompleteListener {
    private String TAG = AuthorizeActivity.class.getSimpleName();
    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.authorizeButton)
    Button authorizeButton;
    @BindView(R.id.cancelButton)
    Button cancelButton;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.appLogo)
    ImageView appLogoImageView;
    @BindView(R.id.appName)
    TextView appNameTextView;
    @BindView(R.id.authTitle)
    TextView authTitleTextView;
    @BindView(R.id.authContent)
    TextView authContentTextView;

    private Unbinder unbinder;
    /**
     * Package name of the calling app, compared with the package name in the fetched app profile.
     */
    private String bundleSource;
    private String action;
    private int protocolVersion;
    private String content;
    private String appId;
    private String authContentText;
    /**
     * A new value is drawn for each password entry; it is passed to viewModel.signMessage and
     * echoed back in signedMessage.
     */
    private String nonce;

    /**
     * Parsed from the SIGNATURE extra. Its message, signR and signS are checked against the app's
     * public key, and for PUSH_ORDER its message holds the order list.
     */
    private SigMessage sigMessage;
    /**
     * This user's signature, built from the r and s of the signature data the view model returns.
     */
    private SigMessage signedMessage;
    /**
     * Stays -1 unless the SCOPE extra supplies a value, and only 1 makes finishWithProfile return
     * data.
     */
    private int scope = -1;

    @Inject
    ProfileViewModeFactory viewModelFactory;
    private ProfileViewModel viewModel;
    private Context context = this;
    private AlertDialog progressDialog;
    private AuthorizePopupWindow authPopup;
    private String currentAddress;
    private DAppProfile dAppProfile;

    Gson gson;
    private String cacheBalance;
    private ProfileInfo profileInfo;
    private Sign.SignatureData signatureData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory is set before the view model is
        // created below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_authorize);
        unbinder = ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ProfileViewModel.class);

        toolbar();

        gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();

        // Observers are registered before parseIntent, so the result of the fetch it starts has
        // somewhere to land.
        viewModel.onCurrentAddress().observe(this, this::handleCurrentAddress);
        viewModel.onSignMessage().observe(this, this::handleSignature);
        viewModel.onLocaleProfile().observe(this, this::setProfileInfo);
        viewModel.fetchError().observe(this, this::handleFetchError);
        viewModel.onThirdAppInfo().observe(this, this::handleThirdAppInfo);
        viewModel.onThirdAppError().observe(this, this::handleThirdAppError);
        viewModel.signError().observe(this, this::handleSignError);
        viewModel.progress().observe(this, this::handleProgress);
        viewModel.error().observe(this, this::handleError);
        viewModel.onPushOrder().observe(this, this::handlePushOrderResponse);
        viewModel.onCommonError().observe(this, this::handleCommonError);

        viewModel.onCacheBalance().observe(this, this::setCacheBalance);

        // The button stays disabled until handleThirdAppInfo has accepted the calling app.
        ButtonUtil.buttonToggle(authorizeButton, false, R.string.verify_third_app);

        parseIntent();
    }

    private void handleCommonError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()));
        finishWithError(1000, throwable.getMessage());
    }

    private void handleCurrentAddress(String currentAddress) {
        // Without a current address there is nothing to sign with, so the user is sent to the
        // welcome screen and the request ends with 110.
        if (currentAddress == null) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finishWithError(110, null);
            return;
        }
        this.currentAddress = currentAddress;
        // The profile arrives in setProfileInfo and later decides whether authorizing first needs
        // a new id.
        viewModel.getCacheBalance(this.currentAddress);
        viewModel.getLocalProfile(this.currentAddress);
    }

    private void handleError(Throwable error) {
        finishWithError(1000, error.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
        viewModel.onCleared();
    }

    @Override
    public void onPasswordComplete(String password) {
        showProgressDialog();

        // Each attempt gets its own nonce, so a retry after a wrong password signs a different
        // value.
        nonce = StringUtil.getNonce();

        viewModel.signMessage(currentAddress, password, nonce);
    }

    private void setProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    /**
     * Fetch errors only close the progress dialog, and the activity stays open.
     */
    private void handleFetchError(Throwable throwable) {
        dismissProgressDialog();
    }

    private void handleProgress(boolean progress) {
        if (progress) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    private void handlePushOrderResponse(BaseResponse baseResponse) {
        // A server errorCode of 1 is passed on as success with ERROR_CODE 1 and no other extras.
        // Any other code becomes 1000 with the server's message.
        if (baseResponse.errorCode == 1) {
            finishWithResult(null);
        } else {
            finishWithError(1000, baseResponse.errorMessage);
        }
    }

    private void handleSignError(Throwable throwable) {
        // A signing failure is reported as a wrong password and both dialogs close, leaving the
        // activity open so the user can try again.
        ToastUtil.showNormalToast(this, StringUtil.getString(R.string.password_error));
        dismissAllDialogs();
    }

    private void handleSignature(Sign.SignatureData data) {
        dismissAllDialogs();

        this.signatureData = data;
        // Only r and s are kept, as 0x-prefixed hex, together with the nonce that was signed. v is
        // not included.
        signedMessage = new SigMessage(
                Numeric.toHexString(signatureData.getR()),
                Numeric.toHexString(signatureData.getS()),
                nonce
        );

        // Any other action does nothing further, so the activity stays open after signing.
        switch (action) {
            case "PUSH_ORDER":
                pushOrder();
                break;
            case "REQUEST_PROFILE":
                finishWithProfile();
                break;
            default:
        }
    }

    private void handleThirdAppError(Throwable throwable) {
        finishWithError(1000, throwable.getMessage());
    }

    private void handleThirdAppInfo(DAppProfile dAppProfile) {
        // Checks run in order. A missing profile or a calling package that differs from the
        // registered package name ends with 107. A request signature that does not recover to the
        // app's public key ends with 103.
        this.dAppProfile = dAppProfile;

        if (dAppProfile == null) {
            finishWithError(107, null);
            return;
        }
        if (!bundleSource.equals(this.dAppProfile.packageName)) {
            finishWithError(107, null);
            return;
        }
        if (!verifyThirdAppSignature()) {
            finishWithError(103, null);
            return;
        }

        //load app icon
        Picasso.get().load(this.dAppProfile.appIcon).into(appLogoImageView);
        appNameTextView.setText(this.dAppProfile.appName);

        // Default label, which both known actions replace with the confirm label.
        String buttonText = getString(R.string.authorize);
        switch (action) {
            case "REQUEST_PROFILE":
                authTitleTextView.setText(R.string.text_auth_title_login);
                authContentTextView.setText(R.string.text_auth_content_login);
                authContentText = getString(R.string.text_auth_content_login);
                buttonText = getString(R.string.confirm);
                break;
            case "PUSH_ORDER":
                authTitleTextView.setText(R.string.text_auth_title_place_order);
                // Orders show no content line on screen, but authContentText still feeds the popup
                // text.
                authContentTextView.setVisibility(View.GONE);
                authContentText = getString(R.string.text_auth_place_order);
                buttonText = getString(R.string.confirm);
                break;
            default:
        }
        ButtonUtil.buttonToggle(authorizeButton, true, buttonText);
    }

    private void pushOrder() {

        if (TextUtils.isEmpty(sigMessage.message)) {
            finishWithError(108, null);
        }

        // An anonymous TypeToken subclass keeps the generic ArrayList<Order> type, so Gson builds
        // Order objects rather than maps.
        Type type = new TypeToken<ArrayList<Order>>() {
        }.getType();
        ArrayList<Order> orders;
        try {
            orders = gson.fromJson(sigMessage.message, type);
        } catch (JsonParseException e) {
            finishWithError(108, null);
            return;
        }

        // A null or empty list ends with 108. Otherwise every order's buyerNewid must equal the
        // user's newid: with two orders where the second names another id, the loop stops there
        // and the request ends with 109.
        if (orders == null || orders.size() == 0) {
            finishWithError(108, null);
        } else {
            boolean ok = true;
            for (Order order : orders) {
                if (order.buyerNewid == null || !order.buyerNewid.equals(profileInfo.newid)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                // Sends the user's newid, the app id, this user's signature and the app's signed
                // request. The reply arrives in handlePushOrderResponse.
                PushOrderParams orderParams = new PushOrderParams(profileInfo.newid, appId, signedMessage, sigMessage);
                Log.e(TAG, orderParams.toString());
                viewModel.pushOrder(orderParams);
            } else {
                finishWithError(109, null);
            }
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();

        // getCallingPackage only reports a package when this activity was started for a result,
        // and an empty value ends with 102.
        bundleSource = getCallingPackage();
        if (TextUtils.isEmpty(bundleSource)) {
            finishWithError(102, null);
        }
        // A missing PROTOCOL_VERSION defaults to 1, and any other value ends with 105.
        protocolVersion = intent.getIntExtra("PROTOCOL_VERSION", 1);
        if (protocolVersion != 1) {
            finishWithError(105, null);
        }
        action = intent.getStringExtra("ACTION");
        if (TextUtils.isEmpty(action)) {
            finishWithError(106, null);
            return;
        }
        String signature = intent.getStringExtra("SIGNATURE");
        if (TextUtils.isEmpty(signature)) {
            finishWithError(103, null);
            return;
        }
        appId = intent.getStringExtra("APPID");
        if (TextUtils.isEmpty(appId)) {
            finishWithError(107, null);
            return;
        }

        // The SIGNATURE extra is JSON for a SigMessage, and malformed JSON ends with 103.
        try {
            sigMessage = gson.fromJson(signature, SigMessage.class);
        } catch (JsonParseException e) {
            finishWithError(103, null);
            return;
        }

        content = intent.getStringExtra("CONTENT");
        scope = intent.getIntExtra("SCOPE", -1);

        // The lookup result reaches handleThirdAppInfo, or handleThirdAppError on failure.
        viewModel.fetchThirdAppInfo(appId);
    }

    /**
     * Failures are also returned with RESULT_OK. The caller tells them apart by ERROR_CODE, and
     * errorMessage may be null.
     */
    private void finishWithError(int errorCode, String errorMessage) {
        Intent intent = new Intent();
        intent.putExtra("ERROR_CODE", errorCode);
        intent.putExtra("ERROR_MESSAGE", errorMessage);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void finishWithProfile() {
        Intent intent = new Intent();

        // Only scope 1 returns data: the profile and this user's signature, each as a JSON string.
        // Any other scope returns an empty intent with no ERROR_CODE extra.
        if (scope == 1) {
            HashMap<String, Object> resultMap = new HashMap<>();
            resultMap.put("profile", profileInfo);
            resultMap.put("signature", signedMessage);
            finishWithResult(resultMap);
            return;
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    private void finishWithResult(HashMap<String, Object> resultMap) {
        Intent intent = new Intent();
        if (resultMap != null) {
            for (Map.Entry<String, Object> entry : resultMap.entrySet()) {
                String key = entry.getKey();
                Object obj = entry.getValue();

                // Each value becomes a String extra under its key; for example "profile" carries
                // the ProfileInfo as JSON.
                String value = gson.toJson(obj);

                intent.putExtra(key, value);
            }
        }

        // ERROR_CODE 1 marks success alongside any data extras.
        intent.putExtra("ERROR_CODE", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showProgressDialog() {

        // Only one dialog exists at a time. dismissProgressDialog clears the field, so the next
        // call builds a new one.
        if (progressDialog != null) return;

        ProgressBar progressBar = new ProgressBar(this);

        // Not cancelable, so the user cannot close it while the signature is being made.
        progressDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.sign_message))
                .setView(progressBar)
                .setCancelable(false)
                .create();
        progressDialog.show();
    }

    private boolean verifyThirdAppSignature() {
        // Strips any 0x prefix so the key compares with the unprefixed hex recovered below.
        String pub = getPublickey(dAppProfile.appPublicKey);
        // A missing message or signature part fails the check before any reflection is done.
        if (sigMessage.message == null || sigMessage.signR == null || sigMessage.signS == null) return false;
        try {
            Class.forName("org.web3j.crypto.Sign");
            // recoverFromSignature is private in Sign, so it is called through reflection
            Method recoverFromSignature = Sign.class.getDeclaredMethod("recoverFromSignature", int.class, ECDSASignature.class, byte[].class);
            recoverFromSignature.setAccessible(true);
            // No recovery id is read from the request, so ids 0 to 3 are each tried. If id 1
            // recovers the registered key, the loop returns true on its second pass.
            for (int recId = 0; recId < 4; recId++) {
                ECDSASignature signature = new ECDSASignature(
                        Numeric.toBigInt(sigMessage.signR), Numeric.toBigInt(sigMessage.signS))
                        .toCanonicalised();
                Object publicKey = recoverFromSignature.invoke(null, recId,
                        signature, Hash.sha3(sigMessage.message.getBytes()));
                if (publicKey != null) {
                    String p = Numeric.toHexStringNoPrefix((BigInteger) publicKey);
                    LogUtil.e(TAG, "verifyThirdSig: " + p);
                    LogUtil.e(TAG, "verifyThirdSig current : " + pub);
                    if (p.equals(pub)) return true;
                }
            }
        } catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return false;
    }

    private String getPublickey(String pub) {
        return Numeric.cleanHexPrefix(pub);
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Closes the progress dialog and the authorize popup, and clears both references.
     */
    private void dismissAllDialogs() {
        dismissProgressDialog();

        if (authPopup != null) {
            authPopup.dismiss();
            authPopup = null;
        }
    }

    @OnClick({R.id.authorizeButton, R.id.cancelButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.authorizeButton:
                // With no local profile, the user is offered to create an id instead of the popup.
                if (profileInfo == null) {
                    showCreateIdPrompt();
                } else {
                    // dAppProfile is non-null here because the button is only enabled after
                    // handleThirdAppInfo accepts it. The popup shows the app's icon and name and
                    // the action text chosen there.
                    authPopup = new AuthorizePopupWindow(this, this, dAppProfile.appIcon, dAppProfile.appName, authContentText);
                    authPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    // Dismissing the popup hides the keyboard.
                    authPopup.setOnDismissListener(this::onPopupDismiss);
                }
                break;
            case R.id.cancelButton:
                // Cancel returns code 2.
                finishWithError(2, null);
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the address, balance and profile reload each time the activity
        // returns to the foreground.
        viewModel.getCurrentAddress();
    }

    private void onPopupDismiss() {
        KeyboardUtils.hideKeyboard(authPopup.getContentView());
    }

    private void showCreateIdPrompt() {
        ArrayList<String> datas = new ArrayList<>();
        datas.add(getString(R.string.text_has_not_newid));
        ConfirmDialog2 confirmDialog2 = new ConfirmDialog2();
        confirmDialog2.setTitle(R.string.title_create_newid);
        confirmDialog2.setNeedChecked(false);
        confirmDialog2.setData(datas);
        confirmDialog2.setOnContinueListener(this::createNewId);
        confirmDialog2.show(getSupportFragmentManager());
    }

    private void createNewId() {
        NewIdFlow newIdFlow = new NewIdFlow();
        newIdFlow.open(this);
        // Ends this request with 101 right after opening the id-creation flow, rather than waiting
        // for it.
        finishWithError(101, null);
    }

    private void setCacheBalance(String balance) {
        this.cacheBalance = balance;

    }
}
