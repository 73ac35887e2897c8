/*
 * Dagger members injector for SendFragment: injectMembers obtains a RedPocketViewModelFactory from
 * the provider and passes it to injectFactory, which stores it in the fragment's viewModelFactory
 * field.
 */
package org.ixribex.newpay.android.views.redpocket;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;

public final class SendFragmentInjector implements MembersInjector<SendFragment> {
  private final Provider<RedPocketViewModelFactory> factoryProvider;

  public SendFragmentInjector(Provider<RedPocketViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Only wraps the provider; no factory is fetched until injectMembers runs.
   */
  public static MembersInjector<SendFragment> create(
      Provider<RedPocketViewModelFactory> factoryProvider) {
    return new SendFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SendFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SendFragment instance, RedPocketViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
