/*
 * Turns RepositoriesModule.provideEthereumNetworkRepository into a Dagger Factory with three
 * inputs. get() resolves the preferences, the ticker service and the network-info repository in
 * parameter order. It passes them with the stored module to the static proxy, which calls the
 * module and rejects null. Many other factories in the component depend on the NetworkRepository2
 * built here, so this factory is usually one of the first to run.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.TickerService;

/**
 * Builds the NetworkRepository2 binding of
 * RepositoriesModule.provideEthereumNetworkRepository(PreferenceRepository, TickerService,
 * NetworkInfoRepositoryType). The component wraps this factory in DoubleCheck, so get() runs once
 * per component and every screen shares the result.
 */
public final class RepositoriesModule_ProvideEthereumNetworkRepositoryFactory implements Factory<NetworkRepository2> {
  /**
   * The module instance; provideEthereumNetworkRepository is called on it each time get() runs.
   */
  private final RepositoriesModule module;

  /**
   * Yields the singleton preference store, which keeps the network choice.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * The ticker provider. Its own get() may first build the shared HTTP client and Gson that
   * TrustWalletTickerService needs.
   */
  private final Provider<TickerService> tickerServiceProvider;

  /**
   * Resolved last; its binding, NetworkInfoRepository, takes no inputs.
   */
  private final Provider<NetworkInfoRepositoryType> networkInfoRepositoryProvider;

  /**
   * Stores the three providers and calls none of them.
   */
  public RepositoriesModule_ProvideEthereumNetworkRepositoryFactory(RepositoriesModule module,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TickerService> tickerServiceProvider,
      Provider<NetworkInfoRepositoryType> networkInfoRepositoryProvider) {
    this.module = module;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.tickerServiceProvider = tickerServiceProvider;
    this.networkInfoRepositoryProvider = networkInfoRepositoryProvider;
  }

  @Override
  public NetworkRepository2 get() {
    // Java evaluates the arguments left to right, so the preferences exist before the ticker
    // service is asked for. If the ticker provider throws, the network-info provider is never
    // called.
    return proxyProvideEthereumNetworkRepository(
        module,
        preferenceRepositoryProvider.get(),
        tickerServiceProvider.get(),
        networkInfoRepositoryProvider.get());
  }

  /**
   * Same order as the constructor; it only forwards to it.
   */
  public static RepositoriesModule_ProvideEthereumNetworkRepositoryFactory create(RepositoriesModule module,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TickerService> tickerServiceProvider,
      Provider<NetworkInfoRepositoryType> networkInfoRepositoryProvider) {
    return new RepositoriesModule_ProvideEthereumNetworkRepositoryFactory(
        module,
        preferenceRepositoryProvider,
        tickerServiceProvider,
        networkInfoRepositoryProvider);
  }

  public static NetworkRepository2 proxyProvideEthereumNetworkRepository(RepositoriesModule instance,
      PreferenceRepository preferenceRepository,
      TickerService tickerService,
      NetworkInfoRepositoryType networkInfoRepository) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideEthereumNetworkRepository(preferenceRepository, tickerService, networkInfoRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
