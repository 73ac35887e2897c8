package api;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Creates a wallet in two steps: fresh mnemonic words (12, from 128 bits of entropy) that the user
 * writes down, then the wallet derived from them under the password the user chose.
 */
public class CreateWalletInteract {
    private final WalletRepository walletRepository;
    /**
     * Kept for the modules that hand it in; the password is typed at each confirmation.
     */
    private final PasswordStore passwordStore;

    public CreateWalletInteract(WalletRepository walletRepository, PasswordStore passwordStore) {
        this.walletRepository = walletRepository;
        this.passwordStore = passwordStore;
    }

    public Single<ArrayList<String>> createMnemonic() {
        return walletRepository.createMnemonic()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Wallet> create(List<String> mnemonic, String password) {
        return walletRepository.importMnemonicToWallet(mnemonic, password)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
