package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

/**
 * Fills CommunityNodeListActivity.viewModelFactory; the field must be at least package-visible for
 * the direct assignment to compile.
 */
public final class CommunityNodeListActivityInjector implements MembersInjector<CommunityNodeListActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public CommunityNodeListActivityInjector(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommunityNodeListActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new CommunityNodeListActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommunityNodeListActivity instance) {
    // Each injection gets the factory the provider hands out at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      CommunityNodeListActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
