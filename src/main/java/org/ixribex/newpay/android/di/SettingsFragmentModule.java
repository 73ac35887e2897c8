/*
 * Supplies a FindDefaultWalletInteract wrapped around the wallet repository and a
 * ManageWalletsRouter that needs no dependency. Both methods construct a new object on every call.
 */
package org.ixribex.newpay.android.di;

import dagger.Module;
import dagger.Provides;

import api.FindDefaultWalletInteract;

import app.navigation.ManageWalletsRouter;

import org.ixribex.newpay.android.data.repository.WalletRepository;

@Module
class SettingsFragmentModule {

    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepository walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    @Provides
    ManageWalletsRouter provideManageWalletsRouter() {
        return new ManageWalletsRouter();
    }
}
