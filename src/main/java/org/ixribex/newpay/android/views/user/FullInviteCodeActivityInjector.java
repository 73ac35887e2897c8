/*
 * Dagger members injector that assigns a ProfileViewModeFactory to FullInviteCodeActivity's
 * profileViewModeFactory field. Only the provider is kept, and it is resolved when injection
 * happens.
 */
package org.ixribex.newpay.android.views.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class FullInviteCodeActivityInjector implements MembersInjector<FullInviteCodeActivity> {
  private final Provider<ProfileViewModeFactory> profileViewModeFactoryProvider;

  public FullInviteCodeActivityInjector(
      Provider<ProfileViewModeFactory> profileViewModeFactoryProvider) {
    this.profileViewModeFactoryProvider = profileViewModeFactoryProvider;
  }

  public static MembersInjector<FullInviteCodeActivity> create(
      Provider<ProfileViewModeFactory> profileViewModeFactoryProvider) {
    return new FullInviteCodeActivityInjector(profileViewModeFactoryProvider);
  }

  @Override
  public void injectMembers(FullInviteCodeActivity instance) {
    // A provider.get call runs per injection. Whether two activities receive the same factory
    // depends on how that provider is scoped.
    injectViewModelFactory(instance, profileViewModeFactoryProvider.get());
  }

  /**
   * Static, so the field can be set with a given factory and no injector instance.
   */
  public static void injectViewModelFactory(FullInviteCodeActivity instance, ProfileViewModeFactory profileViewModeFactory) {
    instance.profileViewModeFactory = profileViewModeFactory;
  }
}
