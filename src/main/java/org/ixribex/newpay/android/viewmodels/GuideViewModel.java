package org.ixribex.newpay.android.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FaucetInteract;
import api.VerifyCaptchaInteract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.Faucet;
import org.ixribex.newpay.android.data.entity.response.JsUrl;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;

/**
 * Backs the first guide page: it reads the current wallet, fetches the captcha page and claims the
 * faucet gift with the ticket the captcha returns. Each call has its own result and error stream,
 * so a failed captcha fetch never looks like a failed claim.
 */
public class GuideViewModel extends BaseViewModel {

    private final FaucetInteract faucetInteract;
    private final VerifyCaptchaInteract verifyCaptchaInteract;
    private final PreferenceRepository preferenceRepository;

    private final MutableLiveData<Wallet> onCurrentWallet = new MutableLiveData<>();
    private final MutableLiveData<JsUrl> onJsUrl = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onJsUrlError = new MutableLiveData<>();
    private final MutableLiveData<Faucet> onFaucet = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onFaucetError = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> onBaseResponse = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onBaseResponseError = new MutableLiveData<>();

    private Disposable jsUrlDisposable;
    private Disposable faucetDisposable;

    GuideViewModel(FaucetInteract faucetInteract,
                   VerifyCaptchaInteract verifyCaptchaInteract,
                   PreferenceRepository preferenceRepository) {
        this.faucetInteract = faucetInteract;
        this.verifyCaptchaInteract = verifyCaptchaInteract;
        this.preferenceRepository = preferenceRepository;
    }

    public LiveData<Wallet> onCurrentWallet() {
        return onCurrentWallet;
    }

    public LiveData<JsUrl> onJsUrl() {
        return onJsUrl;
    }

    public LiveData<Throwable> onJsUrlError() {
        return onJsUrlError;
    }

    public LiveData<Faucet> onFaucet() {
        return onFaucet;
    }

    public LiveData<Throwable> onFaucetError() {
        return onFaucetError;
    }

    public LiveData<BaseResponse> onBaseResponse() {
        return onBaseResponse;
    }

    public LiveData<Throwable> onBaseResponseError() {
        return onBaseResponseError;
    }

    /**
     * Posts null when no wallet has been chosen yet, so the screen can tell "none" from "not
     * loaded".
     */
    public void getCurrentWallet() {
        String address = preferenceRepository.getCurrentWalletAddress();
        onCurrentWallet.postValue(TextUtils.isEmpty(address) ? null : new Wallet(address));
    }

    public void getJsUrl() {
        progress.postValue(true);
        disposableSelf(jsUrlDisposable);
        jsUrlDisposable = verifyCaptchaInteract.getJsUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsUrl -> {
                    progress.postValue(false);
                    onJsUrl.postValue(jsUrl);
                }, e -> {
                    progress.postValue(false);
                    onJsUrlError.postValue(e);
                });
    }

    /**
     * type is the captcha provider that issued the ticket; the backend checks the ticket with it
     * before the gift is paid.
     */
    public void postFaucetCliam(String address, String type, String ticket) {
        progress.postValue(true);
        disposableSelf(faucetDisposable);
        faucetDisposable = faucetInteract.claim(address, type, ticket)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faucet -> {
                    progress.postValue(false);
                    onFaucet.postValue(faucet);
                }, e -> {
                    progress.postValue(false);
                    onFaucetError.postValue(e);
                });
    }

    @Override
    public void onCleared() {
        disposableSelf(jsUrlDisposable);
        disposableSelf(faucetDisposable);
        super.onCleared();
    }
}
