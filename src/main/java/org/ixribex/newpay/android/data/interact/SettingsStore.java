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
     * Every wallet, in the order they came in but with the current one first, since the home
     * screen works with the first; an empty array when there is none.
     */
    public Single<Wallet[]> fetch() {
        return walletRepository.fetchWallets().map(this::currentFirst);
    }

    private Wallet[] currentFirst(Wallet[] wallets) {
        String current = walletRepository.getCurrentAddress();
        for (int i = 1; i < wallets.length; i++) {
            if (wallets[i].address.equalsIgnoreCase(current)) {
                Wallet wallet = wallets[i];
                System.arraycopy(wallets, 0, wallets, 1, i);
                wallets[0] = wallet;
                break;
            }
        }
        return wallets;
    }
}
