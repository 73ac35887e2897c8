/*
 * Dagger MembersInjector that sets a NewForceDetailActivity's viewModelFactory field from a
 * Provider. Each injectMembers call asks the provider for a factory, so whether instances are
 * shared depends on how the provider is scoped. The static injectFactory writes the field directly
 * for callers that already hold a factory.
 */
package org.ixribex.newpay.android.views.incentive;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

public final class NewForceDetailActivityMembersInjector implements MembersInjector<NewForceDetailActivity> {
  private final Provider<CommunityNodeViewModelFactory> viewModelFactoryProvider;

  public NewForceDetailActivityMembersInjector(
      Provider<CommunityNodeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewForceDetailActivity> create(
      Provider<CommunityNodeViewModelFactory> viewModelFactoryProvider) {
    return new NewForceDetailActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewForceDetailActivity instance) {
    // The provider is asked at injection time, not when this injector is built.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFactory(
      NewForceDetailActivity instance,
      CommunityNodeViewModelFactory viewModelFactory) {
    // Writes the package-visible field directly, so it must stay non-private for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
