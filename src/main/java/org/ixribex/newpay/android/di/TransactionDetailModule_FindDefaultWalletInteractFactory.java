/*
 * Supplies a FindDefaultWalletInteract by resolving a WalletRepository from its provider and
 * passing it to TransactionDetailModule.findDefaultWalletInteract. The constructor and create only
 * store their arguments, and all the work happens in get and the static proxy method it calls.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class TransactionDetailModule_FindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final TransactionDetailModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public TransactionDetailModule_FindDefaultWalletInteractFactory(
      TransactionDetailModule module, Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    // The repository is resolved at call time, so building this factory does not create the
    // repository.
    return proxyFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  public static TransactionDetailModule_FindDefaultWalletInteractFactory create(
      TransactionDetailModule module, Provider<WalletRepository> walletRepositoryProvider) {
    return new TransactionDetailModule_FindDefaultWalletInteractFactory(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyFindDefaultWalletInteract(
      TransactionDetailModule instance, WalletRepository walletRepository) {
    // Non-null results pass through unchanged, and a null raises a NullPointerException.
    return Preconditions.checkNotNull(
        instance.findDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
