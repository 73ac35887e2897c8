/*
 * Supplies a CreateTransactionInteract by taking a TransactionRepository from its provider and
 * handing it to GravityAccountModule.provideCtInteract, which builds a new interact around it. The
 * create method is used when the graph is wired, and get runs the lookup on each request. The
 * static proxy throws a NullPointerException if the module returns null.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

public final class GravityAccountModule_ProvideCtInteractFactory implements Factory<CreateTransactionInteract> {
  private final GravityAccountModule module;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public GravityAccountModule_ProvideCtInteractFactory(GravityAccountModule module,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public CreateTransactionInteract get() {
    // The repository is looked up on each get call, not when the factory is built, so constructing
    // this factory touches nothing in the repository's provider.
    return proxyProvideCtInteract(module, transactionRepositoryProvider.get());
  }

  public static GravityAccountModule_ProvideCtInteractFactory create(GravityAccountModule module,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new GravityAccountModule_ProvideCtInteractFactory(module, transactionRepositoryProvider);
  }

  public static CreateTransactionInteract proxyProvideCtInteract(GravityAccountModule instance,
      TransactionRepository transactionRepository) {
    return Preconditions.checkNotNull(instance.provideCtInteract(transactionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
