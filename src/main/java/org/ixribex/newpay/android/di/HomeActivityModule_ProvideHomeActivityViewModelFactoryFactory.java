/*
 * Supplies a HomeActivityViewModelFactory by fetching an UnreadChecker and a NewpayService from
 * two providers and passing them to HomeActivityModule.provideHomeActivityViewModelFactory. The
 * create method stores the module and the providers. Each get call queries both providers again
 * and receives a newly constructed view model factory. The static proxy turns a null module result
 * into a NullPointerException.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.UnreadChecker;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.home.HomeActivityViewModelFactory;

public final class HomeActivityModule_ProvideHomeActivityViewModelFactoryFactory implements Factory<HomeActivityViewModelFactory> {
  private final HomeActivityModule module;

  private final Provider<UnreadChecker> notificationInteractProvider;

  private final Provider<NewpayService> newpayServiceProvider;

  public HomeActivityModule_ProvideHomeActivityViewModelFactoryFactory(HomeActivityModule module,
      Provider<UnreadChecker> notificationInteractProvider,
      Provider<NewpayService> newpayServiceProvider) {
    this.module = module;
    this.notificationInteractProvider = notificationInteractProvider;
    this.newpayServiceProvider = newpayServiceProvider;
  }

  @Override
  public HomeActivityViewModelFactory get() {
    // The checker is fetched before the service because arguments are evaluated left to right; an
    // exception from the first provider leaves the second one unqueried.
    return proxyProvideHomeActivityViewModelFactory(module, notificationInteractProvider.get(), newpayServiceProvider.get());
  }

  public static HomeActivityModule_ProvideHomeActivityViewModelFactoryFactory create(
      HomeActivityModule module, Provider<UnreadChecker> notificationInteractProvider,
      Provider<NewpayService> newpayServiceProvider) {
    return new HomeActivityModule_ProvideHomeActivityViewModelFactoryFactory(module, notificationInteractProvider, newpayServiceProvider);
  }

  public static HomeActivityViewModelFactory proxyProvideHomeActivityViewModelFactory(
      HomeActivityModule instance, UnreadChecker unreadChecker, NewpayService gravityService) {
    // The module passes both values unchanged to the HomeActivityViewModelFactory constructor, in
    // this order.
    return Preconditions.checkNotNull(instance.provideHomeActivityViewModelFactory(unreadChecker, gravityService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
