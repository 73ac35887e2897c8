package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

/**
 * Fills VoteActionActivity.viewModelFactory; the field must be at least package-visible for the
 * direct assignment to compile.
 */
public final class VoteActionActivityInjector implements MembersInjector<VoteActionActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public VoteActionActivityInjector(Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VoteActionActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new VoteActionActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VoteActionActivity instance) {
    // Called from AndroidInjection before the screen reads its view model.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      VoteActionActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
