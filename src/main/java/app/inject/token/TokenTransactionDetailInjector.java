package app.inject.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModelFactory;
import org.ixribex.newpay.android.views.token.TokenTransactionDetailActivity;

/**
 * Hands a TokenTransactionDetailActivity its TransactionDetailViewModelFactory through the setter
 * of its @set:Inject property, so the property may stay private in Kotlin.
 */
public final class TokenTransactionDetailInjector implements MembersInjector<TokenTransactionDetailActivity> {
  private final Provider<TransactionDetailViewModelFactory> factoryProvider;

  public TokenTransactionDetailInjector(
      Provider<TransactionDetailViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenTransactionDetailActivity> create(
      Provider<TransactionDetailViewModelFactory> factoryProvider) {
    return new TokenTransactionDetailInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenTransactionDetailActivity instance) {
    // Asks the provider once per injected instance.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      TokenTransactionDetailActivity instance,
      TransactionDetailViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
