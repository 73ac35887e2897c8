/*
 * Feeds RepositoriesModule.provideWalletRepository through Dagger's Factory contract. create()
 * records the module and providers for the HTTP client, preference repository, keystore service
 * and network repository. get() resolves them left to right, and the static proxy calls the module
 * and rejects a null result. Nothing is cached here, so repeated get() calls reach the module each
 * time unless the component wraps the factory.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.AccountKeystoreService;

/**
 * Builds the WalletRepository binding of RepositoriesModule.provideWalletRepository(OkHttpClient,
 * PreferenceRepository, AccountKeystoreService, NetworkRepository2). The component wraps this
 * factory in DoubleCheck, so get() runs once per component and every screen shares the result.
 */
public final class RepositoriesModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  private final RepositoriesModule module;

  /**
   * Asked first in get(), matching the module method's first parameter, so the HTTP client is
   * obtained before the preference repository.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AccountKeystoreService> accountKeystoreServiceProvider;

  /**
   * Requested last, after the keystore service, in line with the module method's parameter list.
   */
  private final Provider<NetworkRepository2> networkRepositoryProvider;

  public RepositoriesModule_ProvideWalletRepositoryFactory(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AccountKeystoreService> accountKeystoreServiceProvider,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.accountKeystoreServiceProvider = accountKeystoreServiceProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public WalletRepository get() {
    // If any provider throws, the exception propagates out of get(), no WalletRepository is
    // created and later providers in the list are not called.
    return proxyProvideWalletRepository(
        module,
        httpClientProvider.get(),
        preferenceRepositoryProvider.get(),
        accountKeystoreServiceProvider.get(),
        networkRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order, so callers can use
   * either without reordering.
   */
  public static RepositoriesModule_ProvideWalletRepositoryFactory create(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AccountKeystoreService> accountKeystoreServiceProvider,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    return new RepositoriesModule_ProvideWalletRepositoryFactory(
        module,
        httpClientProvider,
        preferenceRepositoryProvider,
        accountKeystoreServiceProvider,
        networkRepositoryProvider);
  }

  /**
   * Callers that already hold the four objects can call this directly; it does no injection of its
   * own.
   */
  public static WalletRepository proxyProvideWalletRepository(RepositoriesModule instance,
      OkHttpClient httpClient,
      PreferenceRepository preferenceRepository,
      AccountKeystoreService accountKeystoreService,
      NetworkRepository2 networkRepository) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideWalletRepository(httpClient, preferenceRepository, accountKeystoreService, networkRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
