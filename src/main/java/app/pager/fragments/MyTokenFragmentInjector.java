package app.pager.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

/**
 * Hands a TokenListFragment its TokensViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class MyTokenFragmentInjector implements MembersInjector<TokenListFragment> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public MyTokenFragmentInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenListFragment> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new MyTokenFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenListFragment instance) {
    // Asks the provider once per injected instance.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(TokenListFragment instance, TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
