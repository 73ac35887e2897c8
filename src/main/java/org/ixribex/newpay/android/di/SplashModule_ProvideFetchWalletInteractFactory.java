/*
 * Supplies FetchWalletsInteract by resolving a WalletRepository and passing it to
 * SplashModule.provideFetchWalletInteract, which wraps it in a new interact. The static proxy
 * rejects a null result with a NullPointerException, so callers either get an interact or an
 * exception.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchWalletsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class SplashModule_ProvideFetchWalletInteractFactory implements Factory<FetchWalletsInteract> {
    private final SplashModule module;
    private final Provider<WalletRepository> walletRepositoryProvider;

    public SplashModule_ProvideFetchWalletInteractFactory(SplashModule module, Provider<WalletRepository> walletRepositoryProvider) {
        this.module = module;
        this.walletRepositoryProvider = walletRepositoryProvider;
    }

    /**
     * The repository is resolved before the module method runs, so a failing provider means the
     * module is never called.
     */
    @Override
    public FetchWalletsInteract get() {
        return proxyProvideFetchWalletInteract(this.module, this.walletRepositoryProvider.get());
    }

    public static SplashModule_ProvideFetchWalletInteractFactory create(SplashModule module, Provider<WalletRepository> walletRepositoryProvider) {
        return new SplashModule_ProvideFetchWalletInteractFactory(module, walletRepositoryProvider);
    }

    /**
     * Usable directly when the repository is already resolved; the null check still guards the
     * result.
     */
    public static FetchWalletsInteract proxyProvideFetchWalletInteract(SplashModule instance, WalletRepository walletRepository) {
        return Preconditions.checkNotNull(instance.provideFetchWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
