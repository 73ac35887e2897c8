/*
 * Turns the module's GraphqlService method into a Provider. get() fetches an OkHttpClient from its
 * provider on each call and passes it, with the module, to the static proxy, which calls the
 * module and refuses a null result. The constructor and create() only store the two references, so
 * nothing is built until get() runs.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.service.GraphqlService;

/**
 * Builds the GraphqlService binding of RepositoriesModule.provideGraphqlService(OkHttpClient). The
 * component wraps this factory in DoubleCheck, so get() runs once per component and every screen
 * shares the result.
 */
public final class RepositoriesModule_ProvideGraphqlServiceFactory implements Factory<GraphqlService> {
  private final RepositoriesModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public RepositoriesModule_ProvideGraphqlServiceFactory(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public GraphqlService get() {
    // The client is requested here and not in the constructor, so the OkHttpClient binding is
    // resolved only when a service is actually built.
    return proxyProvideGraphqlService(module, httpClientProvider.get());
  }

  public static RepositoriesModule_ProvideGraphqlServiceFactory create(RepositoriesModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new RepositoriesModule_ProvideGraphqlServiceFactory(module, httpClientProvider);
  }

  public static GraphqlService proxyProvideGraphqlService(RepositoriesModule instance,
      OkHttpClient httpClient) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideGraphqlService(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
