/*
 * Supplies a FetchGasSettingsInteract from TokensModule, feeding it a WalletRepository obtained
 * from the injected provider. get delegates to the static proxy method, which callers can also use
 * directly when they already hold a module and a repository.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchGasSettingsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class TokensModule_ProvideFetchGasSettingsInteractFactory implements Factory<FetchGasSettingsInteract> {
  private final TokensModule module;

  private final Provider<WalletRepository> walletRepositoryTypeProvider;

  public TokensModule_ProvideFetchGasSettingsInteractFactory(TokensModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider) {
    this.module = module;
    this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
  }

  @Override
  public FetchGasSettingsInteract get() {
    return proxyProvideFetchGasSettingsInteract(module, walletRepositoryTypeProvider.get());
  }

  public static TokensModule_ProvideFetchGasSettingsInteractFactory create(TokensModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider) {
    return new TokensModule_ProvideFetchGasSettingsInteractFactory(module, walletRepositoryTypeProvider);
  }

  public static FetchGasSettingsInteract proxyProvideFetchGasSettingsInteract(TokensModule instance,
      WalletRepository walletRepositoryType) {
    // checkNotNull returns the module's result unchanged, or throws a NullPointerException
    // carrying the message below if the module method returned null, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideFetchGasSettingsInteract(walletRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
