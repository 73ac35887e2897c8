/*
 * Produces SplashViewModelFactory instances. get resolves the wallet-fetching interact, the
 * preference repository and the NewpayService from their providers. It then passes them through
 * the static proxy to SplashModule.provideSplashViewModelFactory, which builds a new factory from
 * them. A null result from the module method becomes a NullPointerException with the message
 * shown.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchWalletsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.SplashViewModelFactory;

public final class SplashModule_ProvideSplashViewModelFactoryFactory implements Factory<SplashViewModelFactory> {
    private final SplashModule module;
    private final Provider<FetchWalletsInteract> fetchWalletsInteractProvider;
    private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

    private final Provider<NewpayService> newpayServiceProvider;

    /**
     * Only stores the module and the three providers; nothing is resolved until get runs.
     */
    public SplashModule_ProvideSplashViewModelFactoryFactory(SplashModule module, Provider<FetchWalletsInteract> fetchWalletsInteractProvider, Provider<PreferenceRepository> preferenceRepositoryTypeProvider, Provider<NewpayService> newpayServiceProvider) {
        this.module = module;
        this.fetchWalletsInteractProvider = fetchWalletsInteractProvider;
        this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
        this.newpayServiceProvider = newpayServiceProvider;
    }

    /**
     * Resolution runs left to right: first the interact, then preferences, then the service. An
     * exception from one stops the others and the module call.
     */
    @Override
    public SplashViewModelFactory get() {
        return proxyProvideSplashViewModelFactory(this.module, this.fetchWalletsInteractProvider.get(), this.preferenceRepositoryTypeProvider.get(), this.newpayServiceProvider.get());
    }

    public static SplashModule_ProvideSplashViewModelFactoryFactory create(SplashModule module, Provider<FetchWalletsInteract> fetchWalletsInteractProvider, Provider<PreferenceRepository> preferenceRepositoryTypeProvider, Provider<NewpayService> newpayServiceProvider) {
        return new SplashModule_ProvideSplashViewModelFactoryFactory(module, fetchWalletsInteractProvider, preferenceRepositoryTypeProvider, newpayServiceProvider);
    }

    /**
     * The parameter order matches the module method: interact, preferences, service. When this
     * returns, the result is never null.
     */
    public static SplashViewModelFactory proxyProvideSplashViewModelFactory(SplashModule instance, FetchWalletsInteract fetchWalletsInteract, PreferenceRepository preferenceRepositor, NewpayService newpayService) {
        return Preconditions.checkNotNull(instance.provideSplashViewModelFactory(fetchWalletsInteract, preferenceRepositor, newpayService), "Cannot return null from a non-@Nullable @Provides method");
    }

}
