/*
 * Fills the injected viewModelFactory field of a NewCashActivity from a Dagger Provider. create or
 * the constructor stores the provider, and injectMembers takes a value from it each time it runs
 * and hands that value to injectFactory, which assigns the field.
 */
package org.ixribex.newpay.android.views.device;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;

public final class NewCashActivityMembersInjector implements MembersInjector<NewCashActivity> {
  private final Provider<SendViewModelFactory> sendViewModelFactoryProvider;

  public NewCashActivityMembersInjector(Provider<SendViewModelFactory> sendViewModelFactoryProvider) {
    this.sendViewModelFactoryProvider = sendViewModelFactoryProvider;
  }

  public static MembersInjector<NewCashActivity> create(
      Provider<SendViewModelFactory> sendViewModelFactoryProvider) {
    return new NewCashActivityMembersInjector(sendViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewCashActivity instance) {
    // Provider.get is called on every injection, so how the binding is scoped decides whether
    // activities share one factory instance.
    injectFactory(instance, sendViewModelFactoryProvider.get());
  }

  public static void injectFactory(NewCashActivity instance,
      SendViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
