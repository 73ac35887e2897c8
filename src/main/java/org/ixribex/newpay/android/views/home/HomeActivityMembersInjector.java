/*
 * Fills a HomeActivity's view-model factory. The Provider captured at construction is asked for a
 * HomeActivityViewModelFactory on every injectMembers call, and the static setter assigns the
 * result to the activity's homeActivityViewModelFactory field.
 */
package org.ixribex.newpay.android.views.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.home.HomeActivityViewModelFactory;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeActivityViewModelFactory> viewModelFactoryProvider;

  public HomeActivityMembersInjector(
      Provider<HomeActivityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeActivityViewModelFactory> viewModelFactoryProvider) {
    return new HomeActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Makes one get call per injection. Whether repeated injections share an instance depends on
    // how the Provider was built.
    injectHomeActivityViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectHomeActivityViewModelFactory(HomeActivity instance,
      HomeActivityViewModelFactory homeActivityViewModelFactory) {
    instance.homeActivityViewModelFactory = homeActivityViewModelFactory;
  }
}
