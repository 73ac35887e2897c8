/*
 * Dagger factory for TransactionsRouter: create() wraps the module, get() passes it to the static
 * proxy, and the proxy calls the module method and rejects a null result.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.TransactionsRouter;

/**
 * Hands out the TransactionsRouter of AccountsManageModule.provideTransactionsRouter(); it needs
 * nothing from the graph, and each get() asks the module again.
 */
public final class AccountsManageModule_ProvideTransactionsRouterFactory implements Factory<TransactionsRouter> {
  private final AccountsManageModule module;

  public AccountsManageModule_ProvideTransactionsRouterFactory(AccountsManageModule module) {
    this.module = module;
  }

  @Override
  public TransactionsRouter get() {
    return proxyProvideTransactionsRouter(module);
  }

  /**
   * Static builder for the factory, the same as calling the constructor with the module.
   */
  public static AccountsManageModule_ProvideTransactionsRouterFactory create(AccountsManageModule module) {
    return new AccountsManageModule_ProvideTransactionsRouterFactory(module);
  }

  public static TransactionsRouter proxyProvideTransactionsRouter(AccountsManageModule instance) {
    // A null from provideTransactionsRouter throws a NullPointerException with this message here,
    // so a consumer never receives null.
    return Preconditions.checkNotNull(
        instance.provideTransactionsRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
