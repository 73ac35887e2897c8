/*
 * Drives the quit flow for either a vote or a community node, chosen by the EXTRA_QUIT_TYPE intent
 * extra (1 for the vote, any other value for the node). On start it gets the current address,
 * loads the profile and signs a fresh nonce with the profile's access key to request asset info,
 * which fills the quit tip. Tapping quit opens a password dialog. Once the password signs a
 * message, a new nonce is signed and the quit request for the chosen type is sent. The step, nonce
 * and profile fields are shared across these callbacks, so the profile must be loaded before any
 * signature is requested.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.request.QuitCandidateParams;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.request.VoteParams;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.PasswordDialog;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import app.ui.widget.PasswordCompleteListener;

public class UnLockConfirmActivity extends BaseImplActivity<CommunityNodeViewModel> implements PasswordCompleteListener {

    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.quitTipTextView)
    TextView quitTipTextView;
    @BindView(R.id.quitButton)
    Button quitButton;

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    /**
     * Tells which request the next nonce signature feeds: 0 quits the candidate node, 1 quits the
     * vote, 2 fetches asset info; set by requestSignature.
     */
    private int step = 1;
    private ProfileInfo profile;
    private String nonce;
    /**
     * Stays 1, the vote case, until readIntent replaces it from the intent.
     */
    private int quitType = 1;
    private PasswordDialog passwordPopup;
    private String currentAddress;

    @Override
    protected int getTitleResId() {
        // Reads quitType, so the title matches the extra only if readIntent has already run when
        // this is called.
        if (quitType == 1) {
            return R.string.title_quit_vote;
        } else {
            return R.string.title_quit_community_node;
        }
    }

    @Override
    protected void readIntent() {
        quitType = getIntent().getIntExtra("EXTRA_QUIT_TYPE", 1);
    }

    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CommunityNodeViewModel.class);

        viewModel.onCurrentAddress().observe(this, s -> onAddressChanged(s));

        viewModel.onLocalProfile()
                .observe(this, profileInfo -> onProfileLoaded(profileInfo));

        viewModel.progress().observe(this, it -> dispatchProgress(this, it));
        viewModel.onCommonError().observe(this, throwable -> handleError(this, throwable));

        // Each nonce signature arrives here and is dispatched by the step saved when it was
        // requested.
        viewModel.onSignNonceMessage().observe(this, it -> submitQuitRequest(it));
        viewModel.onQuitVote().observe(this, it -> onQuitVoteResult(it));
        viewModel.onQuitCandidate().observe(this, it -> onQuitCandidateResult(it));
        viewModel.onAssetInfo().observe(this, it -> showQuitTip(it));
        viewModel.onSignMessage().observe(this, it -> onMessageSigned(it));
        // Starts the chain once all observers are registered: address, then profile, then the
        // first signature.
        viewModel.getCurrentAddress();
    }

    /**
     * Reached after the password-based signature; picks step 1 for a vote quit or step 0 for a
     * node quit and signs a new nonce with the access key.
     */
    private void onMessageSigned(Sign.SignatureData signatureData) {
        // quit vote or quit node
        if (quitType == 1) {
            // quit vote
            requestSignature(1);
        } else {
            requestSignature(0);
        }
    }

    private void showQuitTip(AssetInfo assetInfo) {

        String format;

        if (quitType == 1) {
            // quit vote
            format =  getString(R.string.text_quit_tip);
            // The tip template gets the staked vote amount here and the staked node amount in the
            // other branch; both use the same string resource.
            String fomats = String.format(format, assetInfo.stakingTokens.vote);
            quitTipTextView.setText(fomats);
        } else {
            // quit node
            format = String.format(getString(R.string.text_quit_tip), assetInfo.stakingTokens.node);
            quitTipTextView.setText(format);
        }
    }

    private void onQuitCandidateResult(BaseResponse response) {
        // An errorCode of 1 counts as success; any other value shows the server's message and
        // keeps the screen open.
        if (response.errorCode == 1) {
            viewModel.openConfirm(context, getString(R.string.quit_node_success), null);
            // Only the node quit reports RESULT_OK to the caller before closing.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showErrorMessage(response.errorMessage);
        }
    }

    private void onQuitVoteResult(BaseResponse response) {
        if (response.errorCode == 1) {
            viewModel.openConfirm(context, getString(R.string.quit_vote_success), null);
            finish();
        } else {
            showErrorMessage(response.errorMessage);
        }
    }

    private static void dispatchProgress(UnLockConfirmActivity activity, boolean it) {
        activity.showProgress(it);
    }

    private static void handleError(UnLockConfirmActivity activity, Throwable t) {
        activity.showError(t);
    }

    private void onAddressChanged(String address) {
        this.currentAddress = address;

        viewModel.getProfile(currentAddress);
    }

    private void onProfileLoaded(ProfileInfo profile) {
        this.profile = profile;
        // Step 2 requests asset info, so the tip appears only after the profile has loaded and a
        // nonce has been signed.
        requestSignature(2);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    private void submitQuitRequest(Sign.SignatureData signatureData) {
        String r = Numeric.toHexString(signatureData.getR());
        String s = Numeric.toHexString(signatureData.getS());
        // r and s are hex encoded; the nonce is the one stored by the latest requestSignature, so
        // a newer request overwrites the step and nonce this signature is paired with.
        switch (step) {
            case 0:
                QuitCandidateParams quitParams = new QuitCandidateParams(profile.candidateNodeId,
                        profile.newid,
                        nonce, r, s);
                viewModel.quitCandidate(quitParams);
                break;
            case 1:
                VoteParams voteParams = new VoteParams(profile.voteNodeId,
                        profile.newid,
                        nonce, r, s);
                viewModel.voteForQuit(voteParams);
                break;
            case 2:
                RequestNewidParams params = new RequestNewidParams(profile.newid, r, s, nonce);
                viewModel.getAsset(params);
                break;
            default:
                break;
        }
    }

    /**
     * Needs a non-null profile because it reads profile.accessKey; each call makes a fresh nonce
     * and records which request the signature is for.
     */
    private void requestSignature(int step) {
        this.step = step;
        nonce = StringUtil.getNonce();
        viewModel.signMessageWithKey(nonce, profile.accessKey);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quit_vote;
    }

    @Override
    public void onPasswordComplete(String password) {
        // Uses a newly generated nonce that is not stored in the nonce field; the resulting
        // signature arrives at onMessageSigned.
        viewModel.signMessage(currentAddress, StringUtil.getNonce(), password);
    }

    @OnClick(R.id.quitButton)
    public void onViewClicked() {
        // Passes this activity as the PasswordCompleteListener that receives the entered password.
        passwordPopup = new PasswordDialog(context, this);
        passwordPopup.showAsDropDown(toolbar, 0, 0, Gravity.BOTTOM);
    }
}
