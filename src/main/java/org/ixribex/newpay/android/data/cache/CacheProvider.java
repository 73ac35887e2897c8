/*
 * Declares the cached data sources for the app's network responses, using the RxCache library:
 * RxCache generates the implementation of the interface below, so none of this code runs on its
 * own. Each method is given a loader Observable that performs the real fetch. RxCache subscribes
 * to that loader only when no unexpired entry exists under the method's provider key and its
 * optional dynamic key, or when the eviction argument asks for a refresh. The result is then
 * stored in memory and on disk and replayed to later callers. Callers choose how to split entries
 * through the key argument and choose when to drop them through the evict argument.
 */
package org.ixribex.newpay.android.data.cache;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

import org.ixribex.newpay.android.data.entity.common.DAppProfile;
import org.ixribex.newpay.android.data.entity.common.GlobalConfig;
import org.ixribex.newpay.android.data.entity.common.MiningTypeItem;
import org.ixribex.newpay.android.data.entity.common.NewQueryResponse;
import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.TokenNrc7;
import org.ixribex.newpay.android.data.entity.common.TokenTodayRelease;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.common.UpdateData;
import org.ixribex.newpay.android.data.entity.communitynode.PartnerNodeJoinCondition;
import org.ixribex.newpay.android.data.entity.communitynode.PartnerStakingResponse;
import org.ixribex.newpay.android.data.entity.communitynode.VoterListResponse;
import org.ixribex.newpay.android.data.entity.hepnode.DAppProfile2;
import org.ixribex.newpay.android.data.entity.response.AccountGrvEntity;
import org.ixribex.newpay.android.data.entity.response.Announcement;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.BrowserDApp;
import org.ixribex.newpay.android.data.entity.response.Checkid;
import org.ixribex.newpay.android.data.entity.response.DAppList;
import org.ixribex.newpay.android.data.entity.response.DEXInfo;
import org.ixribex.newpay.android.data.entity.response.GlobalNewForce;
import org.ixribex.newpay.android.data.entity.response.GrvHistoryEntity;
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
import org.ixribex.newpay.android.data.entity.response.PocketReceiveRecords;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RedPocketCondition;
import org.ixribex.newpay.android.data.entity.response.RewardNewForceHistory;
import org.ixribex.newpay.android.data.entity.response.RewardTokenHistory;
import org.ixribex.newpay.android.data.entity.response.StakingHistory;
import org.ixribex.newpay.android.data.entity.response.TokenHolderInfo;
import org.ixribex.newpay.android.data.entity.response.TokenTransaction;
import org.ixribex.newpay.android.data.entity.response.TradeRecommendEntity;
import org.ixribex.newpay.android.data.entity.response.UserVotedInfo;
import org.ixribex.newpay.android.data.entity.response.VoteCondition;

public interface CacheProvider {

