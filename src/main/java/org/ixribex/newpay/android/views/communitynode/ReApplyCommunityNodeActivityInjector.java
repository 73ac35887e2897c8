package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

/**
 * Fills ReApplyCommunityNodeActivity.viewModelFactory; the field must be at least package-visible
 * for the direct assignment to compile.
 */
public final class ReApplyCommunityNodeActivityInjector implements MembersInjector<ReApplyCommunityNodeActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public ReApplyCommunityNodeActivityInjector(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReApplyCommunityNodeActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new ReApplyCommunityNodeActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReApplyCommunityNodeActivity instance) {
    // Called from AndroidInjection before the screen reads its view model.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      ReApplyCommunityNodeActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
