/*
 * Fills the viewModelFactory field of a CreateWalletActivity with a WalletsViewModelFactory taken
 * from the Provider held since construction.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;

public final class CreateWalletActivityMembersInjector implements MembersInjector<CreateWalletActivity> {
  private final Provider<WalletsViewModelFactory> factoryProvider;

  public CreateWalletActivityMembersInjector(Provider<WalletsViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Does the same as calling the constructor, but the result is typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CreateWalletActivity> create(
      Provider<WalletsViewModelFactory> factoryProvider) {
    return new CreateWalletActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CreateWalletActivity instance) {
    // get() is called on every injection, so whether several activities share one factory depends
    // on how the provider is scoped.
    injectWalletsViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectWalletsViewModelFactory(CreateWalletActivity instance,
      WalletsViewModelFactory importWalletViewModelFactory) {
    instance.viewModelFactory = importWalletViewModelFactory;
  }
}
