/*
 * Builds a CreateWalletInteract for Dagger from a WalletRepository and a PasswordStore. Each get()
 * resolves both Providers and passes them, in that order, to
 * CreateWalletModule.provideCreateAccountInteract. The static create method builds the factory,
 * and the static proxy method lets callers that already hold the two instances run the module call
 * directly.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;

public final class CreateWalletModule_ProvideCreateAccountInteractFactory implements Factory<CreateWalletInteract> {
  private final CreateWalletModule module;

  private final Provider<WalletRepository> accountRepositoryProvider;

  private final Provider<PasswordStore> passwordStoreProvider;

  public CreateWalletModule_ProvideCreateAccountInteractFactory(CreateWalletModule module,
      Provider<WalletRepository> accountRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public CreateWalletInteract get() {
    // Java evaluates arguments left to right, so the repository is resolved before the password
    // store. If either Provider throws, the module is never called.
    return proxyProvideCreateAccountInteract(module, accountRepositoryProvider.get(), passwordStoreProvider.get());
  }

  public static CreateWalletModule_ProvideCreateAccountInteractFactory create(
      CreateWalletModule module, Provider<WalletRepository> accountRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new CreateWalletModule_ProvideCreateAccountInteractFactory(module, accountRepositoryProvider, passwordStoreProvider);
  }

  public static CreateWalletInteract proxyProvideCreateAccountInteract(CreateWalletModule instance,
      WalletRepository accountRepository, PasswordStore passwordStore) {
    // A null result raises NullPointerException here rather than reaching the object that asked
    // for the interactor.
    return Preconditions.checkNotNull(instance.provideCreateAccountInteract(accountRepository, passwordStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
