package org.ixribex.newpay.android.views.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModelFactory;

/**
 * Fills LanguageSettingsActivity.viewModelFactory; the field must be at least package-visible for
 * the direct assignment to compile.
 */
public final class LanguageSettingsActivityInjector implements MembersInjector<LanguageSettingsActivity> {
  private final Provider<SwitchNetworkViewModelFactory> factoryProvider;

  public LanguageSettingsActivityInjector(Provider<SwitchNetworkViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LanguageSettingsActivity> create(
      Provider<SwitchNetworkViewModelFactory> factoryProvider) {
    return new LanguageSettingsActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LanguageSettingsActivity instance) {
    // Each injection gets the factory the provider hands out at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      LanguageSettingsActivity instance,
      SwitchNetworkViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
