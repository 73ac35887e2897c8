/*
 * Produces a FetchWalletsInteract for injection: get pulls a WalletRepository from its provider,
 * calls the held HomeModule's provideFetchWalletsInteract with it and checks that the result is
 * not null.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchWalletsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class HomeModule_ProvideFetchWalletsInteractFactory implements Factory<FetchWalletsInteract> {
  private final HomeModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public HomeModule_ProvideFetchWalletsInteractFactory(HomeModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FetchWalletsInteract get() {
    return proxyProvideFetchWalletsInteract(module, walletRepositoryProvider.get());
  }

  /**
   * create only forwards to the constructor, which stores the module and provider as given, with
   * no null checks.
   */
  public static HomeModule_ProvideFetchWalletsInteractFactory create(HomeModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new HomeModule_ProvideFetchWalletsInteractFactory(module, walletRepositoryProvider);
  }

  public static FetchWalletsInteract proxyProvideFetchWalletsInteract(HomeModule instance,
      WalletRepository walletRepository) {
    // This static form calls the module method with a repository that is already resolved,
    // bypassing the provider; a null return still throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideFetchWalletsInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
