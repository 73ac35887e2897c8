package app.pager.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

/**
 * Hands a Nrc7TokenListFragment its TokensViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class MyCollectionFragmentInjector implements MembersInjector<Nrc7TokenListFragment> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public MyCollectionFragmentInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Nrc7TokenListFragment> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new MyCollectionFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(Nrc7TokenListFragment instance) {
    // Each injection gets the factory the provider hands out at that moment.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      Nrc7TokenListFragment instance,
      TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
