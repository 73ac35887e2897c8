/*
 * Turns RedPocketModule's gas-settings method into a Dagger Factory. Each get() asks the
 * repository provider for a WalletRepository and passes it, with the stored module, to the static
 * proxy, which calls the module and refuses a null result.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FetchGasSettingsInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a FetchGasSettingsInteract from
 * RedPocketModule.provideFetchGasSettingsInteract(WalletRepository), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class RedPocketModule_ProvideFetchGasSettingsInteractFactory implements Factory<FetchGasSettingsInteract> {
  /**
   * The module instance all calls go to; it is fixed at construction and never replaced.
   */
  private final RedPocketModule module;

  /**
   * May hand back the same WalletRepository or a new one on each get(), depending on how the
   * component scopes it.
   */
  private final Provider<WalletRepository> walletRepositoryTypeProvider;

  public RedPocketModule_ProvideFetchGasSettingsInteractFactory(RedPocketModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider) {
    this.module = module;
    this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
  }

  @Override
  public FetchGasSettingsInteract get() {
    // The repository is resolved first, so if its provider throws, the module method is never
    // reached.
    return proxyProvideFetchGasSettingsInteract(module, walletRepositoryTypeProvider.get());
  }

  /**
   * Does the same as the constructor; both only store the two inputs and resolve nothing yet.
   */
  public static RedPocketModule_ProvideFetchGasSettingsInteractFactory create(RedPocketModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider) {
    return new RedPocketModule_ProvideFetchGasSettingsInteractFactory(
        module,
        walletRepositoryTypeProvider);
  }

  /**
   * Takes an already-resolved repository, so a caller can build the binding without any Provider.
   */
  public static FetchGasSettingsInteract proxyProvideFetchGasSettingsInteract(RedPocketModule instance,
      WalletRepository walletRepositoryType) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFetchGasSettingsInteract(walletRepositoryType),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
