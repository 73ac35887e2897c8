/*
 * Supplies a FriendsRouter on request by calling MeModule.provideFriendsRouter each time get runs.
 * There is no caching, so whether callers share one router is decided only by the module method.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.FriendsRouter;

public final class MeModule_ProvideFriendsRouterFactory implements Factory<FriendsRouter> {
  private final MeModule module;

  public MeModule_ProvideFriendsRouterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public FriendsRouter get() {
    return proxyProvideFriendsRouter(module);
  }

  public static MeModule_ProvideFriendsRouterFactory create(MeModule module) {
    return new MeModule_ProvideFriendsRouterFactory(module);
  }

  public static FriendsRouter proxyProvideFriendsRouter(MeModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideFriendsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
