/*
 * Supplies FindDefaultWalletInteract objects by resolving a WalletRepository and passing it to
 * SendModule.provideFindDefaultWalletInteract. The factory keeps only the module and the provider.
 * Each get call repeats the resolution, and the static proxy rejects a null result from the module
 * method.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class SendModule_ProvideFindDefaultWalletInteractFactory
    implements Factory<FindDefaultWalletInteract> {
  private final SendModule module;

  /**
   * This provider is first called in get, not at construction, so the repository does not need to
   * exist when the factory is built.
   */
  private final Provider<WalletRepository> walletRepositoryTypeProvider;

  public SendModule_ProvideFindDefaultWalletInteractFactory(
      SendModule module, Provider<WalletRepository> walletRepositoryTypeProvider) {
    this.module = module;
    this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    return proxyProvideFindDefaultWalletInteract(module, walletRepositoryTypeProvider.get());
  }

  public static SendModule_ProvideFindDefaultWalletInteractFactory create(
      SendModule module, Provider<WalletRepository> walletRepositoryTypeProvider) {
    return new SendModule_ProvideFindDefaultWalletInteractFactory(
        module, walletRepositoryTypeProvider);
  }

  /**
   * Can be called without a factory instance when the repository is already at hand; the null
   * check still applies.
   */
  public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(
      SendModule instance, WalletRepository walletRepository) {
    return Preconditions.checkNotNull(
        instance.provideFindDefaultWalletInteract(walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
