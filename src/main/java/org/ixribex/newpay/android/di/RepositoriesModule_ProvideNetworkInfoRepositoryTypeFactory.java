package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;

/**
 * Builds the NetworkInfoRepositoryType binding of
 * RepositoriesModule.provideNetworkInfoRepositoryType(). The component wraps this factory in
 * DoubleCheck, so get() runs once per component and every screen shares the result.
 */
public final class RepositoriesModule_ProvideNetworkInfoRepositoryTypeFactory implements Factory<NetworkInfoRepositoryType> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideNetworkInfoRepositoryTypeFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public NetworkInfoRepositoryType get() {
    return proxyProvideNetworkInfoRepositoryType(module);
  }

  public static RepositoriesModule_ProvideNetworkInfoRepositoryTypeFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideNetworkInfoRepositoryTypeFactory(module);
  }

  public static NetworkInfoRepositoryType proxyProvideNetworkInfoRepositoryType(RepositoriesModule instance) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideNetworkInfoRepositoryType(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
