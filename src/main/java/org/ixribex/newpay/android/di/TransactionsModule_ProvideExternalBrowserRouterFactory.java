package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.ExternalBrowserRouter;

/**
 * Hands out the ExternalBrowserRouter of TransactionsModule.provideExternalBrowserRouter(); it
 * needs nothing from the graph, and each get() asks the module again.
 */
public final class TransactionsModule_ProvideExternalBrowserRouterFactory implements Factory<ExternalBrowserRouter> {
  private final TransactionsModule module;

  public TransactionsModule_ProvideExternalBrowserRouterFactory(TransactionsModule module) {
    this.module = module;
  }

  @Override
  public ExternalBrowserRouter get() {
    return proxyProvideExternalBrowserRouter(module);
  }

  public static TransactionsModule_ProvideExternalBrowserRouterFactory create(TransactionsModule module) {
    return new TransactionsModule_ProvideExternalBrowserRouterFactory(module);
  }

  public static ExternalBrowserRouter proxyProvideExternalBrowserRouter(TransactionsModule instance) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideExternalBrowserRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
