/*
 * Fills a MeFragment's meFragmentViewModelFactory field. create and the constructor only keep the
 * Provider; injectMembers fetches a MeFragmentViewModelFactory from it and assigns it through the
 * static setter.
 */
package org.ixribex.newpay.android.views.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.MeFragmentViewModelFactory;

public final class MeFragmentMembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MeFragmentViewModelFactory> viewModelFactoryProvider;

  public MeFragmentMembersInjector(Provider<MeFragmentViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<MeFragmentViewModelFactory> viewModelFactoryProvider) {
    return new MeFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // The Provider is queried at injection time, not at construction, so the factory is resolved
    // only when a MeFragment is actually injected.
    injectMeFragmentViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMeFragmentViewModelFactory(MeFragment instance,
      MeFragmentViewModelFactory meFragmentViewModelFactory) {
    instance.meFragmentViewModelFactory = meFragmentViewModelFactory;
  }
}
