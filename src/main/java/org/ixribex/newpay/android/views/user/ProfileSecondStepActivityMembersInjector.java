/*
 * Dagger members injector for ProfileSecondStepActivity. Each injectMembers call takes a
 * ProfileViewModeFactory from the stored provider and assigns it to the activity's
 * viewModelFactory field.
 */
package org.ixribex.newpay.android.views.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class ProfileSecondStepActivityMembersInjector
    implements MembersInjector<ProfileSecondStepActivity> {
  private final Provider<ProfileViewModeFactory> viewModelFactoryProvider;

  public ProfileSecondStepActivityMembersInjector(
      Provider<ProfileViewModeFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileSecondStepActivity> create(
      Provider<ProfileViewModeFactory> viewModelFactoryProvider) {
    return new ProfileSecondStepActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileSecondStepActivity instance) {
    // The factory is resolved at injection time rather than at construction, so the provider's
    // scoping controls whether activities share it.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A static setter that needs no injector instance.
   */
  public static void injectFactory(ProfileSecondStepActivity instance, ProfileViewModeFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
