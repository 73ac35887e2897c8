/*
 * Dagger members injector that sets AuthorizeV2Activity's viewModelFactory field to a
 * ProfileViewModeFactory taken from the stored provider each time injectMembers runs. It follows
 * the AuthorizeActivity injector; only its static helper is named injectFactory.
 */
package org.ixribex.newpay.android.views.authorize;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class AuthorizeV2Activity_MembersInjector implements MembersInjector<AuthorizeV2Activity> {
  private final Provider<ProfileViewModeFactory> viewModeFactoryProvider;

  public AuthorizeV2Activity_MembersInjector(
      Provider<ProfileViewModeFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<AuthorizeV2Activity> create(
      Provider<ProfileViewModeFactory> viewModeFactoryProvider) {
    return new AuthorizeV2Activity_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(AuthorizeV2Activity instance) {
    injectFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectFactory(AuthorizeV2Activity instance,
      ProfileViewModeFactory factory) {
    instance.viewModelFactory = factory;
  }
}
