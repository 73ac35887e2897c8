/*
 * Bridges RepositoriesModule.provideTokenRepository to Dagger's Factory. create() stores the
 * module and four providers, and each get() resolves them and passes the values to the static
 * proxy, which calls the module and null-checks the result. The providers are asked only when
 * get() runs, not when the factory is built, so constructing it does not force any dependency to
 * be created.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.RealmTokenSource;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.service.BlockExplorerClientType;

/**
 * Builds the TokenRepository binding of RepositoriesModule.provideTokenRepository(OkHttpClient,
 * NetworkRepository2, BlockExplorerClientType, RealmTokenSource). The component wraps this factory
 * in DoubleCheck, so get() runs once per component and every screen shares the result.
 */
public final class RepositoriesModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  private final RepositoriesModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<NetworkRepository2> networkRepositoryProvider;

  private final Provider<BlockExplorerClientType> blockExplorerClientProvider;

  /**
   * Supplies the RealmTokenSource that reaches the module method as its last argument,
   * tokenLocalSource.
   */
  private final Provider<RealmTokenSource> tokenLocalSourceProvider;

  /**
   * Stores the parameters as given; it neither checks them nor calls any provider.
   */
  public RepositoriesModule_ProvideTokenRepositoryFactory(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<NetworkRepository2> networkRepositoryProvider,
      Provider<BlockExplorerClientType> blockExplorerClientProvider,
      Provider<RealmTokenSource> tokenLocalSourceProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.blockExplorerClientProvider = blockExplorerClientProvider;
    this.tokenLocalSourceProvider = tokenLocalSourceProvider;
  }

  @Override
  public TokenRepository get() {
    // Arguments are resolved left to right in the module method's order: client, network
    // repository, explorer client, token source. A provider that throws stops the rest and the
    // module call.
    return proxyProvideTokenRepository(
        module,
        httpClientProvider.get(),
        networkRepositoryProvider.get(),
        blockExplorerClientProvider.get(),
        tokenLocalSourceProvider.get());
  }

  /**
   * Same as calling the constructor, with the same parameter order.
   */
  public static RepositoriesModule_ProvideTokenRepositoryFactory create(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<NetworkRepository2> networkRepositoryProvider,
      Provider<BlockExplorerClientType> blockExplorerClientProvider,
      Provider<RealmTokenSource> tokenLocalSourceProvider) {
    return new RepositoriesModule_ProvideTokenRepositoryFactory(
        module,
        httpClientProvider,
        networkRepositoryProvider,
        blockExplorerClientProvider,
        tokenLocalSourceProvider);
  }

  /**
   * Takes already-resolved objects, so a caller that holds them can build a TokenRepository
   * without any providers.
   */
  public static TokenRepository proxyProvideTokenRepository(RepositoriesModule instance,
      OkHttpClient httpClient,
      NetworkRepository2 networkRepository,
      BlockExplorerClientType blockExplorerClient,
      RealmTokenSource tokenLocalSource) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideTokenRepository(httpClient, networkRepository, blockExplorerClient, tokenLocalSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
