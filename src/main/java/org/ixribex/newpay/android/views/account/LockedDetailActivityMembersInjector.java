/*
 * Hands a LockedDetailActivity a CommunityNodeViewModelFactory, unlike its neighbours, which
 * supply wallet factories. It reads the factory from the stored Provider in injectMembers and
 * writes it through injectFactory.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

public final class LockedDetailActivityMembersInjector implements MembersInjector<LockedDetailActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public LockedDetailActivityMembersInjector(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LockedDetailActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new LockedDetailActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LockedDetailActivity instance) {
    // The provider is queried here, not in the constructor, so no factory is requested until an
    // activity is actually injected.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LockedDetailActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
