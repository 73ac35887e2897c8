/*
 * Fills a WalletDetailActivity's viewModelFactory with a WalletsViewModelFactory: injectMembers
 * draws one from the Provider kept since construction and passes it to the static setter.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;

public final class WalletDetailActivityMembersInjector implements MembersInjector<WalletDetailActivity> {
  private final Provider<WalletsViewModelFactory> factoryProvider;

  public WalletDetailActivityMembersInjector(Provider<WalletsViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletDetailActivity> create(
      Provider<WalletsViewModelFactory> factoryProvider) {
    return new WalletDetailActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletDetailActivity instance) {
    injectWalletsViewModelFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static, so a caller already holding a factory can set the field without going
   * through a Provider.
   */
  public static void injectWalletsViewModelFactory(WalletDetailActivity instance,
      WalletsViewModelFactory walletsViewModelFactory) {
    instance.viewModelFactory = walletsViewModelFactory;
  }
}
