/*
 * Builds a GetDefaultWalletBalanceInteract from three repositories: wallet, network and
 * preference. get resolves each one from its provider and passes all three through the static
 * proxy to SendModule.provideGetDefaultWalletBalance, which must not return null. The provider
 * fields are final, so one factory always draws from the same three sources.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.GetDefaultWalletBalanceInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class SendModule_ProvideGetDefaultWalletBalanceFactory
    implements Factory<GetDefaultWalletBalanceInteract> {
  private final SendModule module;

  /**
   * This and the two fields below it are only read in get, never at construction, so building the
   * factory resolves nothing.
   */
  private final Provider<WalletRepository> walletRepositoryTypeProvider;

  private final Provider<NetworkRepository2> networkRepositoryTypeProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  public SendModule_ProvideGetDefaultWalletBalanceFactory(
      SendModule module,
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
    // Java evaluates the arguments left to right, so the wallet repository is resolved first, then
    // the network one, then preferences. If an earlier provider throws, the later ones are never
    // asked and the module method is not called.
    return proxyProvideGetDefaultWalletBalance(module, walletRepositoryTypeProvider.get(), networkRepositoryTypeProvider.get(), preferenceRepositoryTypeProvider.get());
  }

  /**
   * Only forwards its four arguments to the constructor in the same order, wallet before network
   * before preference.
   */
  public static SendModule_ProvideGetDefaultWalletBalanceFactory create(
      SendModule module,
      Provider<WalletRepository> walletRepositoryTypeProvider,
      Provider<NetworkRepository2> networkRepositoryTypeProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    return new SendModule_ProvideGetDefaultWalletBalanceFactory(
        module,
        walletRepositoryTypeProvider,
        networkRepositoryTypeProvider,
        preferenceRepositoryTypeProvider);
  }

  /**
   * Lets a caller that already holds all three repositories skip the providers. The arguments
   * reach the module method in wallet, network, preference order, and a null result becomes a
   * NullPointerException with the message below.
   */
  public static GetDefaultWalletBalanceInteract proxyProvideGetDefaultWalletBalance(
      SendModule instance, WalletRepository walletRepository, NetworkRepository2 networkRepository, PreferenceRepository preferenceRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetDefaultWalletBalance(walletRepository, networkRepository, preferenceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
