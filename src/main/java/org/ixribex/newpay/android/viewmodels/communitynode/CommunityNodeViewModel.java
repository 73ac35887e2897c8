/*
 * Backs the community-node screens. It starts staking, voting, candidacy, profile, gas and signing
 * requests through the injected API and transaction objects, and hands each result to the views
 * through a LiveData stream. Almost every request method follows one pattern: it posts true to the
 * inherited progress stream and observes on the Android main thread. On success it posts false and
 * the result to its own stream; on failure it posts false and the Throwable to the inherited
 * onCommonError. Several requests share one stream, so an observer sees whichever writer finished
 * last. The open methods only build Intents with extras and start Activities.
 */
package org.ixribex.newpay.android.viewmodels.communitynode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.CommunityNodeApi;
import api.AccountApi;
import api.FetchGasSettingsInteract;
import api.CreateTransactionInteract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.math.BigInteger;
import java.util.HashMap;

import app.data.store.ProfileManager;

import org.ixribex.newpay.android.components.StateCodeActivity;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.communitynode.JoinPartnerNodeParams;
import org.ixribex.newpay.android.data.entity.communitynode.PartnerNodeJoinCondition;
import org.ixribex.newpay.android.data.entity.communitynode.PartnerStakingResponse;
import org.ixribex.newpay.android.data.entity.communitynode.VoterListResponse;
import org.ixribex.newpay.android.data.entity.request.BecomeCandidateParams;
import org.ixribex.newpay.android.data.entity.request.ChangeLockedParams;
import org.ixribex.newpay.android.data.entity.request.CommunityNodeProfileParams;
import org.ixribex.newpay.android.data.entity.request.QuitCandidateParams;
import org.ixribex.newpay.android.data.entity.request.RequestFaucetParams;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.request.UpdateNodeInfoParams;
import org.ixribex.newpay.android.data.entity.request.VoteParams;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.Checkid;
import org.ixribex.newpay.android.data.entity.response.Faucet;
import org.ixribex.newpay.android.data.entity.response.LatestExchangeRate;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.ixribex.newpay.android.data.entity.response.NodeCondition;
import org.ixribex.newpay.android.data.entity.response.NodeListResponse;
import org.ixribex.newpay.android.data.entity.response.NodeProfileResponse;
import org.ixribex.newpay.android.data.entity.response.NodeRankHistory;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RoundInfo;
import org.ixribex.newpay.android.data.entity.response.StakingHistory;
import org.ixribex.newpay.android.data.entity.response.UserVotedInfo;
import org.ixribex.newpay.android.data.entity.response.VoteCondition;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.viewmodels.BaseViewModel;
import org.ixribex.newpay.android.views.account.LockedDetailActivity;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.communitynode.ApplyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.ChangeLockedActivity;
import org.ixribex.newpay.android.views.communitynode.ChangeVoteActionActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivity;
import org.ixribex.newpay.android.views.communitynode.FillInNodeActivity;
import org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.MyVoteListActivity;
import org.ixribex.newpay.android.views.communitynode.PartnersListActivity;
import org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.UnLockConfirmActivity;
import org.ixribex.newpay.android.views.communitynode.UpdateCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.VoteActionActivity;
import org.ixribex.newpay.android.views.communitynode.VoterListActivity;
import org.ixribex.newpay.android.views.intro.WebViewActivity;
import org.ixribex.newpay.android.views.user.CreateNewIdActivity;
import org.web3j.crypto.Sign;
import org.web3j.protocol.core.methods.request.Transaction;

/**
 * Each MutableLiveData below is private and is returned by a getter typed as LiveData, so views
 * can observe results but only this class posts them. All writes use postValue, which hands the
 * value to the main thread; if two posts land before it runs, observers get only the later value.
 */
public class CommunityNodeViewModel extends BaseViewModel {

    /**
     * Log tag built from the class's simple name, used by the methods that log failures instead
     * of, or as well as, posting them.
     */
    private String TAG = CommunityNodeViewModel.class.getSimpleName();
    /**
     * Local store read and written synchronously: cached balances, the current wallet address, the
     * cached new-ID fee and contract address, and the new ID saved per address.
     */
    private final PreferenceRepository mPreference;
    /**
     * Account-side API used for new-ID checks, assets, faucet amounts, the new-ID fee condition,
     * remote profiles and profile restore.
     */
    private final AccountApi newIdInteract;

    /**
     * Node-side API: the candidacy, voting, locked-amount, list and history requests go through
     * it.
     */
    private final CommunityNodeApi communityNodeInteract;
    /**
     * Estimates gas for a prepared web3j Transaction; used only by getGasFee.
     */
    private final FetchGasSettingsInteract gasSettingsInteract;
    /**
     * Builds raw transactions and produces message signatures for the sign methods.
     */
    private final CreateTransactionInteract createTransactionInteract;

