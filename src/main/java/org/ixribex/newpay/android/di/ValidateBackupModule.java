/*
 * Dagger module for wallet import. It builds an ImportWalletInteract from the wallet repository
 * and password store, then passes that interactor, NewpayService and the preference repository
 * into the import view-model factory.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.ImportWalletInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;

@dagger.Module
public class ValidateBackupModule {

    @Provides
    ImportWalletInteract providerImportWalletInteract(WalletRepository walletRepository, PasswordStore passwordStore) {
        return new ImportWalletInteract(walletRepository, passwordStore);
    }

    /**
     * Needs the interactor from providerImportWalletInteract, so the graph must also be able to
     * supply WalletRepository and PasswordStore before this binding resolves.
     */
    @Provides
    ImportWalletViewModelFactory importWalletViewModelFactory(
            ImportWalletInteract importWalletInteract,
            NewpayService newpayService,
            PreferenceRepository preferenceRepository) {
        return new ImportWalletViewModelFactory(importWalletInteract,  newpayService, preferenceRepository);
    }

}
