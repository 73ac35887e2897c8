/*
 * Supplies an InviteCodeRouter on request by calling MeModule.provideInviteCodeRouter each time
 * get runs. Nothing is stored between calls, so whether callers share one instance is decided by
 * the module method.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.InviteCodeRouter;

public final class MeModule_ProvideInviteCodeRouterFactory implements Factory<InviteCodeRouter> {
  private final MeModule module;

  public MeModule_ProvideInviteCodeRouterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public InviteCodeRouter get() {
    return proxyProvideInviteCodeRouter(module);
  }

  public static MeModule_ProvideInviteCodeRouterFactory create(MeModule module) {
    return new MeModule_ProvideInviteCodeRouterFactory(module);
  }

  public static InviteCodeRouter proxyProvideInviteCodeRouter(MeModule instance) {
    // If the module returns null, this throws a NullPointerException carrying this message, so
    // callers always receive a router.
    return Preconditions.checkNotNull(instance.provideInviteCodeRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
