/*
 * Hands out the wallet list with delivery moved to the Android main thread, and also exposes its
 * repository to callers that need calls this class does not wrap.
 */
package api;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Every wallet of the keystore; an empty array when there is none yet.
 */
public class FetchWalletsInteract {
    private final WalletRepository walletRepository;

    public FetchWalletsInteract(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    /**
     * The same repository instance that fetch reads from.
     */
    public WalletRepository getWalletRepository() {
        return walletRepository;
    }

    public Single<Wallet[]> fetch() {
        return walletRepository.fetchWallets()
                .observeOn(AndroidSchedulers.mainThread());
    }
}
