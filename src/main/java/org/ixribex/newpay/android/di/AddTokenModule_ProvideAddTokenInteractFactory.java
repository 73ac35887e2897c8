/*
 * Supplies a TokenAdder by calling AddTokenModule#provideAddTokenInteract with a TokenRepository
 * and a WalletRepository. Each is pulled from its own provider on every get() call. The static
 * proxy enforces a non-null result, and no instance is cached between calls.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.TokenAdder;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;

public final class AddTokenModule_ProvideAddTokenInteractFactory implements Factory<TokenAdder> {
  private final AddTokenModule module;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public AddTokenModule_ProvideAddTokenInteractFactory(
      AddTokenModule module, 
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public TokenAdder get() {
    // Token repository first, then wallet repository, matching the parameter order of the module
    // method; both are resolved on every call.
    return proxyProvideAddTokenInteract(module, tokenRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static AddTokenModule_ProvideAddTokenInteractFactory create(
      AddTokenModule module, 
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new AddTokenModule_ProvideAddTokenInteractFactory(module, tokenRepositoryProvider, walletRepositoryProvider);
  }

  /** Proxies {@link AddTokenModule#provideAddTokenInteract(TokenRepository, WalletRepository)}. */
  public static TokenAdder proxyProvideAddTokenInteract(AddTokenModule instance, TokenRepository tokenRepository, WalletRepository walletRepository) {
    // Throws NullPointerException with the message shown if the module method returns null,
    // instead of handing null on to TokenAdder consumers.
    return Preconditions.checkNotNull(instance.provideAddTokenInteract(tokenRepository, walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
