/*
 * Dagger members injector for GrvMintActivity. Each injectMembers call takes a
 * GravityAccountViewModelFactory from the provider and assigns it to the activity's
 * viewModelFactory field.
 */
package org.ixribex.newpay.android.views.gravitation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;

public final class GravitationActivityX implements MembersInjector<GrvMintActivity> {
  private final Provider<GravityAccountViewModelFactory> viewModelFactoryProvider;

  public GravitationActivityX(Provider<GravityAccountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GrvMintActivity instance) {
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<GrvMintActivity> create(Provider<GravityAccountViewModelFactory> viewModelFactoryProvider) {
    return new GravitationActivityX(viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so viewModelFactory must remain visible to this package. It can
   * also be called without an injector instance.
   */
  public static void injectFactory(GrvMintActivity instance, GravityAccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
