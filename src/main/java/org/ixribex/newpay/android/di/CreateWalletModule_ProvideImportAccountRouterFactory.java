/*
 * Provides an ImportAccountRouter to Dagger by calling
 * CreateWalletModule.provideImportAccountRouter, which takes no arguments, on each get().
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.ImportAccountRouter;

public final class CreateWalletModule_ProvideImportAccountRouterFactory implements Factory<ImportAccountRouter> {
  private final CreateWalletModule module;

  public CreateWalletModule_ProvideImportAccountRouterFactory(CreateWalletModule module) {
    this.module = module;
  }

  @Override
  public ImportAccountRouter get() {
    return proxyProvideImportAccountRouter(module);
  }

  public static CreateWalletModule_ProvideImportAccountRouterFactory create(
      CreateWalletModule module) {
    return new CreateWalletModule_ProvideImportAccountRouterFactory(module);
  }

  public static ImportAccountRouter proxyProvideImportAccountRouter(CreateWalletModule instance) {
    // A null router from the module is turned into NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideImportAccountRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
