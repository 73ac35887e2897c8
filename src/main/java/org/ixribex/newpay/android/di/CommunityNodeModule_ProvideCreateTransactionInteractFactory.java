/*
 * Supplies CreateTransactionInteract for CommunityNodeModule: get() resolves a
 * TransactionRepository, and the static proxy hands it to provideCreateTransactionInteract, which
 * wraps it in a new CreateTransactionInteract. A null result would raise NullPointerException.
 * ConfirmationModule's factory binds the same type with an extra PasswordStore argument.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

public final class CommunityNodeModule_ProvideCreateTransactionInteractFactory implements Factory<CreateTransactionInteract> {
  private final CommunityNodeModule module;

  private final Provider<TransactionRepository> transactionRepositoryTypeProvider;

  public CommunityNodeModule_ProvideCreateTransactionInteractFactory(
      CommunityNodeModule module,
      Provider<TransactionRepository> transactionRepositoryTypeProvider) {
    this.module = module;
    this.transactionRepositoryTypeProvider = transactionRepositoryTypeProvider;
  }

  @Override
  public CreateTransactionInteract get() {
    // Each call fetches the repository and builds a separate interactor, because neither this
    // class nor the module method caches.
    return proxyProvideCreateTransactionInteract(module, transactionRepositoryTypeProvider.get());
  }

  public static CommunityNodeModule_ProvideCreateTransactionInteractFactory create(
      CommunityNodeModule module,
      Provider<TransactionRepository> transactionRepositoryTypeProvider) {
    // create() only stores the module and the provider.
    return new CommunityNodeModule_ProvideCreateTransactionInteractFactory(module, transactionRepositoryTypeProvider);
  }

  public static CreateTransactionInteract proxyProvideCreateTransactionInteract(
      CommunityNodeModule instance, TransactionRepository transactionRepositoryType) {
    return Preconditions.checkNotNull(
        instance.provideCreateTransactionInteract(transactionRepositoryType),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
