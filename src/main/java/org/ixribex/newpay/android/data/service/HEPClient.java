/*
 * Wraps the backend's REST endpoints behind NewpayService, returning RxJava Observables that
 * subscribe on the io scheduler. The constructor fixes a TLS spec, an RxCache-backed CacheProvider
 * and an OkHttp builder, then registers onNetworkChanged so that every change of default network
 * rebuilds the OkHttp client and the Retrofit HepApi proxy for that network's backend. Each method
 * then takes one of three paths: it returns the raw BaseResponse envelope; or it unwraps it with
 * APIOperator, which turns non-success codes into errors; or it routes it through a CacheProvider
 * entry and lifts a GsonOperator over the result. Paged lists cache only the first page and fetch
 * later pages straight from the network.
 */
package org.ixribex.newpay.android.data.service;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.TlsVersion;

import app.data.store.AppPreferences;
import network.GsonOperator;

import org.ixribex.newpay.android.App;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.cache.CacheProvider;
import org.ixribex.newpay.android.data.entity.common.DAppProfile;
import org.ixribex.newpay.android.data.entity.common.DappListResponse;
import org.ixribex.newpay.android.data.entity.common.GlobalConfig;
import org.ixribex.newpay.android.data.entity.common.InviteCode;
import org.ixribex.newpay.android.data.entity.common.MiningTypeItem;
import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.PushParams;
import org.ixribex.newpay.android.data.entity.common.TokenTodayRelease;
import org.ixribex.newpay.android.data.entity.common.UpdateData;
import org.ixribex.newpay.android.data.entity.common.UpdatePushParams;
import org.ixribex.newpay.android.data.entity.communitynode.JoinPartnerNodeParams;
import org.ixribex.newpay.android.data.entity.communitynode.PartnerNodeJoinCondition;
import org.ixribex.newpay.android.data.entity.communitynode.PartnerStakingResponse;
import org.ixribex.newpay.android.data.entity.communitynode.VoterListResponse;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmPayResponse;
import org.ixribex.newpay.android.data.entity.hepnode.ConfirmProofResponse;
import org.ixribex.newpay.android.data.entity.hepnode.DAppProfile2;
import org.ixribex.newpay.android.data.entity.hepnode.HepConfirmProof;
import org.ixribex.newpay.android.data.entity.hepnode.HepPay;
import org.ixribex.newpay.android.data.entity.hepnode.HepUsage;
import org.ixribex.newpay.android.data.entity.request.BecomeCandidateParams;
import org.ixribex.newpay.android.data.entity.request.CaptchaParams;
import org.ixribex.newpay.android.data.entity.request.ChangeLockedParams;
import org.ixribex.newpay.android.data.entity.request.ClaimFaucetParams;
import org.ixribex.newpay.android.data.entity.request.CommunityNodeProfileParams;
import org.ixribex.newpay.android.data.entity.request.GetVerifyCodeParams;
import org.ixribex.newpay.android.data.entity.request.MarketTokenParams;
import org.ixribex.newpay.android.data.entity.request.PushOrderParams;
import org.ixribex.newpay.android.data.entity.request.QuitCandidateParams;
import org.ixribex.newpay.android.data.entity.request.RedPocketGiveParams;
import org.ixribex.newpay.android.data.entity.request.RedeemParams;
import org.ixribex.newpay.android.data.entity.request.RequestFaucetParams;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.request.UpdateCellphoneParams;
import org.ixribex.newpay.android.data.entity.request.UpdateNodeInfoParams;
import org.ixribex.newpay.android.data.entity.request.VerifyCodeBean;
import org.ixribex.newpay.android.data.entity.request.VerifyPhoneBean;
import org.ixribex.newpay.android.data.entity.request.VerifyVerificationCodeParams;
import org.ixribex.newpay.android.data.entity.request.VoteParams;
import org.ixribex.newpay.android.data.entity.response.AccountGrvEntity;
import org.ixribex.newpay.android.data.entity.response.Announcement;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.Banner;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.BrowserDApp;
import org.ixribex.newpay.android.data.entity.response.Checkid;
import org.ixribex.newpay.android.data.entity.response.DAppList;
import org.ixribex.newpay.android.data.entity.response.DEXInfo;
import org.ixribex.newpay.android.data.entity.response.Faucet;
import org.ixribex.newpay.android.data.entity.response.GlobalNewForce;
import org.ixribex.newpay.android.data.entity.response.GrvCurrentEntity;
import org.ixribex.newpay.android.data.entity.response.GrvHistoryEntity;
import org.ixribex.newpay.android.data.entity.response.GrvMintConditionEntity;
import org.ixribex.newpay.android.data.entity.response.GrvSubscribeConditionEntity;
import org.ixribex.newpay.android.data.entity.response.JsUrl;
import org.ixribex.newpay.android.data.entity.response.LatestExchangeRate;
import org.ixribex.newpay.android.data.entity.response.MarketToken;
import org.ixribex.newpay.android.data.entity.response.MiningSummary;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.ixribex.newpay.android.data.entity.response.NodeCondition;
import org.ixribex.newpay.android.data.entity.response.NodeListResponse;
import org.ixribex.newpay.android.data.entity.response.NodeProfileResponse;
import org.ixribex.newpay.android.data.entity.response.NodeRankHistory;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.PocketDetail;
import org.ixribex.newpay.android.data.entity.response.PocketGiveRecords;
import org.ixribex.newpay.android.data.entity.response.PocketID;
import org.ixribex.newpay.android.data.entity.response.PocketReceiveRecords;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RedPocketCondition;
import org.ixribex.newpay.android.data.entity.response.RewardNewForceHistory;
import org.ixribex.newpay.android.data.entity.response.RewardTokenHistory;
import org.ixribex.newpay.android.data.entity.response.RoundInfo;
import org.ixribex.newpay.android.data.entity.response.StakingHistory;
import org.ixribex.newpay.android.data.entity.response.TradeRecommendEntity;
import org.ixribex.newpay.android.data.entity.response.UserVotedInfo;
import org.ixribex.newpay.android.data.entity.response.VerifyCodeReponse;
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse;
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse2;
import org.ixribex.newpay.android.data.entity.response.VoteCondition;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.AddressUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

