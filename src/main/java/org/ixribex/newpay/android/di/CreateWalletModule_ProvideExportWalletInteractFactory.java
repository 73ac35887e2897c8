/*
 * Builds a WalletExporter for Dagger by resolving a WalletRepository and a PasswordStore and
 * passing both to CreateWalletModule.provideExportWalletInteract. The constructor only stores the
 * module and providers; the work happens in get(), which goes through the static proxy method, so
 * both paths share one null check.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.WalletExporter;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;

public final class CreateWalletModule_ProvideExportWalletInteractFactory implements Factory<WalletExporter> {
  private final CreateWalletModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PasswordStore> passwordStoreProvider;

  public CreateWalletModule_ProvideExportWalletInteractFactory(CreateWalletModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public WalletExporter get() {
    // The repository is resolved before the password store, and the module receives them in that
    // order.
    return proxyProvideExportWalletInteract(module, walletRepositoryProvider.get(), passwordStoreProvider.get());
  }

  public static CreateWalletModule_ProvideExportWalletInteractFactory create(
      CreateWalletModule module, Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new CreateWalletModule_ProvideExportWalletInteractFactory(module, walletRepositoryProvider, passwordStoreProvider);
  }

  public static WalletExporter proxyProvideExportWalletInteract(CreateWalletModule instance,
      WalletRepository walletRepository, PasswordStore passwordStore) {
    // A null WalletExporter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideExportWalletInteract(walletRepository, passwordStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
