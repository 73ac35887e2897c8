package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.CreateTransactionInteract;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

/**
 * Supplies a CreateTransactionInteract from
 * SendModule.provideCreateTransactionInteract(TransactionRepository), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class SendModule_ProvideCreateTransactionInteractFactory implements Factory<CreateTransactionInteract> {
  private final SendModule module;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public SendModule_ProvideCreateTransactionInteractFactory(SendModule module,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public CreateTransactionInteract get() {
    return proxyProvideCreateTransactionInteract(module, transactionRepositoryProvider.get());
  }

  public static SendModule_ProvideCreateTransactionInteractFactory create(SendModule module,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new SendModule_ProvideCreateTransactionInteractFactory(
        module,
        transactionRepositoryProvider);
  }

  public static CreateTransactionInteract proxyProvideCreateTransactionInteract(SendModule instance,
      TransactionRepository transactionRepository) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideCreateTransactionInteract(transactionRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
