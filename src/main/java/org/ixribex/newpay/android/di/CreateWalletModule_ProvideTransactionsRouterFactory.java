/*
 * Provides a TransactionsRouter to Dagger by calling CreateWalletModule.provideTransactionsRouter,
 * which needs no arguments, each time get() runs.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.TransactionsRouter;

public final class CreateWalletModule_ProvideTransactionsRouterFactory implements Factory<TransactionsRouter> {
  private final CreateWalletModule module;

  public CreateWalletModule_ProvideTransactionsRouterFactory(CreateWalletModule module) {
    this.module = module;
  }

  @Override
  public TransactionsRouter get() {
    return proxyProvideTransactionsRouter(module);
  }

  public static CreateWalletModule_ProvideTransactionsRouterFactory create(
      CreateWalletModule module) {
    return new CreateWalletModule_ProvideTransactionsRouterFactory(module);
  }

  public static TransactionsRouter proxyProvideTransactionsRouter(CreateWalletModule instance) {
    // A null router from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideTransactionsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
