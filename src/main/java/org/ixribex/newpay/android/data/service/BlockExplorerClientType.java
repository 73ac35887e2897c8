package org.ixribex.newpay.android.data.service;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.TokenNrc7;
import org.ixribex.newpay.android.data.entity.common.TokenNrc7Detail;
import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.TokenHolderInfo;
import org.ixribex.newpay.android.data.entity.response.TokenTransaction;

/**
 * The block explorer of the default network: transaction history and token data. Pages are
 * 1-based with 50 rows; the envelope of the token routes is unwrapped, so a reply that is no
 * success becomes an error carrying the explorer's message.
 */
public interface BlockExplorerClientType {

    Observable<TransactionResponse> fetchTransactions(String address, int page);

    Observable<TransactionResponse> fetchInsideTransactions(String address, int page);

    Observable<TransactionResponse> fetchGrvTransactions(String address, int page);

    /**
     * The transaction of the hash; fails when the explorer doesn't know it.
     */
    Observable<Transaction> findTransaction(String hash);

    Observable<PaginationList<TokenInfo>> getTokenListByAddress(String walletAddress, int page);

    Observable<PaginationList<TokenInfo>> getAllTokenList(String keyword, int page);

    Observable<TokenInfo> getTokenDetail(String tokenAddress);

    Observable<PaginationList<TokenTransaction>> getTokenTransactions(String tokenAddress, String walletAddress, int page);

    Observable<PaginationList<TokenHolderInfo>> getTokenHoldersInfo(String tokenAddress, int page);

    Observable<TokenNrc7Detail> getNrc7TokenDetail(String tokenAddress);

    Observable<PaginationList<TokenNrc7>> getTokenNrc7ByAddress(String walletAddress, int page);
}
