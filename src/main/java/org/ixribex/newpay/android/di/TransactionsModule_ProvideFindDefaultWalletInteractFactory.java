package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FindDefaultWalletInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a FindDefaultWalletInteract from
 * TransactionsModule.provideFindDefaultWalletInteract(WalletRepository), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class TransactionsModule_ProvideFindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final TransactionsModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public TransactionsModule_ProvideFindDefaultWalletInteractFactory(TransactionsModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    return proxyProvideFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  public static TransactionsModule_ProvideFindDefaultWalletInteractFactory create(TransactionsModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new TransactionsModule_ProvideFindDefaultWalletInteractFactory(
        module,
        walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(TransactionsModule instance,
      WalletRepository walletRepository) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideFindDefaultWalletInteract(walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
