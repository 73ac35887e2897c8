package api;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.MnemonicUtils;
import org.web3j.crypto.WalletFile;
import org.web3j.protocol.ObjectMapperFactory;

/**
 * Brings an existing wallet into the keystore, from mnemonic words, a private key or a keystore
 * file, under the password the user chose for this app; the chosen name is stored with it. Words
 * that are not a valid mnemonic fail before the keystore is touched.
 */
public class ImportWalletInteract {

    /**
     * The failure of an import from words that are no valid mnemonic.
     */
    public static class InvalidMnemonicException extends IllegalArgumentException {
        public InvalidMnemonicException() {
            super("invalid mnemonic");
        }
    }

    private final WalletRepository walletRepository;
    /**
     * Kept for the modules that hand it in; the password is typed at each confirmation.
     */
    private final PasswordStore passwordStore;

    public ImportWalletInteract(WalletRepository walletRepository, PasswordStore passwordStore) {
        this.walletRepository = walletRepository;
        this.passwordStore = passwordStore;
    }

    public Single<Wallet> importMnemonic(List<String> words, String walletName, String newPassword) {
        return Single.fromCallable(() -> {
            if (!isValidMnemonic(words)) {
                throw new InvalidMnemonicException();
            }
            return words;
        })
                .flatMap(valid -> walletRepository.importMnemonicToWallet(valid, newPassword))
                .doOnSuccess(wallet -> nameWallet(wallet, walletName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Wallet> importPrivateKey(String privateKey, String walletName, String newPassword) {
        return walletRepository.importPrivateKeyToWallet(privateKey, newPassword)
                .doOnSuccess(wallet -> nameWallet(wallet, walletName))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The keystore is opened with its own password and stored again under newPassword.
     */
    public Single<Wallet> importKeystore(String keystore, String password, String newPassword, String walletName) {
        return walletRepository.importKeystoreToWallet(keystore, password, newPassword)
                .doOnSuccess(wallet -> nameWallet(wallet, walletName))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True when the keystore JSON opens with the password; false for a wrong password or a text
     * that is no keystore. Nothing is imported.
     */
    public Single<Boolean> checkKeystore(String keystore, String password) {
        return Single.fromCallable(() -> opens(keystore, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static boolean isValidMnemonic(List<String> words) {
        if (words == null || words.isEmpty()) {
            return false;
        }
        StringBuilder phrase = new StringBuilder();
        for (String word : words) {
            if (word == null || word.trim().isEmpty()) {
                return false;
            }
            if (phrase.length() > 0) {
                phrase.append(' ');
            }
            phrase.append(word.trim().toLowerCase());
        }
        try {
            return MnemonicUtils.validateMnemonic(phrase.toString());
        } catch (RuntimeException e) {
            // an unknown word throws instead of returning false
            return false;
        }
    }

    static boolean opens(String keystore, String password) {
        try {
            WalletFile walletFile = ObjectMapperFactory.getObjectMapper().readValue(keystore, WalletFile.class);
            org.web3j.crypto.Wallet.decrypt(password, walletFile);
            return true;
        } catch (CipherException | java.io.IOException | RuntimeException e) {
            return false;
        }
    }

    private void nameWallet(Wallet wallet, String walletName) {
        if (walletName != null && !walletName.trim().isEmpty()) {
            walletRepository.setWalletName(wallet.address, walletName.trim());
        }
    }
}
