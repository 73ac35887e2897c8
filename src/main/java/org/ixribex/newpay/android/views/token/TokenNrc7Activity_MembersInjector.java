/*
 * Dagger MembersInjector that supplies a TokenNrc7Activity with a TokensViewModelFactory from a
 * Provider. The activity declares the factory as a Kotlin property injected through its setter
 * (@set:Inject), so the factory is handed over with setFactory.
 */
package org.ixribex.newpay.android.views.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

public final class TokenNrc7Activity_MembersInjector implements MembersInjector<TokenNrc7Activity> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public TokenNrc7Activity_MembersInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenNrc7Activity> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new TokenNrc7Activity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenNrc7Activity instance) {
    injectSetFactory(instance, factoryProvider.get());
  }

  public static void injectSetFactory(
      TokenNrc7Activity instance, TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
