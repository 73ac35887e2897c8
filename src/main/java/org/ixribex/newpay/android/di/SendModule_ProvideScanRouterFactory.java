/*
 * Supplies the ScanRouter built by SendModule.provideScanRouter, using no dependency besides the
 * module itself.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.ScanRouter;

public final class SendModule_ProvideScanRouterFactory implements Factory<ScanRouter> {
  private final SendModule module;

  public SendModule_ProvideScanRouterFactory(SendModule module) {
    this.module = module;
  }

  /**
   * Calls the module every time it is asked and caches nothing, so whether callers share one
   * router depends on the module method.
   */
  @Override
  public ScanRouter get() {
    return proxyProvideScanRouter(module);
  }

  public static SendModule_ProvideScanRouterFactory create(SendModule module) {
    return new SendModule_ProvideScanRouterFactory(module);
  }

  public static ScanRouter proxyProvideScanRouter(SendModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScanRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
