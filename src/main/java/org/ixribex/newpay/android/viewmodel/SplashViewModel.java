package org.ixribex.newpay.android.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.service.WalletLoader;

public class SplashViewModel extends BaseViewModel {

    private Disposable walletsDisposable;
    private MutableLiveData<Wallet[]> walletsLive = new MutableLiveData<>();
    private WalletLoader walletLoader;

    SplashViewModel(WalletLoader walletLoader) {
        this.walletLoader = walletLoader;
        refresh();
    }

    public void refresh() {
        loadWallets();
    }

    public void loadWallets() {
        walletsDisposable = walletLoader.fetchWallets().a(walletsLive::postValue, this::onError);
    }

    public LiveData<Wallet[]> getWallets() {
        return walletsLive;
    }


    @Override
    public void onCleared() {
        dispose(walletsDisposable);
        super.onCleared();
    }
}
