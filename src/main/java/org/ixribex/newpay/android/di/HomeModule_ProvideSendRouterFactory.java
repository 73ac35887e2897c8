/*
 * Hands out a SendRouter by passing each get call to the stored HomeModule's parameterless
 * provideSendRouter; this class does no caching.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.SendRouter;

public final class HomeModule_ProvideSendRouterFactory implements Factory<SendRouter> {
  private final HomeModule module;

  public HomeModule_ProvideSendRouterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public SendRouter get() {
    return proxyProvideSendRouter(module);
  }

  public static HomeModule_ProvideSendRouterFactory create(HomeModule module) {
    return new HomeModule_ProvideSendRouterFactory(module);
  }

  public static SendRouter proxyProvideSendRouter(HomeModule instance) {
    // The non-null check turns a null router into an immediate NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(instance.provideSendRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
