/*
 * Dagger MembersInjector that sets a MiningDetailActivity's viewModelFactory field to a
 * MiningViewModelFactory obtained from a Provider. The static injectFactory performs the
 * assignment and can be called directly with an existing factory.
 */
package org.ixribex.newpay.android.views.incentive;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;

public final class MiningDetailActivityMembersInjector implements MembersInjector<MiningDetailActivity> {
  private final Provider<MiningViewModelFactory> viewModelFactoryProvider;

  public MiningDetailActivityMembersInjector(
      Provider<MiningViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MiningDetailActivity> create(
      Provider<MiningViewModelFactory> viewModelFactoryProvider) {
    return new MiningDetailActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MiningDetailActivity instance) {
    // The provider is consulted each time injection runs.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFactory(
      MiningDetailActivity instance,
      MiningViewModelFactory viewModelFactory) {
    // Direct assignment to the field, which must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
