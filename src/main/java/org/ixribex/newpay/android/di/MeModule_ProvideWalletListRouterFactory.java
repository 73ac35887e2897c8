/*
 * Supplies a WalletListRouter on request by calling MeModule.provideWalletListRouter each time get
 * runs. Nothing is stored between calls, so the module method decides whether callers share one
 * instance.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.WalletListRouter;

public final class MeModule_ProvideWalletListRouterFactory implements Factory<WalletListRouter> {
  private final MeModule module;

  public MeModule_ProvideWalletListRouterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public WalletListRouter get() {
    return proxyProvideWalletListRouter(module);
  }

  public static MeModule_ProvideWalletListRouterFactory create(MeModule module) {
    return new MeModule_ProvideWalletListRouterFactory(module);
  }

  public static WalletListRouter proxyProvideWalletListRouter(MeModule instance) {
    // If the module returns null, this throws a NullPointerException carrying this message, so no
    // caller ever receives a null router.
    return Preconditions.checkNotNull(instance.provideWalletListRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
