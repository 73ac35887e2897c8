package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.UpdateWalletInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * Supplies an UpdateWalletInteract from
 * UpdatePasswordModule.providerUpdateWalletInteract(WalletRepository), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class UpdatePasswordModule_ProviderUpdateWalletInteractFactory implements Factory<UpdateWalletInteract> {
  private final UpdatePasswordModule module;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public UpdatePasswordModule_ProviderUpdateWalletInteractFactory(UpdatePasswordModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public UpdateWalletInteract get() {
    return proxyProviderUpdateWalletInteract(module, walletRepositoryProvider.get());
  }

  public static UpdatePasswordModule_ProviderUpdateWalletInteractFactory create(UpdatePasswordModule module,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new UpdatePasswordModule_ProviderUpdateWalletInteractFactory(
        module,
        walletRepositoryProvider);
  }

  public static UpdateWalletInteract proxyProviderUpdateWalletInteract(UpdatePasswordModule instance,
      WalletRepository walletRepository) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.providerUpdateWalletInteract(walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
