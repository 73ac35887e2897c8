/*
 * Builds a MiningViewModelFactory from a MiningApi. get resolves the MiningApi from its provider,
 * then passes it through the static proxy to MiningModule.provideMiningViewModelFactory. The proxy
 * also rejects a null result from the module, so get and any direct caller share the same checked
 * path.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.MiningApi;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;

public final class MiningModule_ProvideMiningViewModelFactoryFactory implements Factory<MiningViewModelFactory> {
  private final MiningModule module;

  /**
   * This provider may itself be the factory that builds a MiningApi from a NewpayService. In that
   * case, each get call here can also trigger construction of a new MiningApi.
   */
  private final Provider<MiningApi> miningInteractProvider;

  public MiningModule_ProvideMiningViewModelFactoryFactory(MiningModule module,
      Provider<MiningApi> miningInteractProvider) {
    this.module = module;
    this.miningInteractProvider = miningInteractProvider;
  }

  @Override
  public MiningViewModelFactory get() {
    // The MiningApi is resolved first, so an error from its provider is thrown before the
    // view-model factory is built.
    return proxyProvideMiningViewModelFactory(module, miningInteractProvider.get());
  }

  public static MiningModule_ProvideMiningViewModelFactoryFactory create(MiningModule module,
      Provider<MiningApi> miningInteractProvider) {
    return new MiningModule_ProvideMiningViewModelFactoryFactory(module, miningInteractProvider);
  }

  public static MiningViewModelFactory proxyProvideMiningViewModelFactory(MiningModule instance,
      MiningApi mining) {
    // If the module returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMiningViewModelFactory(mining), "Cannot return null from a non-@Nullable @Provides method");
  }
}
