/*
 * Declares the backend calls the data layer subscribes to, grouped loosely by feature: NewID and
 * profile, push, verification and invite codes, node voting and staking, red pockets, faucet,
 * DApps, GRV, HEP and market data. Parameters come as request entities, as loose strings and ints,
 * or as multipart parts. ApiService forwards a subset of these calls and passes true for every
 * refresh flag it takes, so its answers skip the cache. Paging parameters are ints, except in
 * requestGrvHistory, where index and pageSize are strings.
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
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse2;
import org.ixribex.newpay.android.data.entity.response.VerifyPhoneResponse;
import org.ixribex.newpay.android.data.entity.response.VoteCondition;

/**
 * The backend's REST API as the app sees it: each call returns an Observable that runs on the io
 * scheduler. Most calls unwrap the server's BaseResponse envelope and emit its result (an error
 * carries the server's message); the ones typed BaseResponse hand the envelope over as it came.
 * Calls that take a refresh flag may answer from the disk cache unless the flag is set.
 * HEPClient implements it against the default network's backend.
 */
public interface NewpayService {

    /**
     * Emits a plain String rather than an entity or an envelope.
     */
    Observable<String> sendAddress(String address);

    /**
     * ApiService.checkId passes either a NewID name or an address as the first argument, with
     * refresh true.
     */
    Observable<Checkid> checkHasNewId(String address, boolean refresh);

    /**
     * Takes the same RequestNewidParams as getProfileInfo, restoreProfile, requestAccountGrv and
     * the GRV submit and collect calls; ApiService.getAssetInfo forwards it unchanged.
     */
    Observable<AssetInfo> getAssert(RequestNewidParams params);

    /**
     * This overload takes a request entity and emits an untyped BaseResponse. The next one takes
     * the cellphone and internationCode strings and emits an envelope typed with
     * VerifyCodeReponse, so a caller that needs the reply's data must use the second.
     */
    Observable<BaseResponse> getVerifyCode(GetVerifyCodeParams params);

    Observable<BaseResponse<VerifyCodeReponse>> getVerifyCode(String cellphone, String internationCode);

    /**
     * Only an untyped envelope comes back, so the caller learns success or failure from its
     * fields.
     */
    Observable<BaseResponse> verifyTicket(CaptchaParams params);

    Observable<BaseResponse> pushOrder(PushOrderParams params);

    /**
     * Paged by an int page with a refresh flag, like most list calls here.
     */
    Observable<NodeListResponse> getNodeList(int page, boolean refresh);

    /**
     * The page comes before the address here, while getVoterList takes nodeId, address and then
     * page; both positions are typed differently, so the compiler catches a swap in this call.
     */
    Observable<UserVotedInfo> getUserVote(int page, String address, boolean refresh);

    Observable<VoteCondition> getVoteCondition(String address);

    /**
     * voteForNode, checkNodeID, voteForQuit and voteForChange all take VoteParams, so one filled
     * entity type serves every vote action.
     */
    Observable<BaseResponse> voteForNode(VoteParams voteNodeParams);

    /**
     * Emits a Checkid, the same entity type checkHasNewId emits.
     */
    Observable<Checkid> checkNodeID(VoteParams checkNodeIdParams);

    Observable<StakingHistory> getUserStakingHistory(int page, String address, boolean refresh);

    /**
     * Takes no arguments and emits an envelope typed with Banner.
     */
    Observable<BaseResponse<Banner>> postBanner();

    /**
     * CommunityNodeProfileParams is also the input of getPartnerNodeJoinCondition.
     */
    Observable<NodeProfileResponse> getNodeProfile(CommunityNodeProfileParams params, boolean refresh);

    /**
     * Unlike the other paged node lists, it has no refresh flag.
     */
    Observable<VoterListResponse> getVoterList(String nodeId, String address, int page);

    /**
     * Node membership changes emit untyped envelopes; the caller reads the outcome from them.
     */
    Observable<BaseResponse> quitCandidate(QuitCandidateParams params);

    Observable<BaseResponse> voteForQuit(VoteParams params);

    Observable<BaseResponse> voteForChange(VoteParams params);

    /**
     * The add and reduce calls for node and vote locks all take ChangeLockedParams; the method
     * chosen, not the entity, decides the direction and the target.
     */
    Observable<BaseResponse> addLockedForNode(ChangeLockedParams params);

    Observable<BaseResponse> reduceLockedForNode(ChangeLockedParams params);

    Observable<BaseResponse> addLockedForVote(ChangeLockedParams params);

    Observable<BaseResponse> reduceLockedForVote(ChangeLockedParams params);

