/*
 * Supplies WalletsListActivity with a WalletsListModelFactory, the field its initViewModel hands
 * to ViewModelProviders. injectMembers takes a factory from the stored Provider and assigns it
 * through the static injectWalletsListModelFactory.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.WalletsListModelFactory;

public final class WalletsListActivityMembersInjector implements MembersInjector<WalletsListActivity> {
  private final Provider<WalletsListModelFactory> factoryProvider;

  public WalletsListActivityMembersInjector(Provider<WalletsListModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletsListActivity> create(
      Provider<WalletsListModelFactory> factoryProvider) {
    return new WalletsListActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletsListActivity instance) {
    // get() is called once per injection; if the provider fails, the exception propagates and the
    // field stays unset.
    injectWalletsListModelFactory(instance, factoryProvider.get());
  }

  public static void injectWalletsListModelFactory(WalletsListActivity instance,
      WalletsListModelFactory walletsListModelFactory) {
    instance.viewModelFactory = walletsListModelFactory;
  }
}
