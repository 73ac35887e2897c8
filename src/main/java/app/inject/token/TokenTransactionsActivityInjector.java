package app.inject.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.views.token.TokenTransactionsActivity;

/**
 * Hands a TokenTransactionsActivity its TokensViewModelFactory through the setter of its
 * @set:Inject property, so the property may stay private in Kotlin.
 */
public final class TokenTransactionsActivityInjector implements MembersInjector<TokenTransactionsActivity> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public TokenTransactionsActivityInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenTransactionsActivity> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new TokenTransactionsActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenTransactionsActivity instance) {
    // Called from AndroidInjection before the screen reads its view model.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      TokenTransactionsActivity instance,
      TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
