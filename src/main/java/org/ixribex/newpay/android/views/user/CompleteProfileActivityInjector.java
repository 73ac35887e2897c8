/*
 * Dagger members injector for CompleteProfileActivity. It resolves a ProfileViewModeFactory from
 * its provider and stores it in the activity's viewModelFactory field.
 */
package org.ixribex.newpay.android.views.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class CompleteProfileActivityInjector implements MembersInjector<CompleteProfileActivity> {
  private final Provider<ProfileViewModeFactory> viewModeFactoryProvider;

  public CompleteProfileActivityInjector(
      Provider<ProfileViewModeFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<CompleteProfileActivity> create(
      Provider<ProfileViewModeFactory> viewModeFactoryProvider) {
    return new CompleteProfileActivityInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(CompleteProfileActivity instance) {
    // A new provider lookup is made for each injected instance, and nothing is cached in this
    // injector.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Static, so the same field write works with a factory supplied by the caller.
   */
  public static void injectViewModeFactory(CompleteProfileActivity instance, ProfileViewModeFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
