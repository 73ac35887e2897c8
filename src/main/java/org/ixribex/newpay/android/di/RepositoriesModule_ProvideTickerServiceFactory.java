package org.ixribex.newpay.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.service.TickerService;

/**
 * Builds the TickerService binding of RepositoriesModule.provideTickerService(OkHttpClient, Gson).
 * The component wraps this factory in DoubleCheck, so get() runs once per component and every
 * screen shares the result.
 */
public final class RepositoriesModule_ProvideTickerServiceFactory implements Factory<TickerService> {
  private final RepositoriesModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoriesModule_ProvideTickerServiceFactory(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TickerService get() {
    return proxyProvideTickerService(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static RepositoriesModule_ProvideTickerServiceFactory create(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoriesModule_ProvideTickerServiceFactory(
        module,
        httpClientProvider,
        gsonProvider);
  }

  public static TickerService proxyProvideTickerService(RepositoriesModule instance,
      OkHttpClient httpClient,
      Gson gson) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideTickerService(httpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
