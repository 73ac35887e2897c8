/*
 * Changes a user's locked tokens for a vote or a candidate node, or locks tokens to join a partner
 * node, depending on the lockType intent extra. Control runs through view-model LiveData
 * callbacks. The current address leads to the profile and cached balance, and a signed nonce loads
 * the asset info. The asset info then requests the vote, node or partner-join conditions that fill
 * the labels and enable the next button. On a tap the amount is checked against the balance and
 * conditions: adding or joining fetches gas, shows a confirm popup and builds a raw transaction,
 * while reducing asks for a password and signs a message. Both paths end by signing a fresh nonce
 * with the profile's access key and submitting, with pendingAction recording which request that
 * signature belongs to.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.communitynode.JoinPartnerNodeParams;
import org.ixribex.newpay.android.data.entity.communitynode.PartnerNodeJoinCondition;
import org.ixribex.newpay.android.data.entity.request.ChangeLockedParams;
import org.ixribex.newpay.android.data.entity.request.CommunityNodeProfileParams;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.NodeCondition;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.VoteCondition;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.PasswordConfirmPopup;
import org.ixribex.newpay.android.widget.PasswordDialog;
import org.web3j.crypto.Sign;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

import app.ui.widget.AmountTextWatcher;
import app.ui.widget.PasswordCompleteListener;

/**
 * lockType and pendingAction are numbered differently: lockType 1, 2, 3, 4 and 5 lead to
 * pendingAction 5, 2, 4, 3 and 6, set in the confirm methods, while pendingAction 1 is kept for
 * the first nonce signature that loads the asset info.
 */
