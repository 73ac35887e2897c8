/*
 * Fills a TokensActivity's viewModelFactory with a TokensViewModelFactory. The injector holds just
 * the provider; injectMembers obtains a factory from it per call and passes it to
 * injectTransactionsViewModelFactory, the static method that performs the assignment.
 */
package org.ixribex.newpay.android.views.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

public final class TokensActivityInjector implements MembersInjector<TokensActivity> {
  private final Provider<TokensViewModelFactory> viewModelFactoryProvider;

  public TokensActivityInjector(Provider<TokensViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TokensActivity> create(
      Provider<TokensViewModelFactory> viewModelFactoryProvider) {
    return new TokensActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TokensActivity instance) {
    // The static setter is separate from the provider, so a factory can be assigned without going
    // through Dagger.
    injectTransactionsViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTransactionsViewModelFactory(TokensActivity instance,
      TokensViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
