/*
 * Supplies an ImportWalletInteract for injection. get resolves a WalletRepository and a
 * PasswordStore from their providers, in that order, and passes them to the held ImportModule's
 * provideImportWalletInteract, which builds the interact from them. A null result is rejected with
 * a NullPointerException.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ImportWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;

public final class ImportModule_ProvideImportWalletInteractFactory implements Factory<ImportWalletInteract> {
  private final ImportModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PasswordStore> passwordStoreProvider;

  public ImportModule_ProvideImportWalletInteractFactory(ImportModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public ImportWalletInteract get() {
    // Both providers are queried on every call and nothing is cached here. Each call therefore
    // builds a new interact unless the binding is scoped elsewhere.
    return proxyProvideImportWalletInteract(module, walletRepositoryProvider.get(), passwordStoreProvider.get());
  }

  public static ImportModule_ProvideImportWalletInteractFactory create(ImportModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new ImportModule_ProvideImportWalletInteractFactory(module, walletRepositoryProvider, passwordStoreProvider);
  }

  public static ImportWalletInteract proxyProvideImportWalletInteract(ImportModule instance,
      WalletRepository walletRepository, PasswordStore passwordStore) {
    // ImportModule's method returns a newly constructed object, so with that method as written
    // this check cannot fail.
    return Preconditions.checkNotNull(instance.provideImportWalletInteract(walletRepository, passwordStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
