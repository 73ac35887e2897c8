package org.ixribex.newpay.android.views.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModelFactory;

/**
 * Fills SwitchNetworkActivity.viewModelFactory; the field must be at least package-visible for the
 * direct assignment to compile.
 */
public final class SwitchNetworkActivityInjector implements MembersInjector<SwitchNetworkActivity> {
  private final Provider<SwitchNetworkViewModelFactory> factoryProvider;

  public SwitchNetworkActivityInjector(Provider<SwitchNetworkViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SwitchNetworkActivity> create(
      Provider<SwitchNetworkViewModelFactory> factoryProvider) {
    return new SwitchNetworkActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SwitchNetworkActivity instance) {
    // Called from AndroidInjection before the screen reads its view model.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      SwitchNetworkActivity instance,
      SwitchNetworkViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
