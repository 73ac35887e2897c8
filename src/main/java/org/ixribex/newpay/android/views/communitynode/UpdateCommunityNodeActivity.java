/*
 * Runs the node edit as a chain of view model events. initData asks for the node profile, fillForm
 * copies it into the three fields, the submit click asks for a signature of a new nonce,
 * submitUpdate sends the form with that signature, and onUpdated closes the screen. The nonce
 * field links a click to its signature and is cleared once the request is built or an error comes
 * back. An error from the view model re-enables the submit button.
 */
package org.ixribex.newpay.android.views.communitynode;

import app.data.store.ProfileManager;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.request.CommunityNodeProfileParams;
import org.ixribex.newpay.android.data.entity.request.UpdateNodeInfoParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.NodeProfileResponse;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

/**
 * Edits the public fields of the signed-in NewID's node: website, summary and country. The form
 * starts from the node's current profile; the update is sent with a fresh nonce signed with the
 * profile's access key.
 */
public class UpdateCommunityNodeActivity extends BaseImplActivity<CommunityNodeViewModel> {

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.websiteEditText)
    EditText websiteEditText;
    @BindView(R.id.summaryEditText)
    EditText summaryEditText;
    @BindView(R.id.countryEditText)
    EditText countryEditText;
    @BindView(R.id.submitButton)
    Button submitButton;

    /**
     * Read once in initData; its newid and accessKey are used again when the update is signed and
     * sent.
     */
    private ProfileInfo profileInfo;
    private String nodeId;
    /** The nonce of the signature being waited for; null when no update is under way. */
    private String nonce;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_community_node;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sd_update_node;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onCommonError().observe(this, this::onUpdateError);
        viewModel.onNodeProfile().observe(this, this::fillForm);
        // Every signature the view model emits lands here; submitUpdate drops any that arrive
        // without a pending nonce.
        viewModel.onSignNonceMessage().observe(this, this::submitUpdate);
        viewModel.onUpdateNodeInfo().observe(this, this::onUpdated);
    }

    @Override
    protected void initData() {
        profileInfo = ProfileManager.getInstance().profileInfo();
        // A missing profile and an empty candidateNodeId both end the screen at once, before any
        // request is made.
        if (profileInfo == null || TextUtils.isEmpty(profileInfo.candidateNodeId)) {
            // Only a node's own NewID can edit it.
            showToast(R.string.not_null_nodeid);
            finish();
            return;
        }
        nodeId = profileInfo.candidateNodeId;
        // The reply comes back through onNodeProfile and fills the form in fillForm.
        viewModel.getNodeProfile(new CommunityNodeProfileParams(nodeId, profileInfo.newid), false);
    }

    private void fillForm(NodeProfileResponse profile) {
        websiteEditText.setText(profile.url);
        summaryEditText.setText(profile.summary);
        countryEditText.setText(profile.country);
    }

    @OnClick(R.id.submitButton)
    public void onViewClicked(View view) {
        // Summary and country must hold more than whitespace; the website is not checked and may
        // be sent empty. For example, a summary of two spaces trims to an empty string and stops
        // here with a toast.
        if (TextUtils.isEmpty(summaryEditText.getText().toString().trim())) {
            showToast(R.string.not_null_summary);
            return;
        }
        if (TextUtils.isEmpty(countryEditText.getText().toString().trim())) {
            showToast(R.string.not_null_country);
            return;
        }
        // Stays disabled until onUpdated or onUpdateError, so a second tap cannot start another
        // signing while one is pending.
        submitButton.setEnabled(false);
        // A fresh nonce for each submit; it is both the signed message and the value sent in the
        // params, so the two match.
        nonce = StringUtil.getNonce();
        viewModel.signMessageWithKey(nonce, profileInfo.accessKey);
    }

    private void submitUpdate(Sign.SignatureData signatureData) {
        // A signature left over from another screen of the shared view model is not ours.
        if (nonce == null) {
            return;
        }
        // The fields are read now, not at click time, so edits made while signing are what gets
        // sent. Only the r and s parts of the signature go out, each as hex.
        UpdateNodeInfoParams params = new UpdateNodeInfoParams(nodeId, profileInfo.newid,
                websiteEditText.getText().toString().trim(),
                summaryEditText.getText().toString().trim(),
                countryEditText.getText().toString().trim(),
                nonce, Numeric.toHexString(signatureData.getR()),
                Numeric.toHexString(signatureData.getS()));
        // Cleared before sending, so any further signature emitted before the next click is
        // ignored.
        nonce = null;
        viewModel.updateNodeInfo(params);
    }

    private void onUpdated(BaseResponse response) {
        // The response itself is not inspected; any reply through onUpdateNodeInfo counts as
        // success.
        submitButton.setEnabled(true);
        finish();
    }

    private void onUpdateError(Throwable throwable) {
        // Dropping the nonce makes a late signature for the failed attempt be ignored, and the
        // re-enabled button allows a retry.
        nonce = null;
        submitButton.setEnabled(true);
        handleError(throwable);
    }
}
