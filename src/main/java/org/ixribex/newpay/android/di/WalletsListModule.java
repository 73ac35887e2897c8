/*
 * Dagger module that wraps a WalletRepository in a FetchWalletsInteract and feeds that interactor
 * to WalletsListModelFactory, so the list factory reaches the repository only through the
 * interactor.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.FetchWalletsInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.viewmodels.WalletsListModelFactory;

@dagger.Module
public class WalletsListModule {


    @Provides
    FetchWalletsInteract provideFetchWalletInteract(WalletRepository walletRepository) {
        return new FetchWalletsInteract(walletRepository);
    }

    @Provides
    WalletsListModelFactory provideWalletsListModelFactory(FetchWalletsInteract fetchWalletsInteract) {
        return new WalletsListModelFactory(fetchWalletsInteract);
    }


}
