/*
 * Turns RedPocketModule's token-interactor method into a Dagger Factory. Each get() resolves a
 * TokenRepository, passes it with the stored module to the static proxy, and the proxy returns the
 * module's result after a null check.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FetchTokensInteract;

import org.ixribex.newpay.android.data.repository.TokenRepository;

/**
 * Supplies a FetchTokensInteract from RedPocketModule.provideFetchTokenInteract(TokenRepository),
 * asking the providers in parameter order on every get(); nothing is cached here.
 */
public final class RedPocketModule_ProvideFetchTokenInteractFactory implements Factory<FetchTokensInteract> {
  /**
   * The module whose provideFetchTokenInteract is called on every get(); it is set once in the
   * constructor.
   */
  private final RedPocketModule module;

  /**
   * Whether the TokenRepository is shared or rebuilt per get() depends on this provider's scope,
   * not on this class.
   */
  private final Provider<TokenRepository> tokenRepositoryTypeProvider;

  public RedPocketModule_ProvideFetchTokenInteractFactory(RedPocketModule module,
      Provider<TokenRepository> tokenRepositoryTypeProvider) {
    this.module = module;
    this.tokenRepositoryTypeProvider = tokenRepositoryTypeProvider;
  }

  @Override
  public FetchTokensInteract get() {
    // Any exception from resolving the repository propagates before the module is called.
    return proxyProvideFetchTokenInteract(module, tokenRepositoryTypeProvider.get());
  }

  public static RedPocketModule_ProvideFetchTokenInteractFactory create(RedPocketModule module,
      Provider<TokenRepository> tokenRepositoryTypeProvider) {
    return new RedPocketModule_ProvideFetchTokenInteractFactory(
        module,
        tokenRepositoryTypeProvider);
  }

  /**
   * Static entry point that takes a resolved repository, so the binding can be built without a
   * Provider.
   */
  public static FetchTokensInteract proxyProvideFetchTokenInteract(RedPocketModule instance,
      TokenRepository tokenRepositoryType) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideFetchTokenInteract(tokenRepositoryType),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
