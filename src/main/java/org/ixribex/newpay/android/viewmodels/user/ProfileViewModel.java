/*
 * Backs the wallet's profile and identity screens, joining remote services, the local profile
 * store keyed by wallet address, the preference store and message signing. Each public action
 * starts an RxJava chain, usually sets the inherited progress flag first, then posts its result
 * into one LiveData and its failure into onCommonError or a dedicated error LiveData. Screens read
 * those through the matching getters. Several flows are split across calls the screen must chain
 * itself: fetchGasSetting then createTransaction, postPayToApi then postTxidToPay, postProofInfo
 * then postTxidToProof. Chains kept in a Disposable field are disposed in onCleared; the others
 * are not cancelled by this class.
 */
package org.ixribex.newpay.android.viewmodels.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import api.AccountApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.ixribex.newpay.android.components.StateCodeActivity;
import org.ixribex.newpay.android.components.VerifyPopupActivity;
import org.ixribex.newpay.android.data.entity.common.DAppProfile;
import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.InviteCode;
import org.ixribex.newpay.android.data.entity.common.ModifyPhoneRes;
import org.ixribex.newpay.android.data.entity.common.NewIdInfoResponse;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmPayResponse;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmProofResponse;
import org.ixribex.newpay.android.data.entity.hepnode.DAppProfile2;
import org.ixribex.newpay.android.data.entity.hepnode.HepConfirmProof;
import org.ixribex.newpay.android.data.entity.hepnode.HepPay;
import org.ixribex.newpay.android.data.entity.hepnode.HepProfile;
import org.ixribex.newpay.android.data.entity.hepnode.HepUsage;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetProofSubmit;
import org.ixribex.newpay.android.data.entity.request.CaptchaParams;
import org.ixribex.newpay.android.data.entity.request.GetVerifyCodeParams;
import org.ixribex.newpay.android.data.entity.request.PushOrderParams;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.request.UpdateCellphoneParams;
import org.ixribex.newpay.android.data.entity.request.UpdateProfileParams;
import org.ixribex.newpay.android.data.entity.request.VerifyPhoneBean;
import org.ixribex.newpay.android.data.entity.request.VerifyVerificationCodeParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.JsUrl;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.VerifyCodeReponse;
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse;
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.HepSigner;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.BaseViewModel;
import org.ixribex.newpay.android.views.user.CompleteProfileActivity;
import org.ixribex.newpay.android.views.user.FullInviteCodeActivity;
import org.ixribex.newpay.android.views.user.NewidBarcodeActivity;
import org.ixribex.newpay.android.views.user.UpdateCellphoneActivity;
import org.ixribex.newpay.android.views.user.UpdateNickNameActivity;
import org.web3j.crypto.Sign;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

/**
 * progress and onCommonError are not declared here, so they come from BaseViewModel and are shared
 * by nearly every action, so one progress flag stands for whichever call is running.
 */
public class ProfileViewModel extends BaseViewModel {

