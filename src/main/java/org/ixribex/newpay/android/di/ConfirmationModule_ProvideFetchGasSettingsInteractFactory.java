/*
 * Supplies FetchGasSettingsInteract from ConfirmationModule: get() takes a WalletRepository from
 * its provider and passes it, with the module, to the static proxy. The proxy calls
 * provideFetchGasSettingsInteract and throws NullPointerException if that returns null.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchGasSettingsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class ConfirmationModule_ProvideFetchGasSettingsInteractFactory implements Factory<FetchGasSettingsInteract> {
  private final ConfirmationModule module;

  private final Provider<WalletRepository> walletRepositoryTypeProvider;

  public ConfirmationModule_ProvideFetchGasSettingsInteractFactory(
      ConfirmationModule module, Provider<WalletRepository> walletRepositoryTypeProvider) {
    this.module = module;
    this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
  }

  @Override
  public FetchGasSettingsInteract get() {
    // Resolves the repository on every call. Whether the same repository comes back depends on
    // that binding's scope, not on this class.
    return proxyProvideFetchGasSettingsInteract(module, walletRepositoryTypeProvider.get());
  }

  public static ConfirmationModule_ProvideFetchGasSettingsInteractFactory create(
      ConfirmationModule module, Provider<WalletRepository> walletRepositoryTypeProvider) {
    return new ConfirmationModule_ProvideFetchGasSettingsInteractFactory(module, walletRepositoryTypeProvider);
  }

  public static FetchGasSettingsInteract proxyProvideFetchGasSettingsInteract(
      ConfirmationModule instance, WalletRepository walletRepositoryType) {
    // Callers that already hold a WalletRepository can use this directly and still get the null
    // check.
    return Preconditions.checkNotNull(
        instance.provideFetchGasSettingsInteract(walletRepositoryType),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