    /**
     * reapplyCandidate and becomeCandidate take the same BecomeCandidateParams.
     */
    Observable<BaseResponse> reapplyCandidate(BecomeCandidateParams params);

    Observable<BaseResponse> becomeCandidate(BecomeCandidateParams params);

    /**
     * Sends the avatar as one multipart part and the other fields as a map of named request
     * bodies, the same shape createNewId takes, and emits the resulting ProfileInfo.
     */
    Observable<ProfileInfo> updateProfile(MultipartBody.Part avatar, Map<String, RequestBody> params);

    /**
     * getFaucetAmount and postFaucetRequest both emit Faucet but take different request entities:
     * RequestFaucetParams here, ClaimFaucetParams there.
     */
    Observable<Faucet> getFaucetAmount(RequestFaucetParams params);

    /**
     * Takes the same did string as getDAppProfile but emits DAppProfile2 from the hepnode
     * entities, not DAppProfile.
     */
    Observable<DAppProfile2> getDAppProfile2(String did);

    /**
     * Both DApp browser lists emit PaginationList pages; getHomeRecommendsBanner emits the same
     * element type as the recommend list but takes no page.
     */
    Observable<PaginationList<BrowserDApp>> getBrowserDAppList(int page);

    Observable<PaginationList<TradeRecommendEntity>> getRecommendBrowserDAppList(int page);

    /**
     * Takes account, pocketId and page; redeemPocket emits the same PocketDetail type.
     */
    Observable<PocketDetail> getPocketDetail(String account, String pocketId, int page, boolean refresh);

    Observable<PocketReceiveRecords> getPocketReceivedRecords(String account, int page, boolean refresh);

    Observable<PocketGiveRecords> getPocketGiveRecords(String account, int page, boolean refresh);

    /**
     * Emits a PocketID for the pocket described by the give parameters.
     */
    Observable<PocketID> sendPocket(RedPocketGiveParams redPocketGiveParams);

    Observable<PocketDetail> redeemPocket(RedeemParams redeemParams);

    Observable<Faucet> postFaucetRequest(ClaimFaucetParams params);

    /**
     * getProfileInfo and restoreProfile share parameter and result types; ApiService.getProfile
     * and ApiService.requestNewId forward to them respectively.
     */
    Observable<ProfileInfo> getProfileInfo(RequestNewidParams params);

    Observable<ProfileInfo> restoreProfile(RequestNewidParams params);

    /**
     * Same multipart shape as updateProfile.
     */
    Observable<ProfileInfo> createNewId(MultipartBody.Part avatar, Map<String, RequestBody> params);

    Observable<DEXInfo> getMarketDexCondition(String blockAccount);

    /**
     * ApiService.getMarketToken forwards here, while TrustWalletTickerService posts a
     * MarketTokenParams to the market route itself with its own OkHttp call.
     */
    Observable<MarketToken> getMarketToken(MarketTokenParams params);

    Observable<LatestExchangeRate> getLatestExchangeRate();

    /**
     * ApiService always calls it with refresh true.
     */
    Observable<Announcement> getAnnouncement(boolean refresh);

    Observable<NewIdCondition> getNewIdCondition();

    /**
     * ApiService.getMiningSummary passes an address as the account.
     */
    Observable<MiningSummary> getMiningSummary(String account, boolean refresh);

    /**
     * ApiService documents -1 as the round number that asks for the current round.
     */
    Observable<RoundInfo> getRoundInfo(int round, boolean refresh);

    /**
     * The GRV queries by address (current, subscribe and mint condition) emit typed envelopes,
     * while the GRV submit and collect calls take RequestNewidParams and emit untyped ones.
     */
    Observable<BaseResponse<GrvCurrentEntity>> requestGrvCurrent(String address);

    Observable<BaseResponse> submitGrvSubscribe(RequestNewidParams params);

    Observable<BaseResponse<GrvSubscribeConditionEntity>> requestGrvSubscribe(String address);

    Observable<AccountGrvEntity> requestAccountGrv(RequestNewidParams params);

    /**
     * Index and pageSize are strings here, unlike the int pages elsewhere, so a caller must
     * convert them.
     */
    Observable<GrvHistoryEntity> requestGrvHistory(String address, String index, String pageSize);

    Observable<BaseResponse> requestCollectGrv(RequestNewidParams params);

    Observable<BaseResponse> updateCellphone(UpdateCellphoneParams params);

    /**
     * Emits VerifyPhoneResponse2, while verifyPhoneAndGetInviteCode emits an envelope typed with
     * VerifyPhoneResponse; the two are distinct types.
     */
    Observable<VerifyPhoneResponse2> verifyCellphone(VerifyVerificationCodeParams params);

