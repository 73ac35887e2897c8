/*
 * Wires RepositoriesModule.provideTransactionRepository into Dagger. create() captures the module
 * and providers for the network repository, keystore service, block explorer client and HTTP
 * client. Every get() resolves those four and passes them through the static proxy to the module.
 * The argument order follows the module method's signature, which puts the HTTP client last,
 * unlike the token and wallet factories, which take it first.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.service.AccountKeystoreService;
import org.ixribex.newpay.android.data.service.BlockExplorerClientType;

/**
 * Builds the TransactionRepository binding of
 * RepositoriesModule.provideTransactionRepository(NetworkRepository2, AccountKeystoreService,
 * BlockExplorerClientType, OkHttpClient). The component wraps this factory in DoubleCheck, so get()
 * runs once per component and every screen shares the result.
 */
public final class RepositoriesModule_ProvideTransactionRepositoryFactory implements Factory<TransactionRepository> {
  private final RepositoriesModule module;

  /**
   * Resolved first in get(), so if building the network repository fails, the keystore, explorer
   * and HTTP providers are never asked.
   */
  private final Provider<NetworkRepository2> networkRepositoryProvider;

  private final Provider<AccountKeystoreService> accountKeystoreServiceProvider;

  private final Provider<BlockExplorerClientType> blockExplorerClientProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Keep the provider parameters in the module method's order. BlockExplorerClientType and
   * OkHttpClient are different types, so a swap fails to compile rather than sending a value to
   * the wrong parameter.
   */
  public RepositoriesModule_ProvideTransactionRepositoryFactory(RepositoriesModule module,
      Provider<NetworkRepository2> networkRepositoryProvider,
      Provider<AccountKeystoreService> accountKeystoreServiceProvider,
      Provider<BlockExplorerClientType> blockExplorerClientProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.accountKeystoreServiceProvider = accountKeystoreServiceProvider;
    this.blockExplorerClientProvider = blockExplorerClientProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TransactionRepository get() {
    // Each call asks every provider again; whether the same objects come back depends on how those
    // providers are scoped, not on this class.
    return proxyProvideTransactionRepository(
        module,
        networkRepositoryProvider.get(),
        accountKeystoreServiceProvider.get(),
        blockExplorerClientProvider.get(),
        httpClientProvider.get());
  }

  public static RepositoriesModule_ProvideTransactionRepositoryFactory create(RepositoriesModule module,
      Provider<NetworkRepository2> networkRepositoryProvider,
      Provider<AccountKeystoreService> accountKeystoreServiceProvider,
      Provider<BlockExplorerClientType> blockExplorerClientProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new RepositoriesModule_ProvideTransactionRepositoryFactory(
        module,
        networkRepositoryProvider,
        accountKeystoreServiceProvider,
        blockExplorerClientProvider,
        httpClientProvider);
  }

  /**
   * A plain static call with no providers and no caching, only the module call and the null check.
   */
  public static TransactionRepository proxyProvideTransactionRepository(RepositoriesModule instance,
      NetworkRepository2 networkRepository,
      AccountKeystoreService accountKeystoreService,
      BlockExplorerClientType blockExplorerClient,
      OkHttpClient httpClient) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideTransactionRepository(networkRepository, accountKeystoreService, blockExplorerClient, httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