/**
 * Holds one mutable Retrofit proxy, hepApiClient, which is swapped on each network change, so a
 * call made before and one made after a switch may reach different backends.
 */
public class HEPClient implements NewpayService {
    /**
     * Log tag, used only when the base URL is rebuilt.
     */
    private final String TAG = "HEPClient";

    /**
     * Shared Gson instance used by Retrofit's converter, by RxCache's GsonSpeaker, by the unwrap
     * operators and by the round-info preference cache, so all of them read and write JSON the
     * same way.
     */
    private final Gson gson;

    /**
     * Starts as the injected client and is replaced by mBuilder.build() on every network change;
     * buildApiClient reads this field, so it must be assigned before that call.
     */
    private OkHttpClient httpClient;
    /**
     * Retrofit proxy built in buildApiClient; every public method dereferences it, so it must
     * exist before any call, which the constructor's first onNetworkChanged guarantees.
     */
    private HepApi hepApiClient;
    /**
     * Builder derived from the injected client with the interceptor and timeouts already applied;
     * it is reused across network changes, so any setting placed on it stays for later builds.
     */
    private final OkHttpClient.Builder mBuilder;
    /**
     * Connection spec restricted to TLS 1.2 and three AES-128-GCM suites, applied to the builder
     * only when the backend URL uses https.
     */
    private final ConnectionSpec mSpec;
    /**
     * Connection specs of the injected client, restored on the builder for non-https backends.
     */
    private final List<ConnectionSpec> mDefaultSpecs;
    /**
     * Typed RxCache facade; each provider method takes a loader Observable plus a key and an
     * eviction flag and returns the cached or freshly loaded envelope.
     */
    private final CacheProvider cacheProvider;

    /**
     * Order matters here: mSpec and mBuilder must exist before onNetworkChanged runs, because that
     * method reads both, and the listener is registered before the first direct call so no later
     * change is missed.
     */
    public HEPClient(OkHttpClient httpClient, Gson gson, NetworkRepository2 networkRepository) {
        this.httpClient = httpClient;
        this.gson = gson;
        mDefaultSpecs = httpClient.connectionSpecs();
        mSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                .build();

        // Uses the HEP_CACHE directory only if it already exists on disk; otherwise persistence
        // falls back to the app's cache directory, so the constructor never creates that directory
        // itself.
        String hepCache = AppConstants.HEP_CACHE;
        if (new File(hepCache).exists()) {
            // useExpiredDataIfLoaderNotAvailable(true) makes RxCache serve a stale stored entry
            // when the network loader fails, instead of an error, as long as one exists for the
            // key.
            cacheProvider = new RxCache.Builder()
                    .useExpiredDataIfLoaderNotAvailable(true)
                    .persistence(new File(hepCache), new GsonSpeaker(gson))
                    .using(CacheProvider.class);
        } else {
            cacheProvider = new RxCache.Builder()
                    .useExpiredDataIfLoaderNotAvailable(true)
                    .persistence(App.getAppContext().getCacheDir(), new GsonSpeaker(gson))
                    .using(CacheProvider.class);
        }

        // Every client built from this builder carries CommonInterceptor and 60-second connect,
        // read and write timeouts; the injected client's other settings are kept by newBuilder.
        mBuilder = this.httpClient.newBuilder()
                .addInterceptor(new CommonInterceptor())
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);

