/*
 * Implements GraphqlService with two Apollo clients that share one HTTP client with a logging
 * interceptor added. One client targets the explorer endpoint for token market queries, and the
 * other targets the NRC7 v1 endpoint for token contract queries. Addresses are converted with
 * AddressUtil.newAddress2ethAddress before they are sent, except in the list query. Contract
 * queries page in fixed blocks of 50. Only getTokenMarket goes through APIOperator, which unwraps
 * Response and turns GraphQL errors, missing data and failures into onError, while the other
 * methods emit raw Response objects for callers to check.
 */
package org.ixribex.newpay.android.data.service;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.explorer.GetTokenMarketQuery;
import org.ixribex.newpay.android.explorer.GetTokenMarketsByIdsQuery;
import org.ixribex.newpay.android.tokencontract.GetTokenContractByIdsQuery;
import org.ixribex.newpay.android.tokencontract.GetUserContractTokensQuery;
import org.ixribex.newpay.android.nrc7v1.type.TokenEventFilter;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.LogInterceptor;
import org.ixribex.newpay.android.utils.LogUtil;

public class GraphqlClient implements GraphqlService{

    private final ApolloClient explorerApolloClient;
    private final ApolloClient nrc7V1ApolloClient;

    public GraphqlClient(OkHttpClient client) {
        // newBuilder derives a client that keeps the passed client's settings, and the interceptor
        // is added only to this derived client.
        OkHttpClient httpClient = client.newBuilder()
                .addInterceptor(new LogInterceptor())
                .build();

        explorerApolloClient = ApolloClient.builder()
                .okHttpClient(httpClient)
                .serverUrl(AppConstants.CURRENT_GRAPHQL_URL)
                .build();
        nrc7V1ApolloClient = ApolloClient.builder()
                .okHttpClient(httpClient)
                .serverUrl(AppConstants.GRAPHQL_NRC7_V1)
                .build();


    }

    /**
     * The generic factory lets lift infer T from the query's data type.
     */
    @NonNull
    private static <T> APIOperator<T> apiError() {
        return new APIOperator<>();
    }

    @Override
    public Observable<Response<GetTokenContractByIdsQuery.Data>> getTokenContractById(String address, boolean createLogs, int currentPageNumber) {
        Object query = GetTokenContractByIdsQuery.QUERY_DOCUMENT;
        String ethAddress = AddressUtil.newAddress2ethAddress(address);
        // The true flag marks the variable as defined, so it is included in the request variables.
        com.apollographql.apollo.api.Input<String> rs = new Input<>(ethAddress, true);
        // The owner filter uses the same converted address, and evt follows createLogs.
        TokenEventFilter tokenEventFilter = TokenEventFilter.builder()
                .owner(AddressUtil.newAddress2ethAddress(address))
                .evt(createLogs)
                .build();
        Input<TokenEventFilter> filterInput = new Input<>(tokenEventFilter, true);
        // Pages start at 1, so page 1 gives offset 0 and page 3 gives (3 - 1) * 50 = 100.
        Integer i = (currentPageNumber - 1) * 50;
        Input<Integer> offset = new Input<>(i, true);
        Integer l = 50;
        Input<Integer> limit = new Input<>(l, true);
        GetTokenContractByIdsQuery getTokenContractsByIdsQuery = new GetTokenContractByIdsQuery(rs, filterInput, offset, limit);
        return Rx2Apollo.from(nrc7V1ApolloClient.query(getTokenContractsByIdsQuery));
    }

    @Override
    public Observable<GetTokenMarketQuery.TokenMarketData> getTokenMarket(String address) {
        GetTokenMarketQuery query = new GetTokenMarketQuery(AddressUtil.newAddress2ethAddress(address));
        return Rx2Apollo.from(explorerApolloClient.query(query))
                .lift(apiError());
    }

    @Override
    public Observable<Response<GetTokenMarketsByIdsQuery.GetTokenMarketsByIdsData>> getTokenMarketByIds(ArrayList<String> addressList) {

        // The address list is sent as given, without the conversion used by the other methods.
        GetTokenMarketsByIdsQuery query = new GetTokenMarketsByIdsQuery(new Input<>(addressList, true));
        return Rx2Apollo.from(explorerApolloClient.query(query));
    }

    @Override
    public Observable<Response<GetUserContractTokensQuery.Data>> getUserContractToken(String myWalletAddress, String contractAddress, boolean createLogs, int currentPageNumber) {
        Object query = GetUserContractTokensQuery.QUERY_DOCUMENT;
        String ethContractAddress = AddressUtil.newAddress2ethAddress(contractAddress);
        com.apollographql.apollo.api.Input<String> rs = new Input<>(ethContractAddress, true);
        TokenEventFilter tokenEventFilter = TokenEventFilter.builder()
                .contract(AddressUtil.newAddress2ethAddress(contractAddress))
                .evt(createLogs)
                .build();
        Input<TokenEventFilter> filterInput = new Input<>(tokenEventFilter, true);
        // This uses the same 1-based paging as getTokenContractById, so page 2 gives offset 50
        // with limit 50.
        Integer i = (currentPageNumber - 1) * 50;
        Input<Integer> offset = new Input<>(i, true);
        Integer l = 50;
        Input<Integer> limit = new Input<>(l, true);
        // The converted wallet address is passed directly, and the converted contract address
        // fills both the variable and the filter's contract field.
        GetUserContractTokensQuery userContractTokensQuery = new GetUserContractTokensQuery(AddressUtil.newAddress2ethAddress(myWalletAddress), rs, filterInput, offset, limit);
        return Rx2Apollo.from(nrc7V1ApolloClient.query(userContractTokensQuery));
    }

    /**
     * This operator takes Response<T> from upstream and emits the bare T downstream.
     */
    private final static class APIOperator<T> implements ObservableOperator<T, Response<T>> {

        @Override
        public Observer<? super Response<T>> apply(Observer<? super T> observer) {

            return new DisposableObserver<Response<T>>() {
                @Override
                protected void onStart() {
                    // lift hands the downstream over unsubscribed; it needs this before any value.
                    observer.onSubscribe(this);
                }


                @Override
                public void onComplete() {
                    observer.onComplete();
                }

                @Override
                public void onError(Throwable t) {
                    // Any upstream failure is replaced by a throwable carrying the localized
                    // network-timeout string, and the original cause is dropped.
                    observer.onError(new Throwable(StringUtil.getString(R.string.network_timeout)));
                }

                @Override
                public void onNext(Response<T> itemResponse) {
                    // Only the first GraphQL error's message is forwarded, and a flagged response
                    // with a null or empty list yields a throwable with no message.
                    if (itemResponse.hasErrors()) {
                        List<com.apollographql.apollo.api.Error> errors = itemResponse.getErrors();

                        if (errors != null && errors.size() > 0) {
                            com.apollographql.apollo.api.Error error = errors.get(0);
                            observer.onError(new Throwable(error.getMessage()));
                        } else {
                            observer.onError(new Throwable());
                        }
                    } else {
                        T t = itemResponse.getData();
                        // Null data without errors becomes an error rather than an emission,
                        // because RxJava does not allow null in onNext.
                        if (t != null) {
                            LogUtil.e(t.toString());
                            observer.onNext(t);
                        } else {
                            observer.onError(new Throwable("No Info query"));
                        }
                    }
                }
            };
        }
    }
}
