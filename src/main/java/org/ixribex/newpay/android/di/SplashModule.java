/*
 * Provides a FetchWalletsInteract over the wallet repository and a SplashViewModelFactory made
 * from such an interact, the preference repository and the NewpayService. The interact made by the
 * first method is the type the second one takes, so a request for the view model factory can build
 * both. Each method creates a new object per call.
 */
package org.ixribex.newpay.android.di;

import dagger.Module;
import dagger.Provides;

import api.FetchWalletsInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.SplashViewModelFactory;

@Module
public class SplashModule {

    @Provides
    FetchWalletsInteract provideFetchWalletInteract(WalletRepository walletRepository) {
        return new FetchWalletsInteract(walletRepository);
    }

    @Provides
    SplashViewModelFactory provideSplashViewModelFactory(FetchWalletsInteract fetchWalletsInteract,
                                                         PreferenceRepository preferenceRepository,
                                                         NewpayService newpayService) {
        return new SplashViewModelFactory(fetchWalletsInteract, preferenceRepository, newpayService);
    }


}