    private static final String TAG = "ProfileViewModel";
    /**
     * Filled only by fetchVerifyCode; its failures go to fetchError rather than onCommonError.
     */
    private final MutableLiveData<BaseResponse<VerifyCodeReponse>> verifyCodeResponse = new MutableLiveData<>();
    private final NewpayService newpayService;
    /**
     * Preference store for the current wallet address, the newid saved per address and the cached
     * balance per address; all reads here are synchronous.
     */
    private final PreferenceRepository preferenceRepositoryType;
    /**
     * Local profile store keyed by wallet address; its writes return Rx types, so nothing is saved
     * until they are subscribed.
     */
    private final NewidServiceType newidServiceType;
    private final MutableLiveData<NewIdInfoResponse> postProfileRes = new MutableLiveData<>();
    /**
     * Shared by verifyPhone, fetchVerifyCode and getLocalProfile, so an observer cannot tell from
     * the value alone which call failed.
     */
    private final MutableLiveData<Throwable> fetchError = new MutableLiveData<>();
    /**
     * Receives only failures of signMessageAndGetPublicKey.
     */
    private final MutableLiveData<Throwable> signError = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse<VerifyPhoneResponse>> verifyPhoneResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse<ModifyPhoneRes>> modifyRes = new MutableLiveData<>();
    private final MutableLiveData<String> onNewId = new MutableLiveData<>();
    private final MutableLiveData<Bitmap> onNewIdQrcode = new MutableLiveData<>();
    private final MutableLiveData<String> onCurrentAddress = new MutableLiveData<>();
    private final MutableLiveData<Boolean> verifyCaptchaSuccess = new MutableLiveData<>();
    private final MutableLiveData<Sign.SignatureData> onSignMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onUpdateLocalSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> onJsUrl = new MutableLiveData<>();
    private final MutableLiveData<DAppProfile> onThirdAppInfo = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onThirdAppError = new MutableLiveData<>();
    /**
     * Posted by both updateProfile and updateCellphone, and exposed through the getter
     * onUpdateLocalProfile rather than a getter of the same name.
     */
    private final MutableLiveData<ProfileInfo> onUpdateProfile = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onUpdateProfileError = new MutableLiveData<>();
    /**
     * Posted by createLocalProfile, restoreProfile and getLocalProfile, each with the profile as
     * the local store returned it.
     */
    private final MutableLiveData<ProfileInfo> onLocaleProfile = new MutableLiveData<>();
    private final MutableLiveData<ProfileInfo> onNetworkProfile = new MutableLiveData<>();
    private final MutableLiveData<HashMap<String, String>> onSignMessageAndPublicKey = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> onCellphoneVerifyCode = new MutableLiveData<>(); // Verify code for update CellPhone
    private final MutableLiveData<Throwable> onUpdateCellphoneError = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onRestoreError = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> onPushOrder = new MutableLiveData<>();
    private final MutableLiveData<String> onCacheBalance = new MutableLiveData<>();
    /**
     * Account API used for the cellphone verify code, the cellphone verification step and the
     * multipart profile upload.
     */
    private final AccountApi newIdInteract;
    private final MutableLiveData<DAppProfile2> onHepDappInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onPostProfileSuccess = new MutableLiveData<>();
    private final MutableLiveData<GasSettings> onGasSettings = new MutableLiveData<>();
    private final MutableLiveData<String> onRawTransaction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onPostPaySuccess = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onPostProofSuccess = new MutableLiveData<>();
    private final MutableLiveData<ConfirmProofResponse> onProofInfo = new MutableLiveData<>();
    private final MutableLiveData<ConfirmPayResponse> onPaySuccess = new MutableLiveData<>();
    private final MutableLiveData<NewNetProofSubmit> onNewNetProofSubmit = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> onVerifyInviteCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onInviteCode = new MutableLiveData<>();
    /**
     * Does the key work: message signing, signing with a profile's access key and building raw
     * transactions.
     */
    private final CreateTransactionInteract createTransactionInteract;
    private final HepNodeService hepNodeService;
    private final FetchGasSettingsInteract fetchGasSettingsInteract;
    /**
     * Each field keeps the latest subscription of one action so onCleared can dispose it; a repeat
     * call overwrites the field, and only that latest subscription is disposed there.
     */
    private Disposable verifyCodeDisposable;
    private Disposable verifyPhoneDisposable;
    private Disposable updateNickName;
    private Disposable modifyDispose;
    private Disposable createProfileDisposable;
    private Disposable saveDisposable;
    /**
     * Shared by signMessage and signMessageAndGetPublicKey, so it holds whichever of the two ran
     * last.
     */
    private Disposable signDisposable;
    private Disposable fetchProfileDisposable;
    private Disposable jsUrlDisposable;
    private Disposable verifyCaptchaDisposable;
    private Disposable postProfileDisposable;
    private Disposable restoreProfileDispose;
    private Disposable fetchThirdAppInfoDisposable;
    private Disposable onGasSettingDisposable;
    private Disposable transactionDisposable;
    private Disposable postProofDisposable;

    /**
     * Package-private, so only code in this package can construct it; every collaborator is taken
     * here and kept for the model's whole life.
     */
    ProfileViewModel(
            NewpayService newpayService,
            PreferenceRepository preferenceRepository,
            NewidServiceType newidServiceType,
            CreateTransactionInteract createTransactionInteract,
            AccountApi newIdInteract,
            HepNodeService hepNodeService,
            FetchGasSettingsInteract fetchGasSettingsInteract) {
        this.newpayService = newpayService;
        this.preferenceRepositoryType = preferenceRepository;
        this.newidServiceType = newidServiceType;
        this.createTransactionInteract = createTransactionInteract;
        this.newIdInteract = newIdInteract;
        this.hepNodeService = hepNodeService;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
    }

