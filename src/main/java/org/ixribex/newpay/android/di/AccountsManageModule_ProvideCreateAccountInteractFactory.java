/*
 * Dagger factory for the wallet-creation use case. It keeps the AccountsManageModule together with
 * providers for the wallet repository and the password store. Each get() resolves both and runs
 * the module method through the static proxy, which rejects a null result. The static create is an
 * alternate way to build the factory, and the proxy lets callers with resolved values skip the
 * providers.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.CreateWalletInteract;

import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a CreateWalletInteract from
 * AccountsManageModule.provideCreateAccountInteract(WalletRepository, PasswordStore), asking the
 * providers in parameter order on every get(); nothing is cached here.
 */
public final class AccountsManageModule_ProvideCreateAccountInteractFactory implements Factory<CreateWalletInteract> {
  /**
   * Target of provideCreateAccountInteract. It is not checked on construction, so a null module
   * fails on the first get().
   */
  private final AccountsManageModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PasswordStore> passwordStoreProvider;

  public AccountsManageModule_ProvideCreateAccountInteractFactory(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  /**
   * The repository provider runs before the password store's; an exception from either stops the
   * call before the module method runs.
   */
  @Override
  public CreateWalletInteract get() {
    return proxyProvideCreateAccountInteract(
        module,
        walletRepositoryProvider.get(),
        passwordStoreProvider.get());
  }

  public static AccountsManageModule_ProvideCreateAccountInteractFactory create(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new AccountsManageModule_ProvideCreateAccountInteractFactory(
        module,
        walletRepositoryProvider,
        passwordStoreProvider);
  }

  public static CreateWalletInteract proxyProvideCreateAccountInteract(AccountsManageModule instance,
      WalletRepository walletRepository,
      PasswordStore passwordStore) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideCreateAccountInteract(walletRepository, passwordStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
