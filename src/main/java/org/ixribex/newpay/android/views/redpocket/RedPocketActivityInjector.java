/*
 * Dagger members injector for RedPocketActivity: each injectMembers call takes a
 * RedPocketViewModelFactory from the stored provider and assigns it to the activity's
 * viewModelFactory field through the static injectFactory.
 */
package org.ixribex.newpay.android.views.redpocket;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;

public final class RedPocketActivityInjector implements MembersInjector<RedPocketActivity> {
  private final Provider<RedPocketViewModelFactory> factoryProvider;

  public RedPocketActivityInjector(Provider<RedPocketViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RedPocketActivity> create(
      Provider<RedPocketViewModelFactory> factoryProvider) {
    return new RedPocketActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RedPocketActivity instance) {
    // The field is set only when this runs, so the activity must be injected before it reads
    // viewModelFactory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RedPocketActivity instance, RedPocketViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
