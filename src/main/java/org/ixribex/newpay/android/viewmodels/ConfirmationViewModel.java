/*
 * Drives the transfer confirmation in three calls: prepare posts the default wallet,
 * fetchGasSettings posts the gas settings for a given transaction, and createTransaction hands the
 * transfer to createTransactionInteract and posts the String it emits to sendTransaction. Failures
 * of all three go to the shared onCommonError, and only the send raises and lowers progress. Every
 * subscription is collected in one CompositeDisposable, so a later call does not cancel an earlier
 * one, and onCleared disposes all of them together.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FindDefaultWalletInteract;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigInteger;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.web3j.protocol.core.methods.request.Transaction;

/**
 * The last step of a transfer: the default wallet, the priced gas, and the send itself with the
 * password typed here. A wrong password, or a balance that can't pay amount plus gas, ends in
 * onCommonError and nothing is sent.
 */
public class ConfirmationViewModel extends BaseViewModel {

    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchGasSettingsInteract fetchGasSettingsInteract;
    private final CreateTransactionInteract createTransactionInteract;

    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    private final MutableLiveData<GasSettings> gasSettings = new MutableLiveData<>();
    private final MutableLiveData<String> sendTransaction = new MutableLiveData<>();

    /**
     * Unlike the single Disposable fields in the other view models, each call adds to this set, so
     * repeated calls run side by side and all are kept until cleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    ConfirmationViewModel(FindDefaultWalletInteract findDefaultWalletInteract,
                          FetchGasSettingsInteract fetchGasSettingsInteract,
                          CreateTransactionInteract createTransactionInteract) {
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
        this.createTransactionInteract = createTransactionInteract;
    }

    public LiveData<Wallet> defaultWallet() {
        return defaultWallet;
    }

    public LiveData<GasSettings> gasSettings() {
        return gasSettings;
    }

    public LiveData<String> sendTransaction() {
        return sendTransaction;
    }

    public void prepare() {
        disposables.add(findDefaultWalletInteract.find()
                .subscribe(defaultWallet::postValue, onCommonError::postValue));
    }

    public void fetchGasSettings(Transaction transaction) {
        disposables.add(fetchGasSettingsInteract.fetch(transaction)
                .subscribe(gasSettings::postValue, onCommonError::postValue));
    }

    public void createTransaction(String from, String to, BigInteger amount,
                                  BigInteger gasPrice, BigInteger gasLimit,
                                  byte[] data, String password) {
        progress.postValue(true);
        // The from address becomes a bare Wallet; gas price, gas limit and data pass through
        // exactly as the caller gives them, so the caller must supply the values it got from
        // gasSettings.
        disposables.add(createTransactionInteract.createTransaction(new Wallet(from), to, amount,
                gasPrice, gasLimit, data, password)
                .subscribe(hash -> {
                    progress.postValue(false);
                    sendTransaction.postValue(hash);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                }));
    }

    @Override
    public void onCleared() {
        // clear disposes every subscription added by the three calls, including a send that is
        // still in flight.
        disposables.clear();
        super.onCleared();
    }
}
