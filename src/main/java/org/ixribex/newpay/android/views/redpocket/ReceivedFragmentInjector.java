/*
 * Dagger members injector for ReceivedFragment: injectMembers fetches a RedPocketViewModelFactory
 * from the provider and hands it to injectFactory, which writes it straight into the fragment's
 * viewModelFactory field.
 */
package org.ixribex.newpay.android.views.redpocket;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;

public final class ReceivedFragmentInjector implements MembersInjector<ReceivedFragment> {
  private final Provider<RedPocketViewModelFactory> factoryProvider;

  public ReceivedFragmentInjector(Provider<RedPocketViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReceivedFragment> create(
      Provider<RedPocketViewModelFactory> factoryProvider) {
    return new ReceivedFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReceivedFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so a component can set the field with a factory it already holds, without going through
   * the provider.
   */
  public static void injectFactory(ReceivedFragment instance, RedPocketViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
