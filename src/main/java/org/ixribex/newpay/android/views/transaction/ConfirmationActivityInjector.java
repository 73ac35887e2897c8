/*
 * Injects a ConfirmationViewModelFactory into a ConfirmationActivity's viewModelFactory field. The
 * provider is stored when the injector is built through the constructor or create; each
 * injectMembers call asks the provider for a factory and hands it to the static setter, which just
 * assigns it.
 */
package org.ixribex.newpay.android.views.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.ConfirmationViewModelFactory;

public final class ConfirmationActivityInjector implements MembersInjector<ConfirmationActivity> {
  private final Provider<ConfirmationViewModelFactory> viewModelFactoryProvider;

  public ConfirmationActivityInjector(
      Provider<ConfirmationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmationActivity> create(
      Provider<ConfirmationViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmationActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationActivity instance) {
    // provider.get() runs once per injected activity, so scoping of the provider decides whether
    // factories are shared.
    injectConfirmationViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectConfirmationViewModelFactory(ConfirmationActivity instance,
      ConfirmationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
