/*
 * Dagger factory for the wallet-list use case, which needs only the wallet repository. get()
 * resolves that one provider and passes it, with the module, to the static proxy, where the module
 * method runs and a null result is rejected. create is a static equivalent of the constructor.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FetchWalletsInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a FetchWalletsInteract from
 * AccountsManageModule.provideFetchAccountsInteract(WalletRepository), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class AccountsManageModule_ProvideFetchAccountsInteractFactory implements Factory<FetchWalletsInteract> {
  /**
   * Module whose provideFetchAccountsInteract runs; a null module gives a NullPointerException on
   * get().
   */
  private final AccountsManageModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public AccountsManageModule_ProvideFetchAccountsInteractFactory(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * One provider call per get(); whether the repository is shared between calls depends on the
   * provider passed in.
   */
  @Override
  public FetchWalletsInteract get() {
    return proxyProvideFetchAccountsInteract(module, walletRepositoryProvider.get());
  }

  public static AccountsManageModule_ProvideFetchAccountsInteractFactory create(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new AccountsManageModule_ProvideFetchAccountsInteractFactory(
        module,
        walletRepositoryProvider);
  }

  public static FetchWalletsInteract proxyProvideFetchAccountsInteract(AccountsManageModule instance,
      WalletRepository walletRepository) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideFetchAccountsInteract(walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
