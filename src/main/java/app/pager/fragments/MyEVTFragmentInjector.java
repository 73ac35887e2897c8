package app.pager.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

/**
 * Hands a TokenCollectionFragment its TokensViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class MyEVTFragmentInjector implements MembersInjector<TokenCollectionFragment> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public MyEVTFragmentInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenCollectionFragment> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new MyEVTFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenCollectionFragment instance) {
    // Called from AndroidInjection before the screen reads its view model.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      TokenCollectionFragment instance,
      TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
