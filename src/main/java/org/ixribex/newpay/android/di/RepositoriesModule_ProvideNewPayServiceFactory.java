/*
 * Adapts RepositoriesModule.provideNewPayService to Dagger's Provider contract. The component
 * passes create() the module plus providers for the HTTP client, Gson and network repository. Each
 * get() takes one value from each provider and hands them to the static proxy, which calls the
 * module. The proxy can also be called directly with objects already built, and the factory keeps
 * no state beyond the final fields set at construction.
 */
package org.ixribex.newpay.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Builds the NewpayService binding of RepositoriesModule.provideNewPayService(OkHttpClient, Gson,
 * NetworkRepository2). The component wraps this factory in DoubleCheck, so get() runs once per
 * component and every screen shares the result.
 */
public final class RepositoriesModule_ProvideNewPayServiceFactory implements Factory<NewpayService> {
  /**
   * The receiver for provideNewPayService; the static proxy needs an instance to call that method
   * on.
   */
  private final RepositoriesModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkRepository2> networkRepositoryProvider;

  public RepositoriesModule_ProvideNewPayServiceFactory(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NewpayService get() {
    // Java evaluates the three provider calls left to right, so if one throws, the later providers
    // are not asked and the module method never runs.
    return proxyProvideNewPayService(
        module,
        httpClientProvider.get(),
        gsonProvider.get(),
        networkRepositoryProvider.get());
  }

  public static RepositoriesModule_ProvideNewPayServiceFactory create(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    return new RepositoriesModule_ProvideNewPayServiceFactory(
        module,
        httpClientProvider,
        gsonProvider,
        networkRepositoryProvider);
  }

  public static NewpayService proxyProvideNewPayService(RepositoriesModule instance,
      OkHttpClient httpClient,
      Gson gson,
      NetworkRepository2 networkRepository) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideNewPayService(httpClient, gson, networkRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
