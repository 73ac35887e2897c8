/*
 * Dagger factory for the balance interactor, the only binding in TransactionsModule that takes
 * three repositories. The component passes the module and one provider per repository to create().
 * Each get() asks the wallet, network and preference providers in that order. It then passes the
 * results to the static proxy, which calls the module method and throws on null. Nothing is
 * fetched at construction time.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.GetDefaultWalletBalanceInteract;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a GetDefaultWalletBalanceInteract from
 * TransactionsModule.provideGetDefaultWalletBalance(WalletRepository, NetworkRepository2,
 * PreferenceRepository), asking the providers in parameter order on every get(); nothing is cached
 * here.
 */
public final class TransactionsModule_ProvideGetDefaultWalletBalanceFactory implements Factory<GetDefaultWalletBalanceInteract> {
  private final TransactionsModule module;

  /**
   * The three provider fields match the module method's parameters one to one. The constructor and
   * create() take them in the same wallet, network, preference order.
   */
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<NetworkRepository2> networkRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public TransactionsModule_ProvideGetDefaultWalletBalanceFactory(TransactionsModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<NetworkRepository2> networkRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetDefaultWalletBalanceInteract get() {
    // Java evaluates these arguments left to right. If the network provider throws, the wallet
    // repository has already been obtained, but the preference provider is never asked and the
    // module is never called.
    return proxyProvideGetDefaultWalletBalance(
        module,
        walletRepositoryProvider.get(),
        networkRepositoryProvider.get(),
        preferenceRepositoryProvider.get());
  }

  /**
   * Same as the constructor: it stores the four references and resolves nothing.
   */
  public static TransactionsModule_ProvideGetDefaultWalletBalanceFactory create(TransactionsModule module,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<NetworkRepository2> networkRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new TransactionsModule_ProvideGetDefaultWalletBalanceFactory(
        module,
        walletRepositoryProvider,
        networkRepositoryProvider,
        preferenceRepositoryProvider);
  }

  /**
   * Callable on its own when all three repositories are at hand. The arguments go to the module
   * unchanged, in wallet, network, preference order.
   */
  public static GetDefaultWalletBalanceInteract proxyProvideGetDefaultWalletBalance(TransactionsModule instance,
      WalletRepository walletRepository,
      NetworkRepository2 networkRepository,
      PreferenceRepository preferenceRepository) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGetDefaultWalletBalance(walletRepository, networkRepository, preferenceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
