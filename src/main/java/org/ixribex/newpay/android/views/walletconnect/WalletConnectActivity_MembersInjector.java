package org.ixribex.newpay.android.views.walletconnect;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;

/**
 * Hands a WalletConnectActivity its SendViewModelFactory through the setter of its @set:Inject
 * property, so the property may stay private in Kotlin.
 */
public final class WalletConnectActivity_MembersInjector implements MembersInjector<WalletConnectActivity> {
  private final Provider<SendViewModelFactory> factoryProvider;

  public WalletConnectActivity_MembersInjector(Provider<SendViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletConnectActivity> create(
      Provider<SendViewModelFactory> factoryProvider) {
    return new WalletConnectActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletConnectActivity instance) {
    // Asks the provider once per injected instance.
    injectSetFactory(instance, factoryProvider.get());
  }

  /**
   * Goes through setFactory, the setter that the Kotlin property factory generates.
   */
  public static void injectSetFactory(
      WalletConnectActivity instance,
      SendViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
