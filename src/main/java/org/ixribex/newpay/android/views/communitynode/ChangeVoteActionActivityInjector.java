package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

/**
 * Fills ChangeVoteActionActivity.viewModelFactory; the field must be at least package-visible for
 * the direct assignment to compile.
 */
public final class ChangeVoteActionActivityInjector implements MembersInjector<ChangeVoteActionActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public ChangeVoteActionActivityInjector(Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChangeVoteActionActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new ChangeVoteActionActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChangeVoteActionActivity instance) {
    // Asks the provider once per injected instance.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      ChangeVoteActionActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
