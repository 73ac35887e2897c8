package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.TransactionDetailRouter;

/**
 * Hands out the TransactionDetailRouter of TransactionsModule.provideTransactionDetailRouter(); it
 * needs nothing from the graph, and each get() asks the module again.
 */
public final class TransactionsModule_ProvideTransactionDetailRouterFactory implements Factory<TransactionDetailRouter> {
  private final TransactionsModule module;

  public TransactionsModule_ProvideTransactionDetailRouterFactory(TransactionsModule module) {
    this.module = module;
  }

  @Override
  public TransactionDetailRouter get() {
    return proxyProvideTransactionDetailRouter(module);
  }

  public static TransactionsModule_ProvideTransactionDetailRouterFactory create(TransactionsModule module) {
    return new TransactionsModule_ProvideTransactionDetailRouterFactory(module);
  }

  public static TransactionDetailRouter proxyProvideTransactionDetailRouter(TransactionsModule instance) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideTransactionDetailRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
