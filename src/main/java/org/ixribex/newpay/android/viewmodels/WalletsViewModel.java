/*
 * Drives the wallet screens through a set of interacts, turning each user action into one RxJava
 * subscription whose result lands in its own LiveData. Loading and deleting share one path: the
 * wallet array is posted, and a non-empty array chains into findDefaultWallet, which is where
 * progress is lowered. Creating a wallet chains three steps: creation, setting the wallet as
 * default, and an address report whose result is only logged. Every subscription goes into one
 * CompositeDisposable that onCleared empties. Actions that raise progress route their errors
 * through onFailure, which lowers it again.
 */
package org.ixribex.newpay.android.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.CreateWalletInteract;
import api.DeleteWalletInteract;
import api.FetchWalletsInteract;
import api.FindDefaultWalletInteract;
import api.SetDefaultWalletInteract;
import api.WalletExporter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Wallet management: the wallets of the keystore and the default one, creating a wallet from new
 * mnemonic words, switching, deleting, and exporting keystore, words or private key under the
 * wallet's password. Each export has its own stream; a wrong password goes to onCommonError.
 */
public class WalletsViewModel extends BaseViewModel {

    private static final String TAG = "WalletsViewModel";

    private final CreateWalletInteract createWalletInteract;
    private final SetDefaultWalletInteract setDefaultWalletInteract;
    private final DeleteWalletInteract deleteWalletInteract;
    private final FetchWalletsInteract fetchWalletsInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final WalletExporter walletExporter;
    private final PreferenceRepository preferenceRepository;
    private final NewpayService newpayService;

    private final MutableLiveData<Wallet[]> wallets = new MutableLiveData<>();
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> mnemonic = new MutableLiveData<>();
    private final MutableLiveData<Wallet> createdWallet = new MutableLiveData<>();
    private final MutableLiveData<String> exportedStore = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> exportedMnemonic = new MutableLiveData<>();
    private final MutableLiveData<String> exportedPrivateKey = new MutableLiveData<>();

    /**
     * Holds every subscription this model makes. There is no per-action field, so a repeated call
     * adds a second subscription beside the first rather than replacing it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    WalletsViewModel(CreateWalletInteract createWalletInteract,
                     SetDefaultWalletInteract setDefaultWalletInteract,
                     DeleteWalletInteract deleteWalletInteract,
                     FetchWalletsInteract fetchWalletsInteract,
                     FindDefaultWalletInteract findDefaultWalletInteract,
                     WalletExporter walletExporter,
                     PreferenceRepository preferenceRepository,
                     NewpayService newpayService) {
        this.createWalletInteract = createWalletInteract;
        this.setDefaultWalletInteract = setDefaultWalletInteract;
        this.deleteWalletInteract = deleteWalletInteract;
        this.fetchWalletsInteract = fetchWalletsInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.walletExporter = walletExporter;
        this.preferenceRepository = preferenceRepository;
        this.newpayService = newpayService;
    }

    public LiveData<Wallet[]> wallets() {
        return wallets;
    }

    public LiveData<Wallet> defaultWallet() {
        return defaultWallet;
    }

    public LiveData<ArrayList<String>> mnemonic() {
        return mnemonic;
    }

    public LiveData<Wallet> createdWallet() {
        return createdWallet;
    }

    public LiveData<String> exportedStore() {
        return exportedStore;
    }

    public LiveData<ArrayList<String>> exportedMnemonic() {
        return exportedMnemonic;
    }

    public LiveData<String> exportedPrivateKey() {
        return exportedPrivateKey;
    }

    /**
     * Loads the wallets, then the default one (the first wallet becomes default if none is set).
     */
    public void fetchWallets() {
        progress.postValue(true);
        disposables.add(fetchWalletsInteract.fetch()
                .subscribe(list -> {
                    wallets.postValue(list);
                    // Example: with two wallets, progress stays true here and findDefaultWallet
                    // lowers it once the default arrives. With zero wallets, progress is lowered
                    // at once and defaultWallet keeps whatever value it last held.
                    if (list.length > 0) {
                        findDefaultWallet();
                    } else {
                        progress.postValue(false);
                    }
                }, this::onFailure));
    }

