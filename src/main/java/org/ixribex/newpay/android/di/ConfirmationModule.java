/*
 * Supplies everything a confirmation screen's view model factory needs: three interacts built over
 * the wallet and transaction repositories, plus a gas-settings router, all gathered into one
 * ConfirmationViewModelFactory. No method carries a scope annotation, so Dagger calls each
 * provider again whenever its type is requested. WalletRepository, TransactionRepository and
 * PasswordStore are not provided here, so an enclosing component must bind them.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FindDefaultWalletInteract;
import app.navigation.GasSettingsRouter;

import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.viewmodels.ConfirmationViewModelFactory;

/**
 * The confirmation step of a transfer (ConfirmationActivity): gas settings, the sending wallet and
 * the transaction signer.
 */
@dagger.Module
public class ConfirmationModule {

    /**
     * This interact and the gas-settings one below take WalletRepository as their only input, so
     * both see whichever repository the enclosing graph binds.
     */
    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepository walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    @Provides
    FetchGasSettingsInteract provideFetchGasSettingsInteract(WalletRepository walletRepository) {
        return new FetchGasSettingsInteract(walletRepository);
    }

    /**
     * Unlike the send screens, confirmation signs with the password from the PasswordStore.
     */
    @Provides
    CreateTransactionInteract provideCreateTransactionInteract(
            TransactionRepository transactionRepository,
            PasswordStore passwordStore) {
        return new CreateTransactionInteract(transactionRepository, passwordStore);
    }

    @Provides
    GasSettingsRouter provideGasSettingsRouter() {
        return new GasSettingsRouter();
    }

    @Provides
    ConfirmationViewModelFactory provideConfirmationViewModelFactory(
            FindDefaultWalletInteract findDefaultWalletInteract,
            FetchGasSettingsInteract fetchGasSettingsInteract,
            CreateTransactionInteract createTransactionInteract,
            GasSettingsRouter gasSettingsRouter) {
        // Dagger fills these four arguments by calling the providers above, so replacing one
        // provider changes what the factory receives without touching this method.
        return new ConfirmationViewModelFactory(
                findDefaultWalletInteract,
                fetchGasSettingsInteract,
                createTransactionInteract,
                gasSettingsRouter);
    }
}
