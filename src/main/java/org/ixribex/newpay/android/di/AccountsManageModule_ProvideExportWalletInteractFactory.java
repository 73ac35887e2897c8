/*
 * Dagger factory for the wallet exporter. It stores the AccountsManageModule with providers of the
 * wallet repository and the password store. Each get() resolves both and routes them through the
 * static proxy to the module method. Keeping the module call in the static proxy lets code that
 * already has the resolved values use the same null check without an instance.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.WalletExporter;

import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a WalletExporter from AccountsManageModule.provideExportWalletInteract(WalletRepository,
 * PasswordStore), asking the providers in parameter order on every get(); nothing is cached here.
 */
public final class AccountsManageModule_ProvideExportWalletInteractFactory implements Factory<WalletExporter> {
  /**
   * Never null-checked here; a null module fails only at get() time.
   */
  private final AccountsManageModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PasswordStore> passwordStoreProvider;

  public AccountsManageModule_ProvideExportWalletInteractFactory(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  /**
   * Repository first, then the password store; if either provider throws, the module is never
   * called.
   */
  @Override
  public WalletExporter get() {
    return proxyProvideExportWalletInteract(
        module,
        walletRepositoryProvider.get(),
        passwordStoreProvider.get());
  }

  public static AccountsManageModule_ProvideExportWalletInteractFactory create(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new AccountsManageModule_ProvideExportWalletInteractFactory(
        module,
        walletRepositoryProvider,
        passwordStoreProvider);
  }

  public static WalletExporter proxyProvideExportWalletInteract(AccountsManageModule instance,
      WalletRepository walletRepository,
      PasswordStore passwordStore) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideExportWalletInteract(walletRepository, passwordStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
