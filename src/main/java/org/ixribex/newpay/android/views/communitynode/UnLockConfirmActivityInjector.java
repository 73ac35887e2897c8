package org.ixribex.newpay.android.views.communitynode;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

/**
 * Fills UnLockConfirmActivity.viewModelFactory; the field must be at least package-visible for the
 * direct assignment to compile.
 */
public final class UnLockConfirmActivityInjector implements MembersInjector<UnLockConfirmActivity> {
  private final Provider<CommunityNodeViewModelFactory> factoryProvider;

  public UnLockConfirmActivityInjector(Provider<CommunityNodeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UnLockConfirmActivity> create(
      Provider<CommunityNodeViewModelFactory> factoryProvider) {
    return new UnLockConfirmActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UnLockConfirmActivity instance) {
    // Asks the provider once per injected instance.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a factory it built, without an injector
   * instance.
   */
  public static void injectFactory(
      UnLockConfirmActivity instance,
      CommunityNodeViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
