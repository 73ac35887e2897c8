/*
 * Supplies SetDefaultWalletInteract to Dagger. Each get() resolves a WalletRepository from its
 * Provider, passes it to CreateWalletModule.provideSetDefaultAccountInteract, and returns the
 * result only if it is not null.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.SetDefaultWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class CreateWalletModule_ProvideSetDefaultAccountInteractFactory implements Factory<SetDefaultWalletInteract> {
  private final CreateWalletModule module;

  private final Provider<WalletRepository> accountRepositoryProvider;

  public CreateWalletModule_ProvideSetDefaultAccountInteractFactory(CreateWalletModule module,
      Provider<WalletRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SetDefaultWalletInteract get() {
    // The repository is fetched per call, so the factory can be created before any repository
    // exists.
    return proxyProvideSetDefaultAccountInteract(module, accountRepositoryProvider.get());
  }

  public static CreateWalletModule_ProvideSetDefaultAccountInteractFactory create(
      CreateWalletModule module, Provider<WalletRepository> accountRepositoryProvider) {
    return new CreateWalletModule_ProvideSetDefaultAccountInteractFactory(module, accountRepositoryProvider);
  }

  public static SetDefaultWalletInteract proxyProvideSetDefaultAccountInteract(
      CreateWalletModule instance, WalletRepository accountRepository) {
    // Throws NullPointerException with this message when the module's provider method returns
    // null.
    return Preconditions.checkNotNull(instance.provideSetDefaultAccountInteract(accountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
