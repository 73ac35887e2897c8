/*
 * Supplies a FetchGasSettingsInteract by taking a WalletRepository from its provider and passing
 * it to GravityAccountModule.provideGasInteract, which wraps it in a new interact. The create
 * method stores the module and the provider, and get performs the lookup and the construction on
 * every call. The static proxy turns a null module result into a NullPointerException.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchGasSettingsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class GravityAccountModule_ProvideGasInteractFactory implements Factory<FetchGasSettingsInteract> {
  private final GravityAccountModule module;

  private final Provider<WalletRepository> walletRepositoryTypeProvider;

  public GravityAccountModule_ProvideGasInteractFactory(GravityAccountModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider) {
    this.module = module;
    this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
  }

  @Override
  public FetchGasSettingsInteract get() {
    // Nothing in this class caches the result; every call reaches the module and gets a newly
    // constructed interact.
    return proxyProvideGasInteract(module, walletRepositoryTypeProvider.get());
  }

  public static GravityAccountModule_ProvideGasInteractFactory create(GravityAccountModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider) {
    return new GravityAccountModule_ProvideGasInteractFactory(module, walletRepositoryTypeProvider);
  }

  public static FetchGasSettingsInteract proxyProvideGasInteract(GravityAccountModule instance,
      WalletRepository walletRepository) {
    return Preconditions.checkNotNull(instance.provideGasInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
