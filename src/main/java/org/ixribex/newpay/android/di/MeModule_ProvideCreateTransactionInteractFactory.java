/*
 * Builds a CreateTransactionInteract from a TransactionRepository. get first resolves the
 * repository from its provider, then passes it through the static proxy to
 * MeModule.provideCreateTransactionInteract. The static proxy makes the module call and checks for
 * null, so get and any direct caller of the proxy behave the same way.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

public final class MeModule_ProvideCreateTransactionInteractFactory implements Factory<CreateTransactionInteract> {
  private final MeModule module;

  /**
   * This provider is read on every get call, so whether the repository is shared or new depends on
   * how it is bound.
   */
  private final Provider<TransactionRepository> transactionRepositoryTypeProvider;

  public MeModule_ProvideCreateTransactionInteractFactory(MeModule module,
      Provider<TransactionRepository> transactionRepositoryTypeProvider) {
    this.module = module;
    this.transactionRepositoryTypeProvider = transactionRepositoryTypeProvider;
  }

  @Override
  public CreateTransactionInteract get() {
    // The repository is resolved before the module method runs, so an error from that provider is
    // thrown here before any interactor exists.
    return proxyProvideCreateTransactionInteract(module, transactionRepositoryTypeProvider.get());
  }

  public static MeModule_ProvideCreateTransactionInteractFactory create(MeModule module,
      Provider<TransactionRepository> transactionRepositoryTypeProvider) {
    return new MeModule_ProvideCreateTransactionInteractFactory(module, transactionRepositoryTypeProvider);
  }

  public static CreateTransactionInteract proxyProvideCreateTransactionInteract(MeModule instance,
      TransactionRepository transactionRepositoryType) {
    // If the module returns null, this throws a NullPointerException instead of passing null on to
    // the caller.
    return Preconditions.checkNotNull(instance.provideCreateTransactionInteract(transactionRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
