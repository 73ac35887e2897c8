/*
 * Lets the user move their vote to another community node, given by intent extras, and shows the
 * node they vote for now. On start it asks the view model for the current address, and the
 * observed replies then chain: the address loads the profile, and the profile loads the vote
 * condition and fills the old-node views. Pressing next opens a password dialog. The password
 * signs a message, and its arrival triggers signing a fresh nonce with the profile's access key;
 * that signature and the nonce are then sent as the vote change. currentAddress, profileInfo and
 * nonce carry state between these callbacks, so the profile must have loaded before next is
 * pressed.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.request.VoteParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.VoteCondition;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.PasswordDialog;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import app.ui.widget.PasswordCompleteListener;

public class ChangeVoteActionActivity extends BaseImplActivity<CommunityNodeViewModel> implements PasswordCompleteListener {

    @BindView(R.id.oldNodeNameTextView)
    TextView oldNodeNameTextView;
    @BindView(R.id.newNodeNameTextView)
    TextView newNodeNameTextView;
    @BindView(R.id.newforceTipTextView)
    TextView newforceTipTextView;
    @BindView(R.id.nextButton)
    Button nextButton;
    @BindView(R.id.arraw)
    ImageView arraw;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.newNodeTypeTextView)
    TextView newNodeTypeTextView;
    @BindView(R.id.oldNodeTypeTextView)
    TextView oldNodeTypeTextView;

    /**
     * Read from the intent in initData; it is sent as the target node in VoteParams and shown in
     * the vote tip.
     */
    private String nodeId;
    private String nodeName;
    /**
     * Defaults to 1 when the intent carries no EXTRA_NODE_TYPE.
     */
    private int nodeType;

    /**
     * Set when the profile arrives; signNonceMessage and submitVote read its accessKey and newid,
     * so both need it non-null.
     */
    private ProfileInfo profileInfo;

    private String currentAddress;
    /**
     * Written by signNonceMessage just before the keyed signature is requested and read by
     * submitVote, so the vote sends the same nonce that was signed.
     */
    private String nonce;

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    public ChangeVoteActionActivity() {
    }

    @Override
    public void onPasswordComplete(String password) {
        // The nonce generated here is not stored; only the nonce created later in signNonceMessage
        // reaches VoteParams.
        viewModel.signMessage(currentAddress, StringUtil.getNonce(), password);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_change_vote;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        nodeId = intent.getStringExtra("EXTRA_NODE_ID");
        nodeName = intent.getStringExtra("EXTRA_NODE_NAME");
        nodeType = intent.getIntExtra("EXTRA_NODE_TYPE", 1);

        newNodeNameTextView.setText(nodeName);
        newNodeTypeTextView.setText(StringUtil.getNodeTypeName(nodeType));
        newNodeTypeTextView.setBackground(getDrawable(ButtonUtil.getNodeTypeBg(nodeType)));
        newNodeTypeTextView.setTextColor(getResources().getColor(ButtonUtil.getNodeTypeTextColor(nodeType)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_vote;
    }

    @Override
    protected void observeViewModel() {
        // viewModel is created here, so every other method that calls it depends on this having
        // run first. Each observer is bound to this activity's lifecycle and stops receiving once
        // the activity is destroyed.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CommunityNodeViewModel.class);

        viewModel.onCurrentAddress().observe(this, this::loadProfile);
        viewModel.onCommonError().observe(this, error -> showCommonError(this, error));
        viewModel.progress().observe(this, show -> showProgress(this, (boolean) show));

        viewModel.onLocalProfile().observe(this, this::showLocalProfile);
        viewModel.onVoteCondition().observe(this, this::showVoteCondition);
        viewModel.onSignNonceMessage().observe(this, this::submitVote);

        viewModel.onChangeVote().observe(this, this::onChangeVoteResult);
        viewModel.onSignMessage().observe(this, this::onSignMessageResult);
    }

    private void onChangeVoteResult(BaseResponse result) {
        // An errorCode of 1 counts as success: a confirmation is opened and the screen closes. Any
        // other code is logged and its message is shown.
        if(result.errorCode == 1) {
            ((CommunityNodeViewModel)viewModel).openConfirm(context, getString(R.string.change_vote_success), getString(R.string.change_vote_success_detail));
            finish();
        } else {
            Log.e(tag, result.errorMessage);
            showMessage(result.errorMessage);
        }
    }

    private void loadProfile(String address) {
        // Stored for onPasswordComplete, which signs with this address.
        currentAddress = address;
        ((CommunityNodeViewModel)viewModel).getProfile(address);
    }

    private void showLocalProfile(ProfileInfo profileInfo) {
        // The vote condition is requested with the profile's newid before the views are updated,
        // and its reply lands in showVoteCondition.
        this.profileInfo = profileInfo;
        ((CommunityNodeViewModel)viewModel).getVoteCondition(profileInfo.newid);
        // With no existing vote, the old-node name, node-type label and arrow are hidden.
        if(TextUtils.isEmpty(profileInfo.voteNodeId)){
            oldNodeNameTextView.setVisibility(View.GONE);
            oldNodeTypeTextView.setVisibility(View.GONE);
            arraw.setVisibility(View.GONE);
        } else {
            oldNodeNameTextView.setText(profileInfo.voteNodeName);
            oldNodeTypeTextView.setBackground(getDrawable(ButtonUtil.getNodeTypeBg(profileInfo.voteNodeType)));
            oldNodeTypeTextView.setTextColor(getResources().getColor(ButtonUtil.getNodeTypeTextColor(profileInfo.voteNodeType)));
            oldNodeTypeTextView.setText(StringUtil.getNodeTypeName(profileInfo.voteNodeType));
        }
    }

    private void onSignMessageResult(Sign.SignatureData signatureData) {
        // The signature passed in is not used; its arrival only moves the flow on to the nonce
        // signature.
        signNonceMessage();
    }

    private void submitVote(Sign.SignatureData signatureData) {
        // Only R and S, as hex strings, go into VoteParams; the recovery value V is left out.
        String r = Numeric.toHexString(signatureData.getR());
        String s = Numeric.toHexString(signatureData.getS());
        VoteParams voteParams = new VoteParams(nodeId, profileInfo.newid, nonce, r, s);
        ((CommunityNodeViewModel)viewModel).voteForChange(voteParams);
    }

    private void showVoteCondition(VoteCondition voteCondition) {
        // Placeholders in text_vote_tip are filled in this order: the vote rate, the literal "1",
        // the new node id, then the round id.
        newforceTipTextView.setText(String.format(getString(R.string.text_vote_tip), voteCondition.voteNfRate, "1", nodeId, voteCondition.roundId));
    }

    private static void showCommonError(ChangeVoteActionActivity activity, Throwable error) {
        activity.showError(error);
    }

    private static void showProgress(ChangeVoteActionActivity activity, boolean show) {
        activity.setLoading(show);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onStart() {
        // Runs on every start, so returning to the screen reloads the address, the profile and the
        // vote condition.
        super.onStart();
        ((CommunityNodeViewModel)viewModel).getCurrentAddress();
    }

    private void signNonceMessage() {
        // A new nonce is made for each attempt and saved before signing, so a retry never reuses
        // an earlier one.
        nonce = StringUtil.getNonce();
        ((CommunityNodeViewModel)viewModel).signMessageWithKey(nonce, profileInfo.accessKey);
    }

    @OnClick(R.id.nextButton)
    public void onViewClicked() {
        // The dialog calls back onPasswordComplete on this activity once the password is entered.
        PasswordDialog dialog = new PasswordDialog(context, this);
        // Anchored to rootView and placed at the bottom, centred horizontally.
        dialog.showAsDropDown(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
