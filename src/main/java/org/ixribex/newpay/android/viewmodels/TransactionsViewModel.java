package org.ixribex.newpay.android.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;

import app.navigation.TransactionDetailRouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * Transaction history of the default wallet, one explorer page at a time: outer coin transfers,
 * inner (contract) transfers and GRV transfers each have their own fetch. Coin and GRV pages go to
 * transactions(), inner ones to insideTransactions(); a failed page goes to onTransactionError so
 * the list can stop its load-more footer.
 */
public class TransactionsViewModel extends BaseViewModel {

    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchTransactionsInteract fetchTransactionsInteract;
    private final GetDefaultWalletBalanceInteract getDefaultWalletBalanceInteract;
    private final TransactionDetailRouter transactionDetailRouter;

    private final MutableLiveData<NetworkInfo> defaultNetwork = new MutableLiveData<>();
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    private final MutableLiveData<TransactionResponse> transactions = new MutableLiveData<>();
    private final MutableLiveData<TransactionResponse> insideTransactions = new MutableLiveData<>();
    private final MutableLiveData<Map<String, String>> defaultWalletBalance = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onTransactionError = new MutableLiveData<>();

    private Disposable prepareDisposable;
    private Disposable fetchDisposable;
    private Disposable insideFetchDisposable;
    private Disposable balanceDisposable;

    TransactionsViewModel(FindDefaultNetworkInteract findDefaultNetworkInteract,
                          FindDefaultWalletInteract findDefaultWalletInteract,
                          FetchTransactionsInteract fetchTransactionsInteract,
                          GetDefaultWalletBalanceInteract getDefaultWalletBalanceInteract,
                          TransactionDetailRouter transactionDetailRouter) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchTransactionsInteract = fetchTransactionsInteract;
        this.getDefaultWalletBalanceInteract = getDefaultWalletBalanceInteract;
        this.transactionDetailRouter = transactionDetailRouter;
    }

    public LiveData<NetworkInfo> defaultNetwork() {
        return defaultNetwork;
    }

    public LiveData<Wallet> defaultWallet() {
        return defaultWallet;
    }

    public LiveData<TransactionResponse> transactions() {
        return transactions;
    }

    public LiveData<TransactionResponse> insideTransactions() {
        return insideTransactions;
    }

    public LiveData<Map<String, String>> defaultWalletBalance() {
        return defaultWalletBalance;
    }

    public LiveData<Throwable> onTransactionError() {
        return onTransactionError;
    }

    /**
     * Reads the default network, then the default wallet; the screen starts its first page when
     * the wallet arrives.
     */
    public void prepare() {
        progress.postValue(true);
        disposableSelf(prepareDisposable);
        prepareDisposable = findDefaultNetworkInteract.find()
                .flatMap(networkInfo -> {
                    defaultNetwork.postValue(networkInfo);
                    return findDefaultWalletInteract.find();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wallet -> {
                    progress.postValue(false);
                    defaultWallet.postValue(wallet);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * showProgress only decides whether the refresh indicator turns on; a page that loads behind
     * the list (load-more) passes false.
     */
    public void fetchTransactions(Wallet wallet, int page, boolean showProgress) {
        fetch(fetchTransactionsInteract.fetch(wallet, page), transactions, showProgress);
    }

    public void fetchInsideTransactions(Wallet wallet, int page, boolean showProgress) {
        fetch(fetchTransactionsInteract.fetchInside(wallet, page), insideTransactions, showProgress);
    }

    public void fetchGrvTransactions(Wallet wallet, int page, boolean showProgress) {
        fetch(fetchTransactionsInteract.fetchGrv(wallet, page), transactions, showProgress);
    }

    /**
     * Only one page request per list runs at a time: a new one cancels that list's one still
     * running, so a late reply for an old page never lands after a newer one.
     */
    private void fetch(Observable<TransactionResponse> request,
                       MutableLiveData<TransactionResponse> target, boolean showProgress) {
        if (showProgress) {
            progress.postValue(true);
        }
        boolean inside = target == insideTransactions;
        disposableSelf(inside ? insideFetchDisposable : fetchDisposable);
        Disposable disposable = request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progress.postValue(false);
                    target.postValue(response);
                }, e -> {
                    progress.postValue(false);
                    onTransactionError.postValue(e);
                });
        if (inside) {
            insideFetchDisposable = disposable;
        } else {
            fetchDisposable = disposable;
        }
    }

    public void getBalance(Wallet wallet) {
        disposableSelf(balanceDisposable);
        balanceDisposable = getDefaultWalletBalanceInteract.get(wallet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultWalletBalance::postValue, onCommonError::postValue);
    }

    /**
     * Opens the detail screen of the transaction. The symbol names the list's coin (AB, GRV); the
     * detail screen reads the coin from the transaction itself.
     */
    public void showDetails(Context context, Transaction transaction, String symbol) {
        transactionDetailRouter.open(context, transaction);
    }

    @Override
    public void onCleared() {
        disposableSelf(prepareDisposable);
        disposableSelf(fetchDisposable);
        disposableSelf(insideFetchDisposable);
        disposableSelf(balanceDisposable);
        super.onCleared();
    }
}
