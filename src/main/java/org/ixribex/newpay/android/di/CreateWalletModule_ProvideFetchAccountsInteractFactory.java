/*
 * Gives Dagger a FetchWalletsInteract. Each get() resolves the WalletRepository provider, passes
 * the repository to CreateWalletModule.provideFetchAccountsInteract, and rejects a null result.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchWalletsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class CreateWalletModule_ProvideFetchAccountsInteractFactory implements Factory<FetchWalletsInteract> {
  private final CreateWalletModule module;

  private final Provider<WalletRepository> accountRepositoryProvider;

  public CreateWalletModule_ProvideFetchAccountsInteractFactory(CreateWalletModule module,
      Provider<WalletRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FetchWalletsInteract get() {
    // Resolving here rather than in the constructor defers getting the repository until a
    // FetchWalletsInteract is actually requested.
    return proxyProvideFetchAccountsInteract(module, accountRepositoryProvider.get());
  }

  public static CreateWalletModule_ProvideFetchAccountsInteractFactory create(
      CreateWalletModule module, Provider<WalletRepository> accountRepositoryProvider) {
    return new CreateWalletModule_ProvideFetchAccountsInteractFactory(module, accountRepositoryProvider);
  }

  public static FetchWalletsInteract proxyProvideFetchAccountsInteract(CreateWalletModule instance,
      WalletRepository accountRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFetchAccountsInteract(accountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
