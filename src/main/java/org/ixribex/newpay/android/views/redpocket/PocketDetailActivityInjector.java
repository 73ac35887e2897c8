/*
 * Dagger members injector that fills PocketDetailActivity's viewModelFactory field: injectMembers
 * pulls one RedPocketViewModelFactory from the provider per call and passes it to the static
 * injectFactory, which assigns the field directly.
 */
package org.ixribex.newpay.android.views.redpocket;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;

public final class PocketDetailActivityInjector implements MembersInjector<PocketDetailActivity> {
  private final Provider<RedPocketViewModelFactory> factoryProvider;

  public PocketDetailActivityInjector(Provider<RedPocketViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PocketDetailActivity> create(
      Provider<RedPocketViewModelFactory> factoryProvider) {
    return new PocketDetailActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PocketDetailActivity instance) {
    // Calls get() on each injection, so whether instances share one factory rests on how the
    // provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PocketDetailActivity instance,
      RedPocketViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
