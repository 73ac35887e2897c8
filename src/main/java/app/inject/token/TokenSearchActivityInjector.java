package app.inject.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.views.token.TokenSearchActivity;

/**
 * Hands a TokenSearchActivity its TokensViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class TokenSearchActivityInjector implements MembersInjector<TokenSearchActivity> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public TokenSearchActivityInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenSearchActivity> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new TokenSearchActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenSearchActivity instance) {
    // Each injection gets the factory the provider hands out at that moment.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      TokenSearchActivity instance,
      TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
