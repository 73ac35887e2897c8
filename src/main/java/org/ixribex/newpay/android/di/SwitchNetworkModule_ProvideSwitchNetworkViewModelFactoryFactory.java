/*
 * Supplies SwitchNetworkViewModelFactory objects from three repositories: network, preference and
 * network info. get resolves each from its provider and sends them through the static proxy to
 * SwitchNetworkModule.provideSwitchNetworkViewModelFactory, which constructs a new view model
 * factory. The proxy turns a null return into a NullPointerException, so callers either get an
 * object or an exception. The constructor and create take the module and the providers in one
 * fixed order that get and the proxy keep.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModelFactory;

public final class SwitchNetworkModule_ProvideSwitchNetworkViewModelFactoryFactory implements Factory<SwitchNetworkViewModelFactory> {
    private final SwitchNetworkModule module;
    private final Provider<NetworkRepository2> networkRepositoryTypeProvider;
    private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;
    /**
     * Keyed on the NetworkInfoRepositoryType interface, so whatever the graph binds to that type
     * is what the view model factory receives.
     */
    private final Provider<NetworkInfoRepositoryType> networkInfoRepositoryTypeProvider;


    /**
     * Stores the providers without calling them, so constructing this factory creates none of the
     * repositories.
     */
    public SwitchNetworkModule_ProvideSwitchNetworkViewModelFactoryFactory(SwitchNetworkModule module, Provider<NetworkRepository2> networkRepositoryTypeProvider, Provider<PreferenceRepository> preferenceRepositoryTypeProvider, Provider<NetworkInfoRepositoryType> networkInfoRepositoryTypeProvider) {
        this.module = module;
        this.networkRepositoryTypeProvider = networkRepositoryTypeProvider;
        this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
        this.networkInfoRepositoryTypeProvider = networkInfoRepositoryTypeProvider;
    }

    /**
     * Resolves the network, preference and network-info repositories in that order on each call.
     * Nothing is cached, and the module builds a new view model factory every time.
     */
    @Override
    public SwitchNetworkViewModelFactory get() {
        return proxyProvideSwitchNetworkViewModelFactory(this.module, this.networkRepositoryTypeProvider.get(),
                this.preferenceRepositoryTypeProvider.get(), this.networkInfoRepositoryTypeProvider.get());
    }

    public static SwitchNetworkModule_ProvideSwitchNetworkViewModelFactoryFactory create(SwitchNetworkModule module, Provider<NetworkRepository2> networkRepositoryTypeProvider, Provider<PreferenceRepository> preferenceRepositoryTypeProvider, Provider<NetworkInfoRepositoryType> networkInfoRepositoryTypeProvider) {
        return new SwitchNetworkModule_ProvideSwitchNetworkViewModelFactoryFactory(module,
                networkRepositoryTypeProvider, preferenceRepositoryTypeProvider, networkInfoRepositoryTypeProvider);
    }

    /**
     * Lets a caller with resolved repositories skip the providers. The null check still guards the
     * result, though the module method shown always returns a new object.
     */
    public static SwitchNetworkViewModelFactory proxyProvideSwitchNetworkViewModelFactory(SwitchNetworkModule instance,
                                                                                          NetworkRepository2 networkRepository, PreferenceRepository preferenceRepository, NetworkInfoRepositoryType networkInfoRepositoryType) {

        return Preconditions.checkNotNull(
                instance.provideSwitchNetworkViewModelFactory(
                        networkRepository, preferenceRepository,networkInfoRepositoryType
                ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
