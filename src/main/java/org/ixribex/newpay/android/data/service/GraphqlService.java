/*
 * Declares the GraphQL calls used for token contracts and token markets. The paged methods take
 * 1-based page numbers, and every method except getTokenMarket emits Apollo Response wrappers that
 * still carry any GraphQL errors.
 */
package org.ixribex.newpay.android.data.service;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.ixribex.newpay.android.explorer.GetTokenMarketQuery;
import org.ixribex.newpay.android.explorer.GetTokenMarketsByIdsQuery;
import org.ixribex.newpay.android.tokencontract.GetTokenContractByIdsQuery;
import org.ixribex.newpay.android.tokencontract.GetUserContractTokensQuery;

public interface GraphqlService {

    Observable<Response<GetTokenContractByIdsQuery.Data>> getTokenContractById(String address, boolean createLogs, int currentPageNumber);

    Observable<GetTokenMarketQuery.TokenMarketData> getTokenMarket(String address);

    Observable<Response<GetTokenMarketsByIdsQuery.GetTokenMarketsByIdsData>> getTokenMarketByIds(ArrayList<String> addressList);

    Observable<Response<GetUserContractTokensQuery.Data>> getUserContractToken(String myWalletAddress, String contractAddress, boolean createLogs, int currentPageNumber);

}
