package org.ixribex.newpay.android.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FindDefaultWalletInteract;
import api.TokenAdder;

import app.navigation.MyTokensRouter;

import io.reactivex.disposables.Disposable;

/**
 * Adds a token (contract address, symbol, decimals) to the default wallet's list; result() turns
 * true once it is stored.
 */
public class AddTokenViewModel extends BaseViewModel {

    private final TokenAdder tokenAdder;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final MyTokensRouter myTokensRouter;

    private final MutableLiveData<Boolean> result = new MutableLiveData<>();
    private Disposable saveDisposable;

    AddTokenViewModel(TokenAdder tokenAdder,
                      FindDefaultWalletInteract findDefaultWalletInteract,
                      MyTokensRouter myTokensRouter) {
        this.tokenAdder = tokenAdder;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.myTokensRouter = myTokensRouter;
    }

    public LiveData<Boolean> result() {
        return result;
    }

    public void save(String address, String symbol, int decimals) {
        progress.postValue(true);
        disposableSelf(saveDisposable);
        saveDisposable = tokenAdder.add(address, symbol, decimals)
                .subscribe(() -> {
                    progress.postValue(false);
                    result.postValue(true);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    public void showTokens(Context context) {
        myTokensRouter.open(context);
    }

    @Override
    public void onCleared() {
        disposableSelf(saveDisposable);
        super.onCleared();
    }
}
