package app.pager.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.views.home.wallet.WalletFragment;

/**
 * Hands a WalletFragment its TokensViewModelFactory through the setter of its @set:Inject property,
 * so the property may stay private in Kotlin.
 */
public final class WalletFragmentInjector implements MembersInjector<WalletFragment> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public WalletFragmentInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new WalletFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Each injection gets the factory the provider hands out at that moment.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(WalletFragment instance, TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
