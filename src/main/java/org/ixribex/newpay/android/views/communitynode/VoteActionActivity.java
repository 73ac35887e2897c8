/*
 * Screen for voting for a community node: it shows the node named in the intent extras, loads the
 * user's profile, balance and vote condition, and checks the entered amount. It then steps through
 * gas estimation, password entry, transaction building, nonce signing and submission. Each method
 * here asks the view model for one step, and the observers registered in initData receive the
 * result and start the next step. The fixed order is address, then profile and balance, then vote
 * condition; after a click it is gas settings, password, raw transaction, signature and vote
 * response. Fields such as amount, profileInfo, voteCondition, gasSettings, rawTransaction and
 * nonce carry data between these steps.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.request.VoteParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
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
import org.web3j.crypto.Sign;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

import app.ui.widget.AmountTextWatcher;
import app.ui.widget.PasswordCompleteListener;

public class VoteActionActivity extends BaseImplActivity<CommunityNodeViewModel>
        implements PasswordCompleteListener {

    /**
     * Set by AndroidInjection.inject in injectDependencies; initData needs it to build the view
     * model.
     */
    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.nodeTypeTextView)
    TextView nodeTypeTextView;
    @BindView(R.id.minimumRequiredTextView)
    TextView miniumRequiredTextView;
    @BindView(R.id.availableBalanceTextView)
    TextView availableBalanceTextView;
    @BindView(R.id.newforceTipTextView)
    TextView newforceTipTextView;
    @BindView(R.id.nextButton)
    Button nextButton;

    @BindView(R.id.lockedLayout)
    HelperEditTextLayout lockedLayout;

    private String nodeName;
    private int nodeType;
    private String nodeId;
    /**
     * The text the user typed, stored on the click. showGasSettings and onPasswordComplete read it
     * later, so a value typed after the click is not used for this vote.
     */
    private String amount;
    /**
     * Generated fresh in signRawTransaction. The same string that is signed is then sent in
     * VoteParams by submitVote.
     */
    private String nonce;
    private String rawTransaction;
    private String minimumBalance;
    /**
     * Raw balance string from the cache observer. It stays null until the first value arrives, and
     * submitVoteAmount relies on that.
     */
    private String availableBalance;
    private ProfileInfo profileInfo;
    private VoteCondition voteCondition;
    private GasSettings gasSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_community_node;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_vote;
    }

    @Override
    protected void initViews() {
        lockedLayout.addTextChangedListener(
                new AmountTextWatcher(lockedLayout.getEditTextView()));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        nodeId = intent.getStringExtra("EXTRA_NODE_ID");
        nodeName = intent.getStringExtra("EXTRA_NODE_NAME");
        // Falls back to type 1 when the extra is missing, so the type label, background and colour
        // always have a value to look up.
        nodeType = intent.getIntExtra("EXTRA_NODE_TYPE", 1);

        nameTextView.setText(nodeName);
        nodeTypeTextView.setText(StringUtil.getNodeTypeName(nodeType));
        nodeTypeTextView.setBackground(getDrawable(ButtonUtil.getNodeTypeBg(nodeType)));
        nodeTypeTextView.setTextColor(getResources().getColor(ButtonUtil.getNodeTypeTextColor(nodeType)));

        // Must run after injection, because viewModelFactory is only set by then.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CommunityNodeViewModel.class);

        // These observers chain the flow. Each one stores its result or shows it, and most then
        // call the view model for the next step, e.g. onCurrentAddress leads to refreshAccount,
        // which triggers the profile and balance loads.
        viewModel.progress().observe(this, this::showLoading);
        viewModel.onCurrentAddress().observe(this, this::refreshAccount);
        viewModel.onLocalProfile().observe(this, this::onProfileLoaded);
        viewModel.onVoteCondition().observe(this, this::showVoteCondition);
        viewModel.onGasSettings().observe(this, this::showGasSettings);
        viewModel.onRawTransaction().observe(this, this::signRawTransaction);
        viewModel.onSignNonceMessage().observe(this, this::submitVote);
        viewModel.onVoted().observe(this, this::handleVoteResponse);
        viewModel.onCacheBalance().observe(this, this::updateAvailableBalance);
        viewModel.onCommonError().observe(this, error -> handleCommonError(this, error));
    }

    private static void handleCommonError(VoteActionActivity activity, Throwable error) {
        activity.showError(error);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen reloads the address and with it the
        // profile, balance and vote condition.
        viewModel.getCurrentAddress();
    }

    private void updateAvailableBalance(String balance) {
        availableBalance = balance;
        // The balance goes through EthToWei and then weiToNEW so it is shown in the same format as
        // the minimum. A non-numeric result from EthToWei would make the BigInteger constructor
        // throw NumberFormatException.
        BigInteger avBalanceWei = new BigInteger(TokenBalanceUtil.EthToWei(availableBalance));
        String nf = TokenBalanceUtil.weiToNEW(avBalanceWei);
        String text = String.format("%s %s", nf, "AB");
        availableBalanceTextView.setText(text);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    private void refreshAccount(String address) {
        viewModel.getProfile(address);
        viewModel.getAvailableBalance(address);
    }

    private void onProfileLoaded(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        // The profile's newid, not its address, identifies the user for the condition lookup. That
        // lookup is what finally enables the next button.
        viewModel.getVoteCondition(profileInfo.newid);
    }

    private void showVoteCondition(VoteCondition voteCondition) {
        // Enables voting only once a condition exists. submitVoteAmount also returns early while
        // voteCondition is null.
        nextButton.setEnabled(true);
        this.voteCondition = voteCondition;
        Log.e(tag, voteCondition.toString());
        // minimumTokens is parsed directly as a BigInteger and converted for display only. The raw
        // value is compared against the wei amount later.
        minimumBalance = TokenBalanceUtil.weiToNEW(
                new BigInteger(voteCondition.minimumTokens));
        miniumRequiredTextView.setText(String.format(getString(R.string.placeholder_vote_minimum_balance),
                minimumBalance));
        newforceTipTextView.setText(String.format(getString(R.string.text_vote_tip),
                voteCondition.voteNfRate, "1", nodeId, voteCondition.roundId));
    }

    // Gas settings arrive after the amount was checked; ask for the password next.
    private void showGasSettings(GasSettings gasSettings) {
        this.gasSettings = gasSettings;
        // The popup is anchored under the toolbar and reports the entered password back to this
        // activity through onPasswordComplete.
        new PasswordConfirmPopup(context,
                AddressUtil.ethAddress2NewAddress(profileInfo.address),
                voteCondition.contractAddress, amount, gasSettings, this)
                .showAsDropDown(toolbar, 0, 0, Gravity.BOTTOM);
    }

    private void signRawTransaction(String rawTransaction) {
        this.rawTransaction = rawTransaction;
        // A new nonce is made for each raw transaction, and it is signed with the profile's access
        // key. The signature arrives at submitVote through onSignNonceMessage.
        nonce = StringUtil.getNonce();
        viewModel.signMessageWithKey(nonce, profileInfo.accessKey);
    }

    private void submitVote(Sign.SignatureData signature) {
        // Only the R and S parts of the signature are hex-encoded and sent; the V part is not
        // included in VoteParams.
        VoteParams params = new VoteParams(nodeId, profileInfo.newid, voteCondition.contractAddress,
                rawTransaction, nonce, Numeric.toHexString(signature.getR()), Numeric.toHexString(signature.getS()));
        viewModel.voteForNode(params);
    }

    private void handleVoteResponse(BaseResponse response) {
        // An errorCode of 1 counts as success: a confirmation is opened and the screen closes. Any
        // other code leaves the screen open and shows the server's errorMessage.
        if (response.errorCode == 1) {
            viewModel.openConfirm(context, getString(R.string.vote_success),
                    getString(R.string.vote_success_detail));
            finish();
        } else {
            showMessage(response.errorMessage);
        }
    }

    private void showLoading(Boolean showLoading) {
        showProgress(showLoading, null);
    }

    @Override
    public void onPasswordComplete(String password) {
        // The amount is converted to wei again from the stored text. The contract address is
        // turned into Ethereum form, while profileInfo.address is passed as stored.
        viewModel.getRawTransaction(profileInfo.address,
                AddressUtil.newAddress2ethAddress(voteCondition.contractAddress),
                new BigInteger(TokenBalanceUtil.EthToWei(amount)),
                gasSettings.gasPrice, gasSettings.gasLimit,
                null, password);
    }

    @OnClick(R.id.nextButton)
    public void onViewClicked() {
        // The keyboard is hidden first so the toasts from validation are not covered.
        KeyboardUtils.hideKeyboard(lockedLayout.getEditTextView());
        submitVoteAmount();
    }

    private void submitVoteAmount() {
        // Guards a click that arrives before the vote condition has loaded.
        if (voteCondition == null) {
            Log.e(tag, "Vote condition is null");
            return;
        }

        // Read once here; later steps use this stored value.
        amount = lockedLayout.getEditText();
        if (TextUtils.isEmpty(amount)) {
            showToast(R.string.enter_amount);
            return;
        }

        BigInteger sendAmount = new BigInteger(TokenBalanceUtil.EthToWei(amount));

        // availableBalance stays null until the balance observer fires, so the click is ignored
        // until then.
        if (availableBalance == null) {
            Log.e(tag, "Available balance is null");
            return;
        }
        // Both values go through the same EthToWei conversion, so they are compared in the same
        // unit.
        BigInteger accountBalance = new BigInteger(TokenBalanceUtil.EthToWei(availableBalance));

        // An amount equal to the balance is rejected as well as a larger one. With a balance of 5
        // and an amount of 5, both convert to the same value, compareTo gives 0 and the
        // insufficient-balance toast appears.
        if (accountBalance.compareTo(sendAmount) <= 0) {
            showToast(R.string.insufficient_balance);
            return;
        }

        // The converted amount is checked against the unconverted minimumTokens. If minimumTokens
        // is 100 and the amount converts to 99, compareTo gives -1 and the minimum toast appears;
        // 100 passes.
        if (sendAmount.compareTo(new BigInteger(voteCondition.minimumTokens)) < 0) {
            showToast(R.string.text_transfer_amount_minimum);
            return;
        }

        // web3j's createEthCallTransaction builds a call from the user to the vote contract with
        // null data, using Ethereum-form addresses. After getGasFee, the flow resumes in
        // showGasSettings when onGasSettings delivers.
        Transaction transaction = Transaction.createEthCallTransaction(
                AddressUtil.newAddress2ethAddress(profileInfo.address),
                AddressUtil.newAddress2ethAddress(voteCondition.contractAddress), null);
        viewModel.getGasFee(transaction);
    }
}
