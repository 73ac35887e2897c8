/*
 * Wraps the community node, voting, staking and partner node calls of a shared NewpayService. Each
 * public method forwards its arguments to one service method and returns its Observable untouched,
 * adding no caching, retry or thread switching. List and history queries carry a page number, and
 * most also carry a refresh flag; both pass through without interpretation. Mutating calls take
 * parameter objects and yield a BaseResponse, while reads yield typed responses. Parameter order
 * differs between methods, so callers must match each signature rather than assume a common
 * layout.
 */
package api;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.communitynode.JoinPartnerNodeParams;
import org.ixribex.newpay.android.data.entity.communitynode.PartnerNodeJoinCondition;
import org.ixribex.newpay.android.data.entity.communitynode.PartnerStakingResponse;
import org.ixribex.newpay.android.data.entity.communitynode.VoterListResponse;
import org.ixribex.newpay.android.data.entity.request.BecomeCandidateParams;
import org.ixribex.newpay.android.data.entity.request.ChangeLockedParams;
import org.ixribex.newpay.android.data.entity.request.CommunityNodeProfileParams;
import org.ixribex.newpay.android.data.entity.request.QuitCandidateParams;
import org.ixribex.newpay.android.data.entity.request.UpdateNodeInfoParams;
import org.ixribex.newpay.android.data.entity.request.VoteParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.Checkid;
import org.ixribex.newpay.android.data.entity.response.LatestExchangeRate;
import org.ixribex.newpay.android.data.entity.response.NodeCondition;
import org.ixribex.newpay.android.data.entity.response.NodeListResponse;
import org.ixribex.newpay.android.data.entity.response.NodeProfileResponse;
import org.ixribex.newpay.android.data.entity.response.NodeRankHistory;
import org.ixribex.newpay.android.data.entity.response.RoundInfo;
import org.ixribex.newpay.android.data.entity.response.StakingHistory;
import org.ixribex.newpay.android.data.entity.response.UserVotedInfo;
import org.ixribex.newpay.android.data.entity.response.VoteCondition;
import org.ixribex.newpay.android.data.service.NewpayService;

public class CommunityNodeApi {
    /**
     * Assigned once in the constructor without a null check, so a null service surfaces as a
     * NullPointerException on the first call.
     */
    private NewpayService service;

    public CommunityNodeApi(NewpayService newpayService) {
        this.service = newpayService;
    }

    /**
     * The four locked-amount calls form two add/reduce pairs, one for node locking and one for
     * vote locking. All four share ChangeLockedParams, so picking the wrong one is not caught
     * here.
     */
    public Observable<BaseResponse> addLockedForNode(ChangeLockedParams changeLockedParams) {
        return this.service.addLockedForNode(changeLockedParams);
    }

    public Observable<BaseResponse> addLockedForVote(ChangeLockedParams changeLockedParams) {
        return this.service.addLockedForVote(changeLockedParams);
    }

    public Observable<BaseResponse> becomeCandidate(BecomeCandidateParams becomeCandidateParams) {
        return this.service.becomeCandidate(becomeCandidateParams);
    }

    /**
     * Forwards to the service's checkNodeID; the differing capitalisation means a search by one
     * name finds only one side.
     */
    public Observable<Checkid> checkNodeId(VoteParams voteParams) {
        return this.service.checkNodeID(voteParams);
    }

    public Observable<LatestExchangeRate> getLatestExchangeRate() {
        return this.service.getLatestExchangeRate();
    }

    /**
     * The node id string is passed as given, with no empty or null check.
     */
    public Observable<NodeCondition> getNodeCondition(String nodeId) {
        return this.service.getNodeCondition(nodeId);
    }

    /**
     * page and refresh are handed over unchanged; the first page number and any cache behaviour
     * belong to the service.
     */
    public Observable<NodeListResponse> getNodeList(int page, boolean refresh) {
        return this.service.getNodeList(page, refresh);
    }

    public Observable<NodeProfileResponse> getNodeProfile(CommunityNodeProfileParams communityNodeProfileParams, boolean refresh) {
        return this.service.getNodeProfile(communityNodeProfileParams, refresh);
    }

