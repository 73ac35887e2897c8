/*
 * Dagger members injector for GravityHistoryDetailActivity. On each injectMembers call it takes a
 * GravityAccountViewModelFactory from the provider and stores it in the activity's
 * viewModelFactory field.
 */
package org.ixribex.newpay.android.views.gravitation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;

public final class GravitationFragmentX implements MembersInjector<GravityHistoryDetailActivity> {
  private final Provider<GravityAccountViewModelFactory> viewModelFactoryProvider;

  public GravitationFragmentX(Provider<GravityAccountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GravityHistoryDetailActivity instance) {
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<GravityHistoryDetailActivity> create(Provider<GravityAccountViewModelFactory> viewModelFactoryProvider) {
    return new GravitationFragmentX(viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so viewModelFactory must remain visible to this package. It can
   * also be called without an injector instance.
   */
  public static void injectFactory(GravityHistoryDetailActivity instance, GravityAccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
