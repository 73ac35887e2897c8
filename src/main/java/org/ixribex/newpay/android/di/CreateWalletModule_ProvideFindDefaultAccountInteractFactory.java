/*
 * Supplies FindDefaultWalletInteract from CreateWalletModule, separately from the
 * ConfirmationModule factory for the same type. Each get() resolves a WalletRepository, passes it
 * to provideFindDefaultAccountInteract, and rejects a null result.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class CreateWalletModule_ProvideFindDefaultAccountInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final CreateWalletModule module;

  private final Provider<WalletRepository> accountRepositoryProvider;

  public CreateWalletModule_ProvideFindDefaultAccountInteractFactory(CreateWalletModule module,
      Provider<WalletRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    // The repository comes from the Provider on every call; whether it is shared depends on how
    // that Provider is bound.
    return proxyProvideFindDefaultAccountInteract(module, accountRepositoryProvider.get());
  }

  public static CreateWalletModule_ProvideFindDefaultAccountInteractFactory create(
      CreateWalletModule module, Provider<WalletRepository> accountRepositoryProvider) {
    return new CreateWalletModule_ProvideFindDefaultAccountInteractFactory(module, accountRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyProvideFindDefaultAccountInteract(
      CreateWalletModule instance, WalletRepository accountRepository) {
    // A null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFindDefaultAccountInteract(accountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
