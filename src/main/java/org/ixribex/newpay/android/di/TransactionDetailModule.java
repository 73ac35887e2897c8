/*
 * Supplies TransactionDetailViewModelFactory and the four objects it is built from. Dagger calls
 * the other methods first and passes their results into provideTransactionDetailViewModelFactory.
 * Three of those methods wrap a repository in an interact, and one builds the browser router with
 * no inputs. No method is scoped, so each request builds new objects.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import app.navigation.ExternalBrowserRouter;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModelFactory;

/**
 * One transaction's details (TransactionDetailActivity, TokenTransactionDetailActivity): the
 * default network and wallet, the transaction lookup and the explorer link.
 */
@dagger.Module
public class TransactionDetailModule {

    @Provides
    FindDefaultNetworkInteract provideFindDefaultNetworkInteract(
            NetworkRepository2 networkRepository) {
        return new FindDefaultNetworkInteract(networkRepository);
    }

    /**
     * Dagger binds by return type, so the missing provide prefix in this name changes nothing.
     * SendModule also binds FindDefaultWalletInteract, and Dagger reports a duplicate binding if
     * both modules are installed in one component.
     */
    @Provides
    FindDefaultWalletInteract findDefaultWalletInteract(WalletRepository walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    @Provides
    ExternalBrowserRouter externalBrowserRouter() {
        return new ExternalBrowserRouter();
    }

    @Provides
    FetchTransactionsInteract provideFetchTransactionInteract(
            TransactionRepository transactionRepository) {
        return new FetchTransactionsInteract(transactionRepository);
    }

    @Provides
    TransactionDetailViewModelFactory provideTransactionDetailViewModelFactory(
            FindDefaultNetworkInteract findDefaultNetworkInteract,
            FindDefaultWalletInteract findDefaultWalletInteract,
            ExternalBrowserRouter externalBrowserRouter,
            FetchTransactionsInteract fetchTransactionsInteract) {
        return new TransactionDetailViewModelFactory(
                findDefaultNetworkInteract,
                findDefaultWalletInteract,
                externalBrowserRouter,
                fetchTransactionsInteract);
    }
}
