/*
 * Builds a NetworkInfoModelFactory from two repositories. get resolves a NetworkInfoRepositoryType
 * and a NetworkRepository2 from their providers, in that order. It then passes both values through
 * the static proxy to NetworkInfoModule.provideNetworkModelFactory. The proxy can call that
 * package-access method only because this class is in the same package, so moving this class to
 * another package would break the call. A null result is rejected before it reaches the caller.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.viewmodels.network.NetworkInfoModelFactory;

public final class NetworkInfoModule_ProvideNetworkModelFactoryFactory implements Factory<NetworkInfoModelFactory> {
  private final NetworkInfoModule module;

  private final Provider<NetworkInfoRepositoryType> networkInfoRepositoryTypeProvider;

  /**
   * This field holds a provider of NetworkRepository2, which is the second constructor argument of
   * NetworkInfoModelFactory.
   */
  private final Provider<NetworkRepository2> networkRepositoryTypeProvider;

  public NetworkInfoModule_ProvideNetworkModelFactoryFactory(NetworkInfoModule module,
      Provider<NetworkInfoRepositoryType> networkInfoRepositoryTypeProvider,
      Provider<NetworkRepository2> networkRepositoryTypeProvider) {
    this.module = module;
    this.networkInfoRepositoryTypeProvider = networkInfoRepositoryTypeProvider;
    this.networkRepositoryTypeProvider = networkRepositoryTypeProvider;
  }

  @Override
  public NetworkInfoModelFactory get() {
    // The info repository is resolved before the network repository, so if the first provider
    // throws, the second is never called. The two values stay in the module method's parameter
    // order.
    return proxyProvideNetworkModelFactory(module, networkInfoRepositoryTypeProvider.get(), networkRepositoryTypeProvider.get());
  }

  /**
   * This static creator gives the same result as the constructor. It stores the providers without
   * calling them, so no repository is resolved until get runs.
   */
  public static NetworkInfoModule_ProvideNetworkModelFactoryFactory create(
      NetworkInfoModule module,
      Provider<NetworkInfoRepositoryType> networkInfoRepositoryTypeProvider,
      Provider<NetworkRepository2> networkRepositoryTypeProvider) {
    return new NetworkInfoModule_ProvideNetworkModelFactoryFactory(module, networkInfoRepositoryTypeProvider, networkRepositoryTypeProvider);
  }

  public static NetworkInfoModelFactory proxyProvideNetworkModelFactory(NetworkInfoModule instance,
      NetworkInfoRepositoryType networkInfoRepository, NetworkRepository2 networkRepository) {
    // If the module returns null, this throws a NullPointerException with this message. The module
    // method always returns a new object, so the check fails only if that method is changed.
    return Preconditions.checkNotNull(instance.provideNetworkModelFactory(networkInfoRepository, networkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