        // The method reference captures this instance, so the repository will call
        // onNetworkChanged for the lifetime of its listener list.
        networkRepository.addOnChangeDefaultNetwork(this::onNetworkChanged);
        // Initial build; without it hepApiClient would stay null until the first network change
        // and every call would throw.
        onNetworkChanged(networkRepository.getDefaultNetwork());
    }

    /**
     * Creates a fresh APIOperator per call, so no subscriber state is shared between requests.
     */
    @NonNull
    private static <T> APIOperator<T> apiError(Gson gson) {
        return new APIOperator<>(gson);
    }

    /**
     * Unwraps BaseResponse<T> into T: errorCode 1 emits result, errorCode 0 becomes an error
     * carrying the server's errorMessage, and anything else, including a null envelope, becomes
     * the localised network-timeout error.
     */
    private static final class APIOperator<T> implements ObservableOperator<T, BaseResponse<T>> {
        private static final String TAG = "Api2Opera";

        private final Gson gson;

        APIOperator(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns the upstream observer that Observable.lift installs; it forwards completion and
         * translates each envelope for the downstream observer out.
         */
        @Override
        public Observer<? super BaseResponse<T>> apply(final Observer<? super T> out) {
            return new DisposableObserver<BaseResponse<T>>() {
                @Override
                protected void onStart() {
                    // lift hands the downstream over unsubscribed; it needs this before any value.
                    out.onSubscribe(this);
                }

                @Override
                public void onComplete() {
                    out.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    // Every upstream failure, whether an HTTP error, a parse failure or a timeout,
                    // reaches callers as the same localised network-timeout message, and the
                    // original cause is dropped.
                    out.onError(new Throwable(StringUtil.getString(R.string.network_timeout)));
                }

                @Override
                public void onNext(BaseResponse<T> baseResponse) {
                    // errorCode 1 is the only success value; for example an envelope with
                    // errorCode 1 and a ProfileInfo result emits that ProfileInfo downstream.
                    if (baseResponse != null && baseResponse.errorCode == 1) {
                        out.onNext(baseResponse.result);
                    } else if (baseResponse != null && baseResponse.errorCode == 0) {
                        // With errorCode 0 the server's message text is passed through as the
                        // Throwable message, so the UI can show it directly.
                        String errorMessage = baseResponse.errorMessage;
                        out.onError(new Throwable(errorMessage));
                    } else {
                        // Covers a null envelope and any code other than 0 or 1, such as 2 or -1,
                        // mapping them all to the generic timeout text.
                        out.onError(new Throwable(StringUtil.getString(R.string.network_timeout)));
                    }

                }
            };
        }
    }

    /**
     * Builds a new Retrofit instance against the current httpClient field; requests already in
     * flight keep the old proxy, while later calls use the new one.
     */
    private void buildApiClient(String baseUrl) {
        Log.d(TAG, "now base url:" + baseUrl);
        // baseUrl must end with a slash for Retrofit's relative paths, which the "api/v9/" suffix
        // added by onNetworkChanged provides.
        hepApiClient = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HepApi.class);
    }

    /**
     * Overload for plain response classes; the GsonOperator is built from the shared Gson and the
     * target class.
     */
    private static <T> GsonOperator convertData(Gson gson, Class<T> clazz) {
        return new GsonOperator(gson, clazz);
    }

    /**
     * Overload for generic targets: a TypeToken Type is needed for types such as
     * PaginationList<MiningTypeItem>, because a Class literal cannot carry type arguments.
     */
    private static <T> GsonOperator convertData(Gson gson, Type clazz) {
        return new GsonOperator(gson, clazz);
    }

    private void onNetworkChanged(NetworkInfo networkInfo) {
        if (networkInfo.backendUrl.startsWith("https://")) {
            mBuilder.connectionSpecs(Collections.singletonList(mSpec));
        } else {
            mBuilder.connectionSpecs(mDefaultSpecs);
        }
        // Rebuilds the client before the API proxy, because buildApiClient reads httpClient;
        // swapping these two lines would bind Retrofit to the previous client.
        httpClient = mBuilder.build();
        buildApiClient(networkInfo.backendUrl + "api/v9/");
    }

    /**
     * Returns the raw string body from the API with no unwrapping or caching.
     */
    @Override
    public Observable<String> sendAddress(String address) {
        return hepApiClient.sendAddress(address)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The refresh flag becomes the eviction flag, so true discards the stored entry for this
     * address and forces a new request.
     */
    @Override
    public Observable<Checkid> checkHasNewId(String address, boolean refresh) {

        // The address is rewritten before it is used both as request argument and as cache key, so
        // the key matches what was sent.
        address = AddressUtil.ethAddress2NewAddress(address);

        Observable<BaseResponse<Checkid>> checkIdObservable =
                hepApiClient.checkHasNewId(address);

        // The cache stores the raw envelope, and GsonOperator is lifted afterward to produce the
        // Checkid value.
        return cacheProvider.checkHasNewId(checkIdObservable, new DynamicKey(address),
                new EvictDynamicKey(refresh))
                .lift(convertData(gson, Checkid.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Cached per newid and never evicted from here, so repeat calls may return the stored asset
     * info.
     */
    @Override
    public Observable<AssetInfo> getAssert(RequestNewidParams params) {
        Observable<BaseResponse<AssetInfo>> assetInfoObservable = hepApiClient.getAsset(params);

        return cacheProvider.getAsset(assetInfoObservable, new DynamicKey(params.newid),
                new EvictDynamicKey(false))
                .lift(convertData(gson, AssetInfo.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the raw envelope, so callers must inspect errorCode themselves.
     */
    @Override
    public Observable<BaseResponse> getVerifyCode(GetVerifyCodeParams params) {

        return hepApiClient.getVerifyCode(params)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Wraps the phone number and international code in a VerifyCodeBean body; the constructor
     * takes the code first and the number second.
     */
    @Override
    public Observable<BaseResponse<VerifyCodeReponse>> getVerifyCode(String cellphone, String internationCode) {

        VerifyCodeBean verifyCodeBean = new VerifyCodeBean(internationCode, cellphone);
        return hepApiClient.getVerifyCode(verifyCodeBean)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> verifyTicket(CaptchaParams params) {
        return hepApiClient.verifyTicket(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> pushOrder(PushOrderParams params) {
        return hepApiClient.pushOrder(params)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only page 1 is cached, keyed by page number with refresh controlling eviction; later pages
     * always hit the network.
     */
    @Override
    public Observable<NodeListResponse> getNodeList(int page, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<NodeListResponse>> nodeListResponseObservable =
                    hepApiClient.getNodeList(page, 50);
            return cacheProvider.getNodeList(nodeListResponseObservable, new DynamicKey(page),
                    new EvictDynamicKey(refresh))
                    .lift(convertData(gson, NodeListResponse.class))
                    .subscribeOn(Schedulers.io());
        } else {
            // Uncached pages use APIOperator, so a non-success envelope becomes an error rather
            // than a value for GsonOperator.
            return hepApiClient.getNodeList(page, 50)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Page 1 is cached under a key group made of the page and the address, so each address has its
     * own first-page entry.
     */
    @Override
    public Observable<UserVotedInfo> getUserVote(int page, String address, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<UserVotedInfo>> userVoteObservable = hepApiClient.getUserVote(page, 50, address);
            return cacheProvider.getUserVote(userVoteObservable, new DynamicKeyGroup(page, address), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, UserVotedInfo.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getUserVote(page, 50, address)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Cached per address with no forced eviction, so the condition can be served from storage on
     * later calls.
     */
    @Override
    public Observable<VoteCondition> getVoteCondition(String address) {

        Observable<BaseResponse<VoteCondition>> voteConditionObservable = hepApiClient.getVoteCondition(address);
        return cacheProvider.getVoteCondition(voteConditionObservable, new DynamicKey(address), new EvictDynamicKey(false))
                .lift(convertData(gson, VoteCondition.class))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> voteForNode(VoteParams voteNodeParams) {
        return hepApiClient.voteForNode(voteNodeParams)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The cache key is the nodeid field of the params; other fields of VoteParams do not affect
     * which entry is returned.
     */
    @Override
    public Observable<Checkid> checkNodeID(VoteParams checkNodeIdParams) {
        Observable<BaseResponse<Checkid>> checkNodeIdObservable = hepApiClient.checkNodeId(checkNodeIdParams);
        return cacheProvider.checkNodeId(checkNodeIdObservable, new DynamicKey(checkNodeIdParams.nodeid), new EvictDynamicKey(false))
                .lift(convertData(gson, Checkid.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same paging rule as the other history lists: page 1 is cached per address, other pages come
     * live in groups of 50.
     */
    @Override
    public Observable<StakingHistory> getUserStakingHistory(int page, String address, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<StakingHistory>> stakingHistoryObservable = hepApiClient.getUserStakingHistory(page, 50, address);
            return cacheProvider.getUserStakingHistory(stakingHistoryObservable, new DynamicKeyGroup(page, address), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, StakingHistory.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getUserStakingHistory(page, 50, address)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Returns the banner envelope as is, uncached.
     */
    @Override
    public Observable<BaseResponse<Banner>> postBanner() {
        return hepApiClient.postBanner()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Cached under params.getKey(); refresh true evicts only that key before loading.
     */
    @Override
    public Observable<NodeProfileResponse> getNodeProfile(CommunityNodeProfileParams params, boolean refresh) {

        Observable<BaseResponse<NodeProfileResponse>> nodeProfileObservable = hepApiClient.getNodeProfile(params);
        return cacheProvider.getNodeProfile(nodeProfileObservable, new DynamicKey(params.getKey()), new EvictDynamicKey(refresh))
                .lift(convertData(gson, NodeProfileResponse.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Page 1 is keyed by nodeId concatenated with address, with the page as a string group; for
     * example node "n1" and address "a1" give key "n1a1" and group "1".
     */
    @Override
    public Observable<VoterListResponse> getVoterList(String nodeId, String address, int page) {
        if (page == 1) {
            Observable<BaseResponse<VoterListResponse>> voterListObservable = hepApiClient.getVoterList(nodeId, address, page, 50);
            // EvictProvider(true) clears every entry of this provider on each call, so page 1 is
            // always reloaded; the stored copy serves mainly as the expired-data fallback when the
            // loader fails.
            return cacheProvider.getVoterList(voterListObservable, new DynamicKeyGroup(nodeId + address, page + ""), new EvictProvider(true))
                    .lift(convertData(gson, VoterListResponse.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getVoterList(nodeId, address, page, 50)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    @Override
    public Observable<BaseResponse> quitCandidate(QuitCandidateParams params) {
        return hepApiClient.quitCandidate(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> voteForQuit(VoteParams params) {
        return hepApiClient.voteForQuit(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> voteForChange(VoteParams params) {
        return hepApiClient.voteForChange(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> addLockedForNode(ChangeLockedParams params) {
        return hepApiClient.addLockedForNode(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> reduceLockedForNode(ChangeLockedParams params) {
        return hepApiClient.reduceLockedForNode(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> addLockedForVote(ChangeLockedParams params) {
        return hepApiClient.addLockedForVote(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> reduceLockedForVote(ChangeLockedParams params) {
        return hepApiClient.reduceLockedForVote(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> reapplyCandidate(BecomeCandidateParams params) {
        return hepApiClient.reapplyCandidate(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> becomeCandidate(BecomeCandidateParams params) {
        return hepApiClient.becomeCandidate(params)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Multipart upload of the avatar plus text fields, unwrapped through APIOperator so server
     * errors arrive as onError.
     */
    @Override
    public Observable<ProfileInfo> updateProfile(MultipartBody.Part avatar, Map<String, RequestBody> params) {
        return hepApiClient.updateProfile(avatar, params)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unwrapped, uncached; each call queries the faucet amount live.
     */
    @Override
    public Observable<Faucet> getFaucetAmount(RequestFaucetParams params) {
        return hepApiClient.getFaucetAmount(params)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<DAppProfile2> getDAppProfile2(String did) {
        return hepApiClient.getDappProfile2(did)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PaginationList<BrowserDApp>> getBrowserDAppList(int page) {
        return hepApiClient.getBrowserDAppList(page)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PaginationList<TradeRecommendEntity>> getRecommendBrowserDAppList(int page) {
        return hepApiClient.getRecommendBrowserDAppList(page)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uncached regardless of page, using page size 50.
     */
    @Override
    public Observable<PocketDetail> getPocketDetail(String account, String pocketId, int page, boolean refresh) {
        return hepApiClient.getPocketDetail(account, pocketId, page, 50)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The account is rewritten before the page branch, so both the request and the cache key use
     * the same address form.
     */
    @Override
    public Observable<PocketReceiveRecords> getPocketReceivedRecords(String account, int page, boolean refresh) {
        account = AddressUtil.ethAddress2NewAddress(account);
        if (page == 1) {
            Observable<BaseResponse<PocketReceiveRecords>> pocketReceiveRecordsObservable = hepApiClient.getPocketReceivedRecords(account, page, 50);
            return cacheProvider.getPocketReceivedRecords(pocketReceiveRecordsObservable, new DynamicKeyGroup(page, account), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, PocketReceiveRecords.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getPocketReceivedRecords(account, page, 50)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    @Override
    public Observable<PocketGiveRecords> getPocketGiveRecords(String account, int page, boolean refresh) {
        account = AddressUtil.ethAddress2NewAddress(account);
        if (page == 1) {
            Observable<BaseResponse<PocketGiveRecords>> pocketGiveRecordsObservable = hepApiClient.getPocketGiveRecords(account, page, 50);
            return cacheProvider.getPocketGiveRecords(pocketGiveRecordsObservable, new DynamicKeyGroup(page, account), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, PocketGiveRecords.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getPocketGiveRecords(account, page, 50)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Returns the new pocket's id after unwrapping; a non-success code surfaces as an error with
     * the server message.
     */
    @Override
    public Observable<PocketID> sendPocket(RedPocketGiveParams redPocketGiveParams) {
        return hepApiClient.sendPocket(redPocketGiveParams)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PocketDetail> redeemPocket(RedeemParams redeemParams) {
        return hepApiClient.redeemPocket(redeemParams)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Faucet> postFaucetRequest(ClaimFaucetParams params) {
        return hepApiClient.postFaucetRequest(params)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Cached per newid and never evicted from here; restoreProfile below is the uncached path for
     * the same kind of data.
     */
    @Override
    public Observable<ProfileInfo> getProfileInfo(RequestNewidParams params) {
        Observable<BaseResponse<ProfileInfo>> profileInfoObservable = hepApiClient.getProfileInfo(params);
        return cacheProvider.getProfileInfo(profileInfoObservable, new DynamicKey(params.newid), new EvictDynamicKey(false))
                .lift(convertData(gson, ProfileInfo.class))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ProfileInfo> restoreProfile(RequestNewidParams params) {
        return hepApiClient.restoreProfile(params)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ProfileInfo> createNewId(MultipartBody.Part avatar, Map<String, RequestBody> params) {
        return hepApiClient.createNewId(avatar, params)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Keyed by blockAccount, but EvictProvider(false) means nothing is evicted, so a stored entry
     * for that account may be returned.
     */
    @Override
    public Observable<DEXInfo> getMarketDexCondition(String blockAccount) {
        Observable<BaseResponse<DEXInfo>> dexInfoObservable = hepApiClient.getMarketDexCondition(blockAccount);

        return cacheProvider.getDexCondition(dexInfoObservable, new DynamicKey(blockAccount), new EvictProvider(false))
                .lift(convertData(gson, DEXInfo.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * EvictProvider(true) clears the whole provider on every call, so the params are never matched
     * against a stored entry; the cache acts only as a fallback.
     */
    @Override
    public Observable<MarketToken> getMarketToken(MarketTokenParams params) {
        Observable<BaseResponse<MarketToken>> marketTokenObservable = hepApiClient.getMarketToken(params);

        return cacheProvider.getMarketToken(marketTokenObservable, new EvictProvider(true))
                .lift(convertData(gson, MarketToken.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unwrapped and uncached, so every call fetches the current rate.
     */
    @Override
    public Observable<LatestExchangeRate> getLatestExchangeRate() {
        return hepApiClient.getLatestExchangeRate()
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Single provider-wide entry; refresh true clears it before loading.
     */
    @Override
    public Observable<Announcement> getAnnouncement(boolean refresh) {

        Observable<BaseResponse<Announcement>> announcementObservable = hepApiClient.getAnnouncement();

        return cacheProvider.getAnnouncement(announcementObservable, new EvictProvider(refresh))
                .lift(convertData(gson, Announcement.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Always evicts, so a fresh request is made each time, with any stored copy used only if the
     * loader fails.
     */
    @Override
    public Observable<NewIdCondition> getNewIdCondition() {
        Observable<BaseResponse<NewIdCondition>> newIdConditionObservable = hepApiClient.getNewIdCondition();

        return cacheProvider.getNewIdCondition(newIdConditionObservable, new EvictProvider(true))
                .lift(convertData(gson, NewIdCondition.class))
                .subscribeOn(Schedulers.io());
    }

    // Fetches the round info synchronously and stores it as JSON in the preferences.
    private RoundInfo getRoundInfo(int round) {

        // Runs on the caller's thread: the public getRoundInfo calls this inside fromCallable on
        // the io scheduler, so blocking here is off the main thread.
        Observable<BaseResponse<RoundInfo>> roundInfoObservable = hepApiClient.getRoundInfo(round);
        // blockingFirst waits for the unwrapped value and rethrows any APIOperator error, which
        // fromCallable then delivers as onError.
        RoundInfo roundInfo = roundInfoObservable.lift(apiError(gson)).blockingFirst();

        // Stored under "getRoundInfo" plus the round number, for example "getRoundInfo12" for
        // round 12, which is the key the public method reads back.
        AppPreferences.getInstance().setString("getRoundInfo" + round, gson.toJson(roundInfo));
        return roundInfo;
    }

    @Override
    public Observable<MiningSummary> getMiningSummary(String account, boolean refresh) {

        Observable<BaseResponse<MiningSummary>> miningSummaryObservable = hepApiClient.getMiningSummary(account);

        return cacheProvider.getMiningSummary(miningSummaryObservable, new DynamicKey(account), new EvictDynamicKey(refresh))
                .lift(convertData(gson, MiningSummary.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Preference-backed cache that reuses stored round info until its endTime passes; the refresh
     * argument does not affect the path taken.
     */
    @Override
    public Observable<RoundInfo> getRoundInfo(int round, boolean refresh) {

        return Observable.fromCallable(() -> {
            // An empty or missing entry means this round was never fetched, so the first branch
            // loads and stores it.
            String roundInfoJson = AppPreferences.getInstance().getString("getRoundInfo" + round);
            if (TextUtils.isEmpty(roundInfoJson)) {
                return getRoundInfo(round);
            } else {
                RoundInfo roundInfo = gson.fromJson(roundInfoJson, RoundInfo.class);
                // endTime is compared with System.currentTimeMillis, so it is treated as epoch
                // milliseconds; for example endTime 5,000 ms in the future gives time 5000 and the
                // stored value is returned.
                long time = roundInfo.endTime - System.currentTimeMillis();
                // A round that has ended, time zero or negative, is refetched and overwrites the
                // stored JSON.
                if (time <= 0)
                    return getRoundInfo(round);
                return roundInfo;
            }

        }).subscribeOn(Schedulers.io());

    }

    /**
     * Raw envelope; the caller checks errorCode.
     */
    @Override
    public Observable<BaseResponse<GrvCurrentEntity>> requestGrvCurrent(String address) {
        return hepApiClient.requestGrvCurrent(address)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> submitGrvSubscribe(RequestNewidParams params) {
        return hepApiClient.submitGrvSubscribe(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<GrvSubscribeConditionEntity>> requestGrvSubscribe(String address) {
        return hepApiClient.requestGrvSubscribe(address)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Single provider-wide entry always evicted before loading, so params only shape the request,
     * not the cache lookup.
     */
    @Override
    public Observable<AccountGrvEntity> requestAccountGrv(RequestNewidParams params) {

        Observable<BaseResponse<AccountGrvEntity>> accountGrvEntityObservable = hepApiClient.requestAccountGrv(params);
        return cacheProvider.getGrvAccount(accountGrvEntityObservable, new EvictProvider(true))
                .lift(convertData(gson, AccountGrvEntity.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * index and pageSize arrive as strings and are passed to the API unchanged.
     */
    @Override
    public Observable<GrvHistoryEntity> requestGrvHistory(String address, String index, String pageSize) {

        // Integer.valueOf throws NumberFormatException synchronously for a non-numeric index such
        // as "", before any Observable is returned.
        if (Integer.valueOf(index) == 1) {
            Observable<BaseResponse<GrvHistoryEntity>> grvHistoryEntityObservable = hepApiClient.requestGrvHistory(address, index, pageSize);
            return cacheProvider.getGrvMintHistory(grvHistoryEntityObservable, new EvictProvider(true))
                    .lift(convertData(gson, GrvHistoryEntity.class))
                    .subscribeOn(Schedulers.io());
        }
        // Pages other than the first, for example index "2", bypass the cache and are unwrapped
        // with APIOperator.
        return hepApiClient.requestGrvHistory(address, index, pageSize)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> requestCollectGrv(RequestNewidParams params) {
        return hepApiClient.requestCollectGrv(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> updateCellphone(UpdateCellphoneParams params) {
        return hepApiClient.updateCellphone(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VerifyPhoneResponse2> verifyCellphone(VerifyVerificationCodeParams params) {
        return hepApiClient.verifyCellphone(params)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<VerifyPhoneResponse>> verifyPhoneAndGetInviteCode(VerifyPhoneBean params) {
        return hepApiClient.verifyPhoneAndGetInviteCode(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<InviteCode> bindInviteCode(String newAddress, String cellphone, String inviteCode, String appVersion, String inviter) {
        return hepApiClient.bindInviteCode(newAddress, cellphone, inviteCode, appVersion, inviter)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> verifyInviteCode(String inviteCode) {
        return hepApiClient.verifyInviteCode(inviteCode)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<GrvMintConditionEntity>> requestGrvMintCondition(String address) {
        return hepApiClient.requestGrvMintCondition(address)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> submitGrvMint(RequestNewidParams param) {
        return hepApiClient.submitGrvMint(param)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Void result type: only the envelope's status fields carry meaning.
     */
    @Override
    public Observable<BaseResponse<Object>> updatePushToken(UpdatePushParams params) {
        return hepApiClient.updatePushToken(params)
                .subscribeOn(Schedulers.io());
    }

    /**
     * No subscribeOn here, so the cache read and the request run on whatever scheduler the caller
     * subscribes on.
     */
    @Override
    public Observable<PaginationList<TradeRecommendEntity>> getHomeRecommendsBanner() {
        // The anonymous TypeToken subclass captures PaginationList<TradeRecommendEntity>, which
        // GsonOperator receives through the Type overload.
        Type listType = new TypeToken<PaginationList<TradeRecommendEntity>>() {
        }.getType();
        Observable<BaseResponse<PaginationList<TradeRecommendEntity>>> bannerObservable = hepApiClient.getHomeRecommendsBanner();
        // EvictProvider(false) keeps any stored banner list, so the cached value may be returned
        // without a new request.
        return cacheProvider.getHomeRecommendBanner(bannerObservable, new EvictProvider(false))
                .lift(convertData(gson, listType));
    }

    @Override
    public Observable<DappListResponse> fetchDappList() {
        return hepApiClient.fetchDappList()
                .subscribeOn(Schedulers.io());
    }

    /**
     * DApp pages use size 30, not 50; page 1 is cached per page number with refresh as the
     * eviction flag.
     */
    @Override
    public Observable<DAppList> getDAppList(int page, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<DAppList>> dAppListObservable = hepApiClient.getDAppList(page, 30);
            return cacheProvider.getHepDapp(dAppListObservable, new DynamicKey(page),
                    new EvictDynamicKey(refresh))
                    .lift(convertData(gson, DAppList.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getDAppList(page, 30)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Every page is cached here, keyed by the search key with the page as group.
     */
    @Override
    public Observable<DAppList> getDAppLatest(String key, int page, boolean refresh) {
        Observable<BaseResponse<DAppList>> dAppListObservable = hepApiClient.getDAppLatest(key, page, 50);
        // EvictProvider(refresh) clears all keys and pages of this provider when refresh is true,
        // not just the current key.
        return cacheProvider.getDAppLatest(dAppListObservable, new DynamicKeyGroup(key, page),
                new EvictProvider(refresh))
                .lift(convertData(gson, DAppList.class))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<DAppList> getDAppRecommend(int page, boolean refresh) {
        Observable<BaseResponse<DAppList>> dAppListObservable = hepApiClient.getDAppRecommend(page, 50);
        return cacheProvider.getDAppRecommend(dAppListObservable, new EvictProvider(refresh))
                .lift(convertData(gson, DAppList.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * EvictDynamicKey(true) evicts this did's entry on every call, so each call issues a fresh
     * request.
     */
    @Override
    public Observable<DAppProfile> getDAppProfile(String did) {
        Observable<BaseResponse<DAppProfile>> dAppProfileObservable = hepApiClient.getDappProfile(did);
        return cacheProvider.getDAppProfile(dAppProfileObservable, new DynamicKey(did), new EvictDynamicKey(true))
                .lift(convertData(gson, DAppProfile.class))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<UpdateData> fetchUpdateInfo() {
        return hepApiClient.fetchUpdateInfo()
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Like the banner list, this omits subscribeOn and passes a TypeToken Type for the generic
     * PaginationList result.
     */
    @Override
    public Observable<PaginationList<MiningTypeItem>> getMiningTypeList() {
        Type type = new TypeToken<PaginationList<MiningTypeItem>>() {
        }.getType();
        Observable<BaseResponse<PaginationList<MiningTypeItem>>> miningTypeListObservable = hepApiClient.getMiningTypeList();
        return cacheProvider.getMiningTypeList(miningTypeListObservable, new EvictProvider(false))
                .lift(convertData(gson, type));
    }

    @Override
    public Observable<TokenTodayRelease> getTokenTodayRelease() {
        Observable<BaseResponse<TokenTodayRelease>> miningTodayObservable = hepApiClient.getTokenTodayRelease();
        return cacheProvider.getTokenTodayRelease(miningTodayObservable, new EvictProvider(false))
                .lift(convertData(gson, TokenTodayRelease.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * A TypeToken is used although GlobalConfig is not generic; it reaches GsonOperator through
     * the Type overload, and no scheduler is set.
     */
    @Override
    public Observable<GlobalConfig> getGlobalConfig() {
        Type type = new TypeToken<GlobalConfig>() {
        }.getType();
        Observable<BaseResponse<GlobalConfig>> globalConfigObservable = hepApiClient.getGlobalConfig();
        return cacheProvider.getGlobalConfig(globalConfigObservable, new EvictProvider(false))
                .lift(convertData(gson, type));
    }

    /**
     * The trailing 1 is a fixed argument passed with page size 50 on both paths.
     */
    @Override
    public Observable<RewardTokenHistory> getRewardTokenHistory(String address, String did, int page, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<RewardTokenHistory>> rewardTokenHistoryObservable = hepApiClient.getRewardTokenHistory(address, did, page,
                    50, 1);
            // The group joins address and did with a fixed separator string, so different address
            // and did pairs get separate first-page entries.
            return cacheProvider.getRewardTokenHistory(rewardTokenHistoryObservable, new DynamicKeyGroup(page, address + "$d$d$d$g$g$g" + did), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, RewardTokenHistory.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getRewardTokenHistory(address, did, page,
                    50, 1)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Page size 30; page 1 is keyed by page with nodeId and startDate concatenated as the group.
     */
    @Override
    public Observable<NodeRankHistory> getNodeRankHistory(int page, String nodeId, String startDate, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<NodeRankHistory>> rewardNewforceHistoryObservable = hepApiClient.getNodeRankHistory(page, 30, nodeId, startDate);
            return cacheProvider.getNodeRankHistory(rewardNewforceHistoryObservable, new DynamicKeyGroup(page, nodeId + startDate), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, NodeRankHistory.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getNodeRankHistory(page, 30, nodeId, startDate)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Branches on round rather than page: only round 1 is cached, under the round and address, and
     * other rounds are fetched with size 30.
     */
    @Override
    public Observable<RewardTokenHistory> getRewardByRound(String address, int round, boolean refresh) {
        if (round == 1) {
            Observable<BaseResponse<RewardTokenHistory>> rewardByRoundObservable = hepApiClient.getRewardByRound(address, round, 30);
            return cacheProvider.getRewardByRound(rewardByRoundObservable, new DynamicKeyGroup(round, address), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, RewardTokenHistory.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getRewardByRound(address, round, 30)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Same first-page caching as the other histories, with page size 50 and a fixed trailing
     * argument 1.
     */
    @Override
    public Observable<RewardNewForceHistory> getRewardNewForceHistory(String address, int page, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<RewardNewForceHistory>> rewardNewforceHistoryObservable = hepApiClient.getRewardNewForceHistory(address, page, 50, 1);
            return cacheProvider.getRewardNewForceHistory(rewardNewforceHistoryObservable, new DynamicKeyGroup(page, address), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, RewardNewForceHistory.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getRewardNewForceHistory(address, page, 50, 1)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * The cache group is nodeId alone while the request also sends account.
     */
    @Override
    public Observable<StakingHistory> getNodeStakingHistory(int page, String nodeId, String account, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<StakingHistory>> rewardNewforceHistoryObservable = hepApiClient.getNodeStakingHistory(page,
                    50, nodeId, account);
            return cacheProvider.getNodeStakingHistory(rewardNewforceHistoryObservable, new DynamicKeyGroup(page, nodeId), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, StakingHistory.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getNodeStakingHistory(page, 50, nodeId, account)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }

    }

    /**
     * Pending staking list per account; page 1 cached, later pages live with size 50.
     */
    @Override
    public Observable<StakingHistory> getStakingPending(int page, String account, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<StakingHistory>> rewardNewforceHistoryObservable = hepApiClient.getStakingPending(account, page, 50);
            return cacheProvider.getStakingPending(rewardNewforceHistoryObservable, new DynamicKeyGroup(page, account), new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, StakingHistory.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getStakingPending(account, page, 50)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Single provider-wide entry; refresh true forces a reload.
     */
    @Override
    public Observable<GlobalNewForce> getGlobalNewForce(boolean refresh) {
        Observable<BaseResponse<GlobalNewForce>> globalNewForceObservable = hepApiClient.getGlobalNewForce();
        return cacheProvider.getGlobalNewForce(globalNewForceObservable, new EvictProvider(refresh))
                .lift(convertData(gson, GlobalNewForce.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Keyed by params.getKey() but EvictProvider(true) clears the whole provider each call, so the
     * join condition is always requested anew.
     */
    @Override
    public Observable<PartnerNodeJoinCondition> getPartnerNodeJoinCondition(CommunityNodeProfileParams params) {

        Observable<BaseResponse<PartnerNodeJoinCondition>> nodeProfileObservable = hepApiClient.getPartnerNodeJoinCondition(params);
        return cacheProvider.getPartnerNodeJoinCondition(nodeProfileObservable, new DynamicKey(params.getKey()),
                new EvictProvider(true))
                .lift(convertData(gson, PartnerNodeJoinCondition.class))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> submitPartnerNodeJoin(@Body JoinPartnerNodeParams params) {
        return hepApiClient.submitPartnerNodeJoin(params)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The request passes address before nodeId, the reverse of this method's parameter order,
     * while the cache group concatenates nodeId then address.
     */
    @Override
    public Observable<PartnerStakingResponse> getPartnerNodeStakingList(String nodeId, String address, int page, boolean refresh) {
        if (page == 1) {
            Observable<BaseResponse<PartnerStakingResponse>> nodeProfileObservable = hepApiClient.getPartnerNodeStakingList(address, nodeId, page, 50);

            return cacheProvider.getPartnerNodeStakingList(nodeProfileObservable, new DynamicKeyGroup(page, nodeId + address),
                    new EvictDynamicKeyGroup(refresh))
                    .lift(convertData(gson, PartnerStakingResponse.class))
                    .subscribeOn(Schedulers.io());
        } else {
            return hepApiClient.getPartnerNodeStakingList(address, nodeId, page, 50)
                    .lift(apiError(gson))
                    .subscribeOn(Schedulers.io());
        }
    }

    @Override
    public Observable<BaseResponse<Object>> sendPushInfo(PushParams params) {
        return hepApiClient.sendPushInfo(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<Object>> unsubscribePushInfo(PushParams params) {
        return hepApiClient.unSubscribePush(params)
                .subscribeOn(Schedulers.io());
    }

    /**
     * EvictDynamicKey(true) drops this node's entry before each load, so the condition is always
     * fetched fresh.
     */
    @Override
    public Observable<NodeCondition> getNodeCondition(String nodeId) {
        Observable<BaseResponse<NodeCondition>> nodeConditionObservable = hepApiClient.getNodeCondition(nodeId);

        return cacheProvider.getNodeCondition(nodeConditionObservable, new DynamicKey(nodeId), new EvictDynamicKey(true))
                .lift(convertData(gson, NodeCondition.class))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> updateNodeInfo(UpdateNodeInfoParams params) {
        return hepApiClient.updateNodeInfo(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<JsUrl> getJsUrl() {
        return hepApiClient.getJsUrl()
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Provider-wide entry evicted on every call, so the stored copy is used only as a fallback
     * when the loader fails.
     */
    @Override
    public Observable<RedPocketCondition> getRedPocketCondition() {
        Observable<BaseResponse<RedPocketCondition>> redPocketConditionObservable = hepApiClient.getRedPocketCondition();
        return cacheProvider.getRedPocketCondition(redPocketConditionObservable, new EvictProvider(true))
                .lift(convertData(gson, RedPocketCondition.class))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unwrapped and uncached; a non-success envelope reaches the caller as an error with the
     * server's message.
     */
    @Override
    public Observable<ConfirmPayResponse> postPayToApi(HepPay pay) {
        return hepApiClient.postPayToApi(pay)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The url argument is handed to HepApi together with the proof body; the response is unwrapped
     * with APIOperator.
     */
    @Override
    public Observable<ConfirmProofResponse> postProofToHepNode(String url, HepConfirmProof hepConfirmProof) {
        return hepApiClient.postProofToHepNode(url, hepConfirmProof)
                .lift(apiError(gson))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Raw envelope, uncached; the caller decides how to treat errorCode.
     */
    @Override
    public Observable<BaseResponse> postUsage(HepUsage hepUsage) {
        return hepApiClient.postHepUsage(hepUsage)
                .subscribeOn(Schedulers.io());
    }
}
