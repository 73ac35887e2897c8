/*
 * Runs a wallet confirmation screen where a dApp asks the user to log in with a signed profile,
 * pay an order, submit a proof, sign a message or sign a transaction. A request arrives either
 * through intent extras from another app (NATIVE), or through sticky EventBus events that fill the
 * request objects, action and appId. When an EXTRA_ACTION_HASH extra is present, authSource is set
 * to WEB; the H5 events set it to H5 themselves. Loading runs as a chain of view-model callbacks:
 * current address, then cached balance and local profile, then dApp info, then the dApp signature
 * check and rendering. A click on the authorize button asks for the password and signs. Each
 * signed result is either posted back to the dApp's callback URL (WEB) or returned through
 * setResult as JSON extras. Almost every step reads mutable fields such as action, authSource and
 * the request objects that earlier callbacks set, so the order of these callbacks matters.
 */
package org.ixribex.newpay.android.views.authorize;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import flow.NewIdFlow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.hepnode.AuthSource;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmPayResponse;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmProofResponse;
import org.ixribex.newpay.android.data.entity.hepnode.DAppProfile2;
import org.ixribex.newpay.android.data.entity.hepnode.HepConfirmProof;
import org.ixribex.newpay.android.data.entity.hepnode.HepPay;
import org.ixribex.newpay.android.data.entity.hepnode.HepProfile;
import org.ixribex.newpay.android.data.entity.hepnode.HepUsage;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthLogin;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthPay;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthProof;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthSignMessage;
import org.ixribex.newpay.android.data.entity.hepnode.NewAuthSignTransaction;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetAuth;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetPay;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetProofSubmit;
import org.ixribex.newpay.android.data.entity.hepnode.NewSignResult;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.proto.DataMessage;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.HepSigner;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.SignatureVerifier;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.AuthorizePopup;
import org.ixribex.newpay.android.widget.PasswordConfirmPopup;
import org.ixribex.newpay.android.widget.ConfirmDialog2;
import org.web3j.crypto.Sign;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

import app.ui.widget.PasswordCompleteListener;

/**
 * Implements PasswordCompleteListener so that the payment's PasswordConfirmPopup, which gets this
 * activity as its listener, reports the entered password to onPasswordComplete.
 */
public class AuthorizeV2Activity extends BaseImplActivity<ProfileViewModel> implements PasswordCompleteListener {

