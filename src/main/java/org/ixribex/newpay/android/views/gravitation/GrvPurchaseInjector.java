/*
 * Dagger members injector for GrvPurchaseActivity. Each injectMembers call takes a fresh value
 * from the GravityAccountViewModelFactory provider and stores it in the activity's
 * viewModelFactory field.
 */
package org.ixribex.newpay.android.views.gravitation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;

public final class GrvPurchaseInjector implements MembersInjector<GrvPurchaseActivity> {
  private final Provider<GravityAccountViewModelFactory> viewModelFactoryProvider;

  public GrvPurchaseInjector(Provider<GravityAccountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GrvPurchaseActivity instance) {
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<GrvPurchaseActivity> create(Provider<GravityAccountViewModelFactory> viewModelFactoryProvider) {
    return new GrvPurchaseInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so viewModelFactory must remain visible to this package. It can
   * also be called without an injector instance.
   */
  public static void injectFactory(GrvPurchaseActivity instance, GravityAccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
