/*
 * Supplies a NotifycationRouter on request by calling MeModule.provideNotifycationRouter each time
 * get runs. Nothing is cached, so the module method alone decides whether callers share one
 * router.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.NotifycationRouter;

public final class MeModule_ProvideNotifycationRouterFactory implements Factory<NotifycationRouter> {
  private final MeModule module;

  public MeModule_ProvideNotifycationRouterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public NotifycationRouter get() {
    return proxyProvideNotifycationRouter(module);
  }

  public static MeModule_ProvideNotifycationRouterFactory create(MeModule module) {
    return new MeModule_ProvideNotifycationRouterFactory(module);
  }

  public static NotifycationRouter proxyProvideNotifycationRouter(MeModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so callers
    // always receive a router or an exception.
    return Preconditions.checkNotNull(instance.provideNotifycationRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
