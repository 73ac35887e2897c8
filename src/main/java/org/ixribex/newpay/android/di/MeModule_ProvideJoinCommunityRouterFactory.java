/*
 * Supplies a JoinCommunityRouter on request by calling MeModule.provideJoinCommunityRouter each
 * time get runs. Nothing is cached here, so the module method alone decides whether callers share
 * one instance.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.JoinCommunityRouter;

public final class MeModule_ProvideJoinCommunityRouterFactory implements Factory<JoinCommunityRouter> {
  private final MeModule module;

  public MeModule_ProvideJoinCommunityRouterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public JoinCommunityRouter get() {
    return proxyProvideJoinCommunityRouter(module);
  }

  public static MeModule_ProvideJoinCommunityRouterFactory create(MeModule module) {
    return new MeModule_ProvideJoinCommunityRouterFactory(module);
  }

  public static JoinCommunityRouter proxyProvideJoinCommunityRouter(MeModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so no
    // caller ever receives null.
    return Preconditions.checkNotNull(instance.provideJoinCommunityRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
