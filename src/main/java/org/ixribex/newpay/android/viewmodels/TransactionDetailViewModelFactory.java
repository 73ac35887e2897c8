/*
 * Keeps the four collaborators given to its constructor and builds a new
 * TransactionDetailViewModel from them each time the ViewModelProvider needs one. That view
 * model's constructor is package-private, so this factory must share its package.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;

import app.navigation.ExternalBrowserRouter;

/**
 * Builds TransactionDetailViewModel instances. The argument order is the one of
 * TransactionDetailModule: network, wallet, browser router, transactions.
 */
public class TransactionDetailViewModelFactory implements ViewModelProvider.Factory {

    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final ExternalBrowserRouter externalBrowserRouter;
    private final FetchTransactionsInteract fetchTransactionsInteract;

    public TransactionDetailViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract,
                                             FindDefaultWalletInteract findDefaultWalletInteract,
                                             ExternalBrowserRouter externalBrowserRouter,
                                             FetchTransactionsInteract fetchTransactionsInteract) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.externalBrowserRouter = externalBrowserRouter;
        this.fetchTransactionsInteract = fetchTransactionsInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The view model takes the transaction lookup before the browser router, so the last two
        // arguments are swapped relative to this factory's order. Building the view model starts
        // its network and wallet lookups at once. modelClass is not read.
        return (T) new TransactionDetailViewModel(findDefaultNetworkInteract,
                findDefaultWalletInteract, fetchTransactionsInteract, externalBrowserRouter);
    }
}
