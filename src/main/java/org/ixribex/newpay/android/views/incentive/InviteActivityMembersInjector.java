/*
 * Dagger MembersInjector that gives an InviteActivity a HomeViewModelFactory from a Provider. A
 * factory is fetched on every injectMembers call, and the static injectFactory assigns it to the
 * activity's viewModelFactory field.
 */
package org.ixribex.newpay.android.views.incentive;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.home.HomeViewModelFactory;

public final class InviteActivityMembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<HomeViewModelFactory> viewModelFactoryProvider;

  public InviteActivityMembersInjector(Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<HomeViewModelFactory> viewModelFactoryProvider) {
    return new InviteActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // The factory comes from the provider on each call, not from construction time.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFactory(
      InviteActivity instance, HomeViewModelFactory viewModelFactory) {
    // Direct field write; the field has to stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
