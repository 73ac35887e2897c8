/*
 * Dagger members injector for ChangeLockedActivity that fills its viewModelFactory field. The
 * create factory wraps a Provider. Each injectMembers call takes a value from that provider and
 * passes it to the static injectFactory. injectFactory does the plain field assignment and can
 * also be called directly with a factory in hand.
 */
package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

public final class ChangeLockedActivityMembersInjector implements MembersInjector<ChangeLockedActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public ChangeLockedActivityMembersInjector(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChangeLockedActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new ChangeLockedActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChangeLockedActivity instance) {
    // The factory comes from the provider at each injection, not when this injector is built, so
    // whatever scope the provider has decides whether instances are shared.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChangeLockedActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