    public void verifyCaptcha(CaptchaParams captchaParams) {
        // errorCode 1 is the only value that posts true; any other code and any failure both post
        // false, so observers get one boolean and no error detail. No progress flag is set.
        verifyCaptchaDisposable = newpayService.verifyTicket(captchaParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (success.errorCode == 1) {
                        verifyCaptchaSuccess.postValue(true);
                    } else {
                        verifyCaptchaSuccess.postValue(false);
                    }

                }, throwable ->
                        verifyCaptchaSuccess.postValue(false));
    }

    public void getJsUrl() {
        // The posted jsUrl is what openJsUrl expects; a null jsUrl reaches it unchanged and
        // openJsUrl then only logs.
        progress.postValue(true);
        jsUrlDisposable = newpayService.getJsUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    progress.postValue(false);
                    onJsUrl.postValue(success.jsUrl);
                }, throwable -> {
                    progress.postValue(false);
                    onCommonError.postValue(throwable);
                });
    }

    /**
     * Errors go to fetchError, not onCommonError, so screens using this call must observe
     * fetchError. A verified phone and the invite code it brings are kept in the current wallet's
     * local profile.
     */
    public void verifyPhone(VerifyPhoneBean params) {
        // Read once before the request, so the phone and invite code are saved under the wallet
        // that was current when the call was made, even if the user switches wallets while it
        // runs.
        String address = preferenceRepositoryType.getCurrentWalletAddress();
        verifyPhoneDisposable = newpayService.verifyPhoneAndGetInviteCode(params)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> response.errorCode != 1 ? Observable.just(response)
                        : newidServiceType.updateCellphone(address, params.internationCode, params.cellphone)
                        .andThen(newidServiceType.updateInviteCode(address, response.result.inviteCode))
                        .map(saved -> response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        verifyPhoneResponse::postValue,
                        fetchError::postValue
                );
    }

    /**
     * only modify name
     */
    public void updateNickNameLocal(String address, String nickName) {
        // No schedulers are set, so the write runs wherever the store's Completable runs. Success
        // goes through onSuccess; a failure is only logged by onCreateError and reaches no
        // LiveData.
        updateNickName = newidServiceType.updateProfileName(address, nickName)
                .subscribe(this::onSuccess, this::onCreateError);
    }

    public void createLocalProfile(ProfileInfo profileInfo) {
        // A failure is only logged through onCreateError, so a screen waiting on onLocaleProfile
        // sees nothing when the save fails.
        createProfileDisposable = newidServiceType.createProfile(profileInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLocaleProfile::postValue, this::onCreateError);
    }

    public void signMessage(String priKey, String address, String sign) {
        progress.postValue(true);
        // Signs the given message with priKey; the resulting signature data goes to onSignMessage,
        // failures to onCommonError with progress cleared.
        signDisposable = createTransactionInteract.signMessage(priKey, address, sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        signatureData -> {
                            progress.postValue(false);
                            onSignMessage.postValue(signatureData);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        });
    }

    public void signMessageAndGetPublicKey(String priKey, String address, String sign) {
        progress.postValue(true);
        // A failure goes straight to signError without clearing progress here; the signError
        // getter clears it.
        signDisposable = createTransactionInteract.signMessageAndGetPublicKey(priKey, address, sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    progress.postValue(false);
                    onSignMessageAndPublicKey.postValue(result);
                }, signError::postValue);
    }

    /**
     * restore profile
     */
    public void restoreProfile(String address, RequestNewidParams newidParams) {
        progress.postValue(true);
        // The server profile is stamped with the caller's address and saved locally before
        // anything is posted. A failure of either the request or the local save reaches
        // onRestoreError with progress cleared.
        restoreProfileDispose = newpayService.restoreProfile(newidParams)
                .flatMap((Function<ProfileInfo, ObservableSource<ProfileInfo>>) profileInfo -> {
                    // Overwritten before the save so the local record is keyed by the wallet being
                    // restored, whatever address the server returned.
                    profileInfo.address = address;
                    return newidServiceType.createProfile(profileInfo).toObservable();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                            // Written only after the local save succeeds, so
                            // getCurrentNewId(address) returns this newid from then on.
                            preferenceRepositoryType.setNewId(address, success.newid);
                            progress.postValue(false);
                            onLocaleProfile.postValue(success);
                        }, throwable -> {
                            progress.postValue(false);
                            onRestoreError.postValue(throwable);
                        }
                );
    }

    public void fetchVerifyCode(String receiver, String type) {
        // Unlike getVerifyCode, this goes through newpayService, sets no progress flag and reports
        // to verifyCodeResponse and fetchError.
        verifyCodeDisposable = newpayService.getVerifyCode(receiver, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verifyCodeResponse::postValue, fetchError::postValue);
    }

    public void getVerifyCode(GetVerifyCodeParams params) {
        progress.postValue(true);
        // The verify code used later by updateCellphone; its subscription is not kept in a field,
        // so onCleared does not cancel it.
        newIdInteract.getVerifyCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                            progress.postValue(false);
                            onCellphoneVerifyCode.postValue(success);
                        }, throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );
    }

    public void pushOrder(PushOrderParams pushOrderParams) {
        progress.postValue(true);
        // The server's reply is posted as is, whatever its errorCode; only a failed request
        // reaches onCommonError.
        newpayService.pushOrder(pushOrderParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                            progress.postValue(false);
                            onPushOrder.postValue(success);
                        }, throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );
    }

    /**
     * Only logs the message: it clears no progress flag and posts nothing, so callers using it
     * fail silently to the screen.
     */
    private void onCreateError(Throwable throwable) {
        LogUtil.e(throwable.getMessage());
    }

    /**
     * A failed local save ends the progress and goes to onCommonError.
     */
    private void onError(Throwable throwable) {
        progress.postValue(false);
        onCommonError.postValue(throwable);
    }

    /**
     * update profile, include image and username
     *
     * @param currentProfile the account will update profile
     * @param imagePath      local path
     */
    @SuppressLint("CheckResult")
    public void updateProfile(
            Context activity,
            @NonNull ProfileInfo currentProfile,
            String imagePath,
            String userName
    ) {
        progress.postValue(true);
        // A fresh nonce per call, sent in the request and signed with the profile's access key, so
        // each update carries its own signature.
        String nonce = StringUtil.getNonce();

        // Signing runs on the io scheduler and the upload starts inside doOnSuccess as a separate
        // subscription. A signing failure is reported by doOnError; upload and local-save failures
        // are reported by the inner handlers. Either way progress is cleared and
        // onUpdateProfileError is posted.
        createTransactionInteract.signMessageWithKey(currentProfile.accessKey, nonce)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(signature -> {
                    MultipartBody.Part partFile = null;
                    // With a null imagePath no avatar part is built and null is passed as the file
                    // part, so only the text fields are sent.
                    if (imagePath != null) {
                        File file = new File(imagePath);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                        partFile = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
                    }

                    // A null or empty userName keeps the stored name: for userName "" the request
                    // carries currentProfile.name. r and s of the nonce signature are sent as hex
                    // strings.
                    UpdateProfileParams updateProfileParams = new UpdateProfileParams(
                            currentProfile.newid, TextUtils.isEmpty(userName) ? currentProfile.name : userName, nonce, Numeric.toHexString(signature.getR()), Numeric.toHexString(signature.getS()));

                    // A JSON round trip turns the params object into a string map keyed by each
                    // field's JSON name, so HepSigner can work on it by key.
                    Gson gson = new Gson();
                    String json = gson.toJson(updateProfileParams);
                    Type type = new TypeToken<HashMap<String, String>>() {
                    }.getType();

                    HashMap<String, String> hashMap = gson.fromJson(json, type);
                    // Runs after the map is built and before the parts are made, so any entry it
                    // adds or changes is sent.
                    HepSigner.sign(activity, hashMap);

                    Map<String, RequestBody> map = new HashMap<>();
                    Set<String> keys = hashMap.keySet();

                    // Each map entry becomes its own multipart part with the same JSON media type.
                    MediaType mediaType = MediaType.parse("application/json");
                    for (String key : keys) {
                        map.put(key, RequestBody.create(mediaType, (String) hashMap.get(key)));
                    }

                    newIdInteract.updateProfile(partFile, map)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(success -> {
                                // Starts from an already-completed Completable and chains only the
                                // local writes that apply. For userName "Ann" and an empty
                                // avatarPath, only the name is saved. With neither, it completes
                                // at once and still posts the profile.
                                Completable save = Completable.complete();
                                if (!TextUtils.isEmpty(userName)) {
                                    // The caller's profile object is changed in place before the
                                    // local write finishes, so it holds the new name even if that
                                    // write fails.
                                    currentProfile.name = userName;
                                    save = save.andThen(newidServiceType.updateProfileName(currentProfile.address, userName));
                                }

                                if (!TextUtils.isEmpty(success.avatarPath)) {
                                    // The avatar path comes from the server response, not from
                                    // imagePath, so the local record points at the uploaded image.
                                    currentProfile.avatarPath = success.avatarPath;
                                    save = save.andThen(newidServiceType.updateAvatarPath(currentProfile.address, success.avatarPath));
                                }
                                save.observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(() -> {
                                            progress.postValue(false);
                                            onUpdateProfile.postValue(currentProfile);
                                        }, throwable -> {
                                            progress.postValue(false);
                                            onUpdateProfileError.postValue(throwable);
                                        });
                            }, throwable -> {
                                progress.postValue(false);
                                onUpdateProfileError.postValue(throwable);
                            });

                })
                .doOnError(throwable -> {
                    progress.postValue(false);
                    onUpdateProfileError.postValue(throwable);
                }).subscribe(signature -> { }, throwable -> { });
    }

    public void updateLocalProfile(String currentAddress, String nickName, String avatarPath) {
        // The avatar is written first; if that write fails the name is not written, and onError
        // posts the failure.
        saveDisposable = newidServiceType.updateAvatarPath(currentAddress, avatarPath)
                .andThen(newidServiceType.updateProfileName(currentAddress, nickName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccess, this::onError);
    }

    public void fetchThirdAppInfo(String host) {
        // The host picks the DApp whose profile is fetched; success and failure go to their own
        // LiveData and the progress flag is not touched.
        fetchThirdAppInfoDisposable = newpayService.getDAppProfile(host)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appInfo -> onThirdAppInfo.postValue(appInfo)
                        , error -> onThirdAppError.postValue(error));
    }

    public void updateCellphone(ProfileInfo profileInfo, String countryCode, String cellphone, String verifyCode) {
        progress.postValue(true);
        // One nonce is signed in the second step and sent in the third, so both must use this same
        // value.
        String newNonce = StringUtil.getNonce();
        // Holds the oracle fields from the first step because the next flatMap receives only the
        // signature.
        VerifyPhoneResponse2 verifyPhoneResponse2 = new VerifyPhoneResponse2();

        // Steps: check the verify code with the server, sign the nonce with the profile's access
        // key, send both signatures, then update the local copy. observeOn before the flatMaps
        // means each later step is started from the main thread.
        newIdInteract.verifyCellphone(new VerifyVerificationCodeParams(countryCode, cellphone, verifyCode))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<VerifyPhoneResponse2,
                        Observable<Sign.SignatureData>>) responseData -> {
                    verifyPhoneResponse2.unSignMessage = responseData.unSignMessage;
                    verifyPhoneResponse2.oracleSignS = responseData.oracleSignS;
                    verifyPhoneResponse2.oracleSignR = responseData.oracleSignR;

                    return createTransactionInteract.signMessageWithKey(profileInfo.accessKey, newNonce).toObservable();
                })
                .flatMap((Function<Sign.SignatureData, Observable<BaseResponse>>) signature -> {

                    // Joins the oracle's r, s and unsigned message from step one with this
                    // wallet's r and s over newNonce, both as hex.
                    UpdateCellphoneParams updateCellphoneParams = new UpdateCellphoneParams(
                            profileInfo.newid,
                            countryCode,
                            cellphone,
                            verifyPhoneResponse2.oracleSignR,
                            verifyPhoneResponse2.oracleSignS,
                            verifyPhoneResponse2.unSignMessage,
                            newNonce,
                            Numeric.toHexString(signature.getR()),
                            Numeric.toHexString(signature.getS())
                    );
                    return newIdInteract.updateCellphone(updateCellphoneParams);
                })
                .flatMap((Function<BaseResponse, Observable<ProfileInfo>>) baseResponse -> {
                    // On errorCode 1 the profile object is updated in memory and a local write is
                    // started inside fromCallable. That write is not waited on, so the profile is
                    // emitted whatever its outcome.
                    if (baseResponse.errorCode == 1) {
                        profileInfo.countryCode = countryCode;
                        profileInfo.cellphone = cellphone;
                        return Observable.fromCallable(() -> {
                            newidServiceType.updateCellphone(profileInfo.address, countryCode, cellphone).subscribe();
                            return profileInfo;
                        });
                    } else {
                        // Any other code becomes an Exception carrying the server's errorMessage,
                        // which reaches onCommonError.
                        return Observable.error(new Exception(baseResponse.errorMessage));
                    }
                })
                .subscribe(
                        success -> {
                            progress.postValue(false);
                            onUpdateProfile.postValue(success);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );
    }

    public void getLocalProfile(String address) {
        // Results and failures go to onLocaleProfile and fetchError; no progress flag is set.
        fetchProfileDisposable = newidServiceType.getLocalProfile(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLocaleProfile::postValue, fetchError::postValue);
    }


    public void getHepDappInfo(String host, String address) {
        progress.postValue(true);

        // Looks up the DApp by host only; the result goes to onHepDappInfo.
        newpayService.getDAppProfile2(host)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            progress.postValue(false);
                            onHepDappInfo.postValue(success);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );

    }

    public void postHepUsage(HepUsage usage) {
        // Reports nothing to the screen: the result code and message, or the failure, are only
        // logged.
        newpayService.postUsage(usage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                            LogUtil.i("" + success.errorCode);
                            LogUtil.i(success.errorMessage);
                        },
                        throwable -> LogUtil.e(throwable.getMessage())
                );
    }

    public void postProfileToDapp(String url, HepProfile profile) {
        progress.postValue(true);
        // The success value is ignored; observers get only true on onPostProfileSuccess.
        postProfileDisposable = hepNodeService.postProfileToDapp(url, profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            LogUtil.e("post profile success");
                            progress.postValue(false);
                            onPostProfileSuccess.postValue(true);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );
    }

    public void fetchGasSetting(Transaction transaction) {
        progress.postValue(true);
        // The settings posted to onGasSettings are what createTransaction expects, so this
        // normally runs first.
        onGasSettingDisposable = fetchGasSettingsInteract
                .fetch(transaction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gasSettings -> {
                            progress.postValue(false);
                            onGasSettings.postValue(gasSettings);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        });
    }


    public void createTransaction(Wallet wallet, String to, BigInteger amount, GasSettings gasSettings, String data, byte[] privateKey) {
        progress.postValue(true);
        // gasSettings must be non-null because its gasPrice and gasLimit are read before the chain
        // starts. The signed raw transaction string is posted to onRawTransaction.
        transactionDisposable = createTransactionInteract
                .getRawTransaction(wallet, to, amount, gasSettings.gasPrice, gasSettings.gasLimit, privateKey, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(raw -> {
                            progress.postValue(false);
                            onRawTransaction.postValue(raw);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        });
    }

    public void postPayToApi(HepPay pay) {
        progress.postValue(true);
        // The ConfirmPayResponse posted here is what postTxidToPay later sends back to the node.
        newpayService.postPayToApi(pay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payResult -> {
                            progress.postValue(false);
                            onPaySuccess.postValue(payResult);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        });
    }

    public void postProofInfo(String url, HepConfirmProof proof) {
        progress.postValue(true);
        // The ConfirmProofResponse posted here is what postTxidToProof later sends on.
        postProofDisposable = newpayService.postProofToHepNode(url, proof)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            progress.postValue(false);
                            onProofInfo.postValue(success);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );
    }

    public void postTxidToProof(String url, ConfirmProofResponse response) {
        // Does not set the progress flag itself; it only clears it, ending an indicator left on by
        // the step before.
        hepNodeService.postTxidToProof(url, response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            onPostProofSuccess.postValue(true);
                            progress.postValue(false);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );
    }

    public void postTxidToPay(String url, ConfirmPayResponse response) {
        progress.postValue(true);
        // Its subscription is not kept in a field, so onCleared does not cancel it.
        hepNodeService.postTxidToPay(url, response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            onPostPaySuccess.postValue(true);
                            progress.postValue(false);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );
    }

    public void getProofSubmit(String url) {
        progress.postValue(true);
        // The fetched submit data is posted to onNewNetProofSubmit; failures go to onCommonError.
        hepNodeService.getProofSubmitData(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        newNetProofSubmit -> {
                            progress.postValue(false);
                            onNewNetProofSubmit.postValue(newNetProofSubmit);
                        },
                        throwable -> {
                            progress.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );
    }

    public void bindInviteCode(String currentAddress, String newId, String telephone, String inviteCode, String tokenId, String verifyCode) {
        progress.postValue(true);
        // The invite code the server returns is saved locally under currentAddress. onInviteCode
        // gets true only after both the bind and the save succeed. A failure of either posts false
        // and also the error to onCommonError.
        newpayService.bindInviteCode(newId, telephone, inviteCode, tokenId, verifyCode)
                .flatMap((Function<InviteCode, ObservableSource<Boolean>>) code ->
                        newidServiceType.updateInviteCode(currentAddress, code.inviteCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            progress.postValue(false);
                            onInviteCode.postValue(true);
                        }, throwable -> {
                            progress.postValue(false);
                            onInviteCode.postValue(false);
                            onCommonError.postValue(throwable);
                        }
                );
    }

    public LiveData<String> onNewId() {
        return onNewId;
    }

    public LiveData<String> onCurrentAddress() {
        return onCurrentAddress;
    }

    public LiveData<String> onCacheBalance() {
        return onCacheBalance;
    }

    public LiveData<Bitmap> onNewIdQrcode() {
        return onNewIdQrcode;
    }

    public LiveData<NewIdInfoResponse> postProfileRes() {
        // Each call also clears the progress flag, whether or not a value was posted.
        progress.postValue(false);
        return postProfileRes;
    }

    public LiveData<Boolean> verifyCaptchaSuccess() {
        return verifyCaptchaSuccess;
    }

    /**
     * Reading this getter also clears the progress flag. signMessageAndGetPublicKey clears it on
     * success.
     */
    public LiveData<Throwable> signError() {
        progress.postValue(false);
        return signError;
    }

    public LiveData<Boolean> onUpdateLocalSuccess() {
        return onUpdateLocalSuccess;
    }

    public LiveData<BaseResponse<VerifyCodeReponse>> verifyCodeResponse() {
        return verifyCodeResponse;
    }

    public LiveData<Throwable> fetchError() {
        return fetchError;
    }

    public LiveData<BaseResponse<ModifyPhoneRes>> modifyRes() {
        return modifyRes;
    }

    public LiveData<BaseResponse<VerifyPhoneResponse>> verifyPhoneResponse() {
        return verifyPhoneResponse;
    }

    public LiveData<Sign.SignatureData> onSignMessage() {
        return onSignMessage;
    }

    public LiveData<DAppProfile> onThirdAppInfo() {
        return onThirdAppInfo;
    }

    public LiveData<Throwable> onThirdAppError() {
        return onThirdAppError;
    }

    public LiveData<String> onJsUrl() {
        return onJsUrl;
    }

    public LiveData<ProfileInfo> onUpdateLocalProfile() {
        // Returns onUpdateProfile, so profile and cellphone updates share one stream.
        return onUpdateProfile;
    }

    public LiveData<Throwable> onUpdateProfileError() {
        return onUpdateProfileError;
    }

    public LiveData<ProfileInfo> onLocaleProfile() {
        return onLocaleProfile;
    }

    public LiveData<HashMap<String, String>> onSignMessageAndPublicKey() {
        return onSignMessageAndPublicKey;
    }

    public LiveData<BaseResponse> onCellphoneVerifyCode() {
        return onCellphoneVerifyCode;
    }

    public LiveData<ProfileInfo> onNetworkProfile() {
        return onNetworkProfile;
    }

    public LiveData<Throwable> onUpdateCellphoneError() {
        return onUpdateCellphoneError;
    }

    public LiveData<Throwable> onRestoreError() {
        return onRestoreError;
    }

    public LiveData<BaseResponse> onPushOrder() {
        return onPushOrder;
    }

    public LiveData<DAppProfile2> onHepDappInfo() {
        return onHepDappInfo;
    }

    public LiveData<Boolean> onPostProfileSuccess() {
        return onPostProfileSuccess;
    }

    public LiveData<GasSettings> onGasSettings() {
        return onGasSettings;
    }

    public LiveData<String> onRawTransaction() {
        return onRawTransaction;
    }

    public LiveData<Boolean> onPostPaySuccess() {
        return onPostPaySuccess;
    }

    public LiveData<ConfirmProofResponse> onProofInfo() {
        return onProofInfo;
    }

    public LiveData<Boolean> onPostProofSuccess() {
        return onPostProofSuccess;
    }

    public LiveData<ConfirmPayResponse> onPaySuccess() {
        return onPaySuccess;
    }

    public LiveData<NewNetProofSubmit> onNewNetProofSubmit() {
        return onNewNetProofSubmit;
    }

    public LiveData<BaseResponse> onVerifyInviteCode() {
        return onVerifyInviteCode;
    }

    public LiveData<Boolean> onInviteCode() {
        return onInviteCode;
    }

    public void verifyInviteCode(String inviteCode) {
        // No progress flag is set; the response is posted whatever its errorCode, and only request
        // failures reach onCommonError.
        newpayService.verifyInviteCode(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    onVerifyInviteCode.postValue(response);
                },error->{
                       onCommonError.postValue(error);
                });
    }

    @Override
    public void onCleared() {
        // Disposes every stored subscription before the base class clears its own state; chains
        // not kept in a field are not touched.
        disposableSelf(verifyCodeDisposable);
        disposableSelf(verifyPhoneDisposable);
        disposableSelf(updateNickName);
        disposableSelf(modifyDispose);
        disposableSelf(createProfileDisposable);
        disposableSelf(saveDisposable);
        disposableSelf(signDisposable);
        disposableSelf(fetchProfileDisposable);
        disposableSelf(jsUrlDisposable);
        disposableSelf(verifyCaptchaDisposable);
        disposableSelf(postProfileDisposable);
        disposableSelf(restoreProfileDispose);
        disposableSelf(fetchThirdAppInfoDisposable);
        disposableSelf(onGasSettingDisposable);
        disposableSelf(transactionDisposable);
        disposableSelf(postProofDisposable);

        super.onCleared();
    }

    private void onSuccess() {
        // Shared success path of updateNickNameLocal and updateLocalProfile, so
        // onUpdateLocalSuccess cannot tell which of the two finished.
        progress.postValue(false);
        onUpdateLocalSuccess.postValue(true);
    }

    public void openCompleteProfile(Context context) {
        Intent intent = new Intent(context, CompleteProfileActivity.class);
        context.startActivity(intent);
    }

    public void openNickName(Context context) {
        Intent intent = new Intent(context, UpdateNickNameActivity.class);
        context.startActivity(intent);
    }

    public void openStateCode(Context context) {
        Intent intent = new Intent(context, StateCodeActivity.class);
        // The receiving screen reads this extra under EXTRA_STATE_CODE to know it should show
        // country codes.
        intent.putExtra("EXTRA_STATE_CODE", "COUNTRY_CODE");
        context.startActivity(intent);
    }

    public void openJsUrl(Activity context, String url) {
        // A null URL only logs and opens nothing, so a screen waiting for a result gets none.
        if (url != null) {
            Intent intent = new Intent(context, VerifyPopupActivity.class);
            intent.putExtra("jsurl", url);
            // The result returns to the calling activity's onActivityResult with this same request
            // code, so both must use the same constant.
            context.startActivityForResult(intent, 0x3F8);
        } else {
            Log.e("tag", "onJsUrl: is null");
        }
    }

    public void generateQrcode(Activity context, String data, float radius) {
        // The QR bitmap is built on the calling thread before it is posted.
        onNewIdQrcode.postValue(ButtonUtil.createQRImage(context, data, radius));
    }

    public void openUpdateCellphone(Context context) {
        context.startActivity(new Intent(context, UpdateCellphoneActivity.class));
    }

    public void openFullInviteCode(Context context) {
        context.startActivity(new Intent(context, FullInviteCodeActivity.class));
    }

    public void getCurrentNewId(String currentAddress) {
        // Reads synchronously; the value for an address is the one restoreProfile stored there.
        onNewId.postValue(preferenceRepositoryType.getNewId(currentAddress));
    }

    public void getCurrentAddress() {
        // Posts the wallet currently selected in preferences, the same address verifyPhone reads.
        onCurrentAddress.postValue(preferenceRepositoryType.getCurrentWalletAddress());
    }

    public void getCacheBalance(String currentAddress) {
        // Posts the cached balance stored for the given address, read synchronously from
        // preferences.
        onCacheBalance.postValue(preferenceRepositoryType.getCacheBalance(currentAddress));
    }

    public void openNewId(Context context) {
        context.startActivity(new Intent(context, NewidBarcodeActivity.class));
    }

}
