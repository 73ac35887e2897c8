/*
 * Supplies a CreateTransactionInteract by pulling a TransactionRepository from its provider and
 * handing it to TokensModule.provideCreateTransactionInteract. create builds a reusable instance,
 * get resolves the repository on every call, and the static proxy method makes the module call and
 * checks the result for null.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

public final class TokensModule_ProvideCreateTransactionInteractFactory implements Factory<CreateTransactionInteract> {
  private final TokensModule module;

  private final Provider<TransactionRepository> transactionRepositoryTypeProvider;

  public TokensModule_ProvideCreateTransactionInteractFactory(TokensModule module,
      Provider<TransactionRepository> transactionRepositoryTypeProvider) {
    this.module = module;
    this.transactionRepositoryTypeProvider = transactionRepositoryTypeProvider;
  }

  @Override
  public CreateTransactionInteract get() {
    // Each call asks the provider for a repository again and invokes the module again. Nothing is
    // cached here, so any reuse depends on how the provider itself is scoped.
    return proxyProvideCreateTransactionInteract(module, transactionRepositoryTypeProvider.get());
  }

  public static TokensModule_ProvideCreateTransactionInteractFactory create(TokensModule module,
      Provider<TransactionRepository> transactionRepositoryTypeProvider) {
    return new TokensModule_ProvideCreateTransactionInteractFactory(module, transactionRepositoryTypeProvider);
  }

  public static CreateTransactionInteract proxyProvideCreateTransactionInteract(TokensModule instance,
      TransactionRepository transactionRepositoryType) {
    return Preconditions.checkNotNull(
        instance.provideCreateTransactionInteract(transactionRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
