/*
 * Drives the screens that set up a new identity: it checks invite codes, phone verification codes
 * and captcha script URLs, asks for faucet funds, produces registration and raw transactions,
 * looks up gas settings, and uploads the profile with an optional avatar. Each asynchronous method
 * sets the base class's progress flag to true and subscribes to one call of an injected service,
 * observed on the Android main thread. It then clears progress and posts either the result to its
 * own LiveData or the error to the base class's onCommonError; registerUser sends errors to
 * onSignError instead. Cached values such as the invite code, wallet address and fee are read
 * synchronously from the preference repository. Screens observe the read-only getters at the end
 * of the class.
 */
package org.ixribex.newpay.android.viewmodels.user;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import api.AccountApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.VerifyCaptchaInteract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.ixribex.newpay.android.components.StateCodeActivity;
import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.request.ClaimFaucetParams;
import org.ixribex.newpay.android.data.entity.request.CreateNewIdParams;
import org.ixribex.newpay.android.data.entity.request.GetVerifyCodeParams;
import org.ixribex.newpay.android.data.entity.request.VerifyVerificationCodeParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.Faucet;
import org.ixribex.newpay.android.data.entity.response.JsUrl;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.utils.ErrorReporter;
import org.ixribex.newpay.android.utils.HepSigner;
import org.ixribex.newpay.android.viewmodels.BaseViewModel;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.web3j.crypto.RawTransaction;
import org.web3j.protocol.core.methods.request.Transaction;

public class CreateNewIdViewModel extends BaseViewModel {

    /**
     * Each holder here is written by exactly one method below, except that registerUser writes
     * both onSignedAndGetPublicKey and onSignError. Each is exposed through the matching getter.
     * Because postValue keeps only the latest value, two results posted before the main thread
     * runs deliver only the second.
     */
    private MutableLiveData<String> onInviteCode = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onVerifiedInviteCode = new MutableLiveData<>();
    private MutableLiveData<JsUrl> onJsUrl = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onVerifyCode = new MutableLiveData<>();
    private MutableLiveData<VerifyPhoneResponse2> onVerifyCellphone = new MutableLiveData<>();
    private MutableLiveData<Wallet> onDefaultWallet = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, String>> onSignedAndGetPublicKey = new MutableLiveData<>();
    private MutableLiveData<Throwable> onSignError = new MutableLiveData<>();
    private MutableLiveData<ProfileInfo> onCreateNewId = new MutableLiveData<>();
    private MutableLiveData<Faucet> onFaucet = new MutableLiveData<>();
    private MutableLiveData<GasSettings> onGasSetting = new MutableLiveData<>();
    private MutableLiveData<String> onTransaction = new MutableLiveData<>();
    private MutableLiveData<String> onNewIDFee = new MutableLiveData<>();

    /**
     * The constructor stores these collaborators unchanged, and CreateNewIdViewModelFactory passes
     * them in this same order.
     */
    private PreferenceRepository mPreference;
    private AccountApi mNewIdInteract;
    private VerifyCaptchaInteract mVerifyCaptchaInteract;
    private CreateTransactionInteract createTransactionInteract;

    private NewidServiceType newidServiceType;
    private FetchGasSettingsInteract fetchGasSettingsInteract;

    public CreateNewIdViewModel(PreferenceRepository mPreference, AccountApi mNewIdInteract, VerifyCaptchaInteract mVerifyCaptchaInteract,
                                CreateTransactionInteract createTransactionInteract, NewidServiceType newidServiceType, FetchGasSettingsInteract fetchGasSettingsInteract) {
        this.mPreference = mPreference;
        this.mNewIdInteract = mNewIdInteract;
        this.mVerifyCaptchaInteract = mVerifyCaptchaInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.newidServiceType = newidServiceType;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
    }

