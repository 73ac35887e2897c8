/*
 * Exports a wallet in three forms through the wallet repository, each using the password the
 * caller supplies: an exported wallet string, a mnemonic word list and a private key. Each public
 * method wraps the password in Single.fromCallable, hands it to the matching repository export via
 * flatMap, and moves delivery to the Android main thread.
 */
package api;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;

public class WalletExporter {
    private final PasswordStore passwordStore;
    private final WalletRepository walletRepository;

    public WalletExporter(WalletRepository walletRepository, PasswordStore passwordStore) {
        this.walletRepository = walletRepository;
        this.passwordStore = passwordStore;
    }

    /**
     * This helper and the other as...Password helpers return their argument unchanged; they only
     * give fromCallable something to call.
     */
    private static String asPassword(String str) {
        return str;
    }

    /**
     * The repository result is returned as a raw SingleSource, so its element type is fixed only
     * by the Single declared on the public method.
     */
    private SingleSource exportWalletWithPassword(Wallet wallet, String str) {
        return this.walletRepository.exportWallet(wallet, str);
    }

    private static String asMnemonicPassword(String str) {
        return str;
    }

    private SingleSource exportMnemonicWithPassword(Wallet wallet, String str) {
        return this.walletRepository.exportWalletMnemonic(wallet, str);
    }

    private static String asPrivateKeyPassword(String str) {
        return str;
    }

    private SingleSource exportPrivateKeyWithPassword(Wallet wallet, String str) {
        return this.walletRepository.exportWalletPrivateKey(wallet, str);
    }

    public Single<String> export(Wallet wallet, String str) {
        // No subscribeOn is applied, so the password step and the repository export start on the
        // thread that subscribes. Only the result is switched to the main thread.
        return Single.fromCallable(() -> asPassword(str)).flatMap(password -> exportWalletWithPassword(wallet, password)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same chain as export, but the repository result is a list of strings rather than one string.
     */
    public Single<ArrayList<String>> exportMnemonic(Wallet wallet, String str) {
        return Single.fromCallable(() -> asMnemonicPassword(str)).flatMap(password -> exportMnemonicWithPassword(wallet, password)).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<String> exportPrivateKey(Wallet wallet, String str) {
        return Single.fromCallable(() -> asPrivateKeyPassword(str)).flatMap(password -> exportPrivateKeyWithPassword(wallet, password)).observeOn(AndroidSchedulers.mainThread());
    }
}
