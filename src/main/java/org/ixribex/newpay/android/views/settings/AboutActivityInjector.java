package org.ixribex.newpay.android.views.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.AboutViewModelFactory;

/**
 * Fills AboutActivity.viewModelFactory; the field must be at least package-visible for the direct
 * assignment to compile.
 */
public final class AboutActivityInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutViewModelFactory> factoryProvider;

  public AboutActivityInjector(Provider<AboutViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutViewModelFactory> factoryProvider) {
    return new AboutActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Asks the provider once per injected instance.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(AboutActivity instance, AboutViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
