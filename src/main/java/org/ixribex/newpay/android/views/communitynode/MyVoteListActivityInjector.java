package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

/**
 * Fills MyVoteListActivity.viewModelFactory; the field must be at least package-visible for the
 * direct assignment to compile.
 */
public final class MyVoteListActivityInjector implements MembersInjector<MyVoteListActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public MyVoteListActivityInjector(Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MyVoteListActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new MyVoteListActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MyVoteListActivity instance) {
    // Asks the provider once per injected instance.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      MyVoteListActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
