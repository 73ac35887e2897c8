/*
 * Dagger members injector that sets Guide1Fragment's viewModelFactory field from a Provider.
 * injectMembers asks the provider for a factory on every call and assigns it through
 * injectFactory. The static injectFactory lets the assignment be made without an injector
 * instance.
 */
package org.ixribex.newpay.android.views.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.GuideViewModelFactory;

public final class GuideFragmentInjector implements MembersInjector<Guide1Fragment> {
  private final Provider<GuideViewModelFactory> viewModelFactoryProvider;

  public GuideFragmentInjector(Provider<GuideViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(Guide1Fragment instance) {
    // This must run before Guide1Fragment.initData, which passes the field to ViewModelProviders.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<Guide1Fragment> create(
      Provider<GuideViewModelFactory> viewModelFactoryProvider) {
    return new GuideFragmentInjector(viewModelFactoryProvider);
  }

  public static void injectFactory(Guide1Fragment instance, GuideViewModelFactory viewModelFactory) {
    // Direct field assignment works because viewModelFactory is package-private and this class
    // shares the fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
