/*
 * Provides a ScanRouter straight from HomeModule.provideScanRouter, which takes no inputs; each
 * get calls the module again rather than reusing an earlier router.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.ScanRouter;

public final class HomeModule_ProvideScanRouterFactory implements Factory<ScanRouter> {
  private final HomeModule module;

  public HomeModule_ProvideScanRouterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ScanRouter get() {
    return proxyProvideScanRouter(module);
  }

  public static HomeModule_ProvideScanRouterFactory create(HomeModule module) {
    return new HomeModule_ProvideScanRouterFactory(module);
  }

  public static ScanRouter proxyProvideScanRouter(HomeModule instance) {
    // A null return from provideScanRouter raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideScanRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
