/*
 * Supplies a FetchTransactionsInteract by passing a TransactionRepository from its provider to
 * TransactionDetailModule.provideFetchTransactionInteract. The module object and the repository
 * provider are fixed at construction. get resolves the repository and delegates to the static
 * proxy method, which callers holding both a module and a repository can call directly.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchTransactionsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

public final class TransactionDetailModule_ProvideFetchTransactionInteractFactory implements Factory<FetchTransactionsInteract> {
  private final TransactionDetailModule module;

  private final Provider<TransactionRepository> transactionRepositoryTypeProvider;

  public TransactionDetailModule_ProvideFetchTransactionInteractFactory(
      TransactionDetailModule module,
      Provider<TransactionRepository> transactionRepositoryTypeProvider) {
    this.module = module;
    this.transactionRepositoryTypeProvider = transactionRepositoryTypeProvider;
  }

  @Override
  public FetchTransactionsInteract get() {
    // A fresh provider lookup and module call happen on every get, so any sharing of the
    // interactor depends on scoping outside this class.
    return proxyProvideFetchTransactionInteract(module, transactionRepositoryTypeProvider.get());
  }

  public static TransactionDetailModule_ProvideFetchTransactionInteractFactory create(
      TransactionDetailModule module,
      Provider<TransactionRepository> transactionRepositoryTypeProvider) {
    return new TransactionDetailModule_ProvideFetchTransactionInteractFactory(module, transactionRepositoryTypeProvider);
  }

  public static FetchTransactionsInteract proxyProvideFetchTransactionInteract(
      TransactionDetailModule instance, TransactionRepository transactionRepositoryType) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideFetchTransactionInteract(transactionRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
