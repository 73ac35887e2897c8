/*
 * Yields a TransactionsRouter for injection by calling HomeModule.provideTransactionRouter, which
 * needs no arguments, on every get call; only the module reference is held.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.TransactionsRouter;

public final class HomeModule_ProvideTransactionRouterFactory implements Factory<TransactionsRouter> {
  private final HomeModule module;

  public HomeModule_ProvideTransactionRouterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public TransactionsRouter get() {
    return proxyProvideTransactionRouter(module);
  }

  public static HomeModule_ProvideTransactionRouterFactory create(HomeModule module) {
    return new HomeModule_ProvideTransactionRouterFactory(module);
  }

  public static TransactionsRouter proxyProvideTransactionRouter(HomeModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so no null router reaches its consumers.
    return Preconditions.checkNotNull(instance.provideTransactionRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
