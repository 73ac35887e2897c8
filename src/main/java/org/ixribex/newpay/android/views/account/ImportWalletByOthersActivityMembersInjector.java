/*
 * Sets the viewModelFactory field of an ImportWalletByOthersActivity from a Provider of
 * ImportWalletViewModelFactory. A factory is fetched on each injectMembers call, and the
 * assignment is delegated to a static method that can also be called directly.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;

public final class ImportWalletByOthersActivityMembersInjector implements MembersInjector<ImportWalletByOthersActivity> {
  private final Provider<ImportWalletViewModelFactory> factoryProvider;

  public ImportWalletByOthersActivityMembersInjector(
      Provider<ImportWalletViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ImportWalletByOthersActivity> create(
      Provider<ImportWalletViewModelFactory> factoryProvider) {
    return new ImportWalletByOthersActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ImportWalletByOthersActivity instance) {
    // If the provider throws from get(), injection fails before the field is touched.
    injectImportWalletViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectImportWalletViewModelFactory(ImportWalletByOthersActivity instance,
      ImportWalletViewModelFactory importWalletViewModelFactory) {
    instance.viewModelFactory = importWalletViewModelFactory;
  }
}
