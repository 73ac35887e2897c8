/*
 * Supplies a FaucetInteract by fetching a NewpayService from its provider on each get call and
 * handing it to the stored HomeModule's provideFaucetInteract, with a non-null check on what comes
 * back.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FaucetInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class HomeModule_ProvideFaucetInteractFactory implements Factory<FaucetInteract> {
  private final HomeModule module;

  private final Provider<NewpayService> newpayServiceProvider;

  public HomeModule_ProvideFaucetInteractFactory(HomeModule module,
      Provider<NewpayService> newpayServiceProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
  }

  @Override
  public FaucetInteract get() {
    // No result is kept, so every get call goes through the module again; any caching comes from
    // the enclosing graph's scoping.
    return proxyProvideFaucetInteract(module, newpayServiceProvider.get());
  }

  public static HomeModule_ProvideFaucetInteractFactory create(HomeModule module,
      Provider<NewpayService> newpayServiceProvider) {
    return new HomeModule_ProvideFaucetInteractFactory(module, newpayServiceProvider);
  }

  public static FaucetInteract proxyProvideFaucetInteract(HomeModule instance,
      NewpayService newpayService) {
    // A null from provideFaucetInteract fails fast with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideFaucetInteract(newpayService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
