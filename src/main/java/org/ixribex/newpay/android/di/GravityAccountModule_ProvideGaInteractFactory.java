/*
 * Supplies a GravityAccountInteract by fetching a NewpayService and passing it to
 * GravityAccountModule.provideGaInteract, where it becomes the interact's only constructor
 * argument. Each get call repeats the fetch and the construction; create just stores the module
 * and the provider.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.GravityAccountInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class GravityAccountModule_ProvideGaInteractFactory implements Factory<GravityAccountInteract> {
  private final GravityAccountModule module;

  private final Provider<NewpayService> newpayServiceProvider;

  public GravityAccountModule_ProvideGaInteractFactory(GravityAccountModule module,
      Provider<NewpayService> newpayServiceProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
  }

  @Override
  public GravityAccountInteract get() {
    return proxyProvideGaInteract(module, newpayServiceProvider.get());
  }

  public static GravityAccountModule_ProvideGaInteractFactory create(GravityAccountModule module,
      Provider<NewpayService> newpayServiceProvider) {
    return new GravityAccountModule_ProvideGaInteractFactory(module, newpayServiceProvider);
  }

  public static GravityAccountInteract proxyProvideGaInteract(GravityAccountModule instance,
      NewpayService gravityService) {
    // A null return from the module surfaces here as a NullPointerException with this message,
    // rather than later inside a consumer.
    return Preconditions.checkNotNull(instance.provideGaInteract(gravityService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