    /**
     * Arguments arrive as page, nodeId, account, refresh and keep that order in the service call.
     */
    public Observable<StakingHistory> getNodeStakingHistory(int page, String nodeId, String account, boolean refresh) {
        return this.service.getNodeStakingHistory(page, nodeId, account, refresh);
    }

    public Observable<PartnerNodeJoinCondition> getPartnerNodeJoinCondition(CommunityNodeProfileParams communityNodeProfileParams) {
        return this.service.getPartnerNodeJoinCondition(communityNodeProfileParams);
    }

    /**
     * Unlike most paged calls here, the page comes third, after nodeId and address, and the
     * service receives the same order.
     */
    public Observable<PartnerStakingResponse> getPartnerNodeStakingList(String nodeId, String address, int page, boolean refresh) {
        return this.service.getPartnerNodeStakingList(nodeId, address, page, refresh);
    }

    /**
     * Forwards to getNodeRankHistory rather than a same-named method. startDate is passed as an
     * unparsed string.
     */
    public Observable<NodeRankHistory> getRankHistory(int page, String nodeId, String startDate, boolean refresh) {
        return this.service.getNodeRankHistory(page, nodeId, startDate, refresh);
    }

    public Observable<RoundInfo> getRoundInfo(int round, boolean refresh) {
        return this.service.getRoundInfo(round, refresh);
    }

    public Observable<StakingHistory> getStakingPending(int page, String account, boolean refresh) {
        return this.service.getStakingPending(page, account, refresh);
    }

    /**
     * getStakingPending and getUserStakingHistory both yield StakingHistory but reach different
     * service methods.
     */
    public Observable<StakingHistory> getUserStakingHistory(int page, String address, boolean refresh) {
        return this.service.getUserStakingHistory(page, address, refresh);
    }

    public Observable<UserVotedInfo> getUserVote(int page, String address, boolean refresh) {
        return this.service.getUserVote(page, address, refresh);
    }

    public Observable<VoteCondition> getVoteCondition(String address) {
        return this.service.getVoteCondition(address);
    }

    /**
     * The voter list takes no refresh flag, unlike the other paged queries in this class.
     */
    public Observable<VoterListResponse> getVoterList(String nodeId, String address, int page) {
        return this.service.getVoterList(nodeId, address, page);
    }

    public Observable<BaseResponse> quitCandidate(QuitCandidateParams quitCandidateParams) {
        return this.service.quitCandidate(quitCandidateParams);
    }

    /**
     * Reuses BecomeCandidateParams, so the same parameter object can feed either becomeCandidate
     * or this call.
     */
    public Observable<BaseResponse> reapplyCandidate(BecomeCandidateParams becomeCandidateParams) {
        return this.service.reapplyCandidate(becomeCandidateParams);
    }

    public Observable<BaseResponse> reduceLockedForNode(ChangeLockedParams changeLockedParams) {
        return this.service.reduceLockedForNode(changeLockedParams);
    }

    public Observable<BaseResponse> reduceLockedForVote(ChangeLockedParams changeLockedParams) {
        return this.service.reduceLockedForVote(changeLockedParams);
    }

    public Observable<BaseResponse> submitPartnerNodeJoin(JoinPartnerNodeParams joinPartnerNodeParams) {
        return this.service.submitPartnerNodeJoin(joinPartnerNodeParams);
    }

    public Observable<BaseResponse> updateNodeInfo(UpdateNodeInfoParams updateNodeInfoParams) {
        return this.service.updateNodeInfo(updateNodeInfoParams);
    }

    /**
     * voteForChange, voteForNode and voteForQuit all take VoteParams, which checkNodeId also uses;
     * only the target service method differs.
     */
    public Observable<BaseResponse> voteForChange(VoteParams voteParams) {
        return this.service.voteForChange(voteParams);
    }

    public Observable<BaseResponse> voteForNode(VoteParams voteParams) {
        return this.service.voteForNode(voteParams);
    }

    public Observable<BaseResponse> voteForQuit(VoteParams voteParams) {
        return this.service.voteForQuit(voteParams);
    }
}
