/*
 * Forwards a password change for a wallet's address to the repository and reports completion or
 * failure on the Android main thread.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Changes the password of a wallet's keystore; the old password must open it.
 */
public class UpdateWalletInteract {
    private final WalletRepository walletRepository;

    public UpdateWalletInteract(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    public Completable updatePassword(Wallet wallet, String password, String newPassword) {
        // wallet.address is read at call time, so a null wallet throws here rather than through
        // the Completable.
        return walletRepository.updateWalletPassword(wallet.address, password, newPassword)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
