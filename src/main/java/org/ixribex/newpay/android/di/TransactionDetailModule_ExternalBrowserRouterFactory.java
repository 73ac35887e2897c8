/*
 * Supplies an ExternalBrowserRouter from TransactionDetailModule.externalBrowserRouter, which
 * takes no arguments, so the factory holds only the module object.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.ExternalBrowserRouter;

public final class TransactionDetailModule_ExternalBrowserRouterFactory implements Factory<ExternalBrowserRouter> {
  private final TransactionDetailModule module;

  public TransactionDetailModule_ExternalBrowserRouterFactory(TransactionDetailModule module) {
    this.module = module;
  }

  @Override
  public ExternalBrowserRouter get() {
    // No result is cached: each call asks the module for a router again.
    return proxyExternalBrowserRouter(module);
  }

  public static TransactionDetailModule_ExternalBrowserRouterFactory create(
      TransactionDetailModule module) {
    return new TransactionDetailModule_ExternalBrowserRouterFactory(module);
  }

  public static ExternalBrowserRouter proxyExternalBrowserRouter(TransactionDetailModule instance) {
    // A null router from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.externalBrowserRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
