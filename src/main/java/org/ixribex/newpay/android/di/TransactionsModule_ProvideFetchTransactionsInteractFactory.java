/*
 * Dagger factory for the FetchTransactionsInteract binding. get() pulls a TransactionRepository
 * from its provider and hands it, with the module, to the static proxy. The proxy calls
 * TransactionsModule.provideFetchTransactionsInteract and rejects a null result. create() only
 * stores the providers, so nothing is built until get().
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FetchTransactionsInteract;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

/**
 * Supplies a FetchTransactionsInteract from
 * TransactionsModule.provideFetchTransactionsInteract(TransactionRepository), asking the providers
 * in parameter order on every get(); nothing is cached here.
 */
public final class TransactionsModule_ProvideFetchTransactionsInteractFactory implements Factory<FetchTransactionsInteract> {
  private final TransactionsModule module;

  /**
   * This provider is asked once per get(). A scoped binding behind it returns the same repository
   * each time, and an unscoped one returns a new one.
   */
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public TransactionsModule_ProvideFetchTransactionsInteractFactory(TransactionsModule module,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public FetchTransactionsInteract get() {
    // If the repository provider throws, the module method is never called.
    return proxyProvideFetchTransactionsInteract(module, transactionRepositoryProvider.get());
  }

  public static TransactionsModule_ProvideFetchTransactionsInteractFactory create(TransactionsModule module,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new TransactionsModule_ProvideFetchTransactionsInteractFactory(
        module,
        transactionRepositoryProvider);
  }

  /**
   * Can be called directly with a repository already at hand, bypassing the provider.
   */
  public static FetchTransactionsInteract proxyProvideFetchTransactionsInteract(TransactionsModule instance,
      TransactionRepository transactionRepository) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFetchTransactionsInteract(transactionRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
