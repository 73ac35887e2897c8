/*
 * Fills a HomeFragment's homeViewModelFactory field. injectMembers takes one HomeViewModelFactory
 * from the Provider kept by the constructor or create, and passes it to the static setter.
 */
package org.ixribex.newpay.android.views.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.home.HomeViewModelFactory;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModelFactory> viewModelFactoryProvider;

  public HomeFragmentMembersInjector(Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    return new HomeFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomeViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no checks. The field must stay non-private and in this package for the
   * assignment to compile.
   */
  public static void injectHomeViewModelFactory(HomeFragment instance,
      HomeViewModelFactory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }
}
