/*
 * Declares one binding: a NetworkInfoModelFactory built from a NetworkInfoRepositoryType and a
 * NetworkRepository2, both supplied by other bindings.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.viewmodels.network.NetworkInfoModelFactory;

@dagger.Module
public class NetworkInfoModule {

    /**
     * This method has package access, so only code in this package can call it directly.
     */
    @Provides
    NetworkInfoModelFactory provideNetworkModelFactory(
            NetworkInfoRepositoryType networkInfoRepository, NetworkRepository2 networkRepository) {
        return new NetworkInfoModelFactory(networkInfoRepository, networkRepository);
    }

}
