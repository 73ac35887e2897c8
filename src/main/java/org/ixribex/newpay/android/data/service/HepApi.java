/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, so Retrofit builds the
 * implementation at runtime and callers get it from a configured Retrofit instance. Every method
 * issues a POST. Arguments, where present, travel as form fields, as one body object serialized by
 * the configured converter, as multipart parts, or as a URL path segment together with a body.
 * Each method returns an RxJava 2 Observable of the decoded response, mostly wrapped in
 * BaseResponse, so the Retrofit instance needs an RxJava 2 call adapter and converters for these
 * types. The interface keeps no state between calls.
 */
package org.ixribex.newpay.android.data.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.ixribex.newpay.android.data.entity.common.DAppProfile;
import org.ixribex.newpay.android.data.entity.common.DappListResponse;
import org.ixribex.newpay.android.data.entity.common.GlobalConfig;
import org.ixribex.newpay.android.data.entity.common.InviteCode;
import org.ixribex.newpay.android.data.entity.common.MiningTypeItem;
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

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Paths have no leading slash, so Retrofit resolves each one against the path of the base URL
 * instead of replacing it: with a base URL ending in "/api/", "wallet/post/" becomes
 * "/api/wallet/post/". Retrofit requires that base URL to end with "/". Observable and
 * io.reactivex.Observable are the same imported type, so both spellings below mean the same return
 * type. With the RxJava 2 adapter, each subscription to a returned Observable sends its own
 * request.
 */
public interface HepApi {

    /**
     * This is the one method whose result is a bare String rather than a wrapped entity, so the
     * converters must be able to produce a String from the raw body. Form encoding sends
     * "address=<value>"; a null address is left out of the form rather than sent empty.
     */
    @POST("wallet/post/")
    @FormUrlEncoded
    io.reactivex.Observable<String> sendAddress(@Field("address") String address);

    @POST("hep/new/user/push/create/")
    io.reactivex.Observable<BaseResponse<Object>> sendPushInfo(@Body PushParams pushParams);

    @POST("hep/new/user/push/delete/")
    io.reactivex.Observable<BaseResponse<Object>> unSubscribePush(@Body PushParams pushParams);

    /**
     * Unlike create and delete, which share PushParams, the token update sends its own
     * UpdatePushParams shape.
     */
    @POST("hep/new/user/push/update/")
    io.reactivex.Observable<BaseResponse<Object>> updatePushToken(@Body UpdatePushParams pushParams);

    /**
     * The amount query and the claim both decode into Faucet. They differ only by the "claim/"
     * path suffix and the request type.
     */
    @POST("hep/new/chain/faucet/")
    io.reactivex.Observable<BaseResponse<Faucet>> getFaucetAmount(@Body RequestFaucetParams requestFaucetParams);

    @POST("hep/new/chain/faucet/claim/")
    io.reactivex.Observable<BaseResponse<Faucet>> postFaucetRequest(@Body ClaimFaucetParams claimFaucetParams);

    /**
     * The raw BaseResponse leaves its type parameter unchecked, so any typed data in the reply
     * reaches callers as its erased type. The same holds for every raw BaseResponse result below.
     */
    @POST("hep/new/chain/contract/call/")
    io.reactivex.Observable<BaseResponse> pushOrder(@Body PushOrderParams pushOrderParams);

    @POST("hep/new/dapp/usage/")
    io.reactivex.Observable<BaseResponse> postHepUsage(@Body HepUsage hepUsage);

    @POST("hep/new/chain/pay/")
    io.reactivex.Observable<BaseResponse<ConfirmPayResponse>> postPayToApi(@Body HepPay hepPay);

    /**
     * The MultipartBody.Part carries its own name and headers, and a null Part is skipped. Each
     * map entry becomes a part named by its key, with a Content-Transfer-Encoding header of UTF-8.
     * A null map, a null key or a null value fails the request. createNewId below builds its body
     * the same way.
     */
    @POST("hep/new/id/profile/base/")
    @Multipart
    io.reactivex.Observable<BaseResponse<ProfileInfo>> updateProfile(@Part MultipartBody.Part body,
                                                         @PartMap(encoding = "UTF-8") Map<String, RequestBody> map);

