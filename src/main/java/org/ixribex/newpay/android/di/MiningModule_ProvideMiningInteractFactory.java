/*
 * Builds a MiningApi from a NewpayService. get resolves the service from its provider, then passes
 * it through the static proxy to MiningModule.provideMiningInteract, which creates a new MiningApi
 * around it. The proxy also rejects a null result, so every path through this class returns a
 * non-null value.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.MiningApi;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class MiningModule_ProvideMiningInteractFactory implements Factory<MiningApi> {
  private final MiningModule module;

  /**
   * This provider is queried again on each get call. Whether MiningApi instances share one service
   * depends on how the service is bound.
   */
  private final Provider<NewpayService> newpayServiceProvider;

  public MiningModule_ProvideMiningInteractFactory(MiningModule module,
      Provider<NewpayService> newpayServiceProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
  }

  @Override
  public MiningApi get() {
    // The service is resolved before the module call, so an error from its provider is thrown here
    // before any MiningApi is constructed.
    return proxyProvideMiningInteract(module, newpayServiceProvider.get());
  }

  public static MiningModule_ProvideMiningInteractFactory create(MiningModule module,
      Provider<NewpayService> newpayServiceProvider) {
    return new MiningModule_ProvideMiningInteractFactory(module, newpayServiceProvider);
  }

  public static MiningApi proxyProvideMiningInteract(MiningModule instance,
      NewpayService newpayService) {
    // The module method always returns a new object, so this null check can only fail if that
    // method is changed to return null.
    return Preconditions.checkNotNull(instance.provideMiningInteract(newpayService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
