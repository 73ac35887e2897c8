/*
 * Each method hands its arguments unchanged to the transaction repository and only adds observeOn,
 * so results and errors reach subscribers on the Android main thread, where views may be touched;
 * the thread the request itself runs on is left to the repository.
 */
package api;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.TransactionRepository;

/**
 * Transaction history of a wallet from the block explorer, one page (1-based, 50 rows) at a time:
 * coin transfers, inner (contract) transfers and GRV transfers; and one transaction by hash.
 */
public class FetchTransactionsInteract {
    private final TransactionRepository transactionRepository;

    public FetchTransactionsInteract(TransactionRepository transactionRepository) {
        this.transactionRepository = transactionRepository;
    }

    /**
     * page is passed on without any check, so keeping it 1-based is up to the caller and the
     * repository.
     */
    public Observable<TransactionResponse> fetch(Wallet wallet, int page) {
        return transactionRepository.fetchTransactions(wallet, page)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TransactionResponse> fetchInside(Wallet wallet, int page) {
        return transactionRepository.fetchInsideTransactions(wallet, page)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TransactionResponse> fetchGrv(Wallet wallet, int page) {
        return transactionRepository.fetchGrvTransactions(wallet, page)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Answers once, as a Single, unlike the paged calls, which give Observables.
     */
    public Single<Transaction> findTransaction(Wallet wallet, String hash) {
        return transactionRepository.findTransaction(wallet, hash)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
