/*
 * Dagger members injector that sets UpdateNickNameActivity's viewModelFactory field to a
 * ProfileViewModeFactory drawn from the stored provider.
 */
package org.ixribex.newpay.android.views.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class UpdateNickNameActivityMembersInjector
    implements MembersInjector<UpdateNickNameActivity> {
  private final Provider<ProfileViewModeFactory> viewModelFactoryProvider;

  public UpdateNickNameActivityMembersInjector(
      Provider<ProfileViewModeFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpdateNickNameActivity> create(
      Provider<ProfileViewModeFactory> viewModelFactoryProvider) {
    return new UpdateNickNameActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateNickNameActivity instance) {
    // Resolved per injection call, so reuse across activities follows the provider's scope.
    injectViewModeFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, allowing the field to be set with an existing factory without building an injector.
   */
  public static void injectViewModeFactory(UpdateNickNameActivity instance, ProfileViewModeFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
