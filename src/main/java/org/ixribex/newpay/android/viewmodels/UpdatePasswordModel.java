/*
 * Changes a wallet's password through the update interact and reports the outcome through
 * LiveData. progress goes true when updatePassword starts and back to false in either callback.
 * After that, onPasswordUpdated gets true on success, or onCommonError gets the throwable on
 * failure. onCleared passes the open subscription to disposableSelf when the model is released.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FetchWalletsInteract;
import api.UpdateWalletInteract;

import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * Changes the password of a wallet's keystore. The old password must open it; a wrong one goes
 * to onCommonError and the keystore stays as it was.
 */
public class UpdatePasswordModel extends BaseViewModel {

    private final UpdateWalletInteract updateWalletInteract;
    private final FetchWalletsInteract fetchWalletsInteract;

    private final MutableLiveData<Boolean> onPasswordUpdated = new MutableLiveData<>();
    private Disposable updateDisposable;

    UpdatePasswordModel(UpdateWalletInteract updateWalletInteract, FetchWalletsInteract fetchWalletsInteract) {
        this.updateWalletInteract = updateWalletInteract;
        this.fetchWalletsInteract = fetchWalletsInteract;
    }

    public LiveData<Boolean> onPasswordUpdated() {
        return onPasswordUpdated;
    }

    /**
     * No observeOn is applied, so the callbacks run on whatever thread the returned stream
     * completes on. postValue is used because it may be called from any thread.
     */
    public void updatePassword(Wallet wallet, String password, String newPassword) {
        progress.postValue(true);
        // The previous subscription goes to disposableSelf before the field is overwritten on the
        // next line; after that assignment this model holds no reference to it.
        disposableSelf(updateDisposable);
        updateDisposable = updateWalletInteract.updatePassword(wallet, password, newPassword)
                .subscribe(() -> {
                    progress.postValue(false);
                    onPasswordUpdated.postValue(true);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    @Override
    public void onCleared() {
        disposableSelf(updateDisposable);
        super.onCleared();
    }
}