    /**
     * Holds the latest getNodeCondition subscription so cancel can release it; a second
     * getNodeCondition call overwrites it, so only the newest one is reachable here.
     */
    private Disposable conditionDisposable;

    private MutableLiveData<String> onCurrentAddress = new MutableLiveData<>();
    private MutableLiveData<NodeCondition> onNodeCondition = new MutableLiveData<>();
    private MutableLiveData<ProfileInfo> onLocalProfile = new MutableLiveData<>();
    private MutableLiveData<Throwable> noProfileError = new MutableLiveData<>();
    private MutableLiveData<ProfileInfo> onRemoteProfile = new MutableLiveData<>();
    private MutableLiveData<GasSettings> onGasSettings = new MutableLiveData<>();
    private MutableLiveData<String> onRawTransaction = new MutableLiveData<>();
    private MutableLiveData<Sign.SignatureData> onSignNonceMessage = new MutableLiveData<>();
    private MutableLiveData<Sign.SignatureData> onSignMessage = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onBecomeCandidate = new MutableLiveData<>();
    private MutableLiveData<NodeListResponse> onNodeSummaries = new MutableLiveData<>();
    private MutableLiveData<RoundInfo> onRoundInfo = new MutableLiveData<>();
    private MutableLiveData<NodeProfileResponse> onNodeProfile = new MutableLiveData<>();
    private MutableLiveData<NodeRankHistory> onNodeRankHistory = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onUpdateNodeInfo = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onQuitCandidate = new MutableLiveData<>();
    private MutableLiveData<VoteCondition> onVoteCondition = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onVoted = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onChangeVote = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onQuitVote = new MutableLiveData<>();
    private MutableLiveData<StakingHistory> onStakingHistory = new MutableLiveData<>();
    private MutableLiveData<UserVotedInfo> onUserVotedInfo = new MutableLiveData<>();
    private MutableLiveData<AssetInfo> onAssetInfo = new MutableLiveData<>();
    private MutableLiveData<String> onCacheBalance = new MutableLiveData<>();
    private MutableLiveData<Checkid> onCheckNodeId = new MutableLiveData<>();
    private MutableLiveData<Checkid> onCheckNewId = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, String>> onSignForPublicKey = new MutableLiveData<>();
    private MutableLiveData<Faucet> onFaucet = new MutableLiveData<>();
    private MutableLiveData<String> onNewIDFee = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onChangeLocked = new MutableLiveData<>();
    private MutableLiveData<VoterListResponse> onVoterList = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onJoinPartnerNode = new MutableLiveData<>();
    private MutableLiveData<PartnerNodeJoinCondition> onPartnerNodeJoinCondition = new MutableLiveData<>();
    private MutableLiveData<PartnerStakingResponse> onPartnerStakingList = new MutableLiveData<>();
    private MutableLiveData<LatestExchangeRate> onLatestExchangeRate = new MutableLiveData<>();
    /**
     * Local profile store: read in getProfile, updated in getRemoteProfile and written in
     * restoreProfile.
     */
    private NewidServiceType newidServiceType;

    /**
     * Only stores the injected collaborators; no request starts until a view calls one of the
     * methods.
     */
    public CommunityNodeViewModel(CommunityNodeApi communityNodeInteract, PreferenceRepository mPreference, AccountApi newIdInteract, NewidServiceType newidServiceType, CreateTransactionInteract createTransactionInteract, FetchGasSettingsInteract gasSettingsInteract) {
        this.communityNodeInteract = communityNodeInteract;
        this.mPreference = mPreference;
        this.newIdInteract = newIdInteract;
        this.newidServiceType = newidServiceType;
        this.createTransactionInteract = createTransactionInteract;
        this.gasSettingsInteract = gasSettingsInteract;
    }

    /**
     * Runs the base class cancel first, then passes the node-condition subscription to
     * disposableSelf. Subscriptions from the other methods are not stored in fields, so they are
     * not passed here.
     */
    @Override
    protected void cancel() {
        super.cancel();

        disposableSelf(conditionDisposable);
    }

