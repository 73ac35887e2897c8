/*
 * Declares how two objects are built: a NetworkRepository2 is wrapped in a new
 * FindDefaultNetworkInteract, and that interact is passed to a new GasSettingsViewModelFactory.
 * Neither method carries a scope annotation, and both call new, so each request yields fresh
 * objects.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.FindDefaultNetworkInteract;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.viewmodels.GasSettingsViewModelFactory;

@dagger.Module
public class GasSettingsModule {
    @Provides
    FindDefaultNetworkInteract provideFindDefaultNetworkInteract(NetworkRepository2 networkRepository) {
        return new FindDefaultNetworkInteract(networkRepository);
    }

    @Provides
    public GasSettingsViewModelFactory provideGasSettingsViewModelFactory(
            FindDefaultNetworkInteract findDefaultNetworkInteract) {
        return new GasSettingsViewModelFactory(findDefaultNetworkInteract);
    }
}
