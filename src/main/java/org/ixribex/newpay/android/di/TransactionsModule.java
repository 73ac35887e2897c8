/*
 * Declares the Dagger bindings for the transaction-list screens. Three interactors each wrap one
 * repository, the balance interactor combines the wallet, network and preference repositories, and
 * the two routers are built with no arguments. provideTransactionsViewModelFactory gathers those
 * six objects, together with the preference and notification repositories, into one
 * TransactionsViewModelFactory. No method carries a scope annotation, so each request runs the
 * method again and yields a new object.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;
import app.navigation.ExternalBrowserRouter;
import app.navigation.TransactionDetailRouter;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.viewmodels.TransactionsViewModelFactory;

/**
 * Transaction lists (TransactionsActivity, TransactionFragment, GrvTransactionsActivity,
 * TokensActivity): the default network and wallet, the balance, the transaction fetcher and the
 * routers to a transaction's details and to the explorer.
 */
@dagger.Module
public class TransactionsModule {

    @Provides
    FindDefaultNetworkInteract provideFindDefaultNetworkInteract(
            NetworkRepository2 networkRepository) {
        // The repository is received from the graph and only wrapped here. The interactor is new
        // on each request, while the repository may be shared, depending on how it is bound.
        return new FindDefaultNetworkInteract(networkRepository);
    }

    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepository walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    @Provides
    FetchTransactionsInteract provideFetchTransactionsInteract(
            TransactionRepository transactionRepository) {
        return new FetchTransactionsInteract(transactionRepository);
    }

    /**
     * The repositories are passed on in the order the interactor's constructor takes them: wallet,
     * network, preferences. The two repositories this interactor shares with other bindings come
     * from the same graph bindings.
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

    /**
     * Takes no arguments, so each request yields a fresh router that holds nothing injected.
     */
    @Provides
    TransactionDetailRouter provideTransactionDetailRouter() {
        return new TransactionDetailRouter();
    }

    @Provides
    ExternalBrowserRouter provideExternalBrowserRouter() {
        return new ExternalBrowserRouter();
    }

    /**
     * Every parameter has a distinct type, so Dagger resolves each one by type alone. The
     * preference and notification repositories have no binding in this module and must come from
     * elsewhere in the component's graph.
     */
    @Provides
    TransactionsViewModelFactory provideTransactionsViewModelFactory(
            FindDefaultNetworkInteract findDefaultNetworkInteract,
            FindDefaultWalletInteract findDefaultWalletInteract,
            FetchTransactionsInteract fetchTransactionsInteract,
            GetDefaultWalletBalanceInteract getDefaultWalletBalance,
            TransactionDetailRouter transactionDetailRouter,
            ExternalBrowserRouter externalBrowserRouter,
            PreferenceRepository preferenceRepository,
            NotificationRepository notificationRepository) {
        // The arguments must follow TransactionsViewModelFactory's constructor order. Because all
        // eight types differ, a swap fails to compile rather than passing a wrong object.
        return new TransactionsViewModelFactory(
                findDefaultNetworkInteract,
                findDefaultWalletInteract,
                fetchTransactionsInteract,
                getDefaultWalletBalance,
                transactionDetailRouter,
                externalBrowserRouter,
                preferenceRepository,
                notificationRepository);
    }
}
