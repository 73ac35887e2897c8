package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

/**
 * Fills UpdateCommunityNodeActivity.viewModelFactory; the field must be at least package-visible
 * for the direct assignment to compile.
 */
public final class UpdateCommunityNodeActivityInjector implements MembersInjector<UpdateCommunityNodeActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public UpdateCommunityNodeActivityInjector(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UpdateCommunityNodeActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new UpdateCommunityNodeActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UpdateCommunityNodeActivity instance) {
    // Each injection gets the factory the provider hands out at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      UpdateCommunityNodeActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
