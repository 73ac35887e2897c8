/*
 * Hands out the GasSettingsRouter built by SendModule.provideGasSettingsRouter. It needs no other
 * dependency, so the factory holds only the module.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.GasSettingsRouter;

public final class SendModule_ProvideGasSettingsRouterFactory
    implements Factory<GasSettingsRouter> {
  private final SendModule module;

  public SendModule_ProvideGasSettingsRouterFactory(SendModule module) {
    this.module = module;
  }

  @Override
  public GasSettingsRouter get() {
    return proxyProvideGasSettingsRouter(module);
  }

  public static SendModule_ProvideGasSettingsRouterFactory create(SendModule module) {
    return new SendModule_ProvideGasSettingsRouterFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so null never
   * reaches whatever asked for the router.
   */
  public static GasSettingsRouter proxyProvideGasSettingsRouter(SendModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGasSettingsRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
