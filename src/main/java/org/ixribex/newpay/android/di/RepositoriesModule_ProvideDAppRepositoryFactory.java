package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;

/**
 * Builds the DappRepositoryImpl binding of RepositoriesModule.provideDAppRepository(). The
 * component wraps this factory in DoubleCheck, so get() runs once per component and every screen
 * shares the result.
 */
public final class RepositoriesModule_ProvideDAppRepositoryFactory implements Factory<DappRepositoryImpl> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideDAppRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public DappRepositoryImpl get() {
    return proxyProvideDAppRepository(module);
  }

  public static RepositoriesModule_ProvideDAppRepositoryFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideDAppRepositoryFactory(module);
  }

  public static DappRepositoryImpl proxyProvideDAppRepository(RepositoriesModule instance) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDAppRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
