package org.ixribex.newpay.android.views.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.SplashViewModelFactory;

/**
 * Fills SplashActivity.viewModelFactory; the field must be at least package-visible for the direct
 * assignment to compile.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModelFactory> factoryProvider;

  public SplashActivityMembersInjector(Provider<SplashViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModelFactory> factoryProvider) {
    return new SplashActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each injection gets the factory the provider hands out at that moment.
    injectSplashViewModelFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectSplashViewModelFactory(
      SplashActivity instance,
      SplashViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
