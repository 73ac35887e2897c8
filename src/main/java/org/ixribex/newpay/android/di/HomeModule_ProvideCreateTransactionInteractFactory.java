/*
 * Supplies a CreateTransactionInteract for injection by taking a TransactionRepository from its
 * provider and passing it to the held HomeModule's provideCreateTransactionInteract method, then
 * rejecting a null result.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TransactionRepository;

public final class HomeModule_ProvideCreateTransactionInteractFactory implements Factory<CreateTransactionInteract> {
  private final HomeModule module;

  private final Provider<TransactionRepository> repositoryTypeProvider;

  public HomeModule_ProvideCreateTransactionInteractFactory(HomeModule module,
      Provider<TransactionRepository> repositoryTypeProvider) {
    this.module = module;
    this.repositoryTypeProvider = repositoryTypeProvider;
  }

  @Override
  public CreateTransactionInteract get() {
    // The repository provider is asked again on each call and nothing is cached here, so any
    // sharing of instances depends on how the binding is scoped above this class.
    return proxyProvideCreateTransactionInteract(module, repositoryTypeProvider.get());
  }

  public static HomeModule_ProvideCreateTransactionInteractFactory create(HomeModule module,
      Provider<TransactionRepository> repositoryTypeProvider) {
    return new HomeModule_ProvideCreateTransactionInteractFactory(module, repositoryTypeProvider);
  }

  public static CreateTransactionInteract proxyProvideCreateTransactionInteract(
      HomeModule instance, TransactionRepository repositoryType) {
    // A null from the module method becomes a NullPointerException carrying this message, so it
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideCreateTransactionInteract(repositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
