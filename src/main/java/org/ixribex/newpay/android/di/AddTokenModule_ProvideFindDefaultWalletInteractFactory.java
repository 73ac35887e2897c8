/*
 * Supplies a FindDefaultWalletInteract by passing a WalletRepository, resolved from its provider
 * on each get(), to AddTokenModule#provideFindDefaultWalletInteract. The static proxy fails fast
 * on a null result.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class AddTokenModule_ProvideFindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final AddTokenModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public AddTokenModule_ProvideFindDefaultWalletInteractFactory(
      AddTokenModule module, 
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    // The wallet repository is fetched per call, so whether callers share one repository depends
    // on how that provider is bound.
    return proxyProvideFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  public static AddTokenModule_ProvideFindDefaultWalletInteractFactory create(
      AddTokenModule module, 
      Provider<WalletRepository> walletRepositoryProvider) {
    return new AddTokenModule_ProvideFindDefaultWalletInteractFactory(module, walletRepositoryProvider);
  }

  /** Proxies {@link AddTokenModule#provideFindDefaultWalletInteract(WalletRepository)}. */
  public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(AddTokenModule instance, WalletRepository walletRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNull(instance.provideFindDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
