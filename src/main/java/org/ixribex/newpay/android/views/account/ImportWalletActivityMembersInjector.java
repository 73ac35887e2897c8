/*
 * Injects an ImportWalletViewModelFactory into an ImportWalletActivity. The constructor keeps a
 * Provider; injectMembers fetches one factory from it and passes it to the static
 * injectImportWalletViewModelFactory, which assigns the activity's viewModelFactory field.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;

public final class ImportWalletActivityMembersInjector implements MembersInjector<ImportWalletActivity> {
  private final Provider<ImportWalletViewModelFactory> factoryProvider;

  public ImportWalletActivityMembersInjector(
      Provider<ImportWalletViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ImportWalletActivity> create(
      Provider<ImportWalletViewModelFactory> factoryProvider) {
    return new ImportWalletActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ImportWalletActivity instance) {
    injectImportWalletViewModelFactory(instance, factoryProvider.get());
  }

  /**
   * The direct assignment only compiles because the activity's field is not private and this class
   * shares its package.
   */
  public static void injectImportWalletViewModelFactory(ImportWalletActivity instance,
      ImportWalletViewModelFactory walletViewModelFactory) {
    instance.viewModelFactory = walletViewModelFactory;
  }
}
