/*
 * Defines a wallet-scoped transaction store whose reads return RxJava Singles, while
 * putTransactions and clear write synchronously.
 */
package org.ixribex.newpay.android.data.repository;

import io.reactivex.Single;

import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.common.Wallet;

public interface TransactionRepository2 {


    Single<Transaction> fetchTransaction(Wallet wallet, String hash);

    Single<TransactionResponse> fetchTransactions(Wallet wallet);

    void putTransactions(Wallet wallet, Transaction[] transactions);

    void clear(Wallet wallet);
}
