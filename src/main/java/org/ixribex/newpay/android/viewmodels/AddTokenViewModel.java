/*
 * Stores a token entry through TokenAdder when save is called and signals success by posting true
 * to result. Progress is raised before the call and lowered on both outcomes. A failure goes to
 * onCommonError, and result keeps whatever value it had before. Each save disposes the previous
 * one, and onCleared disposes the last.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FindDefaultWalletInteract;
import api.TokenAdder;

import io.reactivex.disposables.Disposable;

/**
 * Adds a token (contract address, symbol, decimals) to the default wallet's list; result() turns
 * true once it is stored.
 */
public class AddTokenViewModel extends BaseViewModel {

    private final TokenAdder tokenAdder;
    private final FindDefaultWalletInteract findDefaultWalletInteract;

    private final MutableLiveData<Boolean> result = new MutableLiveData<>();
    private Disposable saveDisposable;

    AddTokenViewModel(TokenAdder tokenAdder,
                      FindDefaultWalletInteract findDefaultWalletInteract) {
        this.tokenAdder = tokenAdder;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
    }

    public LiveData<Boolean> result() {
        return result;
    }

    public void save(String address, String symbol, int decimals) {
        progress.postValue(true);
        // A second save before the first completes cancels the first, so only the latest request
        // can post.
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

    @Override
    public void onCleared() {
        disposableSelf(saveDisposable);
        super.onCleared();
    }
}
