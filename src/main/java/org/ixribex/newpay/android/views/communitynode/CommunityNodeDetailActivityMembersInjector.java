/*
 * Dagger members injector for CommunityNodeDetailActivity, setting its viewModelFactory field. The
 * injector keeps the Provider handed to create or the constructor. injectMembers asks that
 * provider for a factory on every call and hands it to the static injectFactory. That method
 * writes the field and is usable on its own.
 */
package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

public final class CommunityNodeDetailActivityMembersInjector implements MembersInjector<CommunityNodeDetailActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public CommunityNodeDetailActivityMembersInjector(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommunityNodeDetailActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new CommunityNodeDetailActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommunityNodeDetailActivity instance) {
    // The provider is queried here rather than stored as an instance, so each injected activity
    // receives whatever the provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CommunityNodeDetailActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
