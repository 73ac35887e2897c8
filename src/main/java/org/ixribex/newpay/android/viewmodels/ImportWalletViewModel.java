package org.ixribex.newpay.android.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ImportWalletInteract;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.ConfirmActivity;

/**
 * Brings a wallet into the keystore from mnemonic words, a private key or a keystore file, and
 * closes the backup check of a new wallet. A failed import goes to onImportError with the reason
 * (bad words, wrong keystore password...), so the screen shows it and stays open.
 */
public class ImportWalletViewModel extends BaseViewModel {

    private static final String TAG = "ImportWalletViewModel";

    /**
     * Prefix of the flag kept per address once its mnemonic backup has been checked.
     */
    static final String BACKED_UP_KEY = "WALLET_BACKED_UP_";

    private final ImportWalletInteract importWalletInteract;
    private final NewpayService newpayService;
    private final PreferenceRepository preferenceRepository;

    private final MutableLiveData<Wallet> onWallet = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onImportError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onCheckKeyStore = new MutableLiveData<>();

    private Disposable importDisposable;
    private Disposable checkDisposable;
    /**
     * The wallet whose backup check passed, until the confirmation stores the flag.
     */
    private String backedUpAddress;

    ImportWalletViewModel(ImportWalletInteract importWalletInteract,
                          NewpayService newpayService,
                          PreferenceRepository preferenceRepository) {
        this.importWalletInteract = importWalletInteract;
        this.newpayService = newpayService;
        this.preferenceRepository = preferenceRepository;
    }

    public LiveData<Wallet> onWallet() {
        return onWallet;
    }

    public LiveData<Throwable> onImportError() {
        return onImportError;
    }

    public LiveData<Boolean> onCheckKeyStore() {
        return onCheckKeyStore;
    }

    /**
     * Words that are not a valid mnemonic (unknown word, wrong count, bad checksum) are refused
     * before the keystore is touched.
     */
    public void onMnemonic(List<String> words, String walletName, String password) {
        runImport(importWalletInteract.importMnemonic(words, walletName, password));
    }

    public void onPrivateKey(String privateKey, String walletName, String password) {
        runImport(importWalletInteract.importPrivateKey(privateKey, walletName, password));
    }

    /**
     * The keystore is opened with its own password and saved again under newPassword, the one the
     * user chose for this app.
     */
    public void importKeysotreWithNewPassword(String walletName, String keystore,
                                             String keystorePassword, String newPassword) {
        runImport(importWalletInteract.importKeystore(keystore, keystorePassword, newPassword, walletName));
    }

    /**
     * Tells whether the keystore opens with the password, without importing it; true lets the
     * screen go on to the new-password step.
     */
    public void checkKeystore(String keystore, String password) {
        progress.postValue(true);
        disposableSelf(checkDisposable);
        checkDisposable = importWalletInteract.checkKeystore(keystore, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valid -> {
                    progress.postValue(false);
                    onCheckKeyStore.postValue(valid);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    private void runImport(Single<Wallet> request) {
        progress.postValue(true);
        disposableSelf(importDisposable);
        importDisposable = request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wallet -> {
                    progress.postValue(false);
                    onWallet.postValue(wallet);
                }, e -> {
                    progress.postValue(false);
                    onImportError.postValue(e);
                });
    }

    /**
     * The backup check of the current wallet passed. The flag that stops the backup reminder is
     * written when the confirmation opens (openConfirm), which gives the settings store its
     * context.
     */
    public void closeBackUp() {
        backedUpAddress = preferenceRepository.getCurrentWalletAddress();
    }

    /**
     * Tells the backend about the new address. Only logged either way: the wallet works without
     * it.
     */
    public void sendAddress(String address) {
        newpayService.sendAddress(address)
                .subscribe(reply -> Log.d(TAG, "onSendAddress: " + reply),
                        e -> Log.d(TAG, "onSendAddress: " + e.getMessage()));
    }

    /**
     * Confirmation after an import; the screen makes the address the current wallet itself.
     */
    public void openConfirm(Context context, String address) {
        startConfirm(context, R.string.vm_import_success_title, R.string.vm_import_success_content);
    }

    /**
     * Confirmation after a successful backup check.
     */
    public void openConfirm(Context context) {
        if (backedUpAddress != null) {
            new AppSettingsRepository(context).saveParam(BACKED_UP_KEY + backedUpAddress, true);
            backedUpAddress = null;
        }
        startConfirm(context, R.string.vm_backup_success_title, R.string.vm_backup_success_content);
    }

    private static void startConfirm(Context context, int title, int content) {
        Intent intent = new Intent(context, ConfirmActivity.class);
        intent.putExtra("EXTRA_CONFIRM_TITLE", context.getString(title));
        intent.putExtra("EXTRA_CONFIRM_CONTENT", context.getString(content));
        context.startActivity(intent);
    }

    @Override
    public void onCleared() {
        disposableSelf(importDisposable);
        disposableSelf(checkDisposable);
        super.onCleared();
    }
}
