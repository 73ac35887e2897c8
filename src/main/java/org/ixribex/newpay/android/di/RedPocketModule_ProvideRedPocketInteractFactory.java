package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.PocketApi;

import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Supplies a PocketApi from RedPocketModule.provideRedPocketInteract(NewpayService), asking the
 * providers in parameter order on every get(); nothing is cached here.
 */
public final class RedPocketModule_ProvideRedPocketInteractFactory implements Factory<PocketApi> {
  private final RedPocketModule module;

  private final Provider<NewpayService> newpayServiceProvider;

  public RedPocketModule_ProvideRedPocketInteractFactory(RedPocketModule module,
      Provider<NewpayService> newpayServiceProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
  }

  @Override
  public PocketApi get() {
    return proxyProvideRedPocketInteract(module, newpayServiceProvider.get());
  }

  public static RedPocketModule_ProvideRedPocketInteractFactory create(RedPocketModule module,
      Provider<NewpayService> newpayServiceProvider) {
    return new RedPocketModule_ProvideRedPocketInteractFactory(module, newpayServiceProvider);
  }

  public static PocketApi proxyProvideRedPocketInteract(RedPocketModule instance,
      NewpayService newpayService) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideRedPocketInteract(newpayService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
