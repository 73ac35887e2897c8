/*
 * Supplies a SettingsRouter on request by calling MeModule.provideSettingsRouter each time get
 * runs. There is no caching here, so sharing depends only on what the module method returns.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.SettingsRouter;

public final class MeModule_ProvideSettingsRouterFactory implements Factory<SettingsRouter> {
  private final MeModule module;

  public MeModule_ProvideSettingsRouterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public SettingsRouter get() {
    return proxyProvideSettingsRouter(module);
  }

  public static MeModule_ProvideSettingsRouterFactory create(MeModule module) {
    return new MeModule_ProvideSettingsRouterFactory(module);
  }

  public static SettingsRouter proxyProvideSettingsRouter(MeModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so get
    // never returns null to its caller.
    return Preconditions.checkNotNull(instance.provideSettingsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
