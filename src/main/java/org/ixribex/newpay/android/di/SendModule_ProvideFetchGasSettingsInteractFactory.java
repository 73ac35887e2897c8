/*
 * Sits between the component and SendModule. The component builds it through create(), and every
 * get() pulls a WalletRepository, runs the module method through the static proxy and returns the
 * result. The module method constructs an interact on each call, so each get() yields a new one.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FetchGasSettingsInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a FetchGasSettingsInteract from
 * SendModule.provideFetchGasSettingsInteract(WalletRepository), asking the providers in parameter
 * order on every get(); nothing is cached here.
 */
public final class SendModule_ProvideFetchGasSettingsInteractFactory implements Factory<FetchGasSettingsInteract> {
  private final SendModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  /**
   * Stores both references without calling the provider.
   */
  public SendModule_ProvideFetchGasSettingsInteractFactory(SendModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FetchGasSettingsInteract get() {
    // The wallet repository provider is asked on every call; if the component scopes that binding,
    // every interact made here shares one repository.
    return proxyProvideFetchGasSettingsInteract(module, walletRepositoryProvider.get());
  }

  public static SendModule_ProvideFetchGasSettingsInteractFactory create(SendModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new SendModule_ProvideFetchGasSettingsInteractFactory(module, walletRepositoryProvider);
  }

  public static FetchGasSettingsInteract proxyProvideFetchGasSettingsInteract(SendModule instance,
      WalletRepository walletRepository) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideFetchGasSettingsInteract(walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