    @POST("hep/new/id/profile/")
    io.reactivex.Observable<BaseResponse<ProfileInfo>> getProfileInfo(@Body RequestNewidParams newidParams);

    @POST("hep/new/id/asset/")
    io.reactivex.Observable<BaseResponse<AssetInfo>> getAsset(@Body RequestNewidParams newidParams);

    /**
     * Returns the same Checkid type as checkNodeId, but this one is keyed by a wallet address sent
     * as a form field.
     */
    @POST("hep/new/id/check/")
    @FormUrlEncoded
    io.reactivex.Observable<BaseResponse<Checkid>> checkHasNewId(@Field("wallet_address") String walletAddress);

    @POST("hep/new/id/create/")
    @Multipart
    io.reactivex.Observable<BaseResponse<ProfileInfo>> createNewId(@Part MultipartBody.Part body,
                                                       @PartMap(encoding = "UTF-8") Map<String, RequestBody> map);

    @POST("hep/new/id/invite/verify/")
    @FormUrlEncoded
    io.reactivex.Observable<BaseResponse> verifyInviteCode(@Field("code") String inviteCode);

    /**
     * The five form fields are written in parameter order. All of them are Strings, so passing
     * signS in signR's place compiles without complaint. A null argument drops that field from the
     * form instead of sending it empty.
     */
    @POST("hep/new/id/invite/bind/")
    @FormUrlEncoded
    io.reactivex.Observable<BaseResponse<InviteCode>> bindInviteCode(@Field("newid") String myNewId,
                                                         @Field("invite_by") String invitedBy,
                                                         @Field("sign_r") String signR,
                                                         @Field("sign_s") String signS,
                                                         @Field("sign_message") String signMessage);


    @POST("hep/new/id/profile/cellphone/")
    io.reactivex.Observable<BaseResponse> updateCellphone(@Body UpdateCellphoneParams updateCellphoneParams);

    @POST("hep/new/id/restore/")
    io.reactivex.Observable<BaseResponse<ProfileInfo>> restoreProfile(@Body RequestNewidParams newidParams);
    
    /**
     * The hash is substituted into the path and URL-encoded: "ab12" gives
     * "hep/new/chain/proof/ab12/confirm/", while a "/" inside the hash is sent as "%2F" and does
     * not split the path. A null hash fails the request.
     */
    @POST("hep/new/chain/proof/{proof_hash}/confirm/")
    io.reactivex.Observable<BaseResponse<ConfirmProofResponse>> postProofToHepNode(@Path("proof_hash") String hash, @Body HepConfirmProof hepConfirmProof);

    /**
     * Because this POST has no parameters, Retrofit sends it with an empty request body. The same
     * applies to every parameterless method below.
     */
    @POST("hep/new/id/condition/")
    io.reactivex.Observable<BaseResponse<NewIdCondition>> getNewIdCondition();


    /**
     * In the gravity group, the reads send newid as a form field, while the account query and the
     * collect and submit actions send a RequestNewidParams body.
     */
    @POST("hep/new/gravity/account/")
    io.reactivex.Observable<BaseResponse<AccountGrvEntity>> requestAccountGrv(@Body RequestNewidParams newidParams);

    @FormUrlEncoded
    @POST("hep/new/gravity/cast/data/current/")
    io.reactivex.Observable<BaseResponse<GrvCurrentEntity>> requestGrvCurrent(@Field("newid") String newid);

