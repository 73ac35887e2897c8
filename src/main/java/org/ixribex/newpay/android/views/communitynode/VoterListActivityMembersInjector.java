/*
 * Dagger members injector that supplies VoterListActivity with its viewModelFactory. It holds the
 * Provider given to create or the constructor. injectMembers fetches one factory from it per call
 * and passes it to the static injectFactory. That method only assigns the activity's field and can
 * be called directly.
 */
package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

public final class VoterListActivityMembersInjector implements MembersInjector<VoterListActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public VoterListActivityMembersInjector(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VoterListActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new VoterListActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VoterListActivity instance) {
    // The factory is requested from the provider each time an activity is injected, so sharing
    // depends on the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VoterListActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
