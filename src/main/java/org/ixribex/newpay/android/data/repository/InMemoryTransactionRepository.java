/*
 * Keeps each wallet's latest transaction list in a concurrent map keyed by wallet address, with a
 * one-minute lifetime per entry. putTransactions stores an array together with the current time.
 * fetchTransaction and fetchTransactions wrap their lookups in Single.fromCallable, so the age
 * check runs when a subscriber subscribes, not when the Single is built. A stale entry is removed
 * by whichever read finds it, and that read behaves as a miss.
 */
package org.ixribex.newpay.android.data.repository;

import io.reactivex.Single;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.common.Wallet;

public class InMemoryTransactionRepository  implements TransactionRepository2 {

    // Cached entries per wallet address; an entry older than one minute is dropped on read.
    private final Map<String, CachedTransactions> transactionCache
            = new ConcurrentHashMap<>();

    private static class CachedTransactions {
        final String address;
        final long timestamp;
        final Transaction[] transactions;

        private CachedTransactions(
                String address, long timestamp, Transaction[] transactions) {
            this.address = address;
            this.timestamp = timestamp;
            this.transactions = transactions;
        }
    }

    @Override
    public void clear(Wallet wallet) {
        transactionCache.clear();
    }

    @Override
    public Single<Transaction> fetchTransaction(Wallet wallet, String hash) {
        // When no transaction matches, the callable returns null, which RxJava 2 delivers to the
        // subscriber as a NullPointerException error rather than as a value.
        return Single.fromCallable(() -> findTransaction(wallet, hash));
    }

    @Override
    public Single<TransactionResponse> fetchTransactions(Wallet wallet) {
        return Single.fromCallable(() -> buildResponse(wallet));
    }

    @Override
    public void putTransactions(Wallet wallet, Transaction[] transactions) {
        // Replaces any earlier entry for the address and restarts its minute. The caller's array
        // is stored by reference, so later edits to that array show up in reads.
        transactionCache.put(wallet.address,
                new CachedTransactions(wallet.address, System.currentTimeMillis(), transactions));
    }

    private Transaction findTransaction(Wallet wallet, String hash) {
        CachedTransactions cached = transactionCache.get(wallet.address);
        Transaction transaction = null;
        if (cached != null) {
            // The test is strictly greater than: an entry stored at 1000 ms is still served at
            // 61000 ms (age 60000) and is dropped at 61001.
            if ((System.currentTimeMillis() - cached.timestamp) > 60000) {
                transactionCache.remove(wallet.address);
            } else {
                if (cached.transactions != null && cached.transactions.length > 0) {
                    // The loop has no break, so if several entries share the hash, the last one is
                    // returned.
                    for (Transaction tx : cached.transactions) {
                        if (tx.hash.equals(hash)) {
                            transaction = tx;
                        }
                    }
                }
            }
        }
        return transaction;
    }

    private TransactionResponse buildResponse(Wallet wallet) {
        CachedTransactions cached = transactionCache.get(wallet.address);
        // A miss or an expired entry yields an empty response with total 0.
        Transaction[] transactions = new Transaction[0];
        if (cached != null) {
            if ((System.currentTimeMillis() - cached.timestamp) > 60000) {
                transactionCache.remove(wallet.address);
            } else {
                transactions = cached.transactions;
            }
        }

        TransactionResponse response = new TransactionResponse();
        response.docs = transactions;
        response.total = transactions.length;
        return response;
    }
}
