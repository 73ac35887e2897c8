/*
 * Adapts HepNodeApi to the HepNodeService interface, keeping two Retrofit proxies over one
 * OkHttpClient: one with the standard Gson converter for the GET lookups, and one with a null-safe
 * converter for the POSTs to dApp URLs. Each method forwards to the matching proxy and lifts
 * ApiErrorOperator onto the result, turning an Observable of Retrofit Response into an Observable
 * of the body type. The base URL is either fixed at construction or taken from the repository's
 * default network, and in that case it is rebuilt whenever the network changes.
 */
package org.ixribex.newpay.android.data.service;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import network.ApiErrorOperator;
import network.NullSafeGsonConverterFactory;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmPayResponse;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmProofResponse;
import org.ixribex.newpay.android.data.entity.hepnode.DAppProfile2;
import org.ixribex.newpay.android.data.entity.hepnode.HepProfile;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetAuth;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetPay;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetProofSubmit;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.HepSigner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HepNodeClient implements HepNodeService {

    /**
     * Shared by both Retrofit instances and kept so they can be rebuilt when the network changes.
     */
    private final OkHttpClient okHttpClient;
    private final Gson gson;
    /**
     * Not final because onNetworkChanged replaces both proxies; an Observable obtained earlier
     * keeps the old proxy and its old base URL.
     */
    private HepNodeApi hepNodeApi;
    private HepNodeApi emptyHepnodeApi;

    /**
     * Uses the constant Hep API URL and never follows network changes.
     */
    public HepNodeClient(OkHttpClient okHttpClient, Gson gson) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;

        String baseUrl = AppConstants.CURRENT_HEP_API_URL + "rest/v1/";
        buildApiClient(baseUrl);
        buildEmptyResponseClient(baseUrl);
    }

    /**
     * The listener is registered before the first build; onNetworkChanged then creates both
     * proxies from the current default network, so both are set once this constructor returns.
     */
    public HepNodeClient(NetworkRepository2 networkRepository, OkHttpClient okHttpClient, Gson gson) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;

        networkRepository.addOnChangeDefaultNetwork(this::onNetworkChanged);
        onNetworkChanged(networkRepository.getDefaultNetwork());
    }

    @NonNull
    private static <T> ApiErrorOperator apiError(Gson gson) {
        return new ApiErrorOperator(gson);
    }

    /**
     * Retrofit needs a base URL that ends in a slash, which the appended rest/v1/ provides.
     */
    private void buildApiClient(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        hepNodeApi = retrofit.create(HepNodeApi.class);
    }

    /**
     * Same setup as buildApiClient except for the converter, which comes from
     * NullSafeGsonConverterFactory over the Gson from StringUtil.getGsonWithoutNull instead of the
     * injected Gson.
     */
    private void buildEmptyResponseClient(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(NullSafeGsonConverterFactory.create(StringUtil.getGsonWithoutNull()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        emptyHepnodeApi = retrofit.create(HepNodeApi.class);
    }

    /**
     * Rebuilds both proxies from the new network's hepNodeUrl, so a node URL X gives the base X +
     * rest/v1/.
     */
    private void onNetworkChanged(NetworkInfo networkInfo) {
        buildApiClient(networkInfo.hepNodeUrl + "rest/v1/");
        buildEmptyResponseClient(networkInfo.hepNodeUrl + "rest/v1/");
    }

    @Override
    public Observable<NewNetAuth> getAuthData(String newExtParam) {
        // The parameter becomes the auth_hash path segment, and the query map comes from
        // HepSigner.getHepBaseParams with no extra entries.
        return hepNodeApi.getAuthData(newExtParam, HepSigner.getHepBaseParams())
                .lift(apiError(gson));
    }

    @Override
    public Observable<DAppProfile2> getHepDappInfo(String dApp, String newKey) {
        // The dApp key goes in under newid, and this map is passed to getHepDappInfo(params) to
        // build the query map.
        HashMap<String, String> params = new HashMap<>();
        params.put("newid", newKey);

        return hepNodeApi.getHepDappInfo(dApp, HepSigner.getHepBaseParams(params))
                .lift(apiError(gson));
    }

    @Override
    public Observable<NewNetPay> getPayData(String newExtParam) {
        return hepNodeApi.getPayData(newExtParam, HepSigner.getHepBaseParams())
                .lift(apiError(gson));
    }

    @Override
    public Observable<NewNetProofSubmit> getProofSubmitData(String newExtParam) {
        return hepNodeApi.getProofSubmitData(newExtParam, HepSigner.getHepBaseParams())
                .lift(apiError(gson));
    }

    @Override
    public Observable<String> postProfileToDapp(String url, HepProfile profile) {
        // The POSTs use the null-safe proxy, but the error operator is still built from the
        // injected Gson.
        return emptyHepnodeApi.postProfileToDApp(url, profile)
                .lift(apiError(gson));
    }

    @Override
    public Observable<String> postTxidToPay(String dataUrl, ConfirmPayResponse response) {
        return emptyHepnodeApi.postPayTxidToDApp(dataUrl, response)
                .lift(apiError(gson));
    }

    @Override
    public Observable<String> postTxidToProof(String dataUrl, ConfirmProofResponse response) {
        return emptyHepnodeApi.postProofTxidToDApp(dataUrl, response)
                .lift(apiError(gson));
    }
}
