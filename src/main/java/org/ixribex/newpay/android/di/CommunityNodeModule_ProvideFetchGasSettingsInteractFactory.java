/*
 * Supplies FetchGasSettingsInteract for CommunityNodeModule: get() resolves a WalletRepository,
 * and the static proxy passes it to provideFetchGasSettingsInteract, which returns a new
 * FetchGasSettingsInteract over that repository. The null check turns a null return into
 * NullPointerException with a fixed message.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchGasSettingsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class CommunityNodeModule_ProvideFetchGasSettingsInteractFactory implements Factory<FetchGasSettingsInteract> {
  private final CommunityNodeModule module;

  private final Provider<WalletRepository> walletRepositoryTypeProvider;

  public CommunityNodeModule_ProvideFetchGasSettingsInteractFactory(
      CommunityNodeModule module, Provider<WalletRepository> walletRepositoryTypeProvider) {
    this.module = module;
    this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
  }

  @Override
  public FetchGasSettingsInteract get() {
    // Nothing is cached, so every call yields a different FetchGasSettingsInteract even when the
    // provider returns the same repository.
    return proxyProvideFetchGasSettingsInteract(module, walletRepositoryTypeProvider.get());
  }

  public static CommunityNodeModule_ProvideFetchGasSettingsInteractFactory create(
      CommunityNodeModule module, Provider<WalletRepository> walletRepositoryTypeProvider) {
    return new CommunityNodeModule_ProvideFetchGasSettingsInteractFactory(module, walletRepositoryTypeProvider);
  }

  /**
   * The static form lets code that already holds a WalletRepository get the same checked result
   * without a Provider.
   */
  public static FetchGasSettingsInteract proxyProvideFetchGasSettingsInteract(
      CommunityNodeModule instance, WalletRepository walletRepositoryType) {
    return Preconditions.checkNotNull(
        instance.provideFetchGasSettingsInteract(walletRepositoryType),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