    /**
     * Takes only the first new-id condition that the account API emits and hands it, with the
     * wallet, address and password, to the transaction interactor. It posts the resulting string
     * map. Failures go to onSignError, not onCommonError, so observers of the common error stream
     * never see them.
     */
    public void registerUser(Wallet wallet, String address, String password) {
        progress.postValue(true);

        // firstElement turns the condition stream into a Maybe, so the interactor's result is
        // converted with toMaybe to fit the flatMap. If the stream completes without emitting,
        // neither callback runs.
        mNewIdInteract.getNewIdCondition().firstElement()
                .flatMap(newIdCondition -> createTransactionInteract.registerUser(newIdCondition, wallet, address, password).toMaybe())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    progress.postValue(false);
                    onSignedAndGetPublicKey.postValue(map);
                }, e -> {
                    progress.postValue(false);
                    onSignError.postValue(e);
                });
    }

    /**
     * Sends the claim parameters as they are and posts the faucet response, or the error, through
     * onCommonError.
     */
    public void getFaucet(ClaimFaucetParams claimFaucetParams) {
        progress.postValue(true);

        mNewIdInteract.postFaucetRequest(claimFaucetParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faucet -> {
                    progress.postValue(false);
                    onFaucet.postValue(faucet);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * The response goes to onVerifyCode unchanged. Whether the code was actually sent is left to
     * the observer to read from the BaseResponse.
     */
    public void getVerifyCode(GetVerifyCodeParams getVerifyCodeParams) {
        progress.postValue(true);

        mNewIdInteract.getVerifyCode(getVerifyCodeParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progress.postValue(false);
                    onVerifyCode.postValue(response);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * The server's verdict arrives as a BaseResponse on onVerifiedInviteCode. Only transport or
     * API failures reach onCommonError.
     */
    public void verifyInviteCode(String inviteCode) {
        progress.postValue(true);

        mNewIdInteract.verifyInviteCode(inviteCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progress.postValue(false);
                    onVerifiedInviteCode.postValue(response);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Posts the phone verification result to onVerifyCellphone. Errors take the common path.
     */
    public void verifyCellphone(VerifyVerificationCodeParams verifyVerificationCodeParams) {
        progress.postValue(true);

        mNewIdInteract.verifyCellphone(verifyVerificationCodeParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progress.postValue(false);
                    onVerifyCellphone.postValue(response);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }


    /**
     * Builds a multipart request from the params and an optional avatar file, then sends it. It
     * then stores the returned profile through the profile service, using the address from the
     * params. The subscriber receives the profile from createProfile, not the first response.
     */
    public void createNewId(CreateNewIdParams createNewIdParams, String avatar, Context context) {
        progress.postValue(true);

        // Stays null when the avatar path is null, and the request is then sent without an avatar
        // part.
        MultipartBody.Part body = null;
        if (avatar != null) {
            File file = new File(avatar);
            // The file is sent under the wildcard image media type in the form field "avatar",
            // with the file's own name as the upload filename.
            RequestBody surveyBody = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("avatar", file.getName(), surveyBody);
        }

        // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type at
        // runtime so Gson can rebuild the map.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // Round-trips the params through JSON to get a flat field-to-string map. Gson leaves null
        // fields out by default, so only set fields become entries; for example, an address of
        // "0xab" becomes the entry address=0xab.
        HashMap<String, String> createNewIdMap = gson.fromJson(gson.toJson(createNewIdParams), type);
        // Signing works on the same map that the loop below reads, so any entry it adds or changes
        // is also sent as a part. It must therefore run before the parts are built.
        HepSigner.sign(context, createNewIdMap);

        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // Each field becomes its own part, named by its key, with the string value as a body typed
        // application/json.
        for (String key : createNewIdMap.keySet()) {
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody requestBody = RequestBody.create(mediaType, createNewIdMap.get(key));
            requestBodyMap.put(key, requestBody);
        }

        MultipartBody.Part finalBody = body;
        mNewIdInteract.createNewId(finalBody, requestBodyMap)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(profileInfo -> {
                    // This runs on the main thread because of the observeOn above. The address
                    // from the params is written onto the server's profile before that profile is
                    // passed to createProfile.
                    profileInfo.address = createNewIdParams.address;
                    // The profile service's result is turned into an Observable to fit flatMap. An
                    // error in either the upload or this call lands in the single error handler
                    // below.
                    return newidServiceType.createProfile(profileInfo).toObservable();
                })
                .subscribe(profileInfo -> {
                    progress.postValue(false);
                    onCreateNewId.postValue(profileInfo);
                }, e -> {
                    progress.postValue(false);
                    // Only this method reports to ErrorReporter, tagged "createNewId", before
                    // posting the error the usual way.
                    ErrorReporter.INSTANCE.extracted(e, "createNewId");
                    onCommonError.postValue(e);
                });
    }

    /**
     * Asks the transaction interactor for a raw transaction built from these values, the wallet
     * and the password, and posts the string it returns to onTransaction.
     */
    public void signTransaction(Wallet wallet, String from, BigInteger nonce,
                                BigInteger gasPrice,
                                BigInteger gasLimit,
                                byte[] data,
                                String password) {
        progress.postValue(true);

        createTransactionInteract.getRawTransaction(wallet, from, nonce, gasPrice, gasLimit, data, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transaction -> {
                    progress.postValue(false);
                    onTransaction.postValue(transaction);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * RawTransaction carries no sender, so fromAddress is added here. The nonce, gas price, gas
     * limit, recipient, value and data are copied into a web3j function-call Transaction for the
     * gas settings fetch. The result goes to onGasSetting.
     */
    public void getGasPrice(String fromAddress, RawTransaction rawTransaction) {
        progress.postValue(true);

        fetchGasSettingsInteract
                .fetch(
                        Transaction.createFunctionCallTransaction(
                                fromAddress,
                                rawTransaction.getNonce(),
                                rawTransaction.getGasPrice(),
                                rawTransaction.getGasLimit(),
                                rawTransaction.getTo(),
                                rawTransaction.getValue(),
                                rawTransaction.getData()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gasSettings -> {
                    progress.postValue(false);
                    onGasSetting.postValue(gasSettings);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Fetches the captcha script URL from the captcha interactor and posts it to onJsUrl.
     */
    public void getJsUrl() {
        progress.postValue(true);

        mVerifyCaptchaInteract.getJsUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsUrl -> {
                    progress.postValue(false);
                    onJsUrl.postValue(jsUrl);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * This and the next two reads are synchronous, but their values are still posted, so observers
     * receive them on the main thread.
     */
    public void getInviteCodeInCache() {
        onInviteCode.postValue(mPreference.getInviteCode());
    }

    /**
     * The wallet is built from the stored address alone. Any other field holds whatever that
     * constructor sets.
     */
    public void getCurrentWallet() {
        String address = mPreference.getCurrentWalletAddress();
        onDefaultWallet.postValue(new Wallet(address));
    }

    /**
     * Posts the stored fee string exactly as the preference repository returns it.
     */
    public void getNewIDFee() {
        onNewIDFee.postValue(mPreference.getNewIDFee());
    }

    /**
     * The title and content travel as string extras under these literal keys. Renaming a key here
     * breaks any reader that still uses the old one.
     */
    public void openConfirm(Context context, String title, String content) {
        Intent intent = new Intent(context, ConfirmActivity.class);
        intent.putExtra("EXTRA_CONFIRM_TITLE", title);
        intent.putExtra("EXTRA_CONFIRM_CONTENT", content);
        context.startActivity(intent);
    }

    /**
     * Starts StateCodeActivity with the fixed value "COUNTRY_CODE" under EXTRA_STATE_CODE. Nothing
     * comes back through this view model.
     */
    public void openStateCode(Context context) {
        Intent intent = new Intent(context, StateCodeActivity.class);
        intent.putExtra("EXTRA_STATE_CODE", "COUNTRY_CODE");
        context.startActivity(intent);
    }

    /**
     * These getters return LiveData, which has no public post methods, so observers cannot publish
     * values; each value comes only from the matching method above.
     */
    public LiveData<ProfileInfo> onCreateNewId() {
        return onCreateNewId;
    }

    public LiveData<Wallet> onDefaultWallet() {
        return onDefaultWallet;
    }

    public LiveData<Faucet> onFaucet() {
        return onFaucet;
    }

    public LiveData<GasSettings> onGasSetting() {
        return onGasSetting;
    }

    public LiveData<String> onInviteCode() {
        return onInviteCode;
    }

    public LiveData<JsUrl> onJsUrl() {
        return onJsUrl;
    }

    public LiveData<String> onNewIDFee() {
        return onNewIDFee;
    }

    /**
     * Carries only registerUser failures. Every other method reports through onCommonError.
     */
    public LiveData<Throwable> onSignError() {
        return onSignError;
    }

    public LiveData<HashMap<String, String>> onSignedAndGetPublicKey() {
        return onSignedAndGetPublicKey;
    }

    public LiveData<String> onTransaction() {
        return onTransaction;
    }

    public LiveData<BaseResponse> onVerifiedInviteCode() {
        return onVerifiedInviteCode;
    }

    public LiveData<VerifyPhoneResponse2> onVerifyCellphone() {
        return onVerifyCellphone;
    }

    /**
     * Emits the raw send-code response from getVerifyCode.
     */
    public LiveData<BaseResponse> onVerifyCode() {
        return onVerifyCode;
    }

}
