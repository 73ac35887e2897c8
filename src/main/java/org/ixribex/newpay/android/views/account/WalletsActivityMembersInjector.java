/*
 * Gives a WalletsActivity its WalletsViewModelFactory. The injector holds a Provider, and each
 * injectMembers call fetches one factory and writes it into the activity's viewModelFactory field
 * via injectWalletsViewModelFactory.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;

public final class WalletsActivityMembersInjector implements MembersInjector<WalletsActivity> {
  private final Provider<WalletsViewModelFactory> factoryProvider;

  public WalletsActivityMembersInjector(Provider<WalletsViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletsActivity> create(
      Provider<WalletsViewModelFactory> factoryProvider) {
    // Does the same as the constructor, but returns the injector through the MembersInjector
    // interface type.
    return new WalletsActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletsActivity instance) {
    injectWalletsViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectWalletsViewModelFactory(WalletsActivity instance,
      WalletsViewModelFactory importWalletViewModelFactory) {
    instance.viewModelFactory = importWalletViewModelFactory;
  }
}
