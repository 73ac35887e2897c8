/*
 * Dagger members injector that assigns a ProfileViewModeFactory to AuthorizeActivity's
 * package-private viewModelFactory field, taking a fresh one from its provider on each
 * injectMembers call. The constructor and create only store the provider. injectViewModeFactory is
 * static, so the assignment can run without an instance of this class.
 */
package org.ixribex.newpay.android.views.authorize;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class AuthorizeActivity_MembersInjector implements MembersInjector<AuthorizeActivity> {
  private final Provider<ProfileViewModeFactory> viewModeFactoryProvider;

  public AuthorizeActivity_MembersInjector(
      Provider<ProfileViewModeFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<AuthorizeActivity> create(
      Provider<ProfileViewModeFactory> viewModeFactoryProvider) {
    return new AuthorizeActivity_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(AuthorizeActivity instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(AuthorizeActivity instance,
      ProfileViewModeFactory viewModeFactory) {
    instance.viewModelFactory = viewModeFactory;
  }
}
