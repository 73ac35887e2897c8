/*
 * Builds a new SwitchNetworkViewModelFactory on every request from the network repository, the
 * preference repository and the network-info repository. The constructor takes them in the same
 * order as this method's parameters.
 */
package org.ixribex.newpay.android.di;

import dagger.Module;
import dagger.Provides;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModelFactory;

@Module
public class SwitchNetworkModule {

    @Provides
    SwitchNetworkViewModelFactory provideSwitchNetworkViewModelFactory(
            NetworkRepository2 networkRepository,
            PreferenceRepository preferenceRepository,
            NetworkInfoRepositoryType networkInfoRepository
    ) {
        return new SwitchNetworkViewModelFactory(networkRepository, preferenceRepository, networkInfoRepository);
    }
}
