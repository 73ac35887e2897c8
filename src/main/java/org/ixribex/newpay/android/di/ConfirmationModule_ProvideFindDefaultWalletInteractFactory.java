/*
 * Supplies FindDefaultWalletInteract objects to Dagger by asking ConfirmationModule to build one
 * from a WalletRepository. Each get() pulls the repository from its Provider, passes it to the
 * module's provider method, and checks the result for null before returning it.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class ConfirmationModule_ProvideFindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final ConfirmationModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public ConfirmationModule_ProvideFindDefaultWalletInteractFactory(ConfirmationModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    // The repository is resolved here, not in the constructor, so the Provider's binding decides
    // whether each call sees a shared or a fresh repository.
    return proxyProvideFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  public static ConfirmationModule_ProvideFindDefaultWalletInteractFactory create(
      ConfirmationModule module, Provider<WalletRepository> walletRepositoryProvider) {
    return new ConfirmationModule_ProvideFindDefaultWalletInteractFactory(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(
      ConfirmationModule instance, WalletRepository walletRepository) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // requester.
    return Preconditions.checkNotNull(instance.provideFindDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
