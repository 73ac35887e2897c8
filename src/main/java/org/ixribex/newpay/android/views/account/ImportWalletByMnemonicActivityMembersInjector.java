/*
 * Gives an ImportWalletByMnemonicActivity an ImportWalletViewModelFactory, the same factory type
 * the other import screens receive, drawn from the stored Provider whenever injectMembers runs.
 */
package org.ixribex.newpay.android.views.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;

public final class ImportWalletByMnemonicActivityMembersInjector implements MembersInjector<ImportWalletByMnemonicActivity> {
  private final Provider<ImportWalletViewModelFactory> factoryProvider;

  public ImportWalletByMnemonicActivityMembersInjector(
      Provider<ImportWalletViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ImportWalletByMnemonicActivity> create(
      Provider<ImportWalletViewModelFactory> factoryProvider) {
    return new ImportWalletByMnemonicActivityMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ImportWalletByMnemonicActivity instance) {
    // The activity must already exist; only its field is set here, and nothing is constructed or
    // called on the activity itself.
    injectImportWalletViewModelFactory(instance, factoryProvider.get());
  }

  /**
   * Overwrites any factory already held in the field.
   */
  public static void injectImportWalletViewModelFactory(ImportWalletByMnemonicActivity instance,
      ImportWalletViewModelFactory importWalletViewModelFactory) {
    instance.viewModelFactory = importWalletViewModelFactory;
  }
}
