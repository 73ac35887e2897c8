/*
 * Supplies a MyAddressRouter by calling the held HomeModule's no-argument provideMyAddressRouter
 * on every get; it has no dependencies of its own, so only the module is stored.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.MyAddressRouter;

public final class HomeModule_ProvideMyAddressRouterFactory implements Factory<MyAddressRouter> {
  private final HomeModule module;

  public HomeModule_ProvideMyAddressRouterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public MyAddressRouter get() {
    return proxyProvideMyAddressRouter(module);
  }

  public static HomeModule_ProvideMyAddressRouterFactory create(HomeModule module) {
    return new HomeModule_ProvideMyAddressRouterFactory(module);
  }

  public static MyAddressRouter proxyProvideMyAddressRouter(HomeModule instance) {
    // A null router from the module is reported as a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideMyAddressRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