    /**
     * Adds stake to a node. The other three locked-amount changes, addLockedForVote,
     * reduceLockedForNode and reduceLockedForVote, post to the same onChangeLocked stream, so the
     * screen has to know which one it started.
     */
    public void addLockedForNode(ChangeLockedParams params) {
        // Progress is raised before subscribing so the spinner covers the whole request; both
        // consumers clear it, so it returns to false on success and on failure alike.
        progress.postValue(true);
        // The consumers run on the main thread because of observeOn; the values still go out
        // through postValue.
        communityNodeInteract.addLockedForNode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onChangeLocked.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Vote-side counterpart of addLockedForNode, with the same progress and error handling and the
     * same onChangeLocked stream.
     */
    public void addLockedForVote(ChangeLockedParams params) {
        progress.postValue(true);
        communityNodeInteract.addLockedForVote(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onChangeLocked.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Submits a candidacy; success goes to onBecomeCandidate, which reapplyCandidate also writes.
     */
    public void becomeCandidate(BecomeCandidateParams params) {
        progress.postValue(true);
        communityNodeInteract.becomeCandidate(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onBecomeCandidate.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);

                    // Besides the shared error stream, the failure's stack trace is written to the
                    // log one frame per line, so the full call path is recorded and not only the
                    // message.
                    StringBuilder builder=new StringBuilder();
                    for(StackTraceElement element:e.getStackTrace()){
                        builder.append(element.toString()+"\n");
                    }
                    LogUtil.e(builder.toString());
                });

    }

    /**
     * Asks whether the address already has a new ID. There is no observeOn and no progress toggle,
     * so the consumers run on whatever thread the source emits on; postValue still delivers the
     * Checkid to observers on the main thread.
     */
    public void checkHasNewId(String address, boolean forceUpdate) {

        newIdInteract.checkHasNewid(address, forceUpdate)
                .subscribe(checkid -> onCheckNewId.postValue(checkid),
                        e -> onCommonError.postValue(e));
    }

    /**
     * Checks a node ID for the given vote params and posts the Checkid to onCheckNodeId, a stream
     * kept apart from onCheckNewId so the two checks do not overwrite each other.
     */
    public void checkNodeId(VoteParams params) {
        progress.postValue(true);
        communityNodeInteract.checkNodeId(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkid -> {
                    progress.postValue(false);
                    onCheckNodeId.postValue(checkid);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Fetches asset info through the account API's getAssert method and posts it to onAssetInfo.
     */
    public void getAsset(RequestNewidParams params) {
        progress.postValue(true);
        newIdInteract.getAssert(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(assetInfo -> {
                    progress.postValue(false);
                    onAssetInfo.postValue(assetInfo);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Reads the balance cached for the address and posts it without any network call or progress
     * toggle. getCacheBalance does exactly the same and writes the same stream, so observers
     * cannot tell which one ran.
     */
    public void getAvailableBalance(String address) {
        String balance = mPreference.getCacheBalance(address);
        onCacheBalance.postValue(balance);
    }

    public void getCacheBalance(String address) {
        String cacheBalance = mPreference.getCacheBalance(address);
        onCacheBalance.postValue(cacheBalance);
    }

    /**
     * Loads one page of the node list; page and forceUpdate are handed to the API unchanged and
     * the response goes to onNodeSummaries.
     */
    public void getCommunityNodeList(int page, boolean forceUpdate) {
        progress.postValue(true);
        communityNodeInteract.getNodeList(page, forceUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodeListResponse -> {
                    progress.postValue(false);
                    onNodeSummaries.postValue(nodeListResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });

    }

    /**
     * Synchronous: posts the current wallet address read from preferences, with no progress
     * toggle.
     */
    public void getCurrentAddress() {
        onCurrentAddress.postValue(mPreference.getCurrentWalletAddress());
    }

    /**
     * Wraps the address in RequestFaucetParams and posts the faucet result. There is no progress
     * toggle here, so no spinner is shown for this call.
     */
    public void getFaucetAmount(String address) {

        RequestFaucetParams params = new RequestFaucetParams(address);

        newIdInteract.getFaucetAmount(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faucet -> onFaucet.postValue(faucet),
                        e -> onCommonError.postValue(e));

    }

    /**
     * Estimates gas for the given web3j Transaction and posts the resulting GasSettings to
     * onGasSettings.
     */
    public void getGasFee(Transaction  transaction) {
        progress.postValue(true);
        gasSettingsInteract
                .fetch(transaction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gasSettings -> {
                    progress.postValue(false);
                    onGasSettings.postValue(gasSettings);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });

    }

    /**
     * Fetches the latest exchange rate, which takes no arguments, and posts it to
     * onLatestExchangeRate.
     */
    public void getLatestExchangeRate() {
        progress.postValue(true);
        communityNodeInteract.getLatestExchangeRate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(assetInfo -> {
                    progress.postValue(false);
                    onLatestExchangeRate.postValue(assetInfo);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Serves the new-ID fee from preferences when one is cached; otherwise it fetches the fee
     * condition, adjusts the fee, stores it and posts it. TextUtils.isEmpty treats both null and
     * an empty string as not cached.
     */
    public void getNewIDFee() {
        if(TextUtils.isEmpty(mPreference.getNewIDFee())) {
            newIdInteract.getNewIdCondition()
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function<NewIdCondition, ObservableSource<NewIdCondition>>) newIdCondition -> {
                        // The fee arrives in wei as a decimal string. A value that new BigInteger
                        // cannot parse throws here, and the exception reaches the error consumer
                        // below.
                        String fee = newIdCondition.fee;
                        // Converts wei to a NEW amount, adds one whole unit and formats it again.
                        // For example, a converted value of 2.5 becomes 3.5; String.valueOf gives
                        // "3.5", and that string goes through divideZero before it is stored.
                        float floatFee = Float.valueOf(TokenBalanceUtil.weiToNEW(new BigInteger(fee)));
                        float result = floatFee + 1;
                        newIdCondition.fee = TokenBalanceUtil.divideZero(String.valueOf(result));
                        return Observable.just(newIdCondition);
                    })
                    .doOnNext(newIdCondition -> {
                        // Both the contract address and the adjusted fee are saved, so later calls
                        // take the cached branch and skip the network.
                        mPreference.setNewIDContract(newIdCondition.contractAddress);
                        mPreference.setNewIDFee(newIdCondition.fee);
                    })
                    .subscribe(
                            newIdCondition -> {
                                progress.postValue(false);
                                onNewIDFee.postValue(newIdCondition.fee);
                            },
                            e -> {
                                progress.postValue(false);
                                onCommonError.postValue(e);
                            });
        } else {
            // Cached branch: posts the stored fee at once. It was already adjusted before it was
            // saved, so it is not adjusted again.
            onNewIDFee.postValue(mPreference.getNewIDFee());
        }
    }

    /**
     * Fetches a node's condition; this is the one request whose subscription is kept, in
     * conditionDisposable, so cancel can release it.
     */
    public void getNodeCondition(String nodeId) {
        progress.postValue(true);
        conditionDisposable = communityNodeInteract.getNodeCondition(nodeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodeCondition -> {
                    progress.postValue(false);
                    onNodeCondition.postValue(nodeCondition);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Loads a node's profile, passing forceUpdate through to the API, and posts it to
     * onNodeProfile.
     */
    public void getNodeProfile(CommunityNodeProfileParams params, boolean forceUpdate) {
        progress.postValue(true);
        communityNodeInteract.getNodeProfile(params, forceUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodeProfileResponse -> {
                    progress.postValue(false);
                    onNodeProfile.postValue(nodeProfileResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Loads one page of rank history; hopsToTop and inThelastBlocks are forwarded as given, as
     * strings.
     */
    public void getNodeRankHistory(int page, String hopsToTop,String inThelastBlocks, boolean forceUpdate) {
        progress.postValue(true);
        communityNodeInteract.getRankHistory(page, hopsToTop, inThelastBlocks, forceUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodeRankHistory -> {
                    progress.postValue(false);
                    onNodeRankHistory.postValue(nodeRankHistory);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });

    }

    /**
     * Requests round info with -1 as the first argument. Errors are only logged under TAG, not
     * posted to onCommonError, and progress is not touched, so a failure leaves the screen
     * unchanged.
     */
    public void getNodeRoundInfo(boolean forceUpdate) {
        communityNodeInteract.getRoundInfo(-1, forceUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roundInfo -> onRoundInfo.postValue(roundInfo), e -> Log.e(TAG, "Get node round info:" + e.getMessage()));
    }

    /**
     * Loads one page of a node's staking history into onStakingHistory, the stream that
     * getStakingPending and getUserStakingHistory also write.
     */
    public void getNodeStakingHistory(int page, String nodeId, String from, boolean forceUpdate) {
        progress.postValue(true);
        communityNodeInteract.getNodeStakingHistory(page, nodeId, from, forceUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stakingHistory -> {
                    progress.postValue(false);
                    onStakingHistory.postValue(stakingHistory);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });

    }

    /**
     * Fetches the conditions for joining a partner node and posts them to
     * onPartnerNodeJoinCondition.
     */
    public void getPartnerNodeJoinCondition(CommunityNodeProfileParams params) {
        progress.postValue(true);
        communityNodeInteract.getPartnerNodeJoinCondition(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(condition -> {
                    progress.postValue(false);
                    onPartnerNodeJoinCondition.postValue(condition);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Loads a page of a partner node's stakings. forceUpdate is fixed to true here, unlike the
     * other list loaders, which take it from the caller.
     */
    public void getPartnerNodeStakingList(String from, String nodeId, int page) {
        progress.postValue(true);
        communityNodeInteract.getPartnerNodeStakingList(from, nodeId, page, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stakingList -> {
                    progress.postValue(false);
                    onPartnerStakingList.postValue(stakingList);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Reads the locally stored profile for the address. Failures go to noProfileError instead of
     * onCommonError, so a screen can handle a missing profile apart from other errors; no progress
     * toggle.
     */
    public void getProfile(String address) {
        newidServiceType.getLocalProfile(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileInfo -> onLocalProfile.postValue(profileInfo),
                        e -> noProfileError.postValue(e));
    }

    /**
     * Wraps from in a Wallet and asks for a raw transaction with the amount in subunits, gas
     * price, gas limit, call data and type; the resulting string goes to onRawTransaction.
     */
    public void getRawTransaction(String from, String toAddress, BigInteger subunitAmount, BigInteger gasPrice, BigInteger gasLimit, byte[] data, String txType) {
        progress.postValue(true);
        createTransactionInteract.getRawTransaction(new Wallet(from), toAddress, subunitAmount, gasPrice, gasLimit, data, txType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rawTransaction -> {
                    progress.postValue(false);
                    onRawTransaction.postValue(rawTransaction);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });

    }

    /**
     * Fetches the profile from the server, saves it locally under oldInfo's address and in
     * ProfileManager, then posts ProfileManager's copy. oldInfo must not be null: its address is
     * read inside doOnNext, and a null there sends the stream to the error consumer.
     */
    public void getRemoteProfile(ProfileInfo oldInfo, RequestNewidParams params) {
        progress.postValue(true);
        newIdInteract.getProfileInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(newProfileInfo -> newidServiceType.updateLocalProfile(oldInfo.address, newProfileInfo)
                        .subscribe(newProfileInfo1 -> Log.e(TAG, "Update success"), e -> Log.e(TAG, "Error:" + e.getMessage())))
                .subscribe(profileInfo -> {
                    progress.postValue(false);

                    // The stream then receives ProfileManager.getInstance().profileInfo() after
                    // the update, not the raw server object, so observers see whatever
                    // ProfileManager holds.
                    ProfileManager.getInstance().updateNewIdProfile(profileInfo);
                    onRemoteProfile.postValue(ProfileManager.getInstance().profileInfo());
                }, e -> {

                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Loads one page of pending stakings into onStakingHistory, the stream it shares with the two
     * staking-history loaders.
     */
    public void getStakingPending(int page, String from, boolean forceUpdate) {
        progress.postValue(true);
        communityNodeInteract.getStakingPending(page, from, forceUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stakingHistory -> {
                    progress.postValue(false);
                    onStakingHistory.postValue(stakingHistory);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });

    }

    /**
     * Loads one page of the user's staking history into the shared onStakingHistory stream.
     */
    public void getUserStakingHistory(int page, String from, boolean forceUpdate) {
        progress.postValue(true);
        communityNodeInteract.getUserStakingHistory(page, from, forceUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stakingHistory -> {
                    progress.postValue(false);
                    onStakingHistory.postValue(stakingHistory);
                }, e-> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Loads one page of the user's votes and posts the UserVotedInfo to onUserVotedInfo.
     */
    public void getUserVote(int page, String from, boolean forceUpdate) {
        progress.postValue(true);
        communityNodeInteract.getUserVote(page, from, forceUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userVotedInfo -> {
                    progress.postValue(false);
                    onUserVotedInfo.postValue(userVotedInfo);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Fetches the voting conditions for the from address and posts them to onVoteCondition.
     */
    public void getVoteCondition(String from) {
        progress.postValue(true);
        communityNodeInteract.getVoteCondition(from)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voteCondition -> {
                    progress.postValue(false);
                    onVoteCondition.postValue(voteCondition);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Loads one page of voters for a node; unlike most loaders, no forceUpdate flag is passed.
     */
    public void getVoterList(String from, String nodeId, int page) {
        progress.postValue(true);
        communityNodeInteract.getVoterList(from, nodeId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voterListResponse -> {
                    progress.postValue(false);
                    onVoterList.postValue(voterListResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Opens the locked-amount screen and does not call the API; submitPartnerNodeJoin is the
     * method that sends the join request. It uses the same CHANGE_LOCKED_TYPE key as
     * openChangeLocked, plus the node ID and node type.
     */
    public void joinPartnerNode(Context context, int fillInType, String nodeId, int nodeType) {
        Intent intent = new Intent(context, ChangeLockedActivity.class);
        intent.putExtra("CHANGE_LOCKED_TYPE", fillInType);
        intent.putExtra("EXTRA_NODE_ID", nodeId);
        intent.putExtra("EXTRA_NODE_TYPE", nodeType);
        context.startActivity(intent);
    }

    /**
     * Carries failures from getProfile only; all other failures go to the inherited onCommonError.
     */
    public LiveData<Throwable> noProfileError() {
        return noProfileError;
    }

    public LiveData<AssetInfo> onAssetInfo() {
        return onAssetInfo;
    }

    /**
     * Written by both becomeCandidate and reapplyCandidate.
     */
    public LiveData<BaseResponse> onBecomeCandidate() {
        return onBecomeCandidate;
    }

    /**
     * Written by both getAvailableBalance and getCacheBalance.
     */
    public LiveData<String> onCacheBalance() {
        return onCacheBalance;
    }

    /**
     * Written by all four add and reduce locked-amount methods.
     */
    public LiveData<BaseResponse> onChangeLocked() {
        return onChangeLocked;
    }

    public LiveData<BaseResponse> onChangeVote() {
        return onChangeVote;
    }

    public LiveData<Checkid> onCheckNewId() {
        return onCheckNewId;
    }


    public LiveData<Checkid> onCheckNodeId() {
        return onCheckNodeId;
    }

    public LiveData<String> onCurrentAddress() {
        return onCurrentAddress;
    }

    public LiveData<Faucet> onFaucet() {
        return onFaucet;
    }

    public LiveData<GasSettings> onGasSettings() {
        return onGasSettings;
    }

    public LiveData<BaseResponse> onJoinPartnerNode() {
        return onJoinPartnerNode;
    }

    public LiveData<LatestExchangeRate> onLatestExchangeRate() {
        return onLatestExchangeRate;
    }

    public LiveData<ProfileInfo> onLocalProfile() {
        return onLocalProfile;
    }

    /**
     * Receives the adjusted fee from getNewIDFee, whether it was fetched or read from the cache.
     */
    public LiveData<String> onNewIDFee() {
        return onNewIDFee;
    }

    public LiveData<NodeCondition> onNodeCondition() {
        return onNodeCondition;
    }

    public LiveData<NodeProfileResponse> onNodeProfile() {
        return onNodeProfile;
    }

    public LiveData<NodeRankHistory> onNodeRankHistory() {
        return onNodeRankHistory;
    }

    public LiveData<NodeListResponse> onNodeSummaries() {
        return onNodeSummaries;
    }

    public LiveData<PartnerNodeJoinCondition> onPartnerNodeJoinCondition() {
        return onPartnerNodeJoinCondition;
    }

    public LiveData<PartnerStakingResponse> onPartnerStakingList() {
        return onPartnerStakingList;
    }

    public LiveData<BaseResponse> onQuitCandidate() {
        return onQuitCandidate;
    }

    public LiveData<BaseResponse> onQuitVote() {
        return onQuitVote;
    }

    public LiveData<String> onRawTransaction() {
        return onRawTransaction;
    }

    /**
     * Written by getRemoteProfile and by restoreProfile.
     */
    public LiveData<ProfileInfo> onRemoteProfile() {
        return onRemoteProfile;
    }

    public LiveData<RoundInfo> onRoundInfo() {
        return onRoundInfo;
    }

    /**
     * Holds the string map produced by signMessageAndGetPublicKey; its keys are chosen by the
     * transaction object.
     */
    public LiveData<HashMap<String, String>> onSignForPublicKey() {
        return onSignForPublicKey;
    }

    public LiveData<Sign.SignatureData> onSignMessage() {
        return onSignMessage;
    }

    public LiveData<Sign.SignatureData> onSignNonceMessage() {
        return onSignNonceMessage;
    }

    /**
     * Written by getNodeStakingHistory, getStakingPending and getUserStakingHistory.
     */
    public LiveData<StakingHistory> onStakingHistory() {
        return onStakingHistory;
    }

    public LiveData<BaseResponse> onUpdateNodeInfo() {
        return onUpdateNodeInfo;
    }

    public LiveData<UserVotedInfo> onUserVotedInfo() {
        return onUserVotedInfo;
    }

    public LiveData<VoteCondition> onVoteCondition() {
        return onVoteCondition;
    }

    public LiveData<BaseResponse> onVoted() {
        return onVoted;
    }

    public LiveData<VoterListResponse> onVoterList() {
        return onVoterList;
    }

    /**
     * Opens the screen for applying as a community node, with no extras.
     */
    public void openApplyCommunityNode(Context context) {
        context.startActivity(new Intent(context, ApplyCommunityNodeActivity.class));
    }

    /**
     * Opens the locked-amount screen with the change type under CHANGE_LOCKED_TYPE, the key
     * joinPartnerNode also uses.
     */
    public void openChangeLocked(Context context, int type) {
        Intent intent = new Intent(context, ChangeLockedActivity.class);
        intent.putExtra("CHANGE_LOCKED_TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Opens the change-vote screen. voteBy is sent under the EXTRA_NODE_TYPE key, the same key
     * that openVotedAction and joinPartnerNode use.
     */
    public void openChangeVoteAction(Context context, String nodeId, String nodeName, int voteBy) {
        Intent intent = new Intent(context, ChangeVoteActionActivity.class);
        intent.putExtra("EXTRA_NODE_ID", nodeId);
        intent.putExtra("EXTRA_NODE_NAME", nodeName);
        intent.putExtra("EXTRA_NODE_TYPE", voteBy);
        context.startActivity(intent);
    }

    /**
     * Opens a general confirm screen with a title and body text under EXTRA_CONFIRM_TITLE and
     * EXTRA_CONFIRM_CONTENT.
     */
    public void openConfirm(Context context, String title, String content) {
        Intent intent = new Intent(context, ConfirmActivity.class);
        intent.putExtra("EXTRA_CONFIRM_TITLE", title);
        intent.putExtra("EXTRA_CONFIRM_CONTENT", content);
        context.startActivity(intent);
    }

    public void openCreateNewid(Context context) {
        Intent intent = new Intent(context, CreateNewIdActivity.class);
        context.startActivity(intent);
    }

    public void openEditNode(Context context) {
        context.startActivity(new Intent(context, UpdateCommunityNodeActivity.class));
    }

    public void openFillNode(Context context) {
        context.startActivity(new Intent(context, FillInNodeActivity.class));
    }

    /**
     * The address is sent under the EXTRA_LOCKED_TYPE key, so the receiving screen has to read it
     * by that key.
     */
    public void openLocked(Context context, String address) {
        Intent intent = new Intent(context, LockedDetailActivity.class);
        intent.putExtra("EXTRA_LOCKED_TYPE", address);
        context.startActivity(intent);
    }

    public void openMyNode(Context context) {
        context.startActivity(new Intent(context, MyCommunityNodeActivity.class));
    }

    /**
     * Opens a fixed documentation page in an outside app through ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    public void openNep(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wallet-docs.example/nep/"));
        context.startActivity(intent);
    }

    public void openNode(Context context) {
        context.startActivity(new Intent(context, CommunityNodeDetailActivity.class));
    }

    /**
     * Opens the partner list for a node. candidateId is sent under EXTRA_NODE_RANK and userAddress
     * under EXTRA_LOCKED_TYPE, the same keys that openVoterListAction uses.
     */
    public void openPartnersListAction(Context context, String nodeId,
                                       int candidateId, String nodeName, String userAddress) {
        Intent intent = new Intent(context, PartnersListActivity.class);
        intent.putExtra("EXTRA_NODE_ID", nodeId);
        intent.putExtra("EXTRA_NODE_RANK", candidateId);
        intent.putExtra("EXTRA_NODE_NAME", nodeName);
        intent.putExtra("EXTRA_LOCKED_TYPE", userAddress);
        context.startActivity(intent);
    }

    /**
     * Opens the unlock confirmation screen with unlockType under EXTRA_QUIT_TYPE.
     */
    public void openQuitVoteOrNode(Context context, int unlockType) {
        Intent intent = new Intent(context, UnLockConfirmActivity.class);
        intent.putExtra("EXTRA_QUIT_TYPE", unlockType);
        context.startActivity(intent);
    }

    /**
     * Opens the reapply screen for the node ID; the request itself is sent by reapplyCandidate.
     */
    public void openReapplyCommunityNode(Context context, String nodeId) {
        Intent intent = new Intent(context, ReApplyCommunityNodeActivity.class);
        intent.putExtra("EXTRA_NODE_ID", nodeId);
        context.startActivity(intent);
    }

    /**
     * Starts the state-code screen with plain startActivity, sending wayType under
     * EXTRA_STATE_CODE.
     */
    public void openStateCodeForResult(Context context, String wayType) {
        Intent intent = new Intent(context, StateCodeActivity.class);
        intent.putExtra("EXTRA_STATE_CODE", wayType);
        context.startActivity(intent);
    }

    /**
     * The address is first passed through StringUtil.adjustUrl and then parsed; the view Intent
     * goes to whichever app handles the resulting URI.
     */
    public void openUrl(Context context, String address) {
        address = StringUtil.adjustUrl(address);

        Uri uri = Uri.parse(address);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * Opens the vote screen with the same three extras and keys as openChangeVoteAction, though
     * the parameters arrive in a different order.
     */
    public void openVotedAction(Context context, String nodeId, int voteBy, String nodeName) {
        Intent intent = new Intent(context, VoteActionActivity.class);
        intent.putExtra("EXTRA_NODE_ID", nodeId);
        intent.putExtra("EXTRA_NODE_NAME", nodeName);
        intent.putExtra("EXTRA_NODE_TYPE", voteBy);
        context.startActivity(intent);
    }

    public void openVotedNode(Context context) {
        context.startActivity(new Intent(context, MyVoteListActivity.class));
    }

    /**
     * Same extras and keys as openPartnersListAction, but it opens the voter list screen.
     */
    public void openVoterListAction(Context context, String nodeId,
                                    int candidateId, String nodeName, String userAddress) {
        Intent intent = new Intent(context, VoterListActivity.class);
        intent.putExtra("EXTRA_NODE_ID", nodeId);
        intent.putExtra("EXTRA_NODE_RANK", candidateId);
        intent.putExtra("EXTRA_NODE_NAME", nodeName);
        intent.putExtra("EXTRA_LOCKED_TYPE", userAddress);
        context.startActivity(intent);
    }

    /**
     * Sends a quit-candidacy request and posts the response to onQuitCandidate.
     */
    public void quitCandidate(QuitCandidateParams params) {
        progress.postValue(true);
        communityNodeInteract.quitCandidate(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onQuitCandidate.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Reapplies with the same params type as becomeCandidate and posts to onBecomeCandidate, so
     * one observer handles both outcomes.
     */
    public void reapplyCandidate(BecomeCandidateParams params) {
        progress.postValue(true);
        communityNodeInteract.reapplyCandidate(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progress.postValue(false);
                    onBecomeCandidate.postValue(response);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });

    }

    /**
     * Reduces the stake on a node; the result goes to onChangeLocked, like the add methods.
     */
    public void reduceLockedForNode(ChangeLockedParams params) {
        progress.postValue(true);
        communityNodeInteract.reduceLockedForNode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onChangeLocked.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Vote-side reduction; the result also goes to the shared onChangeLocked stream.
     */
    public void reduceLockedForVote(ChangeLockedParams params) {
        progress.postValue(true);
        communityNodeInteract.reduceLockedForVote(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onChangeLocked.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Restores a profile from the server, stores it locally with the newid argument as its
     * address, records the ID in preferences and makes it the current profile.
     */
    public void restoreProfile(String newid, RequestNewidParams params) {
        progress.postValue(true);

        newIdInteract.restoreProfile(params)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<ProfileInfo, ObservableSource<ProfileInfo>>) profileInfo -> {
                    // The local record is keyed by the newid argument, which overwrites whatever
                    // address the server sent. As observeOn comes first, createProfile is
                    // subscribed from the main thread, and its result replaces the server object
                    // downstream.
                    profileInfo.address = newid;
                    return newidServiceType.createProfile(profileInfo).toObservable();
                })
                .subscribe(profileInfo -> {
                    // Preferences map the newid argument to the restored profile's own newid
                    // field.
                    mPreference.setNewId(newid, profileInfo.newid);
                    // The restored profile becomes the current wallet's, for the screens that read
                    // it from ProfileManager.
                    ProfileManager.getInstance().updateNewIdProfile(profileInfo);

                    progress.postValue(false);

                    onRemoteProfile.postValue(profileInfo);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Builds the explorer link by adding "tx" and the hash as path segments to
     * AppConstants.CURRENT_EXPLORER_BROWSER_URL; with a base path of /explorer and hash 0xab, the
     * path becomes /explorer/tx/0xab. appendEncodedPath does not escape anything, so the hash must
     * already be URL-safe. The page opens in the in-app WebViewActivity.
     */
    public void showMoreDetails(Context activity, String hash) {
        String url = AppConstants.CURRENT_EXPLORER_BROWSER_URL;
        Uri uri = Uri.parse(url).buildUpon().appendEncodedPath("tx").appendEncodedPath(hash).build();
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("TITLE", "AB Explorer");
        intent.putExtra("URL", uri.toString());
        activity.startActivity(intent);
    }

    /**
     * Signs a message with the wallet password. Mind the argument order: the transaction object
     * takes address, password, message, while this method takes address, message, password.
     */
    public void signMessage(String address, String message, String password) {
        progress.postValue(true);
        createTransactionInteract.signMessage(address, password, message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        signMessage -> {
                            progress.postValue(false);
                            onSignMessage.postValue(signMessage);
                        },
                        e -> {
                            progress.postValue(false);
                            onCommonError.postValue(e);
                        });
    }

    /**
     * Signs the nonce with the wallet password and posts the resulting string map to
     * onSignForPublicKey.
     */
    public void signMessageAndGetPublicKey(String address, String nonce, String password) {
        progress.postValue(true);
        createTransactionInteract.signMessageAndGetPublicKey(address, nonce, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        signMessage -> {
                            progress.postValue(false);
                            onSignForPublicKey.postValue(signMessage);
                        },
                        e -> {
                            progress.postValue(false);
                            onCommonError.postValue(e);
                        });
    }

    /**
     * Signs the nonce with a key passed in directly; the callee takes the key before the nonce,
     * the reverse of this method's parameters. Failures are only logged, and there is no progress
     * toggle.
     */
    public void signMessageWithKey(String nonce, String key) {

        createTransactionInteract.signMessageWithKey(key, nonce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signMessage -> onSignNonceMessage.postValue(signMessage),
                        e -> Log.e(TAG, "signMessageWithKey error:" + e.getMessage()));
    }

    /**
     * Sends the partner-node join request and posts the response to onJoinPartnerNode.
     */
    public void submitPartnerNodeJoin(JoinPartnerNodeParams params) {
        progress.postValue(true);
        communityNodeInteract.submitPartnerNodeJoin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onJoinPartnerNode.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Updates node info; failures are logged under TAG as well as posted to onCommonError.
     */
    public void updateNodeInfo(UpdateNodeInfoParams params) {
        progress.postValue(true);
        communityNodeInteract.updateNodeInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onUpdateNodeInfo.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    Log.e(TAG, "Error:" + e.getMessage());
                    onCommonError.postValue(e);
                });
    }

    /**
     * Sends a change-vote request; the response goes to onChangeVote.
     */
    public void voteForChange(VoteParams params) {
        progress.postValue(true);
        communityNodeInteract.voteForChange(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onChangeVote.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Casts a vote for a node; the response goes to onVoted.
     */
    public void voteForNode(VoteParams params) {
        progress.postValue(true);
        communityNodeInteract.voteForNode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onVoted.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Sends a quit-vote request; the response goes to onQuitVote.
     */
    public void voteForQuit(VoteParams params) {
        progress.postValue(true);
        communityNodeInteract.voteForQuit(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    progress.postValue(false);
                    onQuitVote.postValue(baseResponse);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }
}
