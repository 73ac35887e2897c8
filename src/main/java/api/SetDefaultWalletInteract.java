/*
 * Passes a wallet to the repository as the new default and delivers completion or error on the
 * Android main thread.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Makes a wallet the one the app works with.
 */
public class SetDefaultWalletInteract {
    private final WalletRepository walletRepository;

    public SetDefaultWalletInteract(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    public Completable set(Wallet wallet) {
        // observeOn leaves the thread of the repository's own work unchanged.
        return walletRepository.setDefaultWallet(wallet)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
