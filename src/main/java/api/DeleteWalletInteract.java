package api;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;

/**
 * Removes a wallet from the keystore (its password must open it) together with the local NewID
 * profile kept for its address, and answers with the wallets that remain.
 */
public class DeleteWalletInteract {
    private final WalletRepository walletRepository;
    private final TransactionRepository transactionRepository;
    private final NewidServiceType profileRepository;
    private final PreferenceRepository preferenceRepository;

    public DeleteWalletInteract(WalletRepository walletRepository,
                                TransactionRepository transactionRepository,
                                NewidServiceType profileRepository,
                                PreferenceRepository preferenceRepository) {
        this.walletRepository = walletRepository;
        this.transactionRepository = transactionRepository;
        this.profileRepository = profileRepository;
        this.preferenceRepository = preferenceRepository;
    }

    /**
     * A wrong password fails before anything is removed. A wallet without a local profile is
     * still deleted.
     */
    public Single<Wallet[]> delete(Wallet wallet, String password) {
        return walletRepository.deleteWallet(wallet.address, password)
                .andThen(profileRepository.deleteProfile(wallet.address).onErrorComplete())
                .andThen(walletRepository.fetchWallets())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
