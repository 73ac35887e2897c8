/*
 * Supplies a MeProfileRouter on request by calling MeModule.provideMeProfileRouter each time get
 * runs. There is no caching here, so the module method decides whether callers share one instance.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.MeProfileRouter;

public final class MeModule_ProvideMeProfileRouterFactory implements Factory<MeProfileRouter> {
  private final MeModule module;

  public MeModule_ProvideMeProfileRouterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MeProfileRouter get() {
    return proxyProvideMeProfileRouter(module);
  }

  public static MeModule_ProvideMeProfileRouterFactory create(MeModule module) {
    return new MeModule_ProvideMeProfileRouterFactory(module);
  }

  public static MeProfileRouter proxyProvideMeProfileRouter(MeModule instance) {
    // If the module returns null, this throws a NullPointerException carrying this message, so get
    // never hands out null.
    return Preconditions.checkNotNull(instance.provideMeProfileRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
