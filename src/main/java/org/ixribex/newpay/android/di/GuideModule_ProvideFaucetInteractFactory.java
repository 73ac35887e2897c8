/*
 * Supplies a FaucetInteract by fetching a NewpayService from its provider and passing it to
 * GuideModule.provideFaucetInteract, which constructs a new interact. The create method stores the
 * module and the provider for later use. Each get call repeats the fetch and the construction, and
 * the static proxy throws a NullPointerException if the module returns null.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FaucetInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class GuideModule_ProvideFaucetInteractFactory implements Factory<FaucetInteract> {
  private final GuideModule module;

  private final Provider<NewpayService> newpayServiceProvider;

  public GuideModule_ProvideFaucetInteractFactory(GuideModule module,
      Provider<NewpayService> newpayServiceProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
  }

  @Override
  public FaucetInteract get() {
    // The service is fetched on each call, so the instance used is whatever its provider returns
    // at that moment.
    return proxyProvideFaucetInteract(module, newpayServiceProvider.get());
  }

  public static GuideModule_ProvideFaucetInteractFactory create(GuideModule module,
      Provider<NewpayService> newpayServiceProvider) {
    return new GuideModule_ProvideFaucetInteractFactory(module, newpayServiceProvider);
  }

  public static FaucetInteract proxyProvideFaucetInteract(GuideModule instance,
      NewpayService service) {
    return Preconditions.checkNotNull(instance.provideFaucetInteract(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
