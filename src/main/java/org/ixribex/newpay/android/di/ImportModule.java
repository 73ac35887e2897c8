/*
 * Declares how the import objects are built: an ImportWalletInteract from a WalletRepository and a
 * PasswordStore, and an ImportWalletViewModelFactory from that interact plus a NewpayService and a
 * PreferenceRepository.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.ImportWalletInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;

/**
 * The class is package-private, so only classes in this package, such as ImportModule_Proxy, can
 * create it.
 */
@dagger.Module
class ImportModule {

    @Provides
    ImportWalletInteract provideImportWalletInteract(
            WalletRepository walletRepository,
            PasswordStore passwordStore) {
        return new ImportWalletInteract(walletRepository, passwordStore);
    }

    /**
     * Within this module the interact parameter is supplied by provideImportWalletInteract above,
     * so building this factory also builds a new interact unless that binding is scoped.
     */
    @Provides
    ImportWalletViewModelFactory provideImportWalletViewModelFactory(
            ImportWalletInteract importWalletInteract,
            NewpayService service,
            PreferenceRepository preferenceRepository){
        return new ImportWalletViewModelFactory(importWalletInteract, service, preferenceRepository);
    }
}
