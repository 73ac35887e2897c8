package app.inject.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

/**
 * Hands a TokenHoldersFragment its TokensViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class HoldersFragmentInjector implements MembersInjector<TokenHoldersFragment> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public HoldersFragmentInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenHoldersFragment> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new HoldersFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenHoldersFragment instance) {
    // Called from AndroidInjection before the screen reads its view model.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      TokenHoldersFragment instance,
      TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
