/*
 * Hands Dagger a GasSettingsRouter by calling ConfirmationModule's no-argument provider method on
 * every get(). The factory needs no other dependencies, only the module instance it was built
 * with.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.GasSettingsRouter;

public final class ConfirmationModule_ProvideGasSettingsRouterFactory implements Factory<GasSettingsRouter> {
  private final ConfirmationModule module;

  public ConfirmationModule_ProvideGasSettingsRouterFactory(ConfirmationModule module) {
    this.module = module;
  }

  @Override
  public GasSettingsRouter get() {
    return proxyProvideGasSettingsRouter(module);
  }

  public static ConfirmationModule_ProvideGasSettingsRouterFactory create(
      ConfirmationModule module) {
    return new ConfirmationModule_ProvideGasSettingsRouterFactory(module);
  }

  public static GasSettingsRouter proxyProvideGasSettingsRouter(ConfirmationModule instance) {
    // If provideGasSettingsRouter returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.provideGasSettingsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
