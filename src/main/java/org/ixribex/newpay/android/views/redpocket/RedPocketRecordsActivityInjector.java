/*
 * Dagger members injector for RedPocketRecordsActivity that fills its viewModelFactory field:
 * injectMembers asks the provider for a RedPocketViewModelFactory and delegates the plain field
 * assignment to the static injectFactory.
 */
package org.ixribex.newpay.android.views.redpocket;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;

public final class RedPocketRecordsActivityInjector implements MembersInjector<RedPocketRecordsActivity> {
  private final Provider<RedPocketViewModelFactory> factoryProvider;

  public RedPocketRecordsActivityInjector(Provider<RedPocketViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RedPocketRecordsActivity> create(
      Provider<RedPocketViewModelFactory> factoryProvider) {
    return new RedPocketRecordsActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RedPocketRecordsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the activity's field directly, which needs the field to be visible from this package;
   * the factory is stored without any null check.
   */
  public static void injectFactory(RedPocketRecordsActivity instance,
      RedPocketViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
