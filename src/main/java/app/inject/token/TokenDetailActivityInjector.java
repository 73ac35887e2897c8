package app.inject.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.views.token.TokenDetailActivity;

/**
 * Hands a TokenDetailActivity its TokensViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class TokenDetailActivityInjector implements MembersInjector<TokenDetailActivity> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public TokenDetailActivityInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenDetailActivity> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new TokenDetailActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenDetailActivity instance) {
    // Asks the provider once per injected instance.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      TokenDetailActivity instance,
      TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
