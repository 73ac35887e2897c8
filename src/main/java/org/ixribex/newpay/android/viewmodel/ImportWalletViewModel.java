/*
 * Drives the three wallet import paths: each sets loading, hands its input to WalletImporter, and
 * on success clears loading and posts the new wallet to walletLive, while a failure is posted to
 * errorLive. The screen observes those two through getWallet and getError. sendAddress is separate
 * and only logs the outcome of reporting an address through AddressService.
 */
package org.ixribex.newpay.android.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import java.util.List;

import org.ixribex.newpay.android.api.AddressService;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.service.WalletImporter;
import org.ixribex.newpay.android.ui.callbacks.ImportCallback;
import org.ixribex.newpay.android.ui.callbacks.KeystoreCallback;
import org.ixribex.newpay.android.ui.callbacks.MnemonicCallback;

public class ImportWalletViewModel extends BaseViewModel
        implements KeystoreCallback, ImportCallback, MnemonicCallback {

    /**
     * Log tag for the two sendAddress result handlers.
     */
    private final String tag = "ImportWalletViewModel";

    private final MutableLiveData<Wallet> walletLive = new MutableLiveData<>();
    private final MutableLiveData<Throwable> errorLive = new MutableLiveData<>();
    private final WalletImporter walletImporter;
    private final AddressService addressService;


    ImportWalletViewModel(WalletImporter walletImporter, AddressService addressService) {
        this.walletImporter = walletImporter;
        this.addressService = addressService;
    }


    @Override
    public void importKeystore(String keyStore, String password, String newPassword) {

        loading.postValue(true);

        walletImporter
                .importKeystore(keyStore, password, newPassword)
                .a(this::onWalletImported, errorLive::postValue);
    }

    @Override
    public void importPrivateKey(String privateKey, String newPassword, String password) {

        loading.postValue(true);

        // Arguments pass through in the order received; importPrivateKey and importMnemonic take
        // newPassword before password, the reverse of importKeystore.
        walletImporter
                .importPrivateKey(privateKey, newPassword, password)
                .a(this::onWalletImported, errorLive::postValue);

    }

    @Override
    public void importMnemonic(List<String> words, String newPassword, String password) {

        loading.postValue(true);

        walletImporter
                .importMnemonic(words, newPassword, password)
                .a(this::onWalletImported, errorLive::postValue);

    }

    public LiveData<Wallet> getWallet() {
        return walletLive;
    }

    public LiveData<Throwable> getError() {
        return errorLive;
    }

    /**
     * Shared success path of all three imports; loading is cleared before the wallet is posted.
     */
    private void onWalletImported(Wallet wallet) {
        loading.postValue(false);
        walletLive.postValue(wallet);
    }

    public void sendAddress(String address) {
        // Nothing is posted to LiveData here; success and failure only reach the log.
        addressService.sendAddress(address)
                .subscribe(this::logAddressSent, this::logAddressError);
    }

    private void logAddressSent(String s) {
        Log.e(tag, "onSendAddress: " + s.toString());
    }

    private void logAddressError(Throwable e) {
        // A null throwable is skipped rather than dereferenced.
        if (e !=null) {
            Log.d(tag, "onSendAddress: " + e.getMessage());
        }
    }
}
