package org.ixribex.newpay.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.AccountKeystoreService;

/**
 * Builds the AccountKeystoreService binding of
 * RepositoriesModule.provideAccountKeyStoreService(Context). The component wraps this factory in
 * DoubleCheck, so get() runs once per component and every screen shares the result.
 */
public final class RepositoriesModule_ProvideAccountKeyStoreServiceFactory implements Factory<AccountKeystoreService> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideAccountKeyStoreServiceFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountKeystoreService get() {
    return proxyProvideAccountKeyStoreService(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvideAccountKeyStoreServiceFactory create(RepositoriesModule module,
      Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideAccountKeyStoreServiceFactory(module, contextProvider);
  }

  public static AccountKeystoreService proxyProvideAccountKeyStoreService(RepositoriesModule instance,
      Context context) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideAccountKeyStoreService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
