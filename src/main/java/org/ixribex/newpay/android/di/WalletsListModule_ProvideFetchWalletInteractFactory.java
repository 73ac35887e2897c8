/*
 * Dagger Factory for FetchWalletsInteract. get() takes a WalletRepository from the provider
 * supplied to create() and passes it to the module's provideFetchWalletInteract, keeping nothing
 * between calls.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchWalletsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletsListModule_ProvideFetchWalletInteractFactory implements Factory<FetchWalletsInteract> {
  private final WalletsListModule module;

  // Asked for a repository on every get(), so whether instances are shared depends on that
  // provider's binding.
  private final Provider<WalletRepository> walletRepositoryTypeProvider;

  public WalletsListModule_ProvideFetchWalletInteractFactory(WalletsListModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider) {
    this.module = module;
    this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
  }

  @Override
  public FetchWalletsInteract get() {
    return proxyProvideFetchWalletInteract(module, walletRepositoryTypeProvider.get());
  }

  public static WalletsListModule_ProvideFetchWalletInteractFactory create(WalletsListModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider) {
    return new WalletsListModule_ProvideFetchWalletInteractFactory(module, walletRepositoryTypeProvider);
  }

  // Direct path to the module method. A null result throws a NullPointerException with the message
  // below, since the method is not @Nullable.
  public static FetchWalletsInteract proxyProvideFetchWalletInteract(WalletsListModule instance,
      WalletRepository walletRepository) {
    return Preconditions.checkNotNull(instance.provideFetchWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
