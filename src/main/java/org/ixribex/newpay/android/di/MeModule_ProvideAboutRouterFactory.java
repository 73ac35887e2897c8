/*
 * Supplies an AboutRouter on request by calling MeModule.provideAboutRouter each time get runs.
 * Nothing is cached here, so whether callers share one router depends only on what the module
 * method returns.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.AboutRouter;

public final class MeModule_ProvideAboutRouterFactory implements Factory<AboutRouter> {
  private final MeModule module;

  public MeModule_ProvideAboutRouterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public AboutRouter get() {
    return proxyProvideAboutRouter(module);
  }

  public static MeModule_ProvideAboutRouterFactory create(MeModule module) {
    return new MeModule_ProvideAboutRouterFactory(module);
  }

  public static AboutRouter proxyProvideAboutRouter(MeModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so the
    // caller never receives null.
    return Preconditions.checkNotNull(instance.provideAboutRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
