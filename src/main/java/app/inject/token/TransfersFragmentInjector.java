package app.inject.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

/**
 * Hands a TokenTransfersFragment its TokensViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class TransfersFragmentInjector implements MembersInjector<TokenTransfersFragment> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public TransfersFragmentInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenTransfersFragment> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new TransfersFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenTransfersFragment instance) {
    // Each injection gets the factory the provider hands out at that moment.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      TokenTransfersFragment instance,
      TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
