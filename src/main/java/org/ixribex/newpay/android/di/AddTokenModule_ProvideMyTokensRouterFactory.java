/*
 * Supplies a MyTokensRouter by calling the no-argument AddTokenModule#provideMyTokensRouter on
 * each get(). No providers are needed, and a null result is rejected.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.MyTokensRouter;

public final class AddTokenModule_ProvideMyTokensRouterFactory implements Factory<MyTokensRouter> {
  private final AddTokenModule module;

  public AddTokenModule_ProvideMyTokensRouterFactory(AddTokenModule module) {
    this.module = module;
  }

  @Override
  public MyTokensRouter get() {
    return proxyProvideMyTokensRouter(module);
  }

  public static AddTokenModule_ProvideMyTokensRouterFactory create(AddTokenModule module) {
    return new AddTokenModule_ProvideMyTokensRouterFactory(module);
  }

  /** Proxies {@link AddTokenModule#provideMyTokensRouter()}. */
  public static MyTokensRouter proxyProvideMyTokensRouter(AddTokenModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMyTokensRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
