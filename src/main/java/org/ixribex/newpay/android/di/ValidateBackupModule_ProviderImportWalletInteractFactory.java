/*
 * Dagger Factory for ImportWalletInteract. Each get() takes a WalletRepository and a PasswordStore
 * from the providers passed to create() and hands them to the module's
 * providerImportWalletInteract method.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ImportWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;

@SuppressWarnings({"nullness:argument.type.incompatible"})
public final class ValidateBackupModule_ProviderImportWalletInteractFactory implements Factory<ImportWalletInteract> {
  // Module the factory delegates to; the static proxy below needs it to reach the instance method.
  private final ValidateBackupModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PasswordStore> passwordStoreProvider;

  public ValidateBackupModule_ProviderImportWalletInteractFactory(ValidateBackupModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public ImportWalletInteract get() {
    // Both providers are queried on every call, so this factory itself keeps no instance between
    // calls.
    return proxyProviderImportWalletInteract(module, walletRepositoryProvider.get(), passwordStoreProvider.get());
  }

  public static ValidateBackupModule_ProviderImportWalletInteractFactory create(ValidateBackupModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new ValidateBackupModule_ProviderImportWalletInteractFactory(module, walletRepositoryProvider, passwordStoreProvider);
  }

  // Direct path to the module method. A null return fails immediately with a NullPointerException
  // carrying the message below instead of passing null into the graph.
  public static ImportWalletInteract proxyProviderImportWalletInteract(ValidateBackupModule instance,
      WalletRepository walletRepository, PasswordStore passwordStore) {
    return Preconditions.checkNotNull(instance.providerImportWalletInteract(walletRepository, passwordStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
