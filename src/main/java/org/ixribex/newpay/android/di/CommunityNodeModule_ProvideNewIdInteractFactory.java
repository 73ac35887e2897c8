/*
 * Supplies AccountApi for CommunityNodeModule: get() resolves a NewpayService, and the static
 * proxy calls provideNewIdInteract, which builds an AccountApi around that service. It throws
 * NullPointerException if the result is null.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.AccountApi;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class CommunityNodeModule_ProvideNewIdInteractFactory implements Factory<AccountApi> {
  private final CommunityNodeModule module;

  private final Provider<NewpayService> newpayServiceProvider;

  public CommunityNodeModule_ProvideNewIdInteractFactory(
      CommunityNodeModule module, Provider<NewpayService> newpayServiceProvider) {
    this.module = module;
    this.newpayServiceProvider = newpayServiceProvider;
  }

  @Override
  public AccountApi get() {
    // Resolves the service on each call. The same kind of NewpayService binding also feeds
    // CommunityNodeApi, so both objects share one service only if that binding is scoped.
    return proxyProvideNewIdInteract(module, newpayServiceProvider.get());
  }

  public static CommunityNodeModule_ProvideNewIdInteractFactory create(
      CommunityNodeModule module, Provider<NewpayService> newpayServiceProvider) {
    return new CommunityNodeModule_ProvideNewIdInteractFactory(module, newpayServiceProvider);
  }

  public static AccountApi proxyProvideNewIdInteract(
      CommunityNodeModule instance, NewpayService newpayService) {
    return Preconditions.checkNotNull(
        instance.provideNewIdInteract(newpayService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
