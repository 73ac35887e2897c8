/*
 * Dagger members injector that puts a ProfileViewModeFactory into MeProfileActivity's
 * profileViewModelFactory field. The provider is stored, not resolved, at construction.
 */
package org.ixribex.newpay.android.views.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class MeProfileActivityMembersInjector implements MembersInjector<MeProfileActivity> {
  private final Provider<ProfileViewModeFactory> profileViewModelFactoryProvider;

  public MeProfileActivityMembersInjector(
      Provider<ProfileViewModeFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<MeProfileActivity> create(
      Provider<ProfileViewModeFactory> profileViewModelFactoryProvider) {
    return new MeProfileActivityMembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeProfileActivity instance) {
    // The provider is asked again on each injection, so the binding's scope decides whether
    // activities share one factory.
    injectViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  /**
   * Being static, this setter can be used without an injector instance.
   */
  public static void injectViewModelFactory(MeProfileActivity instance, ProfileViewModeFactory viewModelFactory) {
    instance.profileViewModelFactory = viewModelFactory;
  }
}
