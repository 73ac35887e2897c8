/*
 * Binds the password-change screen's view-model factory. Two interactors, one that updates wallets
 * and one that fetches them, are built over the same WalletRepository binding and combined into an
 * UpdatePasswordModelFactory.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.FetchWalletsInteract;
import api.UpdateWalletInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.viewmodels.UpdatePasswordModelFactory;

/**
 * Changing a wallet's password (UpdateWalletPasswordActivity).
 */
@dagger.Module
public class UpdatePasswordModule {

    @Provides
    UpdateWalletInteract providerUpdateWalletInteract(WalletRepository walletRepository) {
        return new UpdateWalletInteract(walletRepository);
    }

    @Provides
    FetchWalletsInteract providerFetchWalletsInteract(WalletRepository walletRepository) {
        return new FetchWalletsInteract(walletRepository);
    }

    /**
     * The two interactors come from the provider methods above. Nothing is scoped, so each request
     * builds a new pair.
     */
    @Provides
    UpdatePasswordModelFactory provideUpdatePasswordModelFactory(
            UpdateWalletInteract updateWalletInteract,
            FetchWalletsInteract fetchWalletsInteract) {
        return new UpdatePasswordModelFactory(updateWalletInteract, fetchWalletsInteract);
    }
}
