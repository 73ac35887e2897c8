/*
 * Supplies a BackupActivity with its view-model factory. On each call, injectMembers asks the held
 * Provider for a WalletsViewModelFactory and hands it to the static injectFactory, which writes it
 * into the activity's viewModelFactory field.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;

public final class BackupActivityMembersInjector implements MembersInjector<BackupActivity> {
  private final Provider<WalletsViewModelFactory> factoryProvider;

  public BackupActivityMembersInjector(Provider<WalletsViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BackupActivity> create(
      Provider<WalletsViewModelFactory> factoryProvider) {
    return new BackupActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BackupActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can also be set with a factory obtained without a Provider; whatever is
   * passed is stored, null included.
   */
  public static void injectFactory(BackupActivity instance,
      WalletsViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