    @BindView(R.id.cancelButton)
    Button cancelButton;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.authorizeButton)
    Button authorizeButton;
    @BindView(R.id.appLogo)
    ImageView appLogo;
    @BindView(R.id.appName)
    TextView appName;
    @BindView(R.id.authTitle)
    TextView authTitle;
    @BindView(R.id.authContent)
    TextView authContent;
    /**
     * Anchor view for every bottom popup this screen shows.
     */
    @BindView(R.id.rootView)
    ConstraintLayout rootView;

    /**
     * Gas price and limit from the last gas estimate; onPasswordComplete reuses them to build the
     * payment transaction.
     */
    private GasSettings gasSettings;
    private String appId;
    private String walletAddress;
    private String balanceEth;
    /**
     * R and S halves of the dApp's request signature, cut from the hex signature in
     * parseAuthContent and checked in verifyDappSignature.
     */
    private String signatureHalfR;
    private String signatureHalfS;
    private String signature;
    private String signType;
    /**
     * Canonical string that HepSigner builds from the raw request JSON; the dApp signature is
     * checked against it.
     */
    private String signedMessage;
    /**
     * Request kind that selects every branch: "hep.auth.login", "hep.pay.order",
     * "hep.proof.submit", "hep.sign.message" or "hep.sign.transaction".
     */
    private String action;
    /**
     * Cached balance in wei, set by onCacheBalance; it stays null until that callback runs.
     */
    private BigInteger balanceWei;
    /**
     * Order total as an ether decimal string, converted to wei whenever it is checked or paid.
     */
    private String totalPrice;
    private String orderNumber;
    /**
     * Order payload holding the dApp id and order number; its bytes are the call data for the gas
     * estimate and also the data of the payment transaction.
     */
    private DataMessage orderProto;
    /**
     * The dApp's contract address from its profile, used as the payment target.
     */
    private String payAddress;
    private String proofAddress;
    private String targetAddress;
    private String authDescription;
    /**
     * Key of a WEB request, used as the target when the proof is posted.
     */
    private String actionHash;
    /**
     * Package name of the calling app; it must match the dApp profile for NATIVE requests.
     */
    private String callerPackage;
    /**
     * Fresh nonce that the proof flow signs; kept so the same value is sent with the signature.
     */
    private String proofNonce;
    /**
     * Protocol versions this screen accepts, filled lazily with "1.0" on first parse.
     */
    private ArrayList supportedVersions;


    private DAppProfile2 dAppProfile;
    private ProfileInfo profileInfo;
    private HepProfile hepProfile;
    @Inject
    ProfileViewModeFactory viewModelFactory;

    private Gson gson = StringUtil.getGson();

    /**
     * Where the request came from; WEB results go to the dApp's callback URLs, while the others
     * return through setResult.
     */
    private AuthSource authSource;

    /**
     * Requests from another app or from H5 events; their uuid is copied into the responses.
     */
    private NewAuthLogin authLogin;
    private NewAuthPay authPay;
    private NewAuthProof authProof;
    private NewAuthSignMessage authSignMessage;
    private NewAuthSignTransaction authSignTransaction;
    /**
     * Requests that arrive as events in the WEB flow; they take priority over the Auth* objects in
     * several branches.
     */
    private NewNetAuth netAuth;
    private NewNetPay netPay;
    private NewNetProofSubmit netProofSubmit;

    /**
     * Login scope shown to the user: "2" selects the full login text and "1" the summary; the
     * login events overwrite it.
     */
    private String scope = "2";

    /**
     * CONTENT extra of a NATIVE request, both signature-checked and deserialised into the matching
     * request type.
     */
    private String rawContent;

    @Override
    protected int getToolbarId() {
        return 0;
    }

    /**
     * Binds each LiveData to its handler before any data is requested, so no callback in the chain
     * can be missed.
     */
    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ProfileViewModel.class);
        viewModel.progress().observe(this, this::setProgressVisible);
        viewModel.onCommonError().observe(this, this::onError);
        viewModel.onCurrentAddress().observe(this, this::onCurrentAddress);
        viewModel.onLocaleProfile().observe(this, this::onProfileInfo);
        viewModel.fetchError().observe(this, this::onFetchError);
        viewModel.onHepDappInfo().observe(this, this::onDappInfo);
        viewModel.onSignMessage().observe(this, this::onSignatureReady);
        viewModel.onCacheBalance().observe(this, this::onCacheBalance);
        viewModel.onGasSettings().observe(this, this::showGasSettingsPopup);
        viewModel.onRawTransaction().observe(this, this::onSignedResult);
        viewModel.onProofInfo().observe(this, this::onProofResponse);
        viewModel.onPostProfileSuccess().observe(this, this::onPostProfileSuccess);
        viewModel.onPaySuccess().observe(this, this::onPaySuccessResponse);
        viewModel.onPostPaySuccess().observe(this, this::onPostPaySuccess);
        viewModel.onPostProofSuccess().observe(this, this::onPostProofSuccess);
        viewModel.onNewNetProofSubmit().observe(this, this::onNetProofSubmit);

        // Starts the loading chain: onCurrentAddress loads balance and profile, and onProfileInfo
        // then loads the dApp info.
        viewModel.getCurrentAddress();
    }

    /**
     * Receives a raw signed transaction from createTransaction; a pay order sends it to the API
     * together with the uuid of the request, and a transaction signature goes straight back to the
     * caller.
     */
    private void onSignedResult(String signedResult) {
        if (action == null) {
            return;
        }
        if (action.equals("hep.pay.order")) {
            // For WEB the uuid comes from netPay; every other source, H5 included, uses authPay.
            HepPay pay =
                    AuthSource.WEB == authSource ?
                            new HepPay(signedResult, profileInfo.newid, appId, orderNumber, netPay.uuid) :
                            new HepPay(signedResult, profileInfo.newid, appId, orderNumber, authPay.uuid);
            viewModel.postPayToApi(pay);
        } else if (action.equals("hep.sign.transaction")) {
            NewSignResult result = new NewSignResult();
            result.setSignature(signedResult);
            HashMap<String, NewSignResult> rst = new HashMap<>();
            rst.put("SIGNED_SIGN_TRANSACTION", result);
            finishWithResult(rst);
        }

    }

    /**
     * Receives the signature for the login profile, the proof nonce or a raw message, and routes
     * it by action.
     */
    private void onSignatureReady(Sign.SignatureData signatureData) {
        String signedR = Numeric.toHexString(signatureData.getR());
        String signedS = Numeric.toHexString(signatureData.getS());
        // Joins R and S into one hex string without V, e.g. R "0xab12" and S "0xcd34" give
        // "0xab12cd34".
        String hexSign = signedR + Numeric.cleanHexPrefix(signedS);

        // The signature is set on the hepProfile that was built when the password was entered; WEB
        // posts it to the dApp's login callback, and other sources get it back under
        // SIGNED_PROFILE.
        if (action.equals("hep.auth.login")) {
            hepProfile.setSignature(hexSign);
            if (authSource == AuthSource.WEB) {
                viewModel.postProfileToDapp(dAppProfile.authLoginCallback, hepProfile);
            } else {
                HashMap<String, HepProfile> rst = new HashMap<>();
                rst.put("SIGNED_PROFILE", hepProfile);
                finishWithResult(rst);
            }
        } else if (action.equals("hep.proof.submit")) {

            // R and S are sent separately with proofNonce; WEB posts under actionHash with the
            // netProofSubmit uuid, other sources under the proof hash of authProof.
            if (authSource == AuthSource.WEB) {
                HepConfirmProof hepConfirmProof = new HepConfirmProof(
                        profileInfo.newid,
                        signedR,
                        signedS,
                        proofNonce,
                        netProofSubmit.uuid
                );
                viewModel.postProofInfo(actionHash, hepConfirmProof);
            } else {
                HepConfirmProof hepConfirmProof = new HepConfirmProof(
                        profileInfo.newid,
                        signedR,
                        signedS,
                        proofNonce,
                        authProof.uuid
                );
                viewModel.postProofInfo(authProof.proofHash, hepConfirmProof);
            }

        } else if (action.equals("hep.sign.message")) {
            NewSignResult result = new NewSignResult();
            result.setSignature(hexSign);
            HashMap<String, NewSignResult> rst = new HashMap<>();
            rst.put("SIGNED_SIGN_MESSAGE", result);
            finishWithResult(rst);
        }

    }

    /**
     * Builds a transaction from a signing request and hands it to the view model; the signed hex
     * arrives later in onSignedResult.
     */
    private void createSignedTransaction(NewAuthSignTransaction authSignTransaction, String password) {

        try {
            String fromAddress = AddressUtil.newAddress2ethAddress(authSignTransaction.from);
            String toAddress = AddressUtil.newAddress2ethAddress(authSignTransaction.to);
            String gasPrice = authSignTransaction.gasPrice;
            String gasLimit = authSignTransaction.gasLimit;
            // Amount, gas price and gas limit are parsed as base-10 integers; a null or
            // non-numeric value throws and ends in ERROR_PARAMETER below.
            BigInteger amount = new BigInteger(authSignTransaction.amount);
            GasSettings gasSettings = new GasSettings(new BigInteger(gasPrice), new BigInteger(gasLimit));

            // The request may only spend from the wallet that is open now; both addresses are
            // compared in eth form.
            if (!TextUtils.equals(fromAddress, AddressUtil.newAddress2ethAddress(walletAddress))) {
                finishWithError(
                        ERROR_INTERNAL,
                        getString(R.string.text_sign_transaction_address_error));
                return;
            }

            // Empty data becomes no bytes; data with a 0x prefix is decoded as hex; any other text
            // is used as its own bytes, e.g. "hi" becomes "0x6869", which is the two bytes 0x68
            // 0x69.
            byte[] transactionData = TextUtils.isEmpty(authSignTransaction.data) ?
                    new byte[0] : Numeric.hexStringToByteArray(Numeric.containsHexPrefix(authSignTransaction.data) ?
                    authSignTransaction.data : Numeric.toHexString(authSignTransaction.data.getBytes()));

            viewModel.createTransaction(
                    new Wallet(fromAddress), toAddress, amount, gasSettings,
                    password, transactionData);
        } catch (Exception e) {
            finishWithError(ERROR_PARAMETER, getString(R.string.parameter_error));
        }
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    /**
     * Any view-model error ends the screen with ERROR_COMMON and the error message.
     */
    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        finishWithError(ERROR_COMMON, throwable.getMessage());
        finish();
    }

    /**
     * Errors are returned with RESULT_OK as well, so callers must read the ERROR_CODE extra to
     * tell success from failure; the message is also shown as a toast.
     */
    private void finishWithError(int errorCode, String errorMessage) {
        showToastMessage(errorMessage);
        Intent intent = new Intent();
        intent.putExtra("ERROR_CODE", errorCode);
        intent.putExtra("ERROR_MESSAGE", errorMessage);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Codes sent in the ERROR_CODE extra; SUCCESS (1) marks a normal result.
     */
    private static final int ERROR_COMMON = 1000;
    private static final int ERROR_PARAMETER = 1001;
    private static final int ERROR_VERSION = 105;
    private static final int ERROR_PROTOCOL = 111;
    private static final int ERROR_NO_WALLET = 110;
    private static final int ERROR_PROTOCOL_VERSION = 112;
    private static final int ERROR_INTERNAL = 113;

    private static final int ERROR_NO_PROFILE = 101;           //No profile
    private static final int ERROR_NOT_MATCH_APP = 102;        //Not match dApp package name

    private static final int ERROR_APP_SIGN = 103;             //dApp Signature error

    private static final int SUCCESS = 1;

    /**
     * Puts each map entry into the result intent as a string extra holding the value's JSON under
     * the entry's key, then adds ERROR_CODE SUCCESS; a null map returns only the code.
     */
    private void finishWithResult(HashMap result) {
        Intent intent = new Intent();
        if (result != null) {
            Iterator iterator = result.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                LogUtil.e((String) entry.getKey(), gson.toJson(entry.getValue()));
                intent.putExtra((String) entry.getKey(), gson.toJson(entry.getValue()));
            }
        }
        intent.putExtra("ERROR_CODE", SUCCESS);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Password popup for proof submission; the password signs a fresh nonce, and the signature is
     * handled in onSignatureReady.
     */
    private void showAuthorizePopup() {

        new AuthorizePopup(context,
                password -> {
                    signMessageWithNonce(password);
                }, dAppProfile.icon, dAppProfile.dAppName, authDescription, null,
                netProofSubmit
        ).showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Converts the ether string to wei before the balance check, e.g. a price string goes through
     * TokenBalanceUtil.EthToWei and then becomes a BigInteger.
     */
    private void checkPayAmount(String totalPrice) {
        BigInteger amount = new BigInteger(TokenBalanceUtil.EthToWei(totalPrice));
        checkBalanceAndFetchGas(amount);
    }

    /**
     * A WEB proof is already loaded, so the popup shows right away; otherwise the proof is fetched
     * by hash, and onNetProofSubmit shows the popup when it arrives.
     */
    private void handleProofSubmit() {
        if (netProofSubmit != null) {
            showAuthorizePopup();
        } else {
            viewModel.getProofSubmit(authProof.proofHash);
        }
    }

    /**
     * Checks the payment, then asks for a gas estimate; the estimate arrives in
     * showGasSettingsPopup, which opens the password step.
     */
    private void checkBalanceAndFetchGas(BigInteger amount) {

        // The balance must be strictly larger than the amount, so paying the whole balance is
        // rejected too.
        if (balanceWei.compareTo(amount) <= 0) {
            showToast(R.string.insufficient_balance);
            return;
        }

        if (TextUtils.isEmpty(orderNumber)) {
            showToast(R.string.not_null_order_number);
            return;
        }

        // The order payload is kept in orderProto so that the paid transaction carries the same
        // bytes that were used for the estimate.
        orderProto = DataMessage.newBuilder().setDAppId(appId).setSerialNo(orderNumber).build();

        String data = Numeric.toHexString(orderProto.toByteArray());

        // Estimates an eth_call from the wallet to the dApp contract with the hex-encoded payload
        // as data.
        viewModel.fetchGasSetting(Transaction.createEthCallTransaction(
                AddressUtil.newAddress2ethAddress(walletAddress),
                AddressUtil.newAddress2ethAddress(dAppProfile.address),
                data));

    }

    /**
     * Checks the dApp's signature over signedMessage with the public key from its profile; failure
     * ends with ERROR_APP_SIGN.
     */
    private void verifyDappSignature() {
        if (SignatureVerifier.verifyThirdSig(
                dAppProfile.publicKey,
                signatureHalfR,
                signatureHalfS,
                signedMessage)) {
            // Once the signature is valid, WEB needs a login callback URL and NATIVE needs the
            // caller's package to match the dApp profile; H5 gets no further check.
            if (authSource == AuthSource.WEB) {
                if (TextUtils.isEmpty(dAppProfile.authLoginCallback)) {
                    finish();
                }
            } else if (authSource == AuthSource.NATIVE) {
                if (!dAppProfile.packageName.equals(callerPackage)) {
                    finishWithError(ERROR_NOT_MATCH_APP, getString(R.string.not_match_package_name));
                }
            }
        } else {
            showToast(R.string.app_sign_error);
            finishWithError(
                    ERROR_APP_SIGN,
                    getString(R.string.app_sign_error));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorize;
    }

    /**
     * Reads the launch intent; requests that come as events are handled in the Subscribe methods
     * instead.
     */
    @Override
    protected void initIntentData() {

        Intent intent = getIntent();

        String actionHash = intent.getStringExtra("EXTRA_ACTION_HASH");

        callerPackage = intent.getStringExtra("BUNDLE_SOURCE");

        // An action hash marks a WEB launch; only the hash is stored here, and the request itself
        // comes from the sticky net events.
        if (actionHash != null) {
            this.actionHash = actionHash;
            this.authSource = AuthSource.WEB;
        } else if (!TextUtils.isEmpty(callerPackage)) {
            action = intent.getStringExtra("ACTION");
            appId = intent.getStringExtra("APPID");
            rawContent = intent.getStringExtra("CONTENT");
            authSource = AuthSource.NATIVE;

            // The signature envelope is checked before the content is mapped to a request type.
            parseAuthContent(rawContent);

            // Maps CONTENT to the class for its action; an unknown or missing action leaves every
            // request object null.
            switch (action == null ? "" : action) {
                case "hep.auth.login":
                    authLogin = gson.fromJson(rawContent, NewAuthLogin.class);
                    break;
                case "hep.pay.order":
                    authPay = gson.fromJson(rawContent, NewAuthPay.class);
                    break;
                case "hep.proof.submit":
                    authProof = gson.fromJson(rawContent, NewAuthProof.class);
                    break;
                case "hep.sign.message":
                    authSignMessage = gson.fromJson(rawContent, NewAuthSignMessage.class);
                    break;
                case "hep.sign.transaction":
                    authSignTransaction = gson.fromJson(rawContent, NewAuthSignTransaction.class);
                    break;
            }

        }

    }

    /**
     * Needs profileInfo to be set; it loads the dApp profile (result in onDappInfo) and also
     * reports usage with the current action.
     */
    private void fetchDappInfo(String appId) {
        viewModel.getHepDappInfo(appId, profileInfo.newid);
        HepUsage usage = new HepUsage(appId, profileInfo.newid, action);
        viewModel.postHepUsage(usage);
    }

    /**
     * Checks the protocol envelope of a request JSON and extracts the dApp signature parts; empty
     * content leaves the earlier signature fields as they were.
     */
    private void parseAuthContent(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return;
        }

        if (supportedVersions == null) {
            supportedVersions = new ArrayList();
            supportedVersions.add("1.0");
        }

        // Parsed into a generic map so the envelope keys can be read without knowing the request
        // type.
        HashMap<String, Object> dappSignature = StringUtil.getGson().fromJson(rawContent, new TypeToken<HashMap<String, Object>>() {
        }.getType());

        String protocol = (String) dappSignature.get("protocol");
        if (TextUtils.isEmpty(protocol) || !TextUtils.equals(protocol, "HEP")) {
            finishWithError(ERROR_PROTOCOL, getString(R.string.protocol_error));
        }
        String version = (String) dappSignature.get("version");
        // The version must be one of supportedVersions; the error text lists "1.0" as the expected
        // version.
        if (TextUtils.isEmpty(version) || !supportedVersions.contains(version)) {
            finishWithError(ERROR_PROTOCOL_VERSION, String.format(getString(R.string.invalid_protocol_version), "1.0", version));
            return;
        }

        if ("1.0".compareTo(version) < 0) {
            finishWithError(ERROR_VERSION, String.format(getString(R.string.protocol_version_low), "1.0"));
        }

        // Removing signature and sign_type changes only this map; HepSigner below still gets the
        // full rawContent.
        signature = (String) dappSignature.remove("signature");
        if (TextUtils.isEmpty(signature)) {
            showToast(R.string.no_sigature);
            finish();
        } else {
            String cleanSignature = Numeric.cleanHexPrefix(signature);

            // The hex is cut in two at half its length; 128 hex characters give 64 for R and 64
            // for S, and with an odd length such as 129 the extra character goes to S (64 and 65).
            signatureHalfR = Numeric.prependHexPrefix(cleanSignature.substring(0, cleanSignature.length() / 2));
            signatureHalfS = Numeric.prependHexPrefix(cleanSignature.substring(cleanSignature.length() / 2));
        }

        signType = (String) dappSignature.remove("sign_type");
        if (TextUtils.isEmpty(signType)) {
            showToastMessage(getString(R.string.no_sign_type));
            finish();
        }

        signedMessage = HepSigner.getSignStringByJson(rawContent);
        if (TextUtils.isEmpty(signedMessage)) {
            showToast(R.string.no_sigature_message);
            finish();
        }

        LogUtil.d("dappSignedMessage:" + signedMessage + "\r\ns: " + signatureHalfR + " \r\ns:" + signatureHalfS);
    }

    /**
     * Fills the header with the dApp icon and name and sets title, body text and button label by
     * action; it does nothing until the dApp profile has arrived.
     */
    private void renderAuthView() {
        if (dAppProfile == null) {
            return;
        }

        if (!TextUtils.isEmpty(dAppProfile.icon)) {
            Picasso.get().load(dAppProfile.icon).into(appLogo);
        }

        appName.setText(dAppProfile.dAppName);

        String btn = getString(R.string.authorize);
        // Without an action there is nothing to authorize, so the screen closes.
        if (TextUtils.isEmpty(action)) {
            finish();
            return;
        }
        switch (action) {
            case "hep.pay.order":
                authTitle.setText(R.string.text_auth_title_pay);
                // netPay wins over authPay when both are present; the order number and total are
                // stored for the balance check and the popups.
                if (netPay != null) {
                    orderNumber = netPay.orderNumber;
                    totalPrice = netPay.totalPrice;
                } else if (authPay != null) {
                    orderNumber = authPay.orderNumber;
                    totalPrice = authPay.totalPrice;
                }
                authContent.setText(String.format(getString(R.string.text_auth_order_number), orderNumber, totalPrice));
                btn = getString(R.string.pay);
                break;
            case "hep.auth.login":
                btn = getString(R.string.confirm);
                authTitle.setText(R.string.text_auth_title_login);
                // A scope other than "1" or "2" leaves the default body text and authDescription
                // empty.
                if (scope.equals("2")) {
                    authContent.setText(R.string.text_auth_content_login);
                    authDescription = getString(R.string.text_auth_content_login);
                } else if (scope.equals("1")){
                    authContent.setText(R.string.text_auth_content_login_summary);
                    authDescription = getString(R.string.text_auth_content_login_summary);
                }
                break;
            case "hep.proof.submit":
                btn = getString(R.string.confirm);
                authTitle.setText(R.string.text_auth_title_place_order);
                authContent.setVisibility(View.GONE);
                authDescription = getString(R.string.text_auth_place_order);
                break;
            // Signing requests keep the default "authorize" label and leave authDescription null
            // for their popups.
            case "hep.sign.message":
                authTitle.setText(R.string.text_auth_title_sign_message);
                authContent.setVisibility(View.GONE);
                break;
            case "hep.sign.transaction":
                authTitle.setText(R.string.text_auth_title_sign_Transaction);
                authContent.setVisibility(View.GONE);
                break;
        }


        // Enables the authorize button with the label chosen above.
        ButtonUtil.buttonToggle(authorizeButton, true, btn);
    }

    private void setProgressVisible(boolean visible) {
        showProgress(visible);
    }

    private void openWelcome() {
        startActivity(new Intent(this, WelcomeActivity.class));
    }

    private void showNoWalletError() {
        finishWithError(ERROR_NO_WALLET, getString(R.string.no_wallet));
    }

    private void openCreateNewId() {
        new NewIdFlow().open(this);
    }

    private void onNoProfileError() {
        finishWithError(ERROR_NO_PROFILE, getString(R.string.no_profile_error));
    }

    /**
     * The nonce is stored before signing so that onSignatureReady sends the exact value that was
     * signed.
     */
    private void signMessageWithNonce(String password) {
        proofNonce = StringUtil.getNonce();
        viewModel.signMessage(walletAddress, password, proofNonce);
    }

    /**
     * Shown when there is no wallet; continue opens the welcome screen and keeps this one open,
     * while cancel ends with ERROR_NO_WALLET.
     */
    private void showCreateNewIdDialog() {
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.text_has_not_newid));
        ConfirmDialog2 dialog = new ConfirmDialog2();
        dialog.setTitle(R.string.title_create_newid);
        dialog.setMargin(16);
        dialog.setNeedChecked(false);
        dialog.setData(dataList);
        dialog.setOnContinueListener(this::openWelcome);
        dialog.setOnCancelListener(this::showNoWalletError);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * A missing cached balance counts as zero, so the pay check fails instead of reading an empty
     * string.
     */
    private void onCacheBalance(String eth) {
        if (TextUtils.isEmpty(eth)) {
            eth = "0";
        }

        balanceEth = eth;
        balanceWei = new BigInteger(TokenBalanceUtil.EthToWei(eth));
    }

    /**
     * A null address means there is no wallet; otherwise balance and profile are loaded for it,
     * and those results drive the rest of the chain.
     */
    private void onCurrentAddress(String walletAddress) {
        if (walletAddress == null) {
            showCreateNewIdDialog();
        } else {
            this.walletAddress = walletAddress;
            viewModel.getCacheBalance(walletAddress);
            viewModel.getLocalProfile(walletAddress);
        }
    }

    /**
     * Receives the gas estimate for a payment and opens the password popup that shows the target,
     * price, order number and gas.
     */
    private void showGasSettingsPopup(GasSettings gasSettings) {
        targetAddress = null;
        this.gasSettings = gasSettings;

        // Only pay and proof pick a target; any other action passes a null target.
        if (action.equals("hep.pay.order")) {
            targetAddress = payAddress;
        } else if (action.equals("hep.proof.submit")) {
            targetAddress = proofAddress;
        }

        new PasswordConfirmPopup(context, walletAddress,
                AddressUtil.ethAddress2NewAddress(targetAddress),
                totalPrice, orderNumber, gasSettings, this)
                .showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The dApp profile must be stored before the signature check and rendering, since both read
     * it; rendering still runs after a failed check has started to finish the screen.
     */
    private void onDappInfo(DAppProfile2 dAppProfile) {
        this.dAppProfile = dAppProfile;

        payAddress = dAppProfile.address;
        verifyDappSignature();

        renderAuthView();
    }

    /**
     * A proof fetched by hash is serialised again and checked like any other request before the
     * user is asked for the password.
     */
    private void onNetProofSubmit(NewNetProofSubmit netProofSubmit) {
        this.netProofSubmit = netProofSubmit;
        parseAuthContent(gson.toJson(netProofSubmit));
        verifyDappSignature();
        showAuthorizePopup();
    }

    /**
     * Shown when the profile is missing, also from the click handler with a null throwable;
     * continue opens the NewID flow, cancel ends with ERROR_NO_PROFILE.
     */
    private void onFetchError(Throwable throwable) {
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.text_has_not_newid));
        ConfirmDialog2 dialog = new ConfirmDialog2();
        dialog.setTitle(R.string.title_create_newid);
        dialog.setMargin(16);
        dialog.setNeedChecked(false);
        dialog.setData(dataList);
        dialog.setOnContinueListener(this::openCreateNewId);
        dialog.setOnCancelListener(this::onNoProfileError);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Pay confirmation from the API; WEB posts it to the dApp's payment callback, and other
     * sources get it back under SIGNED_PAY.
     */
    private void onPaySuccessResponse(ConfirmPayResponse confirmPayResponse) {
        if (authSource == AuthSource.WEB) {
            viewModel.postTxidToPay(dAppProfile.payOrderCallback, confirmPayResponse);
        } else {
            HashMap<String, ConfirmPayResponse> rst = new HashMap<>();
            rst.put("SIGNED_PAY", confirmPayResponse);
            finishWithResult(rst);
        }
    }

    /**
     * These three follow only the WEB posts to a dApp callback; they close the screen without
     * setting a result intent.
     */
    private void onPostPaySuccess(Boolean success) {
        showToast(R.string.pay_success);
        finish();
    }

    private void onPostProfileSuccess(Boolean success) {
        showToast(R.string.post_profile_success);
        finish();
    }

    private void onPostProofSuccess(Boolean success) {
        showToast(R.string.post_proof_success);
        finish();
    }

    /**
     * A null profile stops the chain here, so the dApp info is never loaded; the onFetchError
     * dialog then comes only from a click.
     */
    private void onProfileInfo(ProfileInfo profileInfo) {
        if (profileInfo != null) {
            this.profileInfo = profileInfo;

            // Without an appId there is no dApp to look up yet.
            if (appId != null) {
                fetchDappInfo(appId);
            }
        }
    }

    /**
     * Proof confirmation from the API; WEB posts it to the proof callback, and other sources get
     * it back under SIGNED_PROOF.
     */
    private void onProofResponse(ConfirmProofResponse confirmProofResponse) {
        if (action.equals("hep.proof.submit")) {
            if (authSource == AuthSource.WEB) {
                viewModel.postTxidToProof(dAppProfile.proofSubmitCallback, confirmProofResponse);
            } else {
                HashMap<String, ConfirmProofResponse> rst = new HashMap<>();
                rst.put("SIGNED_PROOF", confirmProofResponse);
                finishWithResult(rst);
            }
        }
    }

    /**
     * Cancel only closes the screen and sets no result; authorize first checks that the profile
     * and the dApp profile have loaded, then starts the flow for the action.
     */
    @OnClick({R.id.cancelButton, R.id.authorizeButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelButton:
                finish();
                break;
            case R.id.authorizeButton:
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "hep.pay.order":
                        if (profileInfo == null) {
                            onFetchError(null);
                            return;
                        }
                        if (dAppProfile == null) {
                            showToast(R.string.no_dapps);
                            return;
                        }
                        // The total is read again from the request for this source, not taken from
                        // what renderAuthView showed.
                        if (authSource == AuthSource.WEB) {
                            totalPrice = netPay.totalPrice;
                        } else {
                            totalPrice = authPay.totalPrice;
                        }
                        checkPayAmount(totalPrice);
                        break;
                    case "hep.auth.login":
                        if (profileInfo == null) {
                            onFetchError(null);
                            return;
                        }
                        if (dAppProfile == null) {
                            showToast(R.string.no_dapps);
                            return;
                        }
                        // The login profile is built only after the password is entered, with uuid
                        // and scope from netAuth for WEB and from authLogin otherwise.
                        AuthorizePopup authorizePopup =
                                new AuthorizePopup(context, new PasswordCompleteListener() {

                                    private String signString;

                                    @Override
                                    public void onPasswordComplete(String password) {
                                        if (authSource == AuthSource.WEB) {
                                            hepProfile = new HepProfile(
                                                    netAuth.uuid,
                                                    profileInfo,
                                                    netAuth.scope
                                            );
                                        } else {
                                            hepProfile = new HepProfile(
                                                    authLogin.uuid,
                                                    profileInfo,
                                                    authLogin.scope
                                            );
                                        }

                                        // Signs the canonical string of the profile JSON with null
                                        // fields left out; onSignatureReady then puts the
                                        // signature on this hepProfile.
                                        signString = HepSigner.getSignStringByJson(StringUtil.getGsonWithoutNull().toJson(hepProfile));
                                        viewModel.signMessage(walletAddress, password, signString);
                                    }
                                }, dAppProfile.icon, dAppProfile.dAppName, authDescription, profileInfo, null, scope);
                        authorizePopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case "hep.sign.message":
                        if (profileInfo == null) {
                            onFetchError(null);
                            return;
                        }
                        if (dAppProfile == null) {
                            showToast(R.string.no_dapps);
                            return;
                        }
                        AuthorizePopup signMessageAuthorize =
                                new AuthorizePopup(context, new PasswordCompleteListener() {

                                    @Override
                                    public void onPasswordComplete(String password) {
                                        // The dApp's message is signed as given; the signature
                                        // returns under SIGNED_SIGN_MESSAGE.
                                        viewModel.signMessage(walletAddress, password, authSignMessage.message);
                                    }
                                }, dAppProfile.icon, dAppProfile.dAppName, authDescription, profileInfo, null);
                        signMessageAuthorize.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case "hep.sign.transaction":
                        if (profileInfo == null) {
                            onFetchError(null);
                            return;
                        }
                        if (dAppProfile == null) {
                            showToast(R.string.no_dapps);
                            return;
                        }
                        AuthorizePopup signTransactionAuthorize =
                                new AuthorizePopup(context, new PasswordCompleteListener() {

                                    @Override
                                    public void onPasswordComplete(String password) {
                                        // Transaction checks and signing happen in
                                        // createSignedTransaction once the password is known.
                                        createSignedTransaction(authSignTransaction, password);
                                    }
                                }, dAppProfile.icon, dAppProfile.dAppName, authDescription, profileInfo, null);
                        signTransactionAuthorize.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case "hep.proof.submit":
                        if (profileInfo == null) {
                            onFetchError(null);
                            return;
                        }
                        if (dAppProfile == null) {
                            showToast(R.string.no_dapps);
                            return;
                        }
                        handleProofSubmit();
                        break;
                }
                break;
        }
    }

    /**
     * Every handler subscribes to EventMessage, so each posted EventMessage reaches all of them
     * and the type code picks the one that acts. Sticky delivery lets an event posted before
     * onStart still arrive, and removing it stops the next registration from handling it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewAuthLogin(EventMessage<NewAuthLogin> eventMessage) {
        if (eventMessage.type == 18) {
            EventBus.getDefault().removeStickyEvent(eventMessage);
            LogUtil.e("h5 auth login");
            authLogin = eventMessage.message;
            // scope and action must be set before the view renders; H5 marks the source so results
            // go back through setResult.
            scope = authLogin.scope;
            action = authLogin.action;
            parseAuthContent(gson.toJson(eventMessage.message));
            appId = authLogin.dappId;
            authSource = AuthSource.H5;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewAuthPay(EventMessage<NewAuthPay> eventMessage) {
        if (eventMessage.type == 19) {
            EventBus.getDefault().removeStickyEvent(eventMessage);
            authPay = eventMessage.message;
            action = authPay.action;
            parseAuthContent(gson.toJson(eventMessage.message));
            appId = authPay.dappId;
            authSource = AuthSource.H5;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewAuthProof(EventMessage<NewAuthProof> eventMessage) {
        if (eventMessage.type == 20) {
            EventBus.getDefault().removeStickyEvent(eventMessage);
            authProof = eventMessage.message;
            action = authProof.action;
            parseAuthContent(gson.toJson(eventMessage.message));
            appId = authProof.dappId;
            authSource = AuthSource.H5;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewAuthSignMessage(EventMessage<NewAuthSignMessage> eventMessage) {
        if (eventMessage.type == 21) {
            EventBus.getDefault().removeStickyEvent(eventMessage);
            authSignMessage = eventMessage.message;
            action = authSignMessage.action;
            parseAuthContent(gson.toJson(eventMessage.message));
            appId = authSignMessage.dappId;
            authSource = AuthSource.H5;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewAuthSignTransaction(EventMessage<NewAuthSignTransaction> eventMessage) {
        if (eventMessage.type == 22) {
            EventBus.getDefault().removeStickyEvent(eventMessage);
            authSignTransaction = eventMessage.message;
            action = authSignTransaction.action;
            parseAuthContent(gson.toJson(eventMessage.message));
            appId = authSignTransaction.dappId;
            authSource = AuthSource.H5;
        }
    }

    /**
     * The net handlers leave authSource as initIntentData set it, which is WEB when the action
     * hash extra was present.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewNetAuth(EventMessage<NewNetAuth> eventMessage) {
        if (eventMessage.type == 13) {
            EventBus.getDefault().removeStickyEvent(eventMessage);
            netAuth = eventMessage.message;
            // The scope from the web login request replaces the default "2" and chooses the login
            // text.
            scope = netAuth.scope;
            action = netAuth.action;
            parseAuthContent(gson.toJson(eventMessage.message));
            appId = netAuth.dappId;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewNetPay(EventMessage<NewNetPay> eventMessage) {
        if (eventMessage.type == 14) {
            EventBus.getDefault().removeStickyEvent(eventMessage);
            netPay = eventMessage.message;
            action = netPay.action;
            parseAuthContent(gson.toJson(eventMessage.message));
            appId = netPay.dappId;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewNetProofSubmit(EventMessage<NewNetProofSubmit> eventMessage) {
        // Sets the request that makes handleProofSubmit show the popup at once instead of fetching
        // the proof by hash.
        if (eventMessage.type == 15) {
            EventBus.getDefault().removeStickyEvent(eventMessage);
            netProofSubmit = eventMessage.message;
            action = netProofSubmit.action;
            parseAuthContent(gson.toJson(eventMessage.message));
            appId = netProofSubmit.dappId;
        }
    }

    /**
     * Called by PasswordConfirmPopup in the pay flow; it signs a transaction to targetAddress
     * using the gas and orderProto from earlier steps, and the signed hex arrives in
     * onSignedResult.
     */
    @Override
    public void onPasswordComplete(String password) {
        if (action == null) {
            return;
        }
        if (action.equals("hep.pay.order")) {
            viewModel.createTransaction(
                    new Wallet(walletAddress), targetAddress, new BigInteger(TokenBalanceUtil.EthToWei(totalPrice)),
                    gasSettings, password, orderProto.toByteArray());
        }
    }

    /**
     * Registering here delivers any pending sticky request events before the user can act.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters so that no events reach a stopped screen; a sticky event posted while stopped is
     * delivered at the next onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
