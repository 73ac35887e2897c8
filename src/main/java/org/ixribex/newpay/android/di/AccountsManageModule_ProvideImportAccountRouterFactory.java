package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.ImportAccountRouter;

/**
 * Hands out the ImportAccountRouter of AccountsManageModule.provideImportAccountRouter(); it needs
 * nothing from the graph, and each get() asks the module again.
 */
public final class AccountsManageModule_ProvideImportAccountRouterFactory implements Factory<ImportAccountRouter> {
  private final AccountsManageModule module;

  public AccountsManageModule_ProvideImportAccountRouterFactory(AccountsManageModule module) {
    this.module = module;
  }

  @Override
  public ImportAccountRouter get() {
    return proxyProvideImportAccountRouter(module);
  }

  public static AccountsManageModule_ProvideImportAccountRouterFactory create(AccountsManageModule module) {
    return new AccountsManageModule_ProvideImportAccountRouterFactory(module);
  }

  public static ImportAccountRouter proxyProvideImportAccountRouter(AccountsManageModule instance) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideImportAccountRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
