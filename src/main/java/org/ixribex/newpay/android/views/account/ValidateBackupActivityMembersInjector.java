/*
 * Injects a ValidateBackupActivity with an ImportWalletViewModelFactory, the same factory type the
 * import screens receive. The Provider is stored once and queried on each injectMembers call.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;

public final class ValidateBackupActivityMembersInjector implements MembersInjector<ValidateBackupActivity> {
  private final Provider<ImportWalletViewModelFactory> factoryProvider;

  public ValidateBackupActivityMembersInjector(
      Provider<ImportWalletViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ValidateBackupActivity> create(
      Provider<ImportWalletViewModelFactory> factoryProvider) {
    return new ValidateBackupActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ValidateBackupActivity instance) {
    // Fetching through the Provider instead of holding a factory lets its binding decide whether
    // each injection gets a fresh factory or a shared one.
    injectImportWalletViewModelFactory(instance, factoryProvider.get());
  }

  /**
   * A null argument is written into the field as is.
   */
  public static void injectImportWalletViewModelFactory(ValidateBackupActivity instance,
      ImportWalletViewModelFactory importWalletViewModelFactory) {
    instance.viewModelFactory = importWalletViewModelFactory;
  }
}
