/*
 * Declares the Hep Node REST endpoints as Retrofit methods, each returning an RxJava Observable of
 * the raw Retrofit Response. The four GET methods take a hash or id as a path segment plus a query
 * map, and resolve their paths against the base URL of the Retrofit instance that built the proxy.
 * The three POST methods take the full target URL at call time and send an entity as the request
 * body.
 */
package org.ixribex.newpay.android.data.service;

import io.reactivex.Observable;

import java.util.Map;

import org.ixribex.newpay.android.data.entity.hepnode.ConfirmPayResponse;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmProofResponse;
import org.ixribex.newpay.android.data.entity.hepnode.DAppProfile2;
import org.ixribex.newpay.android.data.entity.hepnode.HepProfile;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetAuth;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetPay;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetProofSubmit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * This interface uses Retrofit to generate an OkHttp request for the Hep Node.
 */
public interface HepNodeApi {
    /**
     * The path has no leading slash, so it is appended to a base ending in rest/v1/; the hash abc
     * resolves to rest/v1/newnet/caches/pay/abc/.
     */
    @GET("newnet/caches/pay/{pay_hash}/")
    Observable<Response<NewNetPay>> getPayData(
            @Path("pay_hash") String pay_hash,
            @QueryMap Map<String, String> params);

    @GET("newnet/caches/auth/{auth_hash}/")
    Observable<Response<NewNetAuth>> getAuthData(
            @Path("auth_hash") String auth_hash,
            @QueryMap Map<String, String> params);

    @GET("proofs/{proof_hash}/")
    Observable<Response<NewNetProofSubmit>> getProofSubmitData(
            @Path("proof_hash") String proof_hash,
            @QueryMap Map<String, String> params);

    @GET("dapps/{dapp_id}/")
    Observable<Response<DAppProfile2>> getHepDappInfo(
            @Path("dapp_id") String dapp_id,
            @QueryMap Map<String, String> params);

    @POST
    Observable<Response<String>> postProfileToDApp(
            @Url String url,
            @Body HepProfile profile);

    @POST
    Observable<Response<String>> postPayTxidToDApp(
            @Url String url,
            @Body ConfirmPayResponse response);

    @POST
    Observable<Response<String>> postProofTxidToDApp(
            @Url String url,
            @Body ConfirmProofResponse response);
}
