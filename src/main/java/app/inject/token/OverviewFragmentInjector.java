package app.inject.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

/**
 * Hands a TokenOverviewFragment its TokensViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class OverviewFragmentInjector implements MembersInjector<TokenOverviewFragment> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public OverviewFragmentInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TokenOverviewFragment> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new OverviewFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TokenOverviewFragment instance) {
    // Asks the provider once per injected instance.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      TokenOverviewFragment instance,
      TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
