package app.inject.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.views.token.SendTokenActivity;

/**
 * Hands a SendTokenActivity its TokensViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class SendTokenActivityInjector implements MembersInjector<SendTokenActivity> {
  private final Provider<TokensViewModelFactory> factoryProvider;

  public SendTokenActivityInjector(Provider<TokensViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SendTokenActivity> create(
      Provider<TokensViewModelFactory> factoryProvider) {
    return new SendTokenActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SendTokenActivity instance) {
    // Called from AndroidInjection before the screen reads its view model.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(SendTokenActivity instance, TokensViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