    /**
     * Paging values here are Strings, so callers format them, for example "1" and "20". The int
     * paging parameters elsewhere are turned into text with toString, so pageId 1 is sent as
     * "page_id=1" in both cases.
     */
    @FormUrlEncoded
    @POST("hep/new/gravity/cast/data/history/")
    io.reactivex.Observable<BaseResponse<GrvHistoryEntity>> requestGrvHistory(@Field("newid") String newid,
                                                                  @Field("page_id") String page_id,
                                                                  @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("hep/new/gravity/cast/condition/")
    io.reactivex.Observable<BaseResponse<GrvMintConditionEntity>> requestGrvMintCondition(@Field("newid") String newid);

    @POST("hep/new/gravity/cast/collect/")
    io.reactivex.Observable<BaseResponse> requestCollectGrv(@Body RequestNewidParams newidParams);

    @POST("hep/new/gravity/cast/submit/")
    io.reactivex.Observable<BaseResponse> submitGrvMint(@Body RequestNewidParams newidParams);

    @FormUrlEncoded
    @POST("hep/new/gravity/subscribe/condition/")
    io.reactivex.Observable<BaseResponse<GrvSubscribeConditionEntity>> requestGrvSubscribe(@Field("newid") String newid);

    @POST("hep/new/gravity/subscribe/submit/")
    io.reactivex.Observable<BaseResponse> submitGrvSubscribe(@Body RequestNewidParams newidParams);

    /**
     * The result is DappListResponse itself, not a BaseResponse envelope. Its shape is whatever
     * that entity maps, unlike the wrapped dapp calls further down.
     */
    @POST("dapp/list/")
    io.reactivex.Observable<DappListResponse> fetchDappList();

    @POST("hep/new/govern/announcement/")
    io.reactivex.Observable<BaseResponse<Announcement>> getAnnouncement();

    @POST("market/token/")
    io.reactivex.Observable<BaseResponse<MarketToken>> getMarketToken(@Body MarketTokenParams params);

    @POST("hep/new/user/mining/gnf/today/")
    io.reactivex.Observable<BaseResponse<GlobalNewForce>> getGlobalNewForce();

    /**
     * Only page_id is sent. The page size is not part of this request.
     */
    @FormUrlEncoded
    @POST("dapp/browser/list/")
    io.reactivex.Observable<BaseResponse<PaginationList<BrowserDApp>>> getBrowserDAppList(@Field("page_id") int pageID);

    /**
     * This and getRecommendBrowserDAppList decode into the same
     * PaginationList<TradeRecommendEntity> item type, although only the browser variant takes a
     * page number.
     */
    @POST("hep/new/recommends/banners/")
    io.reactivex.Observable<BaseResponse<PaginationList<TradeRecommendEntity>>> getHomeRecommendsBanner();

    @FormUrlEncoded
    @POST("dapp/browser/recommend/list/")
    io.reactivex.Observable<BaseResponse<PaginationList<TradeRecommendEntity>>> getRecommendBrowserDAppList(@Field("page_id") int pageID);

    @POST("oracle/captcha/url/")
    io.reactivex.Observable<BaseResponse<JsUrl>> getJsUrl();

    @POST("dapp/redpocket/rule/")
    io.reactivex.Observable<BaseResponse<RedPocketCondition>> getRedPocketCondition();

    /**
     * Given records are looked up by giver_address, and received records by receipt_address. Both
     * page with int page_id and page_size.
     */
    @FormUrlEncoded
    @POST("dapp/redpocket/given/records/")
    io.reactivex.Observable<BaseResponse<PocketGiveRecords>> getPocketGiveRecords(@Field("giver_address") String address,
                                                                     @Field("page_id") int pageId,
                                                                     @Field("page_size") int pageSize);


    @FormUrlEncoded
    @POST("dapp/redpocket/received/records/")
    io.reactivex.Observable<BaseResponse<PocketReceiveRecords>> getPocketReceivedRecords(@Field("receipt_address") String address,
                                                                           @Field("page_id") int pageId,
                                                                           @Field("page_size") int pageSize);

    /**
     * The detail request pairs the pocket id with receipt_address plus paging. redeemPocket
     * decodes into the same PocketDetail type.
     */
    @FormUrlEncoded
    @POST("dapp/redpocket/profile/")
    io.reactivex.Observable<BaseResponse<PocketDetail>> getPocketDetail(@Field("pocket_id") String pocketId,
                                                           @Field("receipt_address") String address,
                                                           @Field("page_id") int pageId,
                                                           @Field("page_size") int pageSize);

    /**
     * getVerifyCode is overloaded, and Java picks the overload from the argument's static type. A
     * VerifyCodeBean goes to "newid/cellphone/code/" and yields VerifyCodeReponse. A
     * GetVerifyCodeParams goes to "oracle/cellphone/code/" with a raw result. A bare null argument
     * is ambiguous and will not compile without a cast.
     */
    @POST("newid/cellphone/code/")
    io.reactivex.Observable<BaseResponse<VerifyCodeReponse>> getVerifyCode(@Body VerifyCodeBean params);

    @POST("newid/captcha/verify/")
    io.reactivex.Observable<BaseResponse> verifyTicket(@Body CaptchaParams params);

    /**
     * The "newid/" phone verification yields VerifyPhoneResponse, while verifyCellphone under
     * "oracle/" yields VerifyPhoneResponse2. The two flows use separate request and response
     * types.
     */
    @POST("newid/cellphone/verify/")
    io.reactivex.Observable<BaseResponse<VerifyPhoneResponse>> verifyPhoneAndGetInviteCode(@Body VerifyPhoneBean params);

    /**
     * Sending yields only a PocketID. The full pocket is read back through getPocketDetail.
     */
    @POST("dapp/redpocket/send/")
    io.reactivex.Observable<BaseResponse<PocketID>> sendPocket(@Body RedPocketGiveParams params);

    @POST("dapp/redpocket/redeem/")
    io.reactivex.Observable<BaseResponse<PocketDetail>> redeemPocket(@Body RedeemParams redeemParams);

    @POST("hep/new/config/")
    io.reactivex.Observable<BaseResponse<GlobalConfig>> getGlobalConfig();

    @POST("oracle/cellphone/code/")
    io.reactivex.Observable<BaseResponse> getVerifyCode(@Body GetVerifyCodeParams codeParams);

    /**
     * This is the verify step matching the GetVerifyCodeParams overload of getVerifyCode, which
     * uses the same "oracle/cellphone/" path prefix.
     */
    @POST("oracle/cellphone/verify/")
    io.reactivex.Observable<BaseResponse<VerifyPhoneResponse2>> verifyCellphone(@Body VerifyVerificationCodeParams verifyParams);


    // community node
    @POST("hep/new/govern/node/quit/")
    io.reactivex.Observable<BaseResponse> quitCandidate(@Body QuitCandidateParams params);

    /**
     * Creating and reapplying send the same BecomeCandidateParams shape and are told apart only by
     * the "create/" or "reapply/" path. Quitting uses QuitCandidateParams.
     */
    @POST("hep/new/govern/node/create/")
    io.reactivex.Observable<BaseResponse> becomeCandidate(@Body BecomeCandidateParams params);

    @POST("hep/new/govern/node/reapply/")
    io.reactivex.Observable<BaseResponse> reapplyCandidate(@Body BecomeCandidateParams params);

    // dapp
    @FormUrlEncoded
    @POST("hep/new/dapp/recommend/")
    io.reactivex.Observable<BaseResponse<DAppList>> getDAppRecommend(@Field("page_id") int pageId,
                                                          @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("hep/new/dapp/list/")
    io.reactivex.Observable<BaseResponse<DAppList>> getDAppList(@Field("page_id") int pageId,
                                                     @Field("page_size") int pageSize);

    /**
     * Unlike the recommend and list calls, "latest" also sends the caller's newid ahead of the
     * paging fields.
     */
    @FormUrlEncoded
    @POST("hep/new/dapp/latest/")
    io.reactivex.Observable<BaseResponse<DAppList>> getDAppLatest(@Field("newid") String newid,
                                                       @Field("page_id") int pageId,
                                                       @Field("page_size") int pageSize);

    /**
     * The two profile calls differ in field name (app_id versus dapp_id), in path and in result
     * entity, so an id sent to one is not sent under the other's field name.
     */
    @FormUrlEncoded
    @POST("hep/new/dapp/profile/")
    io.reactivex.Observable<BaseResponse<DAppProfile>> getDappProfile(@Field("app_id") String app_id);

    @FormUrlEncoded
    @POST("hep/new/dapp/profilev2/")
    io.reactivex.Observable<BaseResponse<DAppProfile2>> getDappProfile2(@Field("dapp_id") String dapp_id);

    @FormUrlEncoded
    @POST("hep/new/govern/node/list/")
    io.reactivex.Observable<BaseResponse<NodeListResponse>> getNodeList(@Field("page_id") int pageId,
                                                             @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("hep/new/govern/node/condition/")
    io.reactivex.Observable<BaseResponse<NodeCondition>> getNodeCondition(@Field("newid") String newid);

    /**
     * The update check carries no parameters, so anything that varies its reply has to come from
     * outside this method's arguments.
     */
    @POST("upgrade/")
    io.reactivex.Observable<BaseResponse<UpdateData>> fetchUpdateInfo();
    @FormUrlEncoded
    @POST("hep/new/govern/vote/condition/")
    io.reactivex.Observable<BaseResponse<VoteCondition>> getVoteCondition(@Field("newid") String newid);


    /**
     * The join-condition query and getNodeProfile send the same CommunityNodeProfileParams body
     * and differ only in path and result type.
     */
    @POST("hep/new/govern/node/partner/join/condition/")
    io.reactivex.Observable<BaseResponse<PartnerNodeJoinCondition>> getPartnerNodeJoinCondition(@Body CommunityNodeProfileParams nodeProfileParams);

    @POST("hep/new/govern/node/partner/join/stake/")
    io.reactivex.Observable<BaseResponse> submitPartnerNodeJoin(@Body JoinPartnerNodeParams joinNodeParams);

    @POST("hep/new/govern/node/profile/")
    io.reactivex.Observable<BaseResponse<NodeProfileResponse>> getNodeProfile(@Body CommunityNodeProfileParams nodeProfileParams);

    /**
     * The body type is VoteParams, even though the parameter is named newidParams. The result
     * reuses the Checkid type of checkHasNewId.
     */
    @POST("hep/new/govern/node/check/")
    io.reactivex.Observable<BaseResponse<Checkid>> checkNodeId(@Body VoteParams newidParams);

    @POST("hep/new/govern/node/profile/update/")
    io.reactivex.Observable<BaseResponse> updateNodeInfo(@Body UpdateNodeInfoParams updateNodeInfoParams);

    /**
     * The four staking changes send an identical ChangeLockedParams body. Only the path chooses
     * node versus voter stake and add versus reduce, so calling the wrong method adjusts a
     * different stake with no type error.
     */
    @POST("hep/new/govern/node/staking/add/")
    io.reactivex.Observable<BaseResponse> addLockedForNode(@Body ChangeLockedParams lockedParams);
    @POST("hep/new/govern/node/staking/reduce/")
    io.reactivex.Observable<BaseResponse> reduceLockedForNode(@Body ChangeLockedParams lockedParams);
    @POST("hep/new/govern/vote/user/staking/add/")
    io.reactivex.Observable<BaseResponse> addLockedForVote(@Body ChangeLockedParams lockedParams);

    @POST("hep/new/govern/vote/user/staking/reduce/")
    io.reactivex.Observable<BaseResponse> reduceLockedForVote(@Body ChangeLockedParams lockedParams);

    /**
     * Voting, changing a vote and quitting all send VoteParams and differ only by the last path
     * segment.
     */
    @POST("hep/new/govern/vote/vote/")
    io.reactivex.Observable<BaseResponse> voteForNode(@Body VoteParams voteParams);

    @POST("hep/new/govern/vote/change/")
    io.reactivex.Observable<BaseResponse> voteForChange(@Body VoteParams voteParams);

    @POST("hep/new/govern/vote/quit/")
    io.reactivex.Observable<BaseResponse> voteForQuit(@Body VoteParams voteParams);

    /**
     * Paging comes first here, then node_id and newid. getPartnerNodeStakingList and getVoterList
     * put node_id and newid first. pageId and pageSize are both ints, so swapping them compiles
     * silently and only changes the sent values.
     */
    @FormUrlEncoded
    @POST("hep/new/govern/node/rank/history/")
    Observable<BaseResponse<NodeRankHistory>> getNodeRankHistory(@Field("page_id") int pageId,
                                                                 @Field("page_size") int pageSize,
                                                                 @Field("node_id") String nodeId,
                                                                 @Field("newid") String newid);

    @FormUrlEncoded
    @POST("hep/new/govern/node/staking/list/")
    Observable<BaseResponse<StakingHistory>> getNodeStakingHistory(@Field("page_id") int pageId,
                                                                   @Field("page_size") int pageSize,
                                                                   @Field("node_id") String nodeId,
                                                                   @Field("newid") String newid);

    /**
     * The order is node_id, newid, page_id, page_size, which differs from getNodeStakingHistory
     * just above, although both take the same four kinds of value.
     */
    @FormUrlEncoded
    @POST("hep/new/govern/node/partner/staking_list/")
    Observable<BaseResponse<PartnerStakingResponse>> getPartnerNodeStakingList(@Field("node_id") String nodeId,
                                                               @Field("newid") String newid,
                                                               @Field("page_id") int pageId,
                                                               @Field("page_size") int pageSize);

    /**
     * The user staking history and user vote profile take identical arguments (page_id, page_size,
     * newid) and differ only in path and result.
     */
    @FormUrlEncoded
    @POST("hep/new/govern/vote/user/staking/list/")
    Observable<BaseResponse<StakingHistory>> getUserStakingHistory(@Field("page_id") int pageId,
                                                                   @Field("page_size") int pageSize,
                                                                   @Field("newid") String newid);

    @FormUrlEncoded
    @POST("hep/new/govern/vote/user/profile/")
    Observable<BaseResponse<UserVotedInfo>> getUserVote(@Field("page_id") int pageId,
                                                                   @Field("page_size") int pageSize,
                                                                   @Field("newid") String newid);

    @FormUrlEncoded
    @POST("hep/new/govern/vote/voter/list/")
    Observable<BaseResponse<VoterListResponse>> getVoterList(@Field("node_id") String nodeId,
                                                             @Field("newid") String newid,
                                                             @Field("page_id") int pageId,
                                                             @Field("page_size") int pageSize);

    // mining
    @POST("hep/new/user/mining/latest/exchange/rate/")
    io.reactivex.Observable<BaseResponse<LatestExchangeRate>> getLatestExchangeRate();

    @POST("hep/new/user/mining/token/today/release/")
    io.reactivex.Observable<BaseResponse<TokenTodayRelease>> getTokenTodayRelease();


    /**
     * category is sent as given, and order_by as the decimal text of the int, so orderBy 1 gives
     * "order_by=1". getRewardNewForceHistory takes the same arguments without category.
     */
    @FormUrlEncoded
    @POST("hep/new/user/mining/token/")
    Observable<BaseResponse<RewardTokenHistory>> getRewardTokenHistory(@Field("newid") String newid,
                                                                       @Field("category") String category,
                                                                       @Field("page_id") int pageId,
                                                                       @Field("page_size") int pageSize,
                                                                       @Field("order_by") int orderBy);

    /**
     * The per-round reward query reuses RewardTokenHistory but sends no category or order_by
     * fields.
     */
    @FormUrlEncoded
    @POST("hep/new/user/mining/token/round/")
    Observable<BaseResponse<RewardTokenHistory>> getRewardByRound(@Field("newid") String newid,
                                                                       @Field("page_id") int pageId,
                                                                       @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("hep/new/user/mining/nf/")
    Observable<BaseResponse<RewardNewForceHistory>> getRewardNewForceHistory(@Field("newid") String newid,
                                                                 @Field("page_id") int pageId,
                                                                 @Field("page_size") int pageSize,
                                                                 @Field("order_by") int orderBy);

    @FormUrlEncoded
    @POST("hep/new/user/mining/")
    Observable<BaseResponse<MiningSummary>> getMiningSummary(@Field("newid") String newid);

    /**
     * The round id is an int and is sent as its decimal string in round_id.
     */
    @FormUrlEncoded
    @POST("hep/new/govern/vote/round/profile/")
    Observable<BaseResponse<RoundInfo>> getRoundInfo(@Field("round_id") int roundID);

    @POST("hep/new/user/mining/type/list/")
    io.reactivex.Observable<BaseResponse<PaginationList<MiningTypeItem>>> getMiningTypeList();

    /**
     * Unlike the other banner call, getHomeRecommendsBanner, this one yields a single Banner
     * entity rather than a PaginationList.
     */
    @POST("hep/new/carousel/banners/")
    io.reactivex.Observable<BaseResponse<Banner>> postBanner();

    /**
     * Pending stakes decode into the same StakingHistory type as the node and user staking lists,
     * but newid comes before the paging fields here.
     */
    @FormUrlEncoded
    @POST("hep/new/govern/vote/user/staking/pending/")
    Observable<BaseResponse<StakingHistory>> getStakingPending(@Field("newid") String newid,
                                                               @Field("page_id") int pageId,
                                                               @Field("page_size") int pageSize);

    /**
     * The symbol is sent unchanged as a form field, and a null symbol is left out of the form.
     */
    @FormUrlEncoded
    @POST("market/dex/condition/")
    Observable<BaseResponse<DEXInfo>> getMarketDexCondition(@Field("symbol") String symbol);

}
