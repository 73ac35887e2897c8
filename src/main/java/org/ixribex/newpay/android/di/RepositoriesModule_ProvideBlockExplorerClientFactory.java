/*
 * Turns RepositoriesModule.provideBlockExplorerClient into a Dagger Factory with three inputs.
 * get() resolves the HTTP client, the Gson instance and the network repository in that order. It
 * then hands them with the stored module to the static proxy, which calls the module and rejects
 * null.
 */
package org.ixribex.newpay.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.service.BlockExplorerClientType;

/**
 * Builds the BlockExplorerClientType binding of
 * RepositoriesModule.provideBlockExplorerClient(OkHttpClient, Gson, NetworkRepository2). The
 * component wraps this factory in DoubleCheck, so get() runs once per component and every screen
 * shares the result.
 */
public final class RepositoriesModule_ProvideBlockExplorerClientFactory implements Factory<BlockExplorerClientType> {
  /**
   * The module instance whose provider method is called; it is set once in the constructor.
   */
  private final RepositoriesModule module;

  /**
   * In RepositoriesModule the same OkHttpClient goes to every client, so this provider yields that
   * shared instance.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Resolved second in get(), between the HTTP client and the network repository.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Resolving this can build the preference, ticker and network-info singletons the first time.
   */
  private final Provider<NetworkRepository2> networkRepositoryProvider;

  /**
   * Stores the providers only, and resolves nothing until get().
   */
  public RepositoriesModule_ProvideBlockExplorerClientFactory(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public BlockExplorerClientType get() {
    // Arguments are resolved left to right. A failure in the network-repository chain surfaces
    // only after the HTTP client and Gson have already been resolved.
    return proxyProvideBlockExplorerClient(
        module,
        httpClientProvider.get(),
        gsonProvider.get(),
        networkRepositoryProvider.get());
  }

  /**
   * Takes the same argument order as the constructor and does nothing beyond calling it.
   */
  public static RepositoriesModule_ProvideBlockExplorerClientFactory create(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    return new RepositoriesModule_ProvideBlockExplorerClientFactory(
        module,
        httpClientProvider,
        gsonProvider,
        networkRepositoryProvider);
  }

  /**
   * Takes resolved objects, so a caller holding them can build the client without Providers.
   */
  public static BlockExplorerClientType proxyProvideBlockExplorerClient(RepositoriesModule instance,
      OkHttpClient httpClient,
      Gson gson,
      NetworkRepository2 networkRepository) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBlockExplorerClient(httpClient, gson, networkRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
