/*
 * Dagger MembersInjector that supplies a MiningActivity with a MiningViewModelFactory from a
 * Provider. Unlike the other injectors here, it hands the factory over through the setFactory
 * method instead of writing a field.
 */
package org.ixribex.newpay.android.views.incentive;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;

public final class MiningActivityMembersInjector implements MembersInjector<MiningActivity> {
  private final Provider<MiningViewModelFactory> factoryProvider;

  public MiningActivityMembersInjector(Provider<MiningViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MiningActivity> create(
      Provider<MiningViewModelFactory> factoryProvider) {
    return new MiningActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MiningActivity instance) {
    // A fresh provider lookup happens on each injectMembers call.
    injectSetFactory(instance, factoryProvider.get());
  }

  public static void injectSetFactory(
      MiningActivity instance, MiningViewModelFactory factory) {
    // Injection goes through the setter, so whatever setFactory does runs at injection time.
    instance.setFactory(factory);
  }
}
