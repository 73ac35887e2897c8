package org.ixribex.newpay.android.views.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.network.NetworkInfoModelFactory;

/**
 * Fills AddOrEditNetworkActivity.factory; the field must be at least package-visible for the direct
 * assignment to compile.
 */
public final class AddOrEditNetworkActivity_MembersInjector implements MembersInjector<AddOrEditNetworkActivity> {
  private final Provider<NetworkInfoModelFactory> factoryProvider;

  public AddOrEditNetworkActivity_MembersInjector(
      Provider<NetworkInfoModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddOrEditNetworkActivity> create(
      Provider<NetworkInfoModelFactory> factoryProvider) {
    return new AddOrEditNetworkActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddOrEditNetworkActivity instance) {
    // Asks the provider once per injected instance.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      AddOrEditNetworkActivity instance,
      NetworkInfoModelFactory factory) {
    instance.factory = factory;
  }
}
