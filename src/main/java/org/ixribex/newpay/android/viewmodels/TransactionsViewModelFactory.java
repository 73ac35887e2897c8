/*
 * Supplies TransactionsViewModel instances to a ViewModelProvider. The constructor stores the
 * collaborators it is given. Each create call passes the network, wallet, transactions and balance
 * interacts and the detail router into a new model. Nothing is built until the provider asks, and
 * the provider asks only when its store has no model for the requested key, so an owner normally
 * gets one model per key.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;

import app.navigation.ExternalBrowserRouter;
import app.navigation.TransactionDetailRouter;

import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;

/**
 * Builds TransactionsViewModel instances. The order of the arguments is the one of
 * TransactionsModule: network, wallet, transactions and balance interacts, the detail and browser
 * routers, then preferences and notifications.
 */
public class TransactionsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Final fields are set once in the constructor, so every model this factory creates receives
     * the same references.
     */
    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchTransactionsInteract fetchTransactionsInteract;
    private final GetDefaultWalletBalanceInteract getDefaultWalletBalanceInteract;
    private final TransactionDetailRouter transactionDetailRouter;
    private final ExternalBrowserRouter externalBrowserRouter;
    private final PreferenceRepository preferenceRepository;
    private final NotificationRepository notificationRepository;

    public TransactionsViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract,
                                        FindDefaultWalletInteract findDefaultWalletInteract,
                                        FetchTransactionsInteract fetchTransactionsInteract,
                                        GetDefaultWalletBalanceInteract getDefaultWalletBalanceInteract,
                                        TransactionDetailRouter transactionDetailRouter,
                                        ExternalBrowserRouter externalBrowserRouter,
                                        PreferenceRepository preferenceRepository,
                                        NotificationRepository notificationRepository) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchTransactionsInteract = fetchTransactionsInteract;
        this.getDefaultWalletBalanceInteract = getDefaultWalletBalanceInteract;
        this.transactionDetailRouter = transactionDetailRouter;
        this.externalBrowserRouter = externalBrowserRouter;
        this.preferenceRepository = preferenceRepository;
        this.notificationRepository = notificationRepository;
    }

    /**
     * modelClass is not read. Whatever class is asked for, a TransactionsViewModel comes back
     * through an unchecked cast, so the factory must only be used with that class. With another
     * class, the mismatch surfaces as a ClassCastException where the caller assigns the result.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new TransactionsViewModel(findDefaultNetworkInteract, findDefaultWalletInteract,
                fetchTransactionsInteract, getDefaultWalletBalanceInteract, transactionDetailRouter);
    }
}
