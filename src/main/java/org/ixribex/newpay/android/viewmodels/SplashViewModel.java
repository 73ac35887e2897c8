package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FetchWalletsInteract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Loads the wallets of the keystore as soon as it is created; the splash screen opens the guide
 * when there are none and the home screen otherwise.
 */
public class SplashViewModel extends BaseViewModel {

    private Disposable walletsDisposable;
    private MutableLiveData<Wallet[]> walletsLive = new MutableLiveData<>();
    private FetchWalletsInteract fetchWalletsInteract;
    private PreferenceRepository preferenceRepository;
    private NewpayService newpayService;

    SplashViewModel(FetchWalletsInteract fetchWalletsInteract,
                    PreferenceRepository preferenceRepository,
                    NewpayService newpayService) {
        this.fetchWalletsInteract = fetchWalletsInteract;
        this.preferenceRepository = preferenceRepository;
        this.newpayService = newpayService;
        refresh();
    }

    public void refresh() {
        loadWallets();
    }

    /**
     * A keystore that can't be read counts as no wallet, so the app still starts (on the guide)
     * instead of stopping on the splash.
     */
    public void loadWallets() {
        dispose(walletsDisposable);
        walletsDisposable = fetchWalletsInteract.fetch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(walletsLive::postValue, e -> {
                    onCommonError.postValue(e);
                    walletsLive.postValue(new Wallet[0]);
                });
    }

    public LiveData<Wallet[]> wallets() {
        return walletsLive;
    }


    @Override
    public void onCleared() {
        dispose(walletsDisposable);
        super.onCleared();
    }
}