    /**
     * current rank history
     * @return nodeRankCurrentHistory
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getNodeRankHistory")
    Observable<Reply<BaseResponse>> getNodeRankHistory(
            Observable<BaseResponse<NodeRankHistory>> nodeRankHistoryResponse, DynamicKeyGroup address, EvictDynamicKeyGroup evictKey);

    /**
     * user staking history
     * @return getUserStakingHistory
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getUserStakingHistory")
    Observable<Reply<BaseResponse>> getUserStakingHistory(
            Observable<BaseResponse<StakingHistory>> stakingPendingHistory, DynamicKeyGroup address, EvictDynamicKeyGroup evictKey);

    /**
     * staking history of a node
     * @return getNodeStakingHistory
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getNodeStakingHistory")
    Observable<Reply<BaseResponse>> getNodeStakingHistory(
            Observable<BaseResponse<StakingHistory>> nodeStakingHistory, DynamicKeyGroup nodeId, EvictDynamicKeyGroup evictKey);

    /**
     * profile info
     * @return profileInfo
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getProfileInfo")
    Observable<Reply<BaseResponse>> getProfileInfo(
            Observable<BaseResponse<ProfileInfo>> profileInfoResponse, DynamicKey address, EvictDynamicKey evictKey);


    /**
     * token detail
     * @return tokenDetail
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.HOURS)
    @ProviderKey("getTokenDetail")
    Observable<Reply<BaseResponse>> getTokenDetail(
            Observable<BaseResponse<TokenInfo>> tokenCondition, DynamicKey address, EvictProvider evictKey);

    /**
     * NRC7 token list by address
     * @return tokenNrc7List
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getTokenNrc7ListByAddress")
    Observable<Reply<BaseResponse>> getTokenNrc7ListByAddress(
            Observable<BaseResponse<PaginationList<TokenNrc7>>> tokenCondition, DynamicKey address, EvictProvider evictKey);

    /**
     * asset info
     * @return assetInfo
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getAsset")
    Observable<Reply<BaseResponse>> getAsset(
            Observable<BaseResponse<AssetInfo>> assetInfoResponse, DynamicKey address, EvictDynamicKey evictKey);


    /**
     * Unlike the Reply methods, this one returns the loader's own TransactionResponse type, so
     * callers get the data without learning whether it came from cache or network. Entries are
     * split by both parts of the DynamicKeyGroup, its key and its group. An EvictDynamicKeyGroup
     * set to true drops only the entry for that exact key-and-group pair and leaves other groups
     * under the same key cached.
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("fetchInsideTransactions")
    Observable<TransactionResponse> fetchInsideTransactions(
            Observable<TransactionResponse> tokenObservable, DynamicKeyGroup key, EvictDynamicKeyGroup evictKey);

    /**
     * Works the same way as fetchInsideTransactions but stores its entries under a separate
     * provider key. Entries for the same DynamicKeyGroup therefore never mix between the two
     * methods. Evicting one method's entries also leaves the other's in place.
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("fetchTransactions")
    Observable<TransactionResponse> fetchTransactions(
            Observable<TransactionResponse> tokenObservable, DynamicKeyGroup key, EvictDynamicKeyGroup evictKey);

    /**
     * A third transaction source with its own provider key, again returning the plain
     * TransactionResponse and keyed by the full DynamicKeyGroup. Within the 3-second life,
     * repeating a call with the same key and group replays the stored response unless the eviction
     * flag is true.
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("fetchGrvTransactions")
    Observable<TransactionResponse> fetchGrvTransactions(
            Observable<TransactionResponse> tokenObservable, DynamicKeyGroup key, EvictDynamicKeyGroup evictKey);
    /**
     * Vote Condition
     * @return voteCondition
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getVoteCondition")
    Observable<Reply<BaseResponse>> getVoteCondition(
            Observable<BaseResponse<VoteCondition>> voteCondition, DynamicKey address, EvictDynamicKey evictKey);

    /**
     * NewID Condition
     * @return NewIDCondition
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getNewIdCondition")
    Observable<Reply<BaseResponse>> getNewIdCondition(
            Observable<BaseResponse<NewIdCondition>> newIdCondition, EvictProvider evictKey);

    /**
     * getTokenTodayRelease
     * @return getTokenTodayRelease
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getTokenTodayRelease")
    Observable<Reply<BaseResponse>> getTokenTodayRelease(
            Observable<BaseResponse<TokenTodayRelease>> newIdCondition, EvictProvider evictKey);

    /**
     * RedPocket Condition
     * @return RedPocketCondition
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getRedPocketCondition")
    Observable<Reply<BaseResponse>> getRedPocketCondition(
            Observable<BaseResponse<RedPocketCondition>> redPocketCondition, EvictProvider evictKey);

    /**
     * PocketDetail
     * @return PocketDetail
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getPocketDetail")
    Observable<Reply<BaseResponse>> getPocketDetail(
            Observable<BaseResponse<PocketDetail>> pocketDetail, DynamicKeyGroup key, EvictDynamicKeyGroup evictKey);

    /**
     * getPocketReceivedRecords
     * @return getPocketReceivedRecords
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getPocketReceivedRecords")
    Observable<Reply<BaseResponse>> getPocketReceivedRecords(
            Observable<BaseResponse<PocketReceiveRecords>> getPocketReceivedRecords, DynamicKeyGroup key, EvictDynamicKeyGroup evictKey);

    /**
     * getPocketGiveRecords
     * @return getPocketGiveRecords
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getPocketGiveRecords")
    Observable<Reply<BaseResponse>> getPocketGiveRecords(
            Observable<BaseResponse<PocketGiveRecords>> getPocketGiveRecords, DynamicKeyGroup key, EvictDynamicKeyGroup evictKey);

    /**
     * getRewardTokenHistory
     * @return getRewardTokenHistory
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getRewardTokenHistory")
    Observable<Reply<BaseResponse>> getRewardTokenHistory(
            Observable<BaseResponse<RewardTokenHistory>> rewardTokenHistory, DynamicKeyGroup key, EvictDynamicKeyGroup evictKey);

    /**
     * getStakingPending
     * @return StakingPending
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getStakingPending")
    Observable<Reply<BaseResponse>> getStakingPending(
            Observable<BaseResponse<StakingHistory>> stakingPending, DynamicKeyGroup key, EvictDynamicKeyGroup evictKey);

    /**
     * getPartnerNodeStakingList
     * @return PartnerNodeStakingList
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getPartnerNodeStakingList")
    Observable<Reply<BaseResponse>> getPartnerNodeStakingList(
            Observable<BaseResponse<PartnerStakingResponse>> partnerNodeStakingList, DynamicKeyGroup key, EvictProvider evictKey);

    /**
     * getPartnerNodeJoinCondition
     * @return PartnerNodeJoinCondition
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getPartnerNodeJoinCondition")
    Observable<Reply<BaseResponse>> getPartnerNodeJoinCondition(
            Observable<BaseResponse<PartnerNodeJoinCondition>> partnerNodeJoinCondition, DynamicKey key, EvictProvider evictKey);

    /**
     * The provider key here differs from the method name, so entries are stored under
     * "transactionDetail". Any other method declared with that key string would read and overwrite
     * these same entries. Each DynamicKey value holds its own NewQueryResponse. An EvictDynamicKey
     * set to true forces a fresh load for that one key only, and the response returns without a
     * Reply wrapper.
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("transactionDetail")
    Observable<NewQueryResponse> findTransaction(
            Observable<NewQueryResponse> queryResponseObservable, DynamicKey key, EvictDynamicKey evictKey);

    /**
     * node id check
     * @return checkid
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("checkNodeId")
    Observable<Reply<BaseResponse>> checkNodeId(
            Observable<BaseResponse<Checkid>> checkid, DynamicKey key, EvictDynamicKey evictKey);

    /**
     * NewID check
     * @return checkid
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("checkHasNewId")
    Observable<Reply<BaseResponse>> checkHasNewId(
            Observable<BaseResponse<Checkid>> checkid, DynamicKey key, EvictDynamicKey evictKey);

    /**
     * grv account
     * @return grv account
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getGrvAccount")
    Observable<Reply<BaseResponse>> getGrvAccount(
            Observable<BaseResponse<AccountGrvEntity>> accountGrvEntity, EvictProvider evictProvider);

    /**
     * grv mint history
     * @return grv mint history
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getGrvMintHistory")
    Observable<Reply<BaseResponse>> getGrvMintHistory(
            Observable<BaseResponse<GrvHistoryEntity>> grvHistoryEntity, EvictProvider evictProvider);

    /**
     * getNodeProfile
     * @return getNodeProfile
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getNodeProfile")
    Observable<Reply<BaseResponse>> getNodeProfile(
            Observable<BaseResponse<NodeProfileResponse>> nodeProfile, DynamicKey address, EvictDynamicKey evictKey);

    /**
     * node condition
     * @return NodeCondition
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getNodeCondition")
    Observable<Reply<BaseResponse>> getNodeCondition(
            Observable<BaseResponse<NodeCondition>> nodeProfile, DynamicKey address, EvictDynamicKey evictKey);

    /**
     * getNodeList
     * @return getNodeList
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getNodeList")
    Observable<Reply<BaseResponse>> getNodeList(
            Observable<BaseResponse<NodeListResponse>> address, DynamicKey key, EvictDynamicKey evictKey);

    /**
     * get dapp list
     * @return DAppList
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getDAppList")
    Observable<Reply<BaseResponse>> getHepDapp(
            Observable<BaseResponse<DAppList>> dAppListObservable, DynamicKey key, EvictDynamicKey evictKey);

    /**
     * getBrowserDAppList
     * @return BrowserDApp

     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getBrowserDAppList")
    Observable<Reply<BaseResponse>> getBrowserDAppList(
            Observable<BaseResponse<PaginationList<BrowserDApp>>> dAppListObservable, EvictProvider evictKey);

    /**
     * get home banner
     * @return TradeRecommendEntity
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getHomeRecommendBanner")
    Observable<Reply<BaseResponse>> getHomeRecommendBanner(
            Observable<BaseResponse<PaginationList<TradeRecommendEntity>>> dAppListObservable, EvictProvider evictKey);

    /**
     * getAnnouncement
     * @return Announcement
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getAnnouncement")
    Observable<Reply<BaseResponse>> getAnnouncement(
            Observable<BaseResponse<Announcement>> dAppListObservable, EvictProvider evictKey);

    /**
     * get recommended dapps
     * @return DAppList
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getDAppRecommend")
    Observable<Reply<BaseResponse>> getDAppRecommend(
            Observable<BaseResponse<DAppList>> dAppListObservable, EvictProvider evictKey);

    /**
     * get global NewForce
     * @return GlobalNewForce
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getGlobalNewForce")
    Observable<Reply<BaseResponse>> getGlobalNewForce(
            Observable<BaseResponse<GlobalNewForce>> globalNewForceObservable, EvictProvider evictKey);

    /**
     * get mining summary
     * @return MiningSummary
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getMiningSummary")
    Observable<Reply<BaseResponse>> getMiningSummary(
            Observable<BaseResponse<MiningSummary>> miningSummaryBaseResponse, DynamicKey address, EvictDynamicKey evictKey);

    /**
     * get user vote info
     * @return vote user info
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getUserVote")
    Observable<Reply<BaseResponse>> getUserVote(
            Observable<BaseResponse<UserVotedInfo>> voterListObservable, DynamicKeyGroup address, EvictDynamicKeyGroup evictKey);

    /**
     * getVoterList
     * @return vote list info
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getVoterList")
    Observable<Reply<BaseResponse>> getVoterList(
            Observable<BaseResponse<VoterListResponse>> voterListResponseObservable, DynamicKeyGroup address, EvictProvider evictKey);

    /**
     * getRewardNewForceHistory
     * @return getRewardNewForceHistory
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getRewardNewForceHistory")
    Observable<Reply<BaseResponse>> getRewardNewForceHistory(
            Observable<BaseResponse<RewardNewForceHistory>> partnerStakingResponseObservable, DynamicKeyGroup address, EvictDynamicKeyGroup evictKey);

    /**
     * get MarketToken
     * @return getMarketToken
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getMarketToken")
    Observable<Reply<BaseResponse>> getMarketToken(
            Observable<BaseResponse<MarketToken>> marketTokenObservable, EvictProvider evictKey);

    /**
     * get tokenHolders
     * @return tokenHolders
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getTokenHoldersInfo")
    Observable<Reply<BaseResponse>> getTokenHoldersInfo(
            Observable<BaseResponse<PaginationList<TokenHolderInfo>>> marketTokenObservable, DynamicKey address, EvictProvider evictKey);

    /**
     * get tokenTransactions
     * @return tokenTransactions
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getTokenTransactions")
    Observable<Reply<BaseResponse>> getTokenTransactions(
            Observable<BaseResponse<PaginationList<TokenTransaction>>> marketTokenObservable, DynamicKey address, EvictProvider evictKey);

    /**
     * get global config
     * @return GlobalConfig
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getGlobalConfig")
    Observable<Reply<BaseResponse>> getGlobalConfig(
            Observable<BaseResponse<GlobalConfig>> marketTokenObservable, EvictProvider evictKey);

    /**
     * getAllTokenList
     * @return getAllTokenList
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getAllTokenList")
    Observable<Reply<BaseResponse>> getAllTokenList(
            Observable<BaseResponse<PaginationList<TokenInfo>>> tokenInfos, EvictProvider evictKey);

    /**
     * getTokenListByAddress
     * @return getTokenListByAddress
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getTokenListByAddress")
    Observable<Reply<BaseResponse>> getTokenListByAddress(
            Observable<BaseResponse<PaginationList<TokenInfo>>> tokenInfos, DynamicKey address, EvictProvider evictKey);

    /**
     * getMiningTypeList
     * @return MiningTypeItem
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getMiningTypeList")
    Observable<Reply<BaseResponse>> getMiningTypeList(
            Observable<BaseResponse<PaginationList<MiningTypeItem>>> tokenInfos, EvictProvider evictKey);

    /**
     * getDAppProfile
     * @return DAppProfile
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getDAppProfile")
    Observable<Reply<BaseResponse>> getDAppProfile(
            Observable<BaseResponse<DAppProfile>> dAppProfile, DynamicKey dappId, EvictDynamicKey evictKey);

    /**
     * reward by round
     * @return RewardTokenHistory
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getRewardByRound")
    Observable<Reply<BaseResponse>> getRewardByRound(
            Observable<BaseResponse<RewardTokenHistory>> dAppProfile, DynamicKeyGroup round, EvictDynamicKeyGroup evictKey);

    /**
     * DEX condition
     * @return DEXInfo
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getDexCondition")
    Observable<Reply<BaseResponse>> getDexCondition(
            Observable<BaseResponse<DEXInfo>> dAppProfile, DynamicKey chainIds, EvictProvider evictKey);

    /**
     * getDAppProfile2
     * @return DAppProfile2
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getDAppProfile2")
    Observable<Reply<BaseResponse>> getDAppProfile2(
            Observable<BaseResponse<DAppProfile2>> dAppProfile2, DynamicKey dappId, EvictDynamicKey evictKey);

    /**
     * latest dapps
     * @return DAppList
     */
    @LifeCache(duration = 3, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("getDAppLatest")
    Observable<Reply<BaseResponse>> getDAppLatest(
            Observable<BaseResponse<DAppList>> dAppProfile, DynamicKeyGroup version, EvictProvider evictKey);

    /**
     * getUpdateInfo
     * @return getUpdateInfo
     */
    @LifeCache(duration = 300, timeUnit = TimeUnit.SECONDS)
    @ProviderKey("fetchUpdateInfo")
    Observable<Reply<BaseResponse>> fetchUpdateInfo(
            Observable<BaseResponse<UpdateData>> updateInfo, EvictProvider evictKey);
}
