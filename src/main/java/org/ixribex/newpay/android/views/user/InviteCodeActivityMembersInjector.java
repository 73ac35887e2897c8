/*
 * Dagger members injector that writes a ProfileViewModeFactory into InviteCodeActivity's
 * profileViewModeFactory field, using the provider passed to create or the constructor.
 */
package org.ixribex.newpay.android.views.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class InviteCodeActivityMembersInjector implements MembersInjector<InviteCodeActivity> {
  private final Provider<ProfileViewModeFactory> profileViewModeFactoryProvider;

  public InviteCodeActivityMembersInjector(
      Provider<ProfileViewModeFactory> profileViewModeFactoryProvider) {
    this.profileViewModeFactoryProvider = profileViewModeFactoryProvider;
  }

  public static MembersInjector<InviteCodeActivity> create(
      Provider<ProfileViewModeFactory> profileViewModeFactoryProvider) {
    return new InviteCodeActivityMembersInjector(profileViewModeFactoryProvider);
  }

  @Override
  public void injectMembers(InviteCodeActivity instance) {
    // The factory comes from the provider at each injection. The binding's scope, not this class,
    // decides whether it is shared.
    injectFactory(instance, profileViewModeFactoryProvider.get());
  }

  /**
   * A static setter that needs no injector instance.
   */
  public static void injectFactory(InviteCodeActivity instance, ProfileViewModeFactory profileViewModeFactory) {
    instance.profileViewModeFactory = profileViewModeFactory;
  }
}
