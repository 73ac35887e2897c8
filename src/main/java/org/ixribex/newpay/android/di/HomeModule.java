/*
 * Builds the HomeViewModelFactory. Eight of its fourteen inputs are interacts and routers made by
 * the methods here; the other six are repositories and services this module only passes through
 * from an enclosing component. No provider is scoped, so Dagger calls it on every request, and
 * HomeFragment and InviteActivity, which both install this module, each get their own instances.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.CreateTransactionInteract;
import api.FaucetInteract;
import api.FetchWalletsInteract;
import api.GetDefaultWalletBalanceInteract;
import app.navigation.MyAddressRouter;
import app.navigation.ScanRouter;
import app.navigation.SendRouter;
import app.navigation.TransactionsRouter;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.home.HomeViewModelFactory;

/**
 * The wallet home tab (HomeFragment) and InviteActivity: wallets, balance, faucet and the routers
 * of the home actions, and the HomeViewModelFactory built from them.
 */
@dagger.Module
public class HomeModule {

    @Provides
    FetchWalletsInteract provideFetchWalletsInteract(WalletRepository walletRepository) {
        return new FetchWalletsInteract(walletRepository);
    }

    @Provides
    MyAddressRouter provideMyAddressRouter() {
        return new MyAddressRouter();
    }

    @Provides
    SendRouter provideSendRouter() {
        return new SendRouter();
    }

    /**
     * NetworkRepository2 and PreferenceRepository reach the factory twice, once here and once as
     * direct arguments. Whether both paths see the same instance depends on how the enclosing
     * graph scopes those types.
     */
    @Provides
    GetDefaultWalletBalanceInteract provideGetDefaultWalletBalance(
            WalletRepository walletRepository,
            NetworkRepository2 networkRepository,
            PreferenceRepository preferenceRepository) {
        return new GetDefaultWalletBalanceInteract(
                walletRepository,
                networkRepository,
                preferenceRepository);
    }

    @Provides
    TransactionsRouter provideTransactionRouter() {
        return new TransactionsRouter();
    }

    @Provides
    ScanRouter provideScanRouter() {
        return new ScanRouter();
    }

    /**
     * The faucet interact needs only NewpayService, which the factory also receives as its own
     * argument.
     */
    @Provides
    FaucetInteract provideFaucetInteract(NewpayService newpayService) {
        return new FaucetInteract(newpayService);
    }

    /**
     * This uses the one-argument constructor with just the TransactionRepository, unlike
     * ConfirmationModule, which also passes a PasswordStore.
     */
    @Provides
    CreateTransactionInteract provideCreateTransactionInteract(
            TransactionRepository transactionRepository) {
        return new CreateTransactionInteract(transactionRepository);
    }

    @Provides
    HomeViewModelFactory provideHomeViewModelFactory(
            FetchWalletsInteract fetchWalletsInteract,
            MyAddressRouter myAddressRouter,
            SendRouter sendRouter,
            GetDefaultWalletBalanceInteract getDefaultWalletBalance,
            TransactionsRouter transactionsRouter,
            ScanRouter scanRouter,
            PreferenceRepository preferenceRepository,
            NotificationRepository notificationRepository,
            NetworkRepository2 networkRepository,
            NewpayService newpayService,
            FaucetInteract faucetInteract,
            NewidServiceType newidService,
            CreateTransactionInteract createTransactionInteract,
            HepNodeService hepNodeService) {
        // Each argument comes either from a method above or from the enclosing component. Adding a
        // parameter to the factory means adding it here and making sure some module binds its
        // type.
        return new HomeViewModelFactory(
                fetchWalletsInteract,
                myAddressRouter,
                sendRouter,
                getDefaultWalletBalance,
                transactionsRouter,
                scanRouter,
                preferenceRepository,
                notificationRepository,
                networkRepository,
                newpayService,
                faucetInteract,
                newidService,
                createTransactionInteract,
                hepNodeService);
    }
}
