/*
 * Fetches an address's transaction history and token data from the block explorer of the current
 * default network. The constructor subscribes to network changes and then builds the first proxy,
 * and each change replaces the volatile explorerApi. Each call reads that field once, when the
 * method is invoked, so an Observable created before a switch still targets the old explorer.
 * Transaction routes emit the explorer's reply as it came, findTransaction takes out its tx, and
 * the token routes go through unwrap, which turns a failed envelope into an error. Every call
 * subscribes on the io scheduler.
 */
package org.ixribex.newpay.android.data.service;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.TokenNrc7;
import org.ixribex.newpay.android.data.entity.common.TokenNrc7Detail;
import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.TokenHolderInfo;
import org.ixribex.newpay.android.data.entity.response.TokenTransaction;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * BlockExplorerClientType on ExplorerApi, against the explorer REST address (etherscanUrl) of
 * the default network; a change of default network rebuilds the Retrofit proxy, and calls made
 * after it go to the new explorer.
 */
public class BlockExplorerClient implements BlockExplorerClientType {

    /**
     * Rows asked for per page on every paged token route; the transaction routes send only address
     * and page.
     */
    private static final int PAGE_LIMIT = 50;

    private final OkHttpClient httpClient;
    private final Gson gson;
    /**
     * Volatile because onNetworkChanged may run on another thread than the callers that read the
     * field, and each caller must see the latest proxy.
     */
    private volatile ExplorerApi explorerApi;

    public BlockExplorerClient(OkHttpClient httpClient, Gson gson, NetworkRepository2 networkRepository) {
        this.httpClient = httpClient;
        this.gson = gson;
        // Subscribing before the first build means a change that lands during construction is not
        // missed; the build on the next line then sets explorerApi before the constructor returns.
        networkRepository.addOnChangeDefaultNetwork(this::onNetworkChanged);
        onNetworkChanged(networkRepository.getDefaultNetwork());
    }

    private void onNetworkChanged(NetworkInfo networkInfo) {
        // Retrofit rejects a base URL without a trailing slash, so an etherscanUrl ending in /api
        // becomes /api/, and relative routes then resolve under it.
        String baseUrl = networkInfo.etherscanUrl.endsWith("/") ? networkInfo.etherscanUrl : networkInfo.etherscanUrl + "/";
        // A new proxy is built on each change but shares the same OkHttpClient and Gson, so
        // interceptors and parsing stay the same across networks.
        explorerApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ExplorerApi.class);
    }

    /**
     * error_code 1 gives the result; anything else (or an empty result) an error with the
     * explorer's message.
     */
    private static <T> Observable<T> unwrap(Observable<BaseResponse<T>> replies) {
        return replies.map(reply -> {
            // All three cases fail. For example, errorCode 1 with a null result is an error, and
            // its message is the explorer's errorMessage or, when that is null, the fixed fallback
            // text.
            if (reply == null || reply.errorCode != 1 || reply.result == null) {
                throw new IllegalStateException(reply == null || reply.errorMessage == null
                        ? "explorer: no result" : reply.errorMessage);
            }
            return reply.result;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<TransactionResponse> fetchTransactions(String address, int page) {
        // There is no envelope check here: whatever TransactionResponse the explorer sends is
        // emitted unchanged, and the caller must read its status.
        return explorerApi.fetchTransactions(address, page).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<TransactionResponse> fetchInsideTransactions(String address, int page) {
        return explorerApi.fetchInsideTransactions(address, page).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<TransactionResponse> fetchGrvTransactions(String address, int page) {
        return explorerApi.fetchGrvTransactions(address, page).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Transaction> findTransaction(String hash) {
        return explorerApi.findTransaction(hash)
                .map(reply -> {
                    // A reply without tx becomes an error naming the hash; returning null from map
                    // would itself fail in RxJava 2.
                    if (reply.tx == null) {
                        throw new IllegalArgumentException("unknown transaction " + hash);
                    }
                    return reply.tx;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PaginationList<TokenInfo>> getTokenListByAddress(String walletAddress, int page) {
        return unwrap(explorerApi.getTokenListByAddress(walletAddress, page, PAGE_LIMIT));
    }

    @Override
    public Observable<PaginationList<TokenInfo>> getAllTokenList(String keyword, int page) {
        // A null keyword is replaced by an empty string before the request is built.
        return unwrap(explorerApi.getAllTokenList(keyword == null ? "" : keyword, page, PAGE_LIMIT));
    }

    @Override
    public Observable<TokenInfo> getTokenDetail(String tokenAddress) {
        return unwrap(explorerApi.getTokenDetail(tokenAddress));
    }

    @Override
    public Observable<PaginationList<TokenTransaction>> getTokenTransactions(String tokenAddress, String walletAddress, int page) {
        // Filtered by both the token contract and the wallet, paged like the other token routes.
        return unwrap(explorerApi.getTokenTransactions(tokenAddress, walletAddress, page, PAGE_LIMIT));
    }

    @Override
    public Observable<PaginationList<TokenHolderInfo>> getTokenHoldersInfo(String tokenAddress, int page) {
        return unwrap(explorerApi.getTokenHoldersInfo(tokenAddress, page, PAGE_LIMIT));
    }

    @Override
    public Observable<TokenNrc7Detail> getNrc7TokenDetail(String tokenAddress) {
        // A single NRC-7 detail, unwrapped like getTokenDetail but into its own entity type.
        return unwrap(explorerApi.getNrc7TokenDetail(tokenAddress));
    }

    @Override
    public Observable<PaginationList<TokenNrc7>> getTokenNrc7ByAddress(String walletAddress, int page) {
        // Pages of NRC-7 tokens held by the wallet, PAGE_LIMIT rows each.
        return unwrap(explorerApi.getTokenNrc7ByAddress(walletAddress, page, PAGE_LIMIT));
    }
}
