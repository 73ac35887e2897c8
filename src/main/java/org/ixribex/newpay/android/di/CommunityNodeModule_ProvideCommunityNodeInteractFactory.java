/*
 * Supplies CommunityNodeApi instances on demand: get() takes a NewpayService from the stored
 * provider and hands it, with the stored module, to the static proxy. The proxy calls
 * provideCommunityNodeInteract and rejects a null result.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CommunityNodeApi;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class CommunityNodeModule_ProvideCommunityNodeInteractFactory implements Factory<CommunityNodeApi> {
  private final CommunityNodeModule module;

  private final Provider<NewpayService> newpayServiceProvider;

  public CommunityNodeModule_ProvideCommunityNodeInteractFactory(
      CommunityNodeModule module, Provider<NewpayService> newpayServiceProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
  }

  @Override
  public CommunityNodeApi get() {
    // Nothing is cached, so each call fetches the service again and builds a new CommunityNodeApi
    // through the module.
    return proxyProvideCommunityNodeInteract(module, newpayServiceProvider.get());
  }

  public static CommunityNodeModule_ProvideCommunityNodeInteractFactory create(
      CommunityNodeModule module, Provider<NewpayService> newpayServiceProvider) {
    return new CommunityNodeModule_ProvideCommunityNodeInteractFactory(module, newpayServiceProvider);
  }

  public static CommunityNodeApi proxyProvideCommunityNodeInteract(
      CommunityNodeModule instance, NewpayService newpayService) {
    // A null from the module method throws NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideCommunityNodeInteract(newpayService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
