/*
 * Declares a Retrofit interface for a block-explorer HTTP API, where each method is one GET that
 * returns an RxJava Observable emitting the parsed body. Path values such as a token or wallet
 * address are put into the URL, and the rest become query parameters. Every path starts with "/",
 * so Retrofit resolves it from the host root of the base URL supplied when the interface is
 * created. Paged token endpoints take page_id and limit, with the limit defaulting to 50. The
 * three fetch methods at the end instead fix limit=50 in the URL and page with pageNum.
 */
package org.ixribex.newpay.android.data.service

import io.reactivex.Observable

import org.ixribex.newpay.android.data.entity.common.NewQueryResponse
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.common.TokenNrc7
import org.ixribex.newpay.android.data.entity.common.TokenNrc7Detail
import org.ixribex.newpay.android.data.entity.common.TransactionResponse
import org.ixribex.newpay.android.data.entity.response.BaseResponse
import org.ixribex.newpay.android.data.entity.response.PaginationList
import org.ixribex.newpay.android.data.entity.response.TokenHolderInfo
import org.ixribex.newpay.android.data.entity.response.TokenTransaction

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ExplorerApi {

    @GET("/api/v1/transaction/")
    fun findTransaction(@Query("txid") txid: String): Observable<NewQueryResponse>

    /**
     * The wallet address is part of the path, and pageId has no default, so callers must pass the
     * page.
     */
    @GET("/api/v3/addr/{wallet_address}/tokens/")
    fun getTokenListByAddress(@Path("wallet_address") walletAddress: String, @Query("page_id") pageId: Int, @Query("limit") pageLimit: Int = 50): Observable<BaseResponse<PaginationList<TokenInfo>>>

    @GET("/api/v3/tokens/list/")
    fun getAllTokenList(@Query("keyword") keyword: String, @Query("page_id") pageId: Int = 1, @Query("limit") pageLimit: Int = 50): Observable<BaseResponse<PaginationList<TokenInfo>>>

    @GET("/api/v3/tokens/{token_address}/profile/")
    fun getTokenDetail(@Path("token_address") tokenAddress: String): Observable<BaseResponse<TokenInfo>>

    @GET("/api/v3/tokens/{token_address}/transactions/")
    fun getTokenTransactions(@Path("token_address") tokenAddress: String, @Query("related_address") walletAddress: String, @Query("page_id") pageId: Int = 1, @Query("limit") pageLimit: Int = 50): Observable<BaseResponse<PaginationList<TokenTransaction>>>

    /**
     * The token address is sent as a query parameter here, whereas the profile endpoint puts it in
     * the path.
     */
    @GET("/api/v3/tokens/nrc7/detail/")
    fun getNrc7TokenDetail(@Query("token_address") tokenAddress: String): Observable<BaseResponse<TokenNrc7Detail>>

    @GET("/api/v3/tokens/{token_address}/holders/")
    fun getTokenHoldersInfo(@Path("token_address") tokenAddress: String, @Query("page_id") pageId: Int = 1, @Query("limit") pageLimit: Int = 50): Observable<BaseResponse<PaginationList<TokenHolderInfo>>>

    /**
     * Like getTokenListByAddress, pageId must be given, but the wallet address goes in the query.
     */
    @GET("/api/v3/tokens/nrc7/list/")
    fun getTokenNrc7ByAddress(@Query("wallet_address") walletAddress: String, @Query("page_id") pageId: Int, @Query("limit") pageLimit: Int = 50): Observable<BaseResponse<PaginationList<TokenNrc7>>>

    /**
     * Retrofit appends the annotated queries after the fixed one, so address "a" and page 2
     * request /api/v3/transactions?limit=50&address=a&pageNum=2.
     */
    @GET("/api/v3/transactions?limit=50")
    fun fetchTransactions(@Query("address") address: String, @Query("pageNum") pageNum: Int): Observable<TransactionResponse>

    @GET("/api/v1/transactions/gravity?limit=50")
    fun fetchGrvTransactions(@Query("address") address: String, @Query("pageNum") pageNum: Int): Observable<TransactionResponse>

    @GET("/api/v1/transactions/internal/list?limit=50")
    fun fetchInsideTransactions(@Query("address") address: String, @Query("pageNum") pageNum: Int): Observable<TransactionResponse>

}
