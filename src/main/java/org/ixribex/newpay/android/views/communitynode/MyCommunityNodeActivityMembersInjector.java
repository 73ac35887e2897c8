/*
 * Dagger members injector that gives MyCommunityNodeActivity its viewModelFactory. It is built
 * through create or the constructor around a Provider. injectMembers pulls one factory from that
 * provider per call and delegates to the static injectFactory. That method only writes the
 * activity's field and can be reused when a factory is already available.
 */
package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

public final class MyCommunityNodeActivityMembersInjector implements MembersInjector<MyCommunityNodeActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public MyCommunityNodeActivityMembersInjector(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MyCommunityNodeActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new MyCommunityNodeActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MyCommunityNodeActivity instance) {
    // Each call performs its own provider lookup. Injecting the same activity twice may therefore
    // assign a different instance, depending on the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MyCommunityNodeActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
