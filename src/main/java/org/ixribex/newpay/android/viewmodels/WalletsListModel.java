/*
 * Fetches the wallet array on each fetchWallet call and publishes it through the wallets LiveData.
 * progress is raised during the fetch and lowered on either outcome, and errors go to
 * onCommonError. onCleared hands the open subscription to disposableSelf.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FetchWalletsInteract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * Lists the wallets of the keystore for the wallet switcher. An empty array is a valid answer: the
 * screen then offers to create or import one.
 */
public class WalletsListModel extends BaseViewModel {

    private final FetchWalletsInteract fetchWalletsInteract;
    private final MutableLiveData<Wallet[]> wallets = new MutableLiveData<>();
    private Disposable fetchDisposable;

    WalletsListModel(FetchWalletsInteract fetchWalletsInteract) {
        this.fetchWalletsInteract = fetchWalletsInteract;
    }

    public LiveData<Wallet[]> wallets() {
        return wallets;
    }

    public void fetchWallet() {
        progress.postValue(true);
        disposableSelf(fetchDisposable);
        // Results are moved to the main thread before the callbacks run. postValue still queues
        // the update rather than setting it at once, so observers see it on a later main-loop
        // pass.
        fetchDisposable = fetchWalletsInteract.fetch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    progress.postValue(false);
                    wallets.postValue(list);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    @Override
    public void onCleared() {
        disposableSelf(fetchDisposable);
        super.onCleared();
    }
}
