/*
 * Supplies a FetchTokensInteract by passing a TokenRepository from its provider into
 * TokensModule.provideFetchTokensInteract, with the module object and provider fixed at
 * construction.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchTokensInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TokenRepository;

public final class TokensModule_ProvideFetchTokensInteractFactory implements Factory<FetchTokensInteract> {
  private final TokensModule module;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public TokensModule_ProvideFetchTokensInteractFactory(TokensModule module,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public FetchTokensInteract get() {
    // The repository is fetched at call time, not in the constructor, so building this factory
    // does not force the repository to be created.
    return proxyProvideFetchTokensInteract(module, tokenRepositoryProvider.get());
  }

  public static TokensModule_ProvideFetchTokensInteractFactory create(TokensModule module,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new TokensModule_ProvideFetchTokensInteractFactory(module, tokenRepositoryProvider);
  }

  public static FetchTokensInteract proxyProvideFetchTokensInteract(TokensModule instance,
      TokenRepository tokenRepository) {
    // A null from the module method fails fast here with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNull(
        instance.provideFetchTokensInteract(tokenRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
