/*
 * Dagger members injector for GrvAccountActivity. Each injectMembers call takes a
 * GravityAccountViewModelFactory from the provider and assigns it to the activity's
 * viewModelFactory field.
 */
package org.ixribex.newpay.android.views.gravitation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;

public final class GrvAccountInjector implements MembersInjector<GrvAccountActivity> {
  private final Provider<GravityAccountViewModelFactory> viewModelFactoryProvider;

  public GrvAccountInjector(Provider<GravityAccountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GrvAccountActivity instance) {
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<GrvAccountActivity> create(Provider<GravityAccountViewModelFactory> viewModelFactoryProvider) {
    return new GrvAccountInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so viewModelFactory must remain visible to this package. It can
   * also be called without an injector instance.
   */
  public static void injectFactory(GrvAccountActivity instance, GravityAccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
