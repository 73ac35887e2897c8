/*
 * Dagger Factory that turns a WalletRepository provider into FetchGasSettingsInteract instances
 * through NewIdModule.provideFetchGasSettingsInteract. Construction only stores references. Each
 * get call resolves the repository and builds a new interact through the static proxy, which
 * rejects null.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchGasSettingsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class NewIdModule_ProvideFetchGasSettingsInteractFactory implements Factory<FetchGasSettingsInteract> {
    private final NewIdModule module;

    /**
     * Asked once per get call for the repository that the interact wraps.
     */
    private final Provider<WalletRepository> walletRepositoryTypeProvider;

    public NewIdModule_ProvideFetchGasSettingsInteractFactory(NewIdModule module, Provider<WalletRepository> walletRepositoryTypeProvider) {
        this.module = module;
        this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
    }

    public static NewIdModule_ProvideFetchGasSettingsInteractFactory create(NewIdModule module, Provider<WalletRepository> walletRepositoryTypeProvider) {
        return new NewIdModule_ProvideFetchGasSettingsInteractFactory(module, walletRepositoryTypeProvider);
    }

    @Override
    public FetchGasSettingsInteract get() {
        // The repository is requested anew on every call. If its binding is scoped, every interact
        // shares one repository; otherwise each interact gets its own.
        return proxyProvideFetchGasSettingsInteract(module, walletRepositoryTypeProvider.get());
    }

    /**
     * Proxies {@link NewIdModule#provideFetchGasSettingsInteract(org.ixribex.newpay.android.data.repository.WalletRepository)}
     */
    public static FetchGasSettingsInteract proxyProvideFetchGasSettingsInteract(NewIdModule instance, WalletRepository walletRepositoryType) {
        // A null returned by the module method turns into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideFetchGasSettingsInteract(walletRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
    }
}
