package org.ixribex.newpay.android.data.interact;

import io.reactivex.Single;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * The wallets on the device, for the home screen's wallet list.
 */
public class SettingsStore {

    private final WalletRepository walletRepository;

    public SettingsStore(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    /**
     * Every wallet, in the order they came in; an empty array when there is none.
     */
    public Single<Wallet[]> fetch() {
        return walletRepository.fetchWallets();
    }
}