public class ChangeLockedActivity extends BaseImplActivity<CommunityNodeViewModel>
        implements PasswordCompleteListener {

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.partnerNodeNameTextView)
    TextView partnerNodeNameTextView;
    @BindView(R.id.nodeTypeTextView)
    TextView nodeTypeTextView;
    @BindView(R.id.minimumRequiredTextView)
    TextView minimumRequiredTextView;
    @BindView(R.id.currentLockedTextView)
    TextView currentLockedTextView;
    @BindView(R.id.availableBalanceTextView)
    TextView availableBalanceTextView;
    @BindView(R.id.amountLimitTextView)
    TextView amountLimitTextView;
    @BindView(R.id.partnerLimitTextView)
    TextView partnerLimitTextView;
    @BindView(R.id.amountEditText)
    HelperEditTextLayout amountEditText;
    @BindView(R.id.actionLimitTip)
    TextView actionLimitTip;
    @BindView(R.id.minimumActionTextView)
    TextView minimumActionTextView;
    @BindView(R.id.nextButton)
    Button nextButton;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    /**
     * Set once in initData; it selects the title, which condition is fetched, the validation
     * branch and the success message.
     */
    private int lockType;
    private ProfileInfo profile;
    private AssetInfo assetInfo;
    /**
     * Text of the amount field in token units, read on the last next tap; it is converted with
     * EthToWei wherever it is sent or compared.
     */
    private String amount;
    private VoteCondition voteCondition;
    private NodeCondition nodeCondition;
    private NodeCondition.Detail nodeDetail;
    /**
     * Taken from whichever condition arrived last; it is the recipient for the gas estimate and
     * raw transaction and is shown in the confirm popup.
     */
    private String contractAddress;
    private String ownAddress;
    /**
     * Starts at 1 so the first nonce signature, triggered by the profile load, fetches the asset
     * info.
     */
    private int pendingAction = 1;
    private GasSettings gasSettings;
    /**
     * Keeps the nonce that was just signed so onNonceMessageSigned sends that same value with its
     * signature; each requestSignNonce replaces it.
     */
    private String nonce = null;
    /**
     * Signed transaction from the add and join paths; only actions 4, 5 and 6 send it.
     */
    private String rawTransaction;
    /**
     * Defaults to zero so validateAmount can parse it before the cached balance arrives or when
     * that balance is empty.
     */
    private String balance = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_locked;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(CommunityNodeViewModel.class);

        viewModel.onCommonError().observe(
                this, err -> handleError(this, err));
        viewModel.progress().observe(
                this, status -> handleProgress(this, (boolean) status));
        viewModel.onLocalProfile().observe(this, this::onLocalProfileLoaded);
        viewModel.onCurrentAddress().observe(this, this::onCurrentAddressLoaded);
        viewModel.onAssetInfo().observe(this, this::onAssetInfoLoaded);
        viewModel.onSignNonceMessage().observe(this, this::onNonceMessageSigned);
        viewModel.onNodeCondition().observe(this, this::onNodeConditionLoaded);
        viewModel.onVoteCondition().observe(this, this::onVoteConditionLoaded);
        viewModel.onChangeLocked().observe(this, this::onChangeLockedResult);
        viewModel.onGasSettings().observe(this, this::showGasSettings);
        viewModel.onRawTransaction().observe(this, this::onRawTransactionCreated);
        viewModel.onCacheBalance().observe(this, this::onCacheBalanceLoaded);
        viewModel.onSignMessage().observe(this, this::onMessageSigned);
        viewModel.onPartnerNodeJoinCondition().observe(this, this::onPartnerJoinConditionLoaded);
        viewModel.onJoinPartnerNode().observe(this, this::onJoinPartnerNodeResult);

        // Called after every observer is attached; its result starts the load chain in
        // onCurrentAddressLoaded.
        viewModel.getCurrentAddress();
    }

    private int nodeType;
    private String partnerNodeId;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // lock types: 1 add vote, 2 reduce vote, 3 add node, 4 reduce node, 5 join partner node
        lockType = intent.getIntExtra("CHANGE_LOCKED_TYPE", 3);
        switch (lockType) {
            case 3:
            case 1:
                amountEditText.setTitleText(R.string.text_locked_new);
                break;
            case 4:
            case 2:
                amountEditText.setTitleText(R.string.text_reduce_lock);
                break;
            case 5:
                partnerNodeId = intent.getStringExtra("EXTRA_NODE_ID");
                // Used only for the type label in showPartnerNodeInfo; defaults to 1.
                nodeType = intent.getIntExtra("EXTRA_NODE_TYPE", 1);
                // A join needs a partner node id, so without one the screen finishes; the case
                // does not return, so the title text below is still set.
                if(TextUtils.isEmpty(partnerNodeId)){
                    showToast(R.string.not_null_nodeid);
                    finish();
                }
                amountEditText.setTitleText(R.string.text_join_partner);
                break;
        }
    }


    @Override
    protected void initTextWatcher() {
        amountEditText.addTextChangedListener(new AmountTextWatcher(amountEditText.getEditTextView()));
    }

    @Override
    protected int getTitleText() {
        // The title depends on lockType, which initData reads from the intent.
        return StringUtil.getLockedTitleByLockedType(lockType);
    }

    /**
     * Static helpers that forward LiveData errors and progress flags to the activity passed in.
     */
    private static void handleError(ChangeLockedActivity activity, Throwable throwable) {
        activity.showError(throwable);
    }

    private static void handleProgress(ChangeLockedActivity activity, boolean status) {
        activity.showProgress(status);
    }

    /**
     * A missing profile ends the screen; otherwise the first nonce signature is requested with
     * pendingAction 1, which leads to the asset load.
     */
    private void onLocalProfileLoaded(ProfileInfo profile) {
        if (profile == null) {
            finish();
            return;
        }
        this.profile = profile;
        requestSignNonce(1);
    }

    /**
     * The profile and the cached balance are both requested for the same address and arrive
     * independently through their own observers.
     */
    private void onCurrentAddressLoaded(String address) {
        ownAddress = address;
        viewModel.getProfile(address);
        viewModel.getCacheBalance(address);
    }

    /**
     * The result is stored even when null; on null only a timeout toast is shown and no condition
     * is requested, so none of the callbacks that enable the next button run.
     */
    private void onAssetInfoLoaded(AssetInfo assetInfo) {
        this.assetInfo = assetInfo;
        if (assetInfo == null) {
            showToast(R.string.network_timeout);
            return;
        }
        switch (lockType) {
            case 3:
            case 4:
                viewModel.getNodeCondition(profile.newid);
                showNodeInfo();
                break;
            case 1:
            case 2:
                viewModel.getVoteCondition(profile.newid);
                showVoteInfo();
                break;
            // A join fetches both the partner-join condition and the node condition; the node
            // condition supplies the type-1 detail that the partner limit text needs.
            case 5:
                viewModel.getPartnerNodeJoinCondition(new CommunityNodeProfileParams(partnerNodeId, profile.newid));
                viewModel.getNodeCondition(profile.newid);
                showPartnerNodeInfo();
                break;
        }
    }

    private void onJoinPartnerNodeResult(BaseResponse baseResponse) {
        // An errorCode of 1 is treated as success: a confirmation naming the partner node is
        // opened and the screen finishes; any other code shows the server message.
        if (baseResponse.errorCode == 1) {
            viewModel.openConfirm(
                    context,
                    getString(R.string.join_node_success),
                    String.format(getString(R.string.join_partnership_successfully),
                            partnerNodeId)
            );
            finish();
        } else {
            showMessage(baseResponse.errorMessage);
        }
    }

    /**
     * Receives the signature from requestSignNonce and acts on pendingAction: it loads the asset,
     * sends a reduce request with only the amount, or sends an add or join request that also
     * carries rawTransaction.
     */
    private void onNonceMessageSigned(Sign.SignatureData signatureData) {
        // v holds the hex of the signature's R part and r the hex of its S part; these two values
        // go into every request below together with the stored nonce.
        String v = Numeric.toHexString(signatureData.getR());
        String r = Numeric.toHexString(signatureData.getS());
        // pending actions: 1 load asset, 2 reduce vote, 3 reduce node, 4 add node, 5 add vote, 6 join partner node
        switch (pendingAction) {
            case 1:
                RequestNewidParams p = new RequestNewidParams(profile.newid, v, r, nonce);
                viewModel.getAsset(p);
                break;
            case 2:
                ChangeLockedParams reduceVote = new ChangeLockedParams(profile.newid,
                        voteCondition.contractAddress,
                        TokenBalanceUtil.EthToWei(amount),
                        nonce,
                        v,
                        r
                );
                viewModel.reduceLockedForVote(reduceVote);
                break;
            case 3:
                ChangeLockedParams reduceNode = new ChangeLockedParams(profile.newid,
                        nodeCondition.contractAddress,
                        TokenBalanceUtil.EthToWei(amount),
                        nonce,
                        v,
                        r
                );
                viewModel.reduceLockedForNode(reduceNode);
                break;
            case 4:
                ChangeLockedParams addNode = new ChangeLockedParams(profile.newid,
                        nodeCondition.contractAddress,
                        rawTransaction,
                        TokenBalanceUtil.EthToWei(amount),
                        nonce,
                        v,
                        r
                );
                viewModel.addLockedForNode(addNode);

                break;
            case 5:
                ChangeLockedParams addVote = new ChangeLockedParams(profile.newid,
                        voteCondition.contractAddress,
                        rawTransaction,
                        TokenBalanceUtil.EthToWei(amount),
                        nonce,
                        v,
                        r
                );
                viewModel.addLockedForVote(addVote);
                break;
            case 6:
                // The join uses amountWei, stored by validateAmount, where the other cases convert
                // amount again.
                JoinPartnerNodeParams joinPartnerNodeParams = new JoinPartnerNodeParams(
                        partnerNodeId
                        , profile.newid
                        ,partnerJoinCondition.contractAddress
                        ,amountWei
                        ,rawTransaction
                        ,nonce
                        , v
                        , r
                );
                viewModel.submitPartnerNodeJoin(joinPartnerNodeParams);
                break;
            default:
                break;
        }
    }

    /**
     * Reached on the reduce path after the password-signed message; the signature itself is not
     * read, and its arrival only moves on to signing a fresh nonce for the stored pendingAction.
     */
    private void onMessageSigned(Sign.SignatureData signatureData) {
        requestSignNonce(pendingAction);
    }

    private void onNodeConditionLoaded(NodeCondition nodeCondition) {
        if (nodeCondition == null) {
            return;
        }
        this.nodeCondition = nodeCondition;
        contractAddress = nodeCondition.contractAddress;
        // The button is enabled by the first condition to arrive, even in join mode, where the
        // labels still wait for the other condition.
        nextButton.setEnabled(true);
        // In join mode the detail for node type 1 is chosen, otherwise the one matching the
        // profile's candidate type. With duplicates the last match wins; with none, nodeDetail
        // stays null, so the node displays return early and validation fails silently.
        for (NodeCondition.Detail d : this.nodeCondition.nodeTypeList) {
            if (lockType == 5) {
                if (d.nodeType == 1) {
                    nodeDetail = d;
                }
            } else {
                if (d.nodeType == profile.candidateNodeType) {
                    nodeDetail = d;
                }
            }
        }
        updateConditionDisplay();
    }

    private PartnerNodeJoinCondition partnerJoinCondition;
    private void onPartnerJoinConditionLoaded(PartnerNodeJoinCondition partnerJoinCondition) {
        if (partnerJoinCondition == null) {
            return;
        }
        this.partnerJoinCondition = partnerJoinCondition;
        contractAddress = partnerJoinCondition.contractAddress;
        nextButton.setEnabled(true);
        updateConditionDisplay();
    }

    private void onVoteConditionLoaded(VoteCondition voteCondition) {
        if (voteCondition == null) {
            return;
        }
        this.voteCondition = voteCondition;
        contractAddress = voteCondition.contractAddress;
        nextButton.setEnabled(true);
        updateConditionDisplay();
    }

    /**
     * On success (errorCode 1) lock types 1 and 2 show a message naming the vote node and 3 and 4
     * one naming the candidate node, then the screen finishes; join results go to
     * onJoinPartnerNodeResult instead.
     */
    private void onChangeLockedResult(BaseResponse baseResponse) {
        if (baseResponse.errorCode == 1) {
            switch (lockType) {
                case 1:
                    viewModel.openConfirm(
                            context,
                            getString(R.string.add_staking_for_vote),
                            String.format(getString(R.string.add_staking_success_for_vote),
                                    profile.voteNodeId)
                    );
                    break;
                case 2:
                    viewModel.openConfirm(
                            context,
                            getString(R.string.reduce_staking_for_vote),
                            String.format(getString(R.string.reduce_staking_success_for_vote),
                                    profile.voteNodeId)
                    );
                    break;
                case 3:
                    viewModel.openConfirm(
                            context,
                            getString(R.string.add_staking_for_node),
                            String.format(getString(R.string.add_staking_success_for_node),
                                    profile.candidateNodeId)
                    );
                    break;
                case 4:
                    viewModel.openConfirm(
                            context,
                            getString(R.string.reduce_staking_for_node),
                            String.format(getString(R.string.reduce_staking_success_for_node),
                                    profile.candidateNodeId)
                    );
                    break;
            }
            finish();
        } else {
            showMessage(baseResponse.errorMessage);
        }
    }

    /**
     * Gas settings arrive after requestGasFee on the add and join paths and are kept for
     * onPasswordComplete; the popup shows sender, contract, amount and gas, with this activity as
     * its password listener.
     */
    private void showGasSettings(GasSettings gasSettings) {
        this.gasSettings = gasSettings;
        PasswordConfirmPopup passwordConfirmPopup = new PasswordConfirmPopup(
                context,
                AddressUtil.ethAddress2NewAddress(profile.address),
                AddressUtil.ethAddress2NewAddress(contractAddress),
                amount,
                gasSettings,
                this
        );
        passwordConfirmPopup.showAsDropDown(toolbar, 0, 0, Gravity.BOTTOM);
    }

    /**
     * The signed transaction is stored, then a nonce signature is requested for the same
     * pendingAction so the submission carries both.
     */
    private void onRawTransactionCreated(String s) {
        rawTransaction = s;
        requestSignNonce(pendingAction);
    }

    /**
     * An empty balance is ignored, which keeps the previous value (initially zero) and the old
     * label.
     */
    private void onCacheBalanceLoaded(String balance) {
        if (!TextUtils.isEmpty(balance)) {
            this.balance = balance;
            availableBalanceTextView.setText(String.format(
                    "%s AB",
                    TokenBalanceUtil.getStandardNewForShow(balance)
            ));
        }
    }

    @Override
    public void onPasswordComplete(String password) {
        // reducing a lock only needs a signed message, adding one needs a signed transaction
        if (pendingAction == 2 ||
                pendingAction == 3) {
            viewModel.signMessage(ownAddress, StringUtil.getNonce(), password);
        } else {
            // Builds a transfer of amount, converted to wei, from the profile address to the
            // condition's contract, using the stored gas price and limit; the result arrives in
            // onRawTransactionCreated.
            viewModel.getRawTransaction(
                    profile.address,
                    AddressUtil.newAddress2ethAddress(contractAddress),
                    new BigInteger(TokenBalanceUtil.EthToWei(amount)),
                    gasSettings.gasPrice,
                    gasSettings.gasLimit,
                    null,
                    password
            );
        }
    }

    /**
     * Records which request the coming signature is for, creates a fresh nonce and signs it with
     * the profile's access key; calling it again before the signature returns replaces both
     * pendingAction and nonce.
     */
    private void requestSignNonce(int pendingAction) {
        this.pendingAction = pendingAction;
        nonce = StringUtil.getNonce();
        viewModel.signMessageWithKey(nonce, profile.accessKey);
    }

    /**
     * Vote labels come from the profile's vote node fields; the current lock shown is the vote
     * staking from assetInfo.
     */
    private void showVoteInfo() {
        nameTextView.setText(profile.voteNodeName);
        nodeTypeTextView.setText(StringUtil.getNodeTypeName(profile.voteNodeType));
        nodeTypeTextView.setTextColor(getResources().
                getColor(ButtonUtil.getNodeTypeTextColor(profile.voteNodeType)));
        nodeTypeTextView.setBackground(getResources().
                getDrawable(ButtonUtil.getNodeTypeBg(profile.voteNodeType)));
        currentLockedTextView.setText(String.format(
                getString(R.string.placeholder_current_locked),
                assetInfo.stakingTokens.vote)
        );
    }

    /**
     * A type-1 candidate that is also a partner node shows the partner-node label as well.
     */
    private void showNodeInfo() {
        nameTextView.setText(profile.candidateNodeName);
        if (profile.candidateNodeType == 1 && profile.candidateIsPartnerNode) {
            partnerNodeNameTextView.setVisibility(View.VISIBLE);
        } else {
            partnerNodeNameTextView.setVisibility(View.GONE);
        }
        nodeTypeTextView.setText(StringUtil.getNodeTypeName(profile.candidateNodeType));
        nodeTypeTextView.setTextColor(getResources().
                getColor(ButtonUtil.getNodeTypeTextColor(profile.candidateNodeType)));
        nodeTypeTextView.setBackground(getResources().
                getDrawable(ButtonUtil.getNodeTypeBg(profile.candidateNodeType)));
        currentLockedTextView.setText(String.format(
                getString(R.string.placeholder_current_locked),
                assetInfo.stakingTokens.node)
        );
    }

    /**
     * The partner node id is shown as the name, the type comes from the intent extra, and the
     * current lock shown is myStakingTokens.
     */
    private void showPartnerNodeInfo() {
        nameTextView.setText(partnerNodeId);
        partnerNodeNameTextView.setVisibility(View.VISIBLE);
        nodeTypeTextView.setText(StringUtil.getNodeTypeName(nodeType));
        nodeTypeTextView.setTextColor(getResources().
                getColor(ButtonUtil.getNodeTypeTextColor(nodeType)));
        nodeTypeTextView.setBackground(getResources().
                getDrawable(ButtonUtil.getNodeTypeBg(nodeType)));
        currentLockedTextView.setText(String.format(
                getString(R.string.placeholder_current_locked),
                assetInfo.stakingTokens.myStakingTokens)
        );
    }

    /**
     * Fills the minimum and limit labels from the condition this lock type uses, converting wei
     * values with weiToNEW. It returns early while the needed condition or detail is null, so each
     * condition callback can call it in any order.
     */
    private void updateConditionDisplay() {
        switch (lockType) {
            case 3:
                if (nodeDetail == null) {
                    return;
                }
                minimumRequiredTextView.setText(String.format(
                        getString(R.string.placeholder_minimum_add),
                        TokenBalanceUtil.weiToNEW(nodeDetail.changeMinimumTokens))
                );
                minimumActionTextView.setText(String.format(getString(R.string.tip_for_add_lock), getString(R.string.text_small_node)));
                amountLimitTextView.setVisibility(View.GONE);
                updatePartnerLimit();
                break;
            case 4:
                if (nodeDetail == null) {
                    return;
                }
                // The floor left after a node reduction depends on role: the organizer minimum for
                // an organizer of a partner node, the partner minimum for other partner members,
                // and the plain minimum otherwise; validateAmount makes the same choice.
                if (profile.candidateIsPartnerNode) {
                    if (profile.isOrganizer) {
                        amountLimitTextView.setText(String.format(
                                getString(R.string.text_minimum_locked_node_tip),
                                TokenBalanceUtil.weiToNEW(nodeDetail.organizerMinimumTokens))
                        );
                    } else {
                        amountLimitTextView.setText(String.format(
                                getString(R.string.text_minimum_locked_node_tip),
                                TokenBalanceUtil.weiToNEW(nodeDetail.partnerMinimumTokens))
                        );
                    }
                } else {
                    amountLimitTextView.setText(String.format(
                            getString(R.string.text_minimum_locked_node_tip),
                            TokenBalanceUtil.weiToNEW(nodeDetail.minimumTokens))
                    );
                }
                minimumRequiredTextView.setText(String.format(
                        getString(R.string.placeholder_minimum_reduce),
                        TokenBalanceUtil.weiToNEW(nodeDetail.changeMinimumTokens))
                );
                minimumActionTextView.setText(String.format(getString(R.string.tip_for_reduce_lock), getString(R.string.text_small_node)));
                updatePartnerLimit();
                break;
            case 1:
                if (voteCondition == null) {
                    return;
                }
                minimumRequiredTextView.setText(String.format(
                        getString(R.string.placeholder_minimum_add),
                        TokenBalanceUtil.weiToNEW(voteCondition.changeMinimumTokens))
                );
                minimumActionTextView.setText(String.format(getString(R.string.tip_for_add_lock), getString(R.string.text_small_vote)));
                amountLimitTextView.setVisibility(View.GONE);
                break;
            case 2:
                if (voteCondition == null) {
                    return;
                }
                minimumRequiredTextView.setText(String.format(
                        getString(R.string.placeholder_minimum_reduce),
                        TokenBalanceUtil.weiToNEW(voteCondition.changeMinimumTokens))
                );
                minimumActionTextView.setText(String.format(getString(R.string.tip_for_reduce_lock), getString(R.string.text_small_vote)));
                amountLimitTextView.setText(String.format(
                        getString(R.string.text_minimum_locked_vote_tip),
                        TokenBalanceUtil.weiToNEW(voteCondition.minimumTokens))
                );
                break;
            case 5:

                // Both join callbacks end here, so the labels are filled only by whichever arrives
                // second.
                if (partnerJoinCondition == null || nodeDetail == null) {
                    return;
                }
                minimumRequiredTextView.setText(String.format(
                        getString(R.string.placeholder_minimum_add),
                        TokenBalanceUtil.weiToNEW(partnerJoinCondition.partnerMinimumTokens))
                );
                minimumActionTextView.setText(String.format(getString(R.string.tip_for_add_lock), getString(R.string.text_small_node)));
                amountLimitTextView.setVisibility(View.GONE);

                partnerLimitTextView.setVisibility(View.VISIBLE);
                partnerLimitTextView.setText(String.format(
                        getString(R.string.Partnership_node_will_be_effective),
                        TokenBalanceUtil.weiToNEW(nodeDetail.minimumTokens)));

                break;
        }
    }

    /**
     * Called only from the node cases after nodeDetail was checked, since the partner text reads
     * nodeDetail.minimumTokens.
     */
    private void updatePartnerLimit() {
        if (profile == null) {
            return;
        }
        if (profile.candidateIsPartnerNode) {
            partnerLimitTextView.setVisibility(View.VISIBLE);
            partnerLimitTextView.setText(String.format(
                    getString(R.string.Partnership_node_will_be_effective),
                    TokenBalanceUtil.weiToNEW(nodeDetail.minimumTokens)));
        } else {
            partnerLimitTextView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.nextButton)
    public void onViewClicked() {
        // The amount is captured on each tap, so the later callbacks in the chain use the value
        // from this tap.
        amount = amountEditText.getEditText();
        if (TextUtils.isEmpty(amount)) {
            showToast(R.string.not_null_amount);
            return;
        }
        switch (lockType) {
            case 1:
                confirmAddVoteLock();
                break;
            case 2:
                confirmReduceVoteLock();
                break;
            case 3:
                confirmAddNodeLock();
                break;
            case 4:
                confirmReduceNodeLock();
                break;
            case 5:
                confirmJoinPartner();
                break;
        }
    }

    /**
     * Join uses action 6 and, like the other add paths, goes through gas estimation before the
     * password.
     */
    private void confirmJoinPartner() {
        if (!validateAmount()) {
            return;
        }
        requestGasFee(6);
    }

    /**
     * Hides the keyboard, records the action for the rest of the chain and estimates gas for a
     * call from the profile address to the contract; the result returns through showGasSettings.
     */
    private void requestGasFee(int action) {
        KeyboardUtils.hideKeyboard(amountEditText.getEditTextView());
        pendingAction = action;
        viewModel.getGasFee(
                Transaction.createEthCallTransaction(
                        AddressUtil.newAddress2ethAddress(profile.address),
                        AddressUtil.newAddress2ethAddress(contractAddress),
                        null
                )
        );
    }

    private void confirmAddVoteLock() {
        if (!validateAmount()) {
            return;
        }
        requestGasFee(5);
    }

    /**
     * Reductions skip gas and go straight to the password dialog, with action 2 here and 3 for
     * nodes.
     */
    private void confirmReduceVoteLock() {
        if (!validateAmount()) {
            return;
        }
        showPasswordDialog(2);
    }

    private void confirmAddNodeLock() {
        if (!validateAmount()) {
            return;
        }
        requestGasFee(4);
    }

    private void confirmReduceNodeLock() {
        if (!validateAmount()) {
            return;
        }
        showPasswordDialog(3);
    }

    private String amountWei;

    /**
     * Compares in wei: amount and balance go through EthToWei, while the condition minimums are
     * parsed directly as wei. It also stores amountWei for the join request. Failures show a
     * toast, except a missing condition or detail, which returns false silently.
     */
    private boolean validateAmount() {
        if (TextUtils.isEmpty(balance)) {
            balance = "0";
        }
        BigInteger nowAmount = new BigInteger(TokenBalanceUtil.EthToWei(amount));
        amountWei = nowAmount.toString();
        BigInteger balanceAmount = new BigInteger(TokenBalanceUtil.EthToWei(balance));

        // vote and node are parsed for every lock type, so assetInfo must already be loaded when
        // validation runs.
        BigInteger vote = new BigInteger(TokenBalanceUtil.EthToWei(assetInfo.stakingTokens.vote));
        BigInteger node = new BigInteger(TokenBalanceUtil.EthToWei(assetInfo.stakingTokens.node));

        switch (lockType) {
            case 5:
                if (partnerJoinCondition == null) {
                    return false;
                }
                if (nowAmount.compareTo(new BigInteger(partnerJoinCondition.partnerMinimumTokens)) < 0) {
                    showToast(R.string.text_transfer_amount_minimum);
                    return false;
                }
                // The balance must be strictly greater than the amount: with balance 10 and amount
                // 10 the join is refused as insufficient, and cases 1 and 3 apply the same rule.
                if (balanceAmount.compareTo(nowAmount) > 0) {
                    return true;
                } else {
                    showToast(R.string.insufficient_balance);
                    return false;
                }
            case 1:
                if (balanceAmount.compareTo(nowAmount) <= 0) {
                    showToast(R.string.insufficient_balance);
                    return false;
                }
                if (nowAmount.compareTo(new BigInteger(voteCondition.changeMinimumTokens)) < 0) {
                    showToast(R.string.text_transfer_amount_minimum);
                    return false;
                }
                return true;
            case 2:
                if (nowAmount.compareTo(new BigInteger(voteCondition.changeMinimumTokens)) < 0) {
                    showToast(R.string.text_transfer_amount_minimum);
                    return false;
                }
                // Vote reductions allow no zero exception: with 100 locked and a minimum of 50,
                // reducing 60 leaves 40 and is refused, while reducing 50 leaves exactly 50 and
                // passes.
                if ((vote.subtract(nowAmount)).compareTo(new BigInteger(voteCondition.minimumTokens)) >= 0) {
                    return true;
                } else {
                    showToast(R.string.tip_sub_vote_minimum_limit);
                    return false;
                }
            case 3:
                if (nodeDetail == null) {
                    return false;
                }
                if (balanceAmount.compareTo(nowAmount) <= 0) {
                    showToast(R.string.insufficient_balance);
                    return false;
                }
                if (nowAmount.compareTo(new BigInteger(nodeDetail.changeMinimumTokens)) < 0) {
                    showToast(R.string.text_transfer_amount_minimum);
                    return false;
                }
                return true;
            case 4:
                if (nodeDetail == null) {
                    return false;
                }
                if (nowAmount.compareTo(new BigInteger(nodeDetail.changeMinimumTokens)) < 0) {
                    showToast(R.string.text_transfer_amount_minimum);
                    return false;
                }
                // This local amount shadows the field and holds the role-based floor in wei. With
                // 500 locked and a floor of 300, reducing 300 leaves 200 and is refused, reducing
                // 500 leaves zero and passes, and reducing 100 leaves 400 and passes.
                String amount = profile.candidateIsPartnerNode ?
                        (profile.isOrganizer ?
                                nodeDetail.organizerMinimumTokens : nodeDetail.partnerMinimumTokens)
                        : nodeDetail.minimumTokens;
                // the remaining lock must be either zero or at least the minimum for the node
                if (!(node.subtract(nowAmount)).equals(BigInteger.ZERO)
                        && (node.subtract(nowAmount)).compareTo(new BigInteger(amount)) < 0) {
                    showToast(R.string.tip_sub_node_minimum_limit);
                    return false;
                } else {
                    return true;
                }
        }
        // Reached only for a lock type outside 1 to 5.
        return false;
    }

    /**
     * Used only by the reduce paths; the dialog reports back to onPasswordComplete, which for
     * pendingAction 2 or 3 signs a message instead of building a transaction.
     */
    private void showPasswordDialog(int pendingAction) {
        KeyboardUtils.hideKeyboard(amountEditText.getEditTextView());
        PasswordDialog passwordDialog = new PasswordDialog(context, this);
        passwordDialog.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        this.pendingAction = pendingAction;
    }
}
