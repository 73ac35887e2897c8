/*
 * Dagger factory for the wallet-deletion use case, which needs four dependencies: the wallet and
 * transaction repositories, the NewID service and the preferences. The constructor only stores the
 * module and the four providers. get() resolves all four in parameter order and hands them to the
 * static proxy, which calls the module and turns a null result into a NullPointerException. The
 * static proxy can also be called directly with resolved values, skipping the providers.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.DeleteWalletInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;

/**
 * Supplies a DeleteWalletInteract from
 * AccountsManageModule.provideDeleteAccountInteract(WalletRepository, TransactionRepository,
 * NewidServiceType, PreferenceRepository), asking the providers in parameter order on every get();
 * nothing is cached here.
 */
public final class AccountsManageModule_ProvideDeleteAccountInteractFactory implements Factory<DeleteWalletInteract> {
  /**
   * Module instance. A null value passes the constructor and fails only when get() calls the
   * module method, after all four providers have run.
   */
  private final AccountsManageModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<NewidServiceType> newidServiceProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public AccountsManageModule_ProvideDeleteAccountInteractFactory(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<NewidServiceType> newidServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.newidServiceProvider = newidServiceProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  /**
   * Resolves the wallet repository, transaction repository, NewID service and preferences in that
   * order; a throwing provider skips the ones after it and the module call.
   */
  @Override
  public DeleteWalletInteract get() {
    return proxyProvideDeleteAccountInteract(
        module,
        walletRepositoryProvider.get(),
        transactionRepositoryProvider.get(),
        newidServiceProvider.get(),
        preferenceRepositoryProvider.get());
  }

  /**
   * Static form of the constructor with the same argument order; no provider is called until
   * get().
   */
  public static AccountsManageModule_ProvideDeleteAccountInteractFactory create(AccountsManageModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<NewidServiceType> newidServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new AccountsManageModule_ProvideDeleteAccountInteractFactory(
        module,
        walletRepositoryProvider,
        transactionRepositoryProvider,
        newidServiceProvider,
        preferenceRepositoryProvider);
  }

  public static DeleteWalletInteract proxyProvideDeleteAccountInteract(AccountsManageModule instance,
      WalletRepository walletRepository,
      TransactionRepository transactionRepository,
      NewidServiceType newidService,
      PreferenceRepository preferenceRepository) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideDeleteAccountInteract(walletRepository, transactionRepository, newidService, preferenceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