    Observable<BaseResponse<VerifyPhoneResponse>> verifyPhoneAndGetInviteCode(VerifyPhoneBean params);

    /**
     * All five arguments are strings in the order newAddress, cellphone, inviteCode, appVersion,
     * inviter, so the compiler cannot catch swapped arguments.
     */
    Observable<InviteCode> bindInviteCode(String newAddress, String cellphone, String inviteCode, String appVersion, String inviter);

    Observable<BaseResponse> verifyInviteCode(String inviteCode);

    Observable<BaseResponse<GrvMintConditionEntity>> requestGrvMintCondition(String address);

    Observable<BaseResponse> submitGrvMint(RequestNewidParams param);

    /**
     * Emits BaseResponse of Object; ApiService.updatePush casts each item to an untyped
     * BaseResponse.
     */
    Observable<BaseResponse<Object>> updatePushToken(UpdatePushParams params);

    Observable<PaginationList<TradeRecommendEntity>> getHomeRecommendsBanner();

    /**
     * fetchDappList emits a DappListResponse, while the three paged DApp calls below emit DAppList
     * and take a refresh flag.
     */
    Observable<DappListResponse> fetchDappList();

    Observable<DAppList> getDAppList(int page, boolean refresh);

    /**
     * Adds a key string before the page, unlike getDAppList and getDAppRecommend.
     */
    Observable<DAppList> getDAppLatest(String key, int page, boolean refresh);

    Observable<DAppList> getDAppRecommend(int page, boolean refresh);

    Observable<DAppProfile> getDAppProfile(String did);

    /**
     * ApiService.fetchUpdate forwards this call, which takes no arguments.
     */
    Observable<UpdateData> fetchUpdateInfo();

    Observable<PaginationList<MiningTypeItem>> getMiningTypeList();

    Observable<TokenTodayRelease> getTokenTodayRelease();

    Observable<GlobalConfig> getGlobalConfig();

    /**
     * Selects reward history by address, did and page; getRewardByRound emits the same type but
     * selects by address and round.
     */
    Observable<RewardTokenHistory> getRewardTokenHistory(String address, String did, int page, boolean refresh);

    /**
     * The start date is passed as a string, so its format is up to the caller.
     */
    Observable<NodeRankHistory> getNodeRankHistory(int page, String nodeId, String startDate, boolean refresh);

    Observable<RewardTokenHistory> getRewardByRound(String address, int round, boolean refresh);

    Observable<RewardNewForceHistory> getRewardNewForceHistory(String address, int page, boolean refresh);

    /**
     * getUserStakingHistory, getNodeStakingHistory and getStakingPending all emit StakingHistory,
     * each with a different set of filters.
     */
    Observable<StakingHistory> getNodeStakingHistory(int page, String nodeId, String account, boolean refresh);

    Observable<StakingHistory> getStakingPending(int page, String account, boolean refresh);

    /**
     * ApiService.getGlobalNewForce always passes true.
     */
    Observable<GlobalNewForce> getGlobalNewForce(boolean refresh);

    Observable<PartnerNodeJoinCondition> getPartnerNodeJoinCondition(CommunityNodeProfileParams params);

    Observable<BaseResponse> submitPartnerNodeJoin(JoinPartnerNodeParams params);

    /**
     * Paged by nodeId, address and page, with a refresh flag.
     */
    Observable<PartnerStakingResponse> getPartnerNodeStakingList(String nodeId, String address, int page, boolean refresh);

    /**
     * Subscribe and unsubscribe take the same PushParams; ApiService.registerPush casts this reply
     * to an untyped BaseResponse.
     */
    Observable<BaseResponse<Object>> sendPushInfo(PushParams params);

    Observable<BaseResponse<Object>> unsubscribePushInfo(PushParams params);

    /**
     * getNodeCondition takes a nodeId string, while updateNodeInfo takes an UpdateNodeInfoParams.
     */
    Observable<NodeCondition> getNodeCondition(String nodeId);

    Observable<BaseResponse> updateNodeInfo(UpdateNodeInfoParams params);

    /**
     * Both take no arguments.
     */
    Observable<JsUrl> getJsUrl();

    Observable<RedPocketCondition> getRedPocketCondition();

    Observable<ConfirmPayResponse> postPayToApi(HepPay pay);

    /**
     * The only call that is given a url string alongside its body.
     */
    Observable<ConfirmProofResponse> postProofToHepNode(String url, HepConfirmProof hepConfirmProof);

    /**
     * Emits an untyped envelope, unlike postPayToApi and postProofToHepNode, which emit typed
     * responses.
     */
    Observable<BaseResponse> postUsage(HepUsage hepUsage);
}
