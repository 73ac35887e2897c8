/*
 * Dagger members injector that fills NewidBarcodeActivity's viewModelFactory field with a
 * ProfileViewModeFactory taken from its provider.
 */
package org.ixribex.newpay.android.views.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class NewidBarcodeActivityMembersInjector
    implements MembersInjector<NewidBarcodeActivity> {
  private final Provider<ProfileViewModeFactory> viewModelFactoryProvider;

  public NewidBarcodeActivityMembersInjector(
      Provider<ProfileViewModeFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewidBarcodeActivity> create(
      Provider<ProfileViewModeFactory> viewModelFactoryProvider) {
    return new NewidBarcodeActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewidBarcodeActivity instance) {
    // A value is fetched from the provider on every call, not cached in this injector. Whether
    // instances are reused depends on the provider's binding.
    injectViewModeFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set directly with a factory the caller already has.
   */
  public static void injectViewModeFactory(NewidBarcodeActivity instance, ProfileViewModeFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
