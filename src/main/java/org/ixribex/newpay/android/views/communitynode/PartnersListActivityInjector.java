package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

/**
 * Fills PartnersListActivity.viewModelFactory; the field must be at least package-visible for the
 * direct assignment to compile.
 */
public final class PartnersListActivityInjector implements MembersInjector<PartnersListActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public PartnersListActivityInjector(Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PartnersListActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new PartnersListActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PartnersListActivity instance) {
    // Each injection gets the factory the provider hands out at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      PartnersListActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
