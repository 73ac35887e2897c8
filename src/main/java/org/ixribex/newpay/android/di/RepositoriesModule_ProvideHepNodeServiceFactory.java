package org.ixribex.newpay.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.service.HepNodeService;

/**
 * Builds the HepNodeService binding of RepositoriesModule.provideHepNodeService(NetworkRepository2,
 * OkHttpClient, Gson). The component wraps this factory in DoubleCheck, so get() runs once per
 * component and every screen shares the result.
 */
public final class RepositoriesModule_ProvideHepNodeServiceFactory implements Factory<HepNodeService> {
  private final RepositoriesModule module;

  private final Provider<NetworkRepository2> networkRepositoryProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoriesModule_ProvideHepNodeServiceFactory(RepositoriesModule module,
      Provider<NetworkRepository2> networkRepositoryProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HepNodeService get() {
    return proxyProvideHepNodeService(
        module,
        networkRepositoryProvider.get(),
        httpClientProvider.get(),
        gsonProvider.get());
  }

  public static RepositoriesModule_ProvideHepNodeServiceFactory create(RepositoriesModule module,
      Provider<NetworkRepository2> networkRepositoryProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoriesModule_ProvideHepNodeServiceFactory(
        module,
        networkRepositoryProvider,
        httpClientProvider,
        gsonProvider);
  }

  public static HepNodeService proxyProvideHepNodeService(RepositoriesModule instance,
      NetworkRepository2 networkRepository,
      OkHttpClient httpClient,
      Gson gson) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideHepNodeService(networkRepository, httpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