    /**
     * Does not raise progress itself but lowers it on success, which ends the progress started by
     * fetchWallets or deleteWallet.
     */
    public void findDefaultWallet() {
        disposables.add(findDefaultWalletInteract.find()
                .subscribe(wallet -> {
                    progress.postValue(false);
                    defaultWallet.postValue(wallet);
                }, this::onFailure));
    }

    /**
     * defaultWallet is posted only after the interact completes. A failure goes straight to
     * onCommonError without touching progress, since this call never raised it.
     */
    public void setDefaultWallet(Wallet wallet) {
        disposables.add(setDefaultWalletInteract.set(wallet)
                .subscribe(() -> defaultWallet.postValue(wallet), onCommonError::postValue));
    }

    /**
     * Fresh words for a new wallet; the user writes them down before the wallet is made.
     */
    public void createMnemonic() {
        disposables.add(createWalletInteract.createMnemonic()
                .subscribe(mnemonic::postValue, onCommonError::postValue));
    }

    /**
     * Makes the wallet of the words under password, makes it the default and tells the backend
     * its address.
     */
    public void createWallet(List<String> words, String password) {
        progress.postValue(true);
        // toSingleDefault turns the set-default Completable back into a Single carrying the same
        // wallet, so the subscriber still receives it. If creation or set-default fails, onFailure
        // runs and none of createdWallet, defaultWallet or the address report happen.
        disposables.add(createWalletInteract.create(words, password)
                .flatMap(wallet -> setDefaultWalletInteract.set(wallet).toSingleDefault(wallet))
                .subscribe(wallet -> {
                    progress.postValue(false);
                    createdWallet.postValue(wallet);
                    defaultWallet.postValue(wallet);
                    // Runs after both posts, and its outcome is only logged, so a failed report
                    // does not change progress and never reaches onCommonError.
                    sendAddress(wallet.address);
                }, this::onFailure));
    }

    /**
     * The wallets that remain are posted; the default moves to the first of them.
     */
    public void deleteWallet(Wallet wallet, String password) {
        progress.postValue(true);
        // Works like fetchWallets: the remaining array is posted, and a non-empty one chains into
        // findDefaultWallet, which lowers progress. A failure goes through onFailure, and wallets
        // keeps its previous value.
        disposables.add(deleteWalletInteract.delete(wallet, password)
                .subscribe(list -> {
                    wallets.postValue(list);
                    if (list.length > 0) {
                        findDefaultWallet();
                    } else {
                        progress.postValue(false);
                    }
                }, this::onFailure));
    }

    /**
     * Each export has its own LiveData, so a keystore, the words and a private key do not
     * overwrite one another. All three exports raise progress and lower it on either outcome.
     */
    public void exportKeystore(Wallet wallet, String password) {
        progress.postValue(true);
        disposables.add(walletExporter.export(wallet, password)
                .subscribe(store -> {
                    progress.postValue(false);
                    exportedStore.postValue(store);
                }, this::onFailure));
    }

    public void exportMnemonic(Wallet wallet, String password) {
        progress.postValue(true);
        disposables.add(walletExporter.exportMnemonic(wallet, password)
                .subscribe(words -> {
                    progress.postValue(false);
                    exportedMnemonic.postValue(words);
                }, this::onFailure));
    }

    public void exportPrivateKey(Wallet wallet, String password) {
        progress.postValue(true);
        disposables.add(walletExporter.exportPrivateKey(wallet, password)
                .subscribe(key -> {
                    progress.postValue(false);
                    exportedPrivateKey.postValue(key);
                }, this::onFailure));
    }

    /**
     * Logs the backend reply or the error message under TAG and does nothing else. The
     * subscription still goes into disposables, so clearing the model also ends a report that has
     * not finished.
     */
    private void sendAddress(String address) {
        disposables.add(newpayService.sendAddress(address)
                .subscribe(reply -> Log.d(TAG, "onSendAddress: " + reply),
                        e -> Log.d(TAG, "onSendAddress: " + e.getMessage())));
    }

    /**
     * Shared error path for the calls that raise progress. Lowering progress before posting the
     * error keeps the indicator from staying on after a failure.
     */
    private void onFailure(Throwable throwable) {
        progress.postValue(false);
        onCommonError.postValue(throwable);
    }

    @Override
    public void onCleared() {
        // clear disposes every subscription but, unlike dispose, leaves the CompositeDisposable
        // usable.
        disposables.clear();
        super.onCleared();
    }
}
