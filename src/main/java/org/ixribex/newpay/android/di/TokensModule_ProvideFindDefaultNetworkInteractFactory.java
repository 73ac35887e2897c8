/*
 * Supplies a FindDefaultNetworkInteract by passing the NetworkRepository2 from its provider into
 * TokensModule.provideFindDefaultNetworkInteract. It follows the same pattern as the other
 * factories shown here: it holds a module, resolves its input lazily in get and null-checks the
 * result in a static method.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultNetworkInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;

public final class TokensModule_ProvideFindDefaultNetworkInteractFactory implements Factory<FindDefaultNetworkInteract> {
  private final TokensModule module;

  private final Provider<NetworkRepository2> networkRepositoryProvider;

  public TokensModule_ProvideFindDefaultNetworkInteractFactory(TokensModule module,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public FindDefaultNetworkInteract get() {
    // The provider is asked for the repository on each call, so a scoped provider gives back one
    // shared repository and an unscoped one a new one each time.
    return proxyProvideFindDefaultNetworkInteract(module, networkRepositoryProvider.get());
  }

  public static TokensModule_ProvideFindDefaultNetworkInteractFactory create(TokensModule module,
      Provider<NetworkRepository2> networkRepositoryProvider) {
    return new TokensModule_ProvideFindDefaultNetworkInteractFactory(module, networkRepositoryProvider);
  }

  public static FindDefaultNetworkInteract proxyProvideFindDefaultNetworkInteract(TokensModule instance,
      NetworkRepository2 networkRepository) {
    return Preconditions.checkNotNull(
        instance.provideFindDefaultNetworkInteract(networkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
