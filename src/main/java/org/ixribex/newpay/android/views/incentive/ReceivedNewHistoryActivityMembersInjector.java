/*
 * Dagger MembersInjector that fills a ReceivedNewHistoryActivity's viewModelFactory with a
 * MiningViewModelFactory taken from a Provider. The activity builds its MiningViewModel from that
 * factory in observeViewModel, so injection has to happen before then.
 */
package org.ixribex.newpay.android.views.incentive;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;

public final class ReceivedNewHistoryActivityMembersInjector implements MembersInjector<ReceivedNewHistoryActivity> {
  private final Provider<MiningViewModelFactory> viewModelFactoryProvider;

  public ReceivedNewHistoryActivityMembersInjector(
      Provider<MiningViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReceivedNewHistoryActivity> create(
      Provider<MiningViewModelFactory> viewModelFactoryProvider) {
    return new ReceivedNewHistoryActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReceivedNewHistoryActivity instance) {
    // Fetches a factory from the provider on each injection.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFactory(
      ReceivedNewHistoryActivity instance,
      MiningViewModelFactory viewModelFactory) {
    // Sets the field directly; it must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
