/*
 * Starts two independent lookups at construction, for the default network and the default wallet,
 * and publishes each through its own LiveData; fetchTransaction adds a third lookup by hash. The
 * explorer and share actions both go through explorerUri, which reads the latest posted network,
 * so the link depends on whether that lookup has finished. Every subscription is kept in a field
 * so onCleared can release it.
 */
package org.ixribex.newpay.android.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;

import app.navigation.ExternalBrowserRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.TokenTransaction;

/**
 * Detail of one transaction: the default network (whose explorer address decides whether the
 * "more details" button shows), the default wallet, a transaction looked up by hash, and the
 * share and explorer actions for both coin and token transactions.
 */
public class TransactionDetailViewModel extends BaseViewModel {

    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchTransactionsInteract fetchTransactionsInteract;
    private final ExternalBrowserRouter externalBrowserRouter;

    private final MutableLiveData<NetworkInfo> defaultNetwork = new MutableLiveData<>();
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    private final MutableLiveData<Transaction> transaction = new MutableLiveData<>();

    /**
     * One handle per lookup; onCleared hands all three to disposableSelf so none is left behind
     * when the view model goes.
     */
    private Disposable networkDisposable;
    private Disposable walletDisposable;
    private Disposable transactionDisposable;

    /**
     * The network and wallet are read at once, so the screen gets both as soon as it observes.
     */
    TransactionDetailViewModel(FindDefaultNetworkInteract findDefaultNetworkInteract,
                               FindDefaultWalletInteract findDefaultWalletInteract,
                               FetchTransactionsInteract fetchTransactionsInteract,
                               ExternalBrowserRouter externalBrowserRouter) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchTransactionsInteract = fetchTransactionsInteract;
        this.externalBrowserRouter = externalBrowserRouter;

        // There is no observeOn here because postValue may be called from any thread and delivers
        // on the main thread. A failure of either lookup goes to onCommonError and does not stop
        // the other.
        networkDisposable = findDefaultNetworkInteract.find()
                .subscribe(defaultNetwork::postValue, onCommonError::postValue);
        walletDisposable = findDefaultWalletInteract.find()
                .subscribe(defaultWallet::postValue, onCommonError::postValue);
    }

    public LiveData<NetworkInfo> defaultNetwork() {
        return defaultNetwork;
    }

    public LiveData<Wallet> defaultWallet() {
        return defaultWallet;
    }

    public LiveData<Transaction> transaction() {
        return transaction;
    }

    /**
     * Used when the screen was opened with only a hash; the answer goes to transaction().
     */
    public void fetchTransaction(Wallet wallet, String hash) {
        progress.postValue(true);
        // The previous lookup is handed to disposableSelf before the field is overwritten, so an
        // earlier call's handle is never lost; on the first call the field is still null.
        disposableSelf(transactionDisposable);
        transactionDisposable = fetchTransactionsInteract.findTransaction(wallet, hash)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tx -> {
                    // The progress flag is cleared in both branches, so the spinner stops whether
                    // the lookup succeeds or fails.
                    progress.postValue(false);
                    transaction.postValue(tx);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    public void showMoreDetails(Context context, Transaction transaction) {
        openExplorer(context, transaction.hash);
    }

    public void showMoreDetails(Context context, TokenTransaction transaction) {
        openExplorer(context, transaction.getTransactionId());
    }

    public void shareTransactionDetail(Context context, Transaction transaction) {
        share(context, transaction.hash);
    }

    public void shareTransactionDetail(Context context, TokenTransaction transaction) {
        share(context, transaction.getTransactionId());
    }

    /**
     * The explorer page of a transaction is the explorer base address followed by /tx/ and the
     * hash. The default network's explorer is used when it names one; otherwise the configured
     * explorer.
     */
    Uri explorerUri(String hash) {
        // getValue stays null until the network lookup has posted, so a tap made before then uses
        // the configured explorer.
        NetworkInfo networkInfo = defaultNetwork.getValue();
        String base = networkInfo != null && !TextUtils.isEmpty(networkInfo.explorerUrl)
                ? networkInfo.explorerUrl
                : AppConstants.CURRENT_EXPLORER_BROWSER_URL;
        // appendEncodedPath adds segments without escaping, so the hash goes in as written.
        // Example: a base whose path is /explorer and hash 0xab give the path /explorer/tx/0xab; a
        // base ending in a slash does not get a second one.
        return Uri.parse(base).buildUpon()
                .appendEncodedPath("tx")
                .appendEncodedPath(hash)
                .build();
    }

    private void openExplorer(Context context, String hash) {
        externalBrowserRouter.open(context, explorerUri(hash));
    }

    private void share(Context context, String hash) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Transaction");
        // The shared text is the same explorer link that showMoreDetails opens, so it follows the
        // same base choice.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, explorerUri(hash).toString());
        // createChooser asks the user each time which app receives the link, instead of using a
        // remembered default.
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void onCleared() {
        // Releases the two constructor lookups and any fetchTransaction still running before the
        // base class clears.
        disposableSelf(networkDisposable);
        disposableSelf(walletDisposable);
        disposableSelf(transactionDisposable);
        super.onCleared();
    }
}
