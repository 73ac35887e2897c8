/*
 * Builds a GetDefaultWalletBalanceInteract from a WalletRepository, a NetworkRepository2 and a
 * PreferenceRepository. The providers are stored at construction, and each get call resolves all
 * three and passes them, in that order, to the stored HomeModule's provideGetDefaultWalletBalance.
 * The static proxy makes the same module call on values already in hand and turns a null result
 * into a NullPointerException.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.GetDefaultWalletBalanceInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class HomeModule_ProvideGetDefaultWalletBalanceFactory implements Factory<GetDefaultWalletBalanceInteract> {
  private final HomeModule module;

  private final Provider<WalletRepository> walletRepositoryTypeProvider;

  private final Provider<NetworkRepository2> networkRepositoryTypeProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  public HomeModule_ProvideGetDefaultWalletBalanceFactory(HomeModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider,
      Provider<NetworkRepository2> networkRepositoryTypeProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    this.module = module;
    this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
    this.networkRepositoryTypeProvider = networkRepositoryTypeProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
  }

  @Override
  public GetDefaultWalletBalanceInteract get() {
    // All three providers are resolved before the module method runs, left to right as Java
    // evaluates arguments; if any of them throws, the call stops before
    // provideGetDefaultWalletBalance is reached.
    return proxyProvideGetDefaultWalletBalance(module, walletRepositoryTypeProvider.get(), networkRepositoryTypeProvider.get(), preferenceRepositoryTypeProvider.get());
  }

  public static HomeModule_ProvideGetDefaultWalletBalanceFactory create(HomeModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider,
      Provider<NetworkRepository2> networkRepositoryTypeProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    // The providers are passed to the constructor unresolved, so no repository is requested until
    // get is called.
    return new HomeModule_ProvideGetDefaultWalletBalanceFactory(module, walletRepositoryTypeProvider, networkRepositoryTypeProvider, preferenceRepositoryTypeProvider);
  }

  public static GetDefaultWalletBalanceInteract proxyProvideGetDefaultWalletBalance(
      HomeModule instance, WalletRepository walletRepositoryType,
      NetworkRepository2 networkRepositoryType,
      PreferenceRepository preferenceRepositoryType) {
    // A null return from provideGetDefaultWalletBalance is rejected here with this message.
    return Preconditions.checkNotNull(instance.provideGetDefaultWalletBalance(walletRepositoryType, networkRepositoryType, preferenceRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
