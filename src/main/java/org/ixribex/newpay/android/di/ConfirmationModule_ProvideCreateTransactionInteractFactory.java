/*
 * Supplies CreateTransactionInteract from ConfirmationModule, which, unlike CommunityNodeModule's
 * version, needs both a TransactionRepository and a PasswordStore. get() resolves the repository
 * provider and then the password store provider. The static proxy passes both to
 * provideCreateTransactionInteract and rejects a null result with NullPointerException.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.TransactionRepository;

public final class ConfirmationModule_ProvideCreateTransactionInteractFactory implements Factory<CreateTransactionInteract> {
  private final ConfirmationModule module;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * PasswordStore is the extra dependency that separates this binding from the single-argument one
   * in CommunityNodeModule.
   */
  private final Provider<PasswordStore> passwordStoreProvider;

  public ConfirmationModule_ProvideCreateTransactionInteractFactory(
      ConfirmationModule module,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public CreateTransactionInteract get() {
    // The repository is resolved first, then the password store, and each call invokes the module
    // method again.
    return proxyProvideCreateTransactionInteract(module, transactionRepositoryProvider.get(), passwordStoreProvider.get());
  }

  public static ConfirmationModule_ProvideCreateTransactionInteractFactory create(
      ConfirmationModule module,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    // create() just stores the providers, and nothing is fetched until get().
    return new ConfirmationModule_ProvideCreateTransactionInteractFactory(module, transactionRepositoryProvider, passwordStoreProvider);
  }

  public static CreateTransactionInteract proxyProvideCreateTransactionInteract(
      ConfirmationModule instance, TransactionRepository transactionRepository,
      PasswordStore passwordStore) {
    return Preconditions.checkNotNull(
        instance.provideCreateTransactionInteract(transactionRepository, passwordStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
