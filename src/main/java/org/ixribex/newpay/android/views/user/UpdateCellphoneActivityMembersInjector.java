/*
 * Dagger members injector that gives UpdateCellphoneActivity the ProfileViewModeFactory from its
 * provider, stored into the activity's viewModelFactory field.
 */
package org.ixribex.newpay.android.views.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class UpdateCellphoneActivityMembersInjector
    implements MembersInjector<UpdateCellphoneActivity> {
  private final Provider<ProfileViewModeFactory> viewModelFactoryProvider;

  public UpdateCellphoneActivityMembersInjector(
      Provider<ProfileViewModeFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpdateCellphoneActivity> create(
      Provider<ProfileViewModeFactory> viewModelFactoryProvider) {
    return new UpdateCellphoneActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateCellphoneActivity instance) {
    // The provider is consulted on every injection rather than once at construction, so the
    // binding's scope decides whether a factory is reused.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static helper that writes the field without an injector instance.
   */
  public static void injectFactory(UpdateCellphoneActivity instance, ProfileViewModeFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
