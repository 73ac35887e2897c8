/*
 * Dagger Factory for ProfileModule's FetchGasSettingsInteract binding. Each get call resolves a
 * WalletRepository from its provider and passes it through the static proxy to
 * provideFetchGasSettingInteract, which must not return null. Only references are stored at
 * construction, and no result is reused between calls.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchGasSettingsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class ProfileModule_ProvideFetchGasSettingInteractFactory
        implements Factory<FetchGasSettingsInteract> {
    private final ProfileModule module;

    /**
     * Supplies the WalletRepository that goes into the module's gas-settings method.
     */
    private final Provider<WalletRepository> repositoryTypeProvider;

    public ProfileModule_ProvideFetchGasSettingInteractFactory(
            ProfileModule module, Provider<WalletRepository> repositoryTypeProvider) {
        this.module = module;
        this.repositoryTypeProvider = repositoryTypeProvider;
    }

    public static ProfileModule_ProvideFetchGasSettingInteractFactory create(
            ProfileModule module, Provider<WalletRepository> repositoryTypeProvider) {
        return new ProfileModule_ProvideFetchGasSettingInteractFactory(module, repositoryTypeProvider);
    }

    @Override
    public FetchGasSettingsInteract get() {
        // The repository is requested anew on every call; whether instances are shared depends on
        // how the repository itself is bound.
        return proxyProvideFetchGasSettingInteract(module, repositoryTypeProvider.get());
    }

    /**
     * Proxies {@link ProfileModule#provideFetchGasSettingInteract(WalletRepository)}
     */
    public static FetchGasSettingsInteract proxyProvideFetchGasSettingInteract(
            ProfileModule instance, WalletRepository walletRepositoryType) {
        // checkNotNull raises a NullPointerException with this message if the module method
        // returns null.
        return Preconditions.checkNotNull(
                instance.provideFetchGasSettingInteract(walletRepositoryType),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
