package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.SetDefaultWalletInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a SetDefaultWalletInteract from
 * AccountsManageModule.provideSetDefaultAccountInteract(WalletRepository), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class AccountsManageModule_ProvideSetDefaultAccountInteractFactory implements Factory<SetDefaultWalletInteract> {
  private final AccountsManageModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public AccountsManageModule_ProvideSetDefaultAccountInteractFactory(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public SetDefaultWalletInteract get() {
    return proxyProvideSetDefaultAccountInteract(module, walletRepositoryProvider.get());
  }

  public static AccountsManageModule_ProvideSetDefaultAccountInteractFactory create(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new AccountsManageModule_ProvideSetDefaultAccountInteractFactory(
        module,
        walletRepositoryProvider);
  }

  public static SetDefaultWalletInteract proxyProvideSetDefaultAccountInteract(AccountsManageModule instance,
      WalletRepository walletRepository) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideSetDefaultAccountInteract(walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
