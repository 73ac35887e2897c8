package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FetchWalletsInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies a FetchWalletsInteract from
 * UpdatePasswordModule.providerFetchWalletsInteract(WalletRepository), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class UpdatePasswordModule_ProviderFetchWalletsInteractFactory implements Factory<FetchWalletsInteract> {
  private final UpdatePasswordModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public UpdatePasswordModule_ProviderFetchWalletsInteractFactory(UpdatePasswordModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FetchWalletsInteract get() {
    return proxyProviderFetchWalletsInteract(module, walletRepositoryProvider.get());
  }

  public static UpdatePasswordModule_ProviderFetchWalletsInteractFactory create(UpdatePasswordModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new UpdatePasswordModule_ProviderFetchWalletsInteractFactory(
        module,
        walletRepositoryProvider);
  }

  public static FetchWalletsInteract proxyProviderFetchWalletsInteract(UpdatePasswordModule instance,
      WalletRepository walletRepository) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.providerFetchWalletsInteract(walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
