/*
 * Supplies FetchTokensInteract objects to the object graph by taking a TokenRepository from its
 * provider and handing it to SendModule.provideFetchTokensInteract. Callers either build the
 * factory through create and call get, or call the static proxy directly with a repository they
 * already hold; both paths end in the same null check.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchTokensInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.TokenRepository;

public final class SendModule_ProvideFetchTokensInteractFactory
    implements Factory<FetchTokensInteract> {
  private final SendModule module;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SendModule_ProvideFetchTokensInteractFactory(
      SendModule module, Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call rather than keeping one, then delegates to
   * the static proxy.
   */
  @Override
  public FetchTokensInteract get() {
    return proxyProvideFetchTokensInteract(module, tokenRepositoryProvider.get());
  }

  public static SendModule_ProvideFetchTokensInteractFactory create(
      SendModule module, Provider<TokenRepository> tokenRepositoryProvider) {
    return new SendModule_ProvideFetchTokensInteractFactory(module, tokenRepositoryProvider);
  }

  /**
   * If the module method returns null, this throws a NullPointerException carrying the message
   * below instead of passing null on.
   */
  public static FetchTokensInteract proxyProvideFetchTokensInteract(
      SendModule instance, TokenRepository tokenRepository) {
    return Preconditions.checkNotNull(
        instance.provideFetchTokensInteract(tokenRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
