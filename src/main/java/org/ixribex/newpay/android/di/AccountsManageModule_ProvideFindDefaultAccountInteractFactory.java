package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FindDefaultWalletInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a FindDefaultWalletInteract from
 * AccountsManageModule.provideFindDefaultAccountInteract(WalletRepository), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class AccountsManageModule_ProvideFindDefaultAccountInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final AccountsManageModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public AccountsManageModule_ProvideFindDefaultAccountInteractFactory(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    return proxyProvideFindDefaultAccountInteract(module, walletRepositoryProvider.get());
  }

  public static AccountsManageModule_ProvideFindDefaultAccountInteractFactory create(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new AccountsManageModule_ProvideFindDefaultAccountInteractFactory(
        module,
        walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyProvideFindDefaultAccountInteract(AccountsManageModule instance,
      WalletRepository walletRepository) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideFindDefaultAccountInteract(walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
