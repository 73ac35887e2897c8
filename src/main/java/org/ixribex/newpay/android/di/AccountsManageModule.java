/*
 * Dagger module that builds the wallet-management objects. Six of them (creation, default setting,
 * deletion, listing, default lookup and export) are built over WalletRepository. Creation and
 * export also take the PasswordStore, and deletion takes three more dependencies. Two routers need
 * no input. The last method bundles all of these with preferences, the backend service and
 * notifications into the view model factory. No method carries a scope annotation, so each request
 * builds a new object.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.CreateWalletInteract;
import api.DeleteWalletInteract;
import api.FetchWalletsInteract;
import api.FindDefaultWalletInteract;
import api.SetDefaultWalletInteract;
import api.WalletExporter;
import app.navigation.ImportAccountRouter;
import app.navigation.TransactionsRouter;

import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;

/**
 * Wallet management for WalletsActivity. It gives the same WalletsViewModelFactory as
 * CreateWalletModule, under the method names of the wallets list screen.
 */
@dagger.Module
public class AccountsManageModule {

    /**
     * New wallets are stored with a password kept in the PasswordStore.
     */
    @Provides
    CreateWalletInteract provideCreateAccountInteract(
            WalletRepository walletRepository,
            PasswordStore passwordStore) {
        return new CreateWalletInteract(walletRepository, passwordStore);
    }

    /**
     * Unscoped, so each injection point gets its own instance, built over whatever
     * WalletRepository the graph supplies.
     */
    @Provides
    SetDefaultWalletInteract provideSetDefaultAccountInteract(WalletRepository walletRepository) {
        return new SetDefaultWalletInteract(walletRepository);
    }

    /**
     * Deleting a wallet also clears its transactions, its NewID profile and its preferences.
     */
    @Provides
    DeleteWalletInteract provideDeleteAccountInteract(
            WalletRepository walletRepository,
            TransactionRepository transactionRepository,
            NewidServiceType newidService,
            PreferenceRepository preferenceRepository) {
        // Deletion shares PreferenceRepository with the view model factory below; both receive
        // whatever single binding the graph has for it.
        return new DeleteWalletInteract(
                walletRepository,
                transactionRepository,
                newidService,
                preferenceRepository);
    }

    @Provides
    FetchWalletsInteract provideFetchAccountsInteract(WalletRepository walletRepository) {
        return new FetchWalletsInteract(walletRepository);
    }

    @Provides
    FindDefaultWalletInteract provideFindDefaultAccountInteract(
            WalletRepository walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    /**
     * Export reads the stored password to unlock the keystore.
     */
    @Provides
    WalletExporter provideExportWalletInteract(
            WalletRepository walletRepository,
            PasswordStore passwordStore) {
        return new WalletExporter(walletRepository, passwordStore);
    }

    /**
     * The routers take no dependencies, so their generated factories need nothing from the graph
     * except the module.
     */
    @Provides
    ImportAccountRouter provideImportAccountRouter() {
        return new ImportAccountRouter();
    }

    @Provides
    TransactionsRouter provideTransactionsRouter() {
        return new TransactionsRouter();
    }

    /**
     * Dagger binds by return type, so the method name may differ from the type. The first eight
     * parameters are satisfied by the methods above. PreferenceRepository, NewpayService and
     * NotificationRepository have no method here, so another module in the same component must
     * bind them or the graph does not compile.
     */
    @Provides
    WalletsViewModelFactory provideAccountsManageViewModelFactory(
            CreateWalletInteract createWalletInteract,
            SetDefaultWalletInteract setDefaultWalletInteract,
            DeleteWalletInteract deleteWalletInteract,
            FetchWalletsInteract fetchWalletsInteract,
            FindDefaultWalletInteract findDefaultWalletInteract,
            WalletExporter walletExporter,
            ImportAccountRouter importAccountRouter,
            TransactionsRouter transactionsRouter,
            PreferenceRepository preferenceRepository,
            NewpayService newpayService,
            NotificationRepository notificationRepository) {
        // Because the interact methods are unscoped, the objects passed here are built for this
        // factory and are not the same instances another consumer of those types would receive.
        return new WalletsViewModelFactory(
                createWalletInteract,
                setDefaultWalletInteract,
                deleteWalletInteract,
                fetchWalletsInteract,
                findDefaultWalletInteract,
                walletExporter,
                importAccountRouter,
                transactionsRouter,
                preferenceRepository,
                newpayService,
                notificationRepository);
    }
}
