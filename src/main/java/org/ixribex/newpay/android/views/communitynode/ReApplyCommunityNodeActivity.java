/*
 * Drives the screen for re-applying as a community node, moving from an intro panel to a fill-in
 * form, then to a read-only confirmation, and finally to a signed locking transaction. Loading
 * starts at the current address, which loads the cached balance and the local profile; the profile
 * then loads the node conditions. Each LiveData callback stores its result in fields that later
 * steps read. Submission runs confirm button, gas estimate, password popup, raw transaction, nonce
 * signature and reapply request in that order. The step field decides which request a signature
 * feeds, pageState decides what back does, and a sticky EventBus event supplies the chosen state
 * code.
 */
package org.ixribex.newpay.android.views.communitynode;

import app.adapter.NodeConditionAdapter;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.ixribex.newpay.android.components.CountryCodeLookup;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.request.BecomeCandidateParams;
import org.ixribex.newpay.android.data.entity.request.VoteParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.Checkid;
import org.ixribex.newpay.android.data.entity.response.NodeCondition;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.DecimalInputFilter;
import org.ixribex.newpay.android.widget.PasswordConfirmPopup;
import org.ixribex.newpay.android.widget.CommonDialog;
import org.web3j.crypto.Sign;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

import app.ui.widget.AmountTextWatcher;
import app.ui.widget.PasswordCompleteListener;

/**
 * Implements PasswordCompleteListener because showGasConfirm passes this activity to the password
 * popup, which calls onPasswordComplete to continue the submission.
 */
public class ReApplyCommunityNodeActivity extends BaseImplActivity<CommunityNodeViewModel> implements PasswordCompleteListener {

    /**
     * Read only by onSignatureReady. onRawTransactionReady sets it to 2 just before signing, and
     * nothing in this class sets it back to 1.
     */
    private int step = 1; // 1: check node id, 2: reapply candidate
    /**
     * Read by handleBack. showConfirmLayout sets it to 3 and showFillInLayout sets it to 2.
     */
    private int pageState = 2; // 2: edit page state, 3:confirm page state
    /**
     * Passed to setEditEnabled on every confirmation field, so those fields are locked on the
     * confirm page and unlocked again on return to the form.
     */
    private boolean editable = true;

    @BindView(R.id.nodeIntroLayout)
    ConstraintLayout nodeIntroLayout;
    @BindView(R.id.switchPartnership)
    SwitchCompat switchPartnership;

    @BindView(R.id.managementRateLayout)
    ConstraintLayout managementFeeLayout;

    @BindView(R.id.managementEditText)
    EditText managementRateEdittext;

    @BindView(R.id.availableTextView)
    TextView availableTextView;

    @BindView(R.id.country)
    HelperEditTextLayout country;
    @BindView(R.id.website)
    HelperEditTextLayout website;
    @BindView(R.id.summary)
    HelperEditTextLayout summary;
    @BindView(R.id.lockedNew)
    HelperEditTextLayout lockedNew;

    @BindView(R.id.minimumRequiredTextView)
    TextView minimumRequiredTextView;

    @BindView(R.id.confirmNodeTypeTextView)
    TextView confirmNodeTypeTextView;
    @BindView(R.id.confirmSummary)
    HelperEditTextLayout confirmSummary;
    @BindView(R.id.confirmNodeId)
    HelperEditTextLayout confirmNodeId;
    @BindView(R.id.confirmNodeName)
    HelperEditTextLayout confirmNodeName;
    @BindView(R.id.confirmCountry)
    HelperEditTextLayout confirmCountry;
    @BindView(R.id.confirmWebsite)
    HelperEditTextLayout confirmWebsite;
    @BindView(R.id.confirmLockedNew)
    HelperEditTextLayout confirmLockedNew;
    @BindView(R.id.confirmPartnerNodeLayout)
    HelperEditTextLayout confirmPartnerNodeLayout;

    @BindView(R.id.confirmApplyButton)
    Button confirmApplyButton;

    @BindView(R.id.tip2_promotion)
    TextView promotionTextView;
    @BindView(R.id.tip2_business)
    TextView businessTextView;
    @BindView(R.id.tip2_technology)
    TextView technologyTextView;
    @BindView(R.id.nextButton)
    Button nextButton;
    @BindView(R.id.partnershipIcon)
    ImageView partnershipIcon;
    @BindView(R.id.actionApply)
    Button actionApply;
    @BindView(R.id.nodeNameLayout)
    HelperEditTextLayout nodeNameLayout;
    @BindView(R.id.nodeIdLayout)
    HelperEditTextLayout nodeIdLayout;
    @BindView(R.id.nodeTypeRecyclerView)
    RecyclerView nodeTypeRecyclerView;

    @BindView(R.id.minimumManagementText)
    TextView minimumManagementFeeTextView;
    @BindView(R.id.maximumManagementText)
    TextView maximumManagementText;


    @BindView(R.id.nodeFillInLayout)
    ConstraintLayout nodeFillInLayout;
    @BindView(R.id.partnershipLayout)
    ConstraintLayout partnershipLayout;

    @BindView(R.id.nodeConfirmLayout)
    ConstraintLayout nodeConfirmLayout;

    @BindView(R.id.managementSeekBar)
    AppCompatSeekBar managementSeekBar;

    @BindView(R.id.nepTextView)
    TextView nepTextView;
    @BindView(R.id.nepTextView2)
    TextView nepTextView2;

    @BindView(R.id.rootView)
    LinearLayout rootView;

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    /**
     * Wallet address from onAddressReady. It is the sender for both the gas estimate and the raw
     * transaction.
     */
    private String address;
    /**
     * Raw code from the sticky event. BecomeCandidateParams receives this value, not the looked-up
     * text shown in the country field.
     */
    private String stateCode;

    private ProfileInfo profile;
    private NodeCondition nodeCondition;
    /**
     * Set by showGasConfirm and read by onPasswordComplete, so the password step always uses the
     * gas of the latest estimate.
     */
    private GasSettings gasSettings;
    /**
     * Node type in use. showNodeCondition defaults it to type 1, and it supplies the token
     * minimums and the management ratio bounds.
     */
    private NodeCondition.Detail selectedDetail;

    private String countryCode;
    private boolean partnership;
    /**
     * Holds a percent after validateInput ("12.5" gives 12.5) but is overwritten with a fraction
     * in submitCandidate ("12.5" gives 0.125).
     */
    private float managementRate;

    private NodeConditionAdapter nodeTypeAdapter;

    private String lockedAmount;
    /**
     * Minimum lock in wei. It is organizerMinimumTokens while the partnership switch is on and
     * minimumTokens otherwise.
     */
    private BigInteger minimumRequired ;
    /**
     * Decimal-unit text from the cached balance. validateInput converts it to wei before
     * comparing.
     */
    private String balance;

    /**
     * Nonce and raw transaction are both produced in onRawTransactionReady and sent together with
     * the signature in submitCandidate.
     */
    private String nonce;
    private String rawTransaction;

    /**
     * Snapshot of the form taken by validateInput. The confirm page and the submission read these
     * values, not the live fields.
     */
    private String nodeId;
    private String websiteText;
    private String summaryText;

    private String nodeName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_community_node;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_reapply_community_node;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViews() {
        // Starts on the intro panel. The actionApply click swaps it for the form.
        nodeIntroLayout.setVisibility(View.VISIBLE);
        nodeFillInLayout.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Node id and name come from intent extras. The id is shown locked while the name stays
        // editable.
        String nodeId = intent.getStringExtra("EXTRA_NODE_ID");
        String nodeName = intent.getStringExtra("EXTRA_NODE_NAME");

        nodeIdLayout.setText(nodeId);
        nodeIdLayout.setEditEnabled(false);
        nodeNameLayout.setText(nodeName);

        // Country is not typed. Tapping it opens the state-code picker, and the choice comes back
        // through onStateCodeEvent.
        country.setEditEnabled(false);

        // Stays disabled until showNodeCondition enables it, so validateInput cannot run before
        // selectedDetail and minimumRequired exist.
        nextButton.setEnabled(false);

        lockedNew.addTextChangedListener(new AmountTextWatcher(lockedNew.getEditTextView()));

        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        nodeTypeRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);

        // Adapter starts empty and is filled by showNodeCondition. A tap on an item goes to
        // onNodeTypeSelected.
        nodeTypeAdapter = new NodeConditionAdapter(null);
        nodeTypeAdapter.setOnItemClickListener(this::onNodeTypeSelected);
        nodeTypeRecyclerView.setAdapter(nodeTypeAdapter);

        switchPartnership.setSelected(false);
        managementFeeLayout.setVisibility(View.GONE);

        switchPartnership.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on raises the lock minimum to the organizer minimum and shows
                // the fee controls. Turning it off restores the base minimum. Both branches read
                // selectedDetail.
                if (isChecked) {
                    partnership = true;
                    managementFeeLayout.setVisibility(View.VISIBLE);
                    minimumRequiredTextView.setText(String.format(
                            getString(R.string.placeholder_minium_required_new),
                            TokenBalanceUtil.weiToNEW(
                                    new BigInteger(selectedDetail.organizerMinimumTokens))));

                    minimumRequired = new BigInteger(selectedDetail.organizerMinimumTokens);
                } else {
                    partnership = false;

                    managementFeeLayout.setVisibility(View.GONE);
                    minimumRequiredTextView.setText(String.format(
                            getString(R.string.placeholder_minium_required_new),
                            TokenBalanceUtil.weiToNEW(
                                    new BigInteger(selectedDetail.minimumTokens))));
                    minimumRequired = new BigInteger(selectedDetail.minimumTokens);
                }
            }
        });

        managementRateEdittext.setFilters(new InputFilter[]{new DecimalInputFilter(1)});

        managementSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Progress is in hundredths of a percent: progress 1250 gives 1250 / 100 = 12.5,
                // which is written into the rate field. Dividing an integer by 100 always
                // terminates, so the unscaled divide is exact.
                BigDecimal divide = new BigDecimal((progress)).divide(new BigDecimal(100));
                managementRateEdittext.setText(String.format("%s",TokenBalanceUtil.divideZero(divide.toString())));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CommunityNodeViewModel.class);

        // Errors and progress are forwarded to the base activity. Each later observer is one link
        // of the load or submit chain.
        viewModel.onCommonError().observe(this, throwable -> onCommonError(this, throwable));
        viewModel.progress().observe(this, this::onProgress);

        viewModel.onCurrentAddress().observe(this, this::onAddressReady);
        viewModel.onCacheBalance().observe(this, this::showBalance);

        viewModel.onNodeCondition().observe(this, this::showNodeCondition);

        viewModel.onLocalProfile().observe(this, this::onProfileLoaded);
        viewModel.noProfileError().observe(this, this::onNoProfile);

        viewModel.onGasSettings().observe(this, this::showGasConfirm);

        viewModel.onRawTransaction().observe(this, this::onRawTransactionReady);

        viewModel.onSignNonceMessage().observe(this, this::onSignatureReady);

        viewModel.onBecomeCandidate().observe(this, this::onBecomeCandidateResult);

        viewModel.onCheckNodeId().observe(this, this::onCheckNodeIdResult);

        // Starts the load chain: onAddressReady requests the balance and profile, onProfileLoaded
        // requests the node conditions, and showNodeCondition enables the buttons.
        viewModel.getCurrentAddress();
    }

    @Override
    public void onBackPressed() {
        // Outside the confirm page the superclass handles back first. handleBack then either
        // finishes or returns from the confirm page to the form, depending on pageState.
        if (pageState != 3) {
            super.onBackPressed();
        }
        handleBack();
    }

    @Override
    public void onPasswordComplete(String password) {
        // Builds a transfer of lockedAmount, converted to wei, to the node contract address in the
        // format given by newAddress2ethAddress. It uses the estimated gas and no data, and the
        // result arrives in onRawTransactionReady.
        viewModel.getRawTransaction(address, AddressUtil.newAddress2ethAddress(nodeCondition.contractAddress),
                new BigInteger(TokenBalanceUtil.EthToWei(lockedAmount)),
                gasSettings.gasPrice, gasSettings.gasLimit, null, password);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop. Because the subscriber is sticky, the last
        // state-code event is delivered again on registration, for example when returning from the
        // picker.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStateCodeEvent(EventMessage<String> eventMessage) {
        // Only type 2 messages carry a state code. The lookup runs on an io thread, and if it
        // fails the raw code is shown instead.
        if (eventMessage.type == 2) {
            stateCode = eventMessage.message;
            Observable.create(this::loadStateCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showStateCode, this::showStateCodeError);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.nextButton, R.id.country,
            R.id.actionApply, R.id.confirmApplyButton, R.id.selectImg,
            R.id.nepTextView, R.id.nepTextView2,
            R.id.partnershipIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextButton:
                validateInput();
                break;
            case R.id.confirmApplyButton:
                // Builds an eth_call transaction from the wallet to the node contract with no
                // data, used only to estimate gas. The result goes to showGasConfirm.
                viewModel.getGasFee(Transaction.createEthCallTransaction(AddressUtil.newAddress2ethAddress(address),
                        AddressUtil.newAddress2ethAddress(nodeCondition.contractAddress), null));
                break;
            case R.id.country:
            case R.id.selectImg:
                viewModel.openStateCodeForResult(context, "STATE_CODE");
                break;
            case R.id.actionApply:
                nodeIntroLayout.setVisibility(View.GONE);
                nodeFillInLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.nepTextView:
            case R.id.nepTextView2:
                viewModel.openNep(context);
                break;
            case R.id.partnershipIcon: {
                new CommonDialog(this
                        , getString(R.string.partner_node_explain_title)
                        , getString(R.string.partner_node_explain)
                        , getString(R.string.text_got_it), null)
                        .show();
            }
            break;
        }
    }

    /**
     * Takes a snapshot of the form and stops at the first failure, in this order: summary,
     * country, amount, name, balance, minimum and rate. Only when every check passes does it
     * switch to the confirm page. Node id is not checked because it comes from the intent.
     */
    private void validateInput() {

        nodeId = nodeIdLayout.getEditText();
        nodeName = nodeNameLayout.getEditText();
        websiteText = website.getEditText();
        summaryText = summary.getEditText();
        if (TextUtils.isEmpty(summaryText)) {
            summary.setError(R.string.not_null_summary);
            return;
        }
        countryCode = country.getEditText();
        if (TextUtils.isEmpty(countryCode)) {
            country.setError(R.string.not_null_country);
            return;
        }

        lockedAmount = lockedNew.getEditText();
        if (TextUtils.isEmpty(lockedAmount)) {
            showToast(R.string.enter_amount);
            lockedNew.setError(R.string.enter_amount);
            return;
        }

        if (TextUtils.isEmpty(nodeName)){
            nodeNameLayout.setError(R.string.not_null_nodeid);
            return;
        }

        // Both values become wei, so the comparisons are exact integer comparisons.
        BigInteger lockedNewValue = new BigInteger(TokenBalanceUtil.EthToWei(lockedAmount));
        BigInteger currentBalance = new BigInteger(TokenBalanceUtil.EthToWei(balance));

        // lockNEW >= all balance  -> alert insufficient balance
        if (currentBalance.compareTo(lockedNewValue) <= 0) {
            showToast(R.string.insufficient_balance);
            return;
        }

        // lockNEW < {{minimum required NEW}} -> alert {{minimum required NEW}} + NEW required at least
        if (lockedNewValue.compareTo(minimumRequired) < 0) {
            showToast(String.format(
                    getString(R.string.placeholder_minium_required_new),
                    TokenBalanceUtil.weiToNEW(minimumRequired)));
            return;
        }

        // Reads the rate as a percent, so the field must hold a decimal number. Multiplying by 100
        // gives seekbar units: "12.5" gives 1250.0, which is compared with the maximum progress.
        String rateText = managementRateEdittext.getText().toString().trim();
        LogUtil.e("edittext:"+rateText);
        BigDecimal rate;
        try {
            rate = new BigDecimal(rateText);
        } catch (NumberFormatException e) {
            // An unreadable rate falls back to the seekbar position, written back into the field.
            rate = new BigDecimal(managementSeekBar.getProgress()).divide(new BigDecimal(100));
            managementRateEdittext.setText(rate.toPlainString());
        }
        rate = rate.multiply(new BigDecimal(100));

        if (rate.compareTo(new BigDecimal(selectedDetail.getManagementRatioMaximumProcess())) > 0){
            showToast(R.string.ratio_is_too_big);
            return;
        }

        // Converts back to a percent (1250.0 gives 12.5) for the confirm page's fee line.
        managementRate = Float.valueOf(rate.divide(new BigDecimal(100)).toString());
        LogUtil.e("managerate:"+managementRate);

        showConfirmLayout();

    }

    /**
     * Static helper so the error observer hands the throwable to the base activity's showError.
     */
    private static void onCommonError(ReApplyCommunityNodeActivity activity, Throwable throwable) {
        activity.showError(throwable);
    }

    /**
     * Runs on the io thread and maps the code to its key in the "STATE_CODE" table. It emits one
     * value and never calls onComplete.
     */
    private void loadStateCode(ObservableEmitter<Object> emitter) {
        String stateCodeValue = new CountryCodeLookup(this).getKeyByValue("STATE_CODE", stateCode);
        emitter.onNext(stateCodeValue);
    }

    private void showStateCode(Object stateCode) {
        country.setText(stateCode.toString());
    }

    private void showStateCodeError(Throwable throwable) {
        country.setText(stateCode);
    }

    /**
     * With no local profile the user is sent to create one. The node conditions never load, so
     * next stays disabled.
     */
    private void onNoProfile(Throwable throwable) {
        viewModel.openCreateNewid(context);
    }

    private void handleBack() {
        switch (pageState) {
            case 2:
                finish();
                break;
            case 3:
                showFillInLayout();
                break;
        }
    }

    private void onBecomeCandidateResult(BaseResponse baseResponse) {
        // An errorCode of 1 takes the success branch: the activity opens the confirmation screen
        // and finishes. Any other code shows the server message and leaves the confirm page open
        // for a retry.
        if (baseResponse.errorCode == 1) {
            viewModel.openConfirm(context,
                    getString(R.string.reapply_success),
                    getString(R.string.reapply_success_detail));
            finish();
        }else {
            showToast(baseResponse.errorMessage);
        }
    }

    private void showBalance(String balance) {
        this.balance = balance;
        // Goes to wei and back through weiToNEW only to format the balance for display.
        String balanceNew = TokenBalanceUtil.weiToNEW(new BigInteger(TokenBalanceUtil.EthToWei(balance)));
        availableTextView.setText(String.format(getString(R.string.placeholder_available_balance), balanceNew));
    }

    private void onCheckNodeIdResult(Checkid checkid) {
        // A taken id marks the name field. A free id reruns validateInput with the current form.
        if (checkid.isExist) {
            nodeNameLayout.setError(R.string.nodeid_has_exist);
        } else {
            validateInput();
        }
    }

    private void onAddressReady(String address) {
        this.address = address;
        // Balance and profile load in parallel. The profile continues the chain toward the node
        // conditions.
        viewModel.getAvailableBalance(address);
        viewModel.getProfile(this.address);
    }

    private void showGasConfirm(GasSettings settings) {
        gasSettings = settings;
        // Re-reads the amount from the form before the popup shows it, together with the gas
        // settings.
        lockedAmount = lockedNew.getEditText();
        PasswordConfirmPopup popup = new PasswordConfirmPopup(context, address,
                nodeCondition.contractAddress, lockedAmount, settings, this);
        popup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showNodeCondition(NodeCondition nodeCondition) {
        this.nodeCondition = nodeCondition;

        nextButton.setEnabled(true);
        actionApply.setEnabled(true);

        // Type 1 becomes the default selection. The tips for types 2 and 3 are filled in and made
        // visible only when those types are present.
        for (NodeCondition.Detail detail : nodeCondition.nodeTypeList) {
            if (detail.nodeType == 1) {
                selectedDetail = detail;
                promotionTextView.setText(String.format(getString(R.string.apply_node_tip_promotion),
                        TokenBalanceUtil.weiToNEW(new BigInteger(detail.minimumTokens))));
            } else if (detail.nodeType == 2) {
                businessTextView.setText(String.format(getString(R.string.apply_node_tip_business),
                        TokenBalanceUtil.weiToNEW(new BigInteger(detail.minimumTokens))));
                businessTextView.setVisibility(View.VISIBLE);
            } else if (detail.nodeType == 3) {
                technologyTextView.setText(String.format(getString(R.string.apply_node_tip_technology),
                        TokenBalanceUtil.weiToNEW(new BigInteger(detail.minimumTokens))));
                technologyTextView.setVisibility(View.VISIBLE);
            }

        }
        // Partners can pick any type. Everyone else sees only the type 1 entry in the grid.
        if (nodeCondition.isPartner) {
            nodeTypeAdapter.setData(nodeCondition.nodeTypeList);
        }else{
            ArrayList<NodeCondition.Detail> list = new ArrayList<>();
            list.add(selectedDetail);
            nodeTypeAdapter.setData(list);
        }

        updateNodeTypeDetails();
    }

    private void onProfileLoaded(ProfileInfo profileInfo) {
        profile = profileInfo;
        // The profile's newid is the key for loading node conditions.
        viewModel.getNodeCondition(profile.newid);
    }

    private void onRawTransactionReady(String raw) {
        rawTransaction = raw;
        // Setting step to 2 before signing routes the coming signature to submitCandidate. A fresh
        // nonce is created on each attempt and signed with the profile's access key.
        step = 2;
        nonce = StringUtil.getNonce();
        viewModel.signMessageWithKey(nonce, profile.accessKey);
    }

    private void onSignatureReady(Sign.SignatureData signatureData) {
        switch (step) {
            case 1:
                submitVote(signatureData);
                break;
            case 2:
                submitCandidate(signatureData);
                break;
        }
    }

    private void onProgress(Boolean shouldShowProgress) {
        showProgress(shouldShowProgress, null);
    }

    private void submitCandidate(Sign.SignatureData signatureData) {
        // Sends the rate as a fraction: "12.5" gives 0.125. Dividing a finite decimal by 100 is
        // exact, so the unscaled divide cannot throw here.
        managementRate = Float.valueOf(new BigDecimal(managementRateEdittext.getText().toString().trim())
                .divide(new BigDecimal(100)).toString());

        // Combines the form snapshot, the raw state code, the raw transaction, the nonce and the
        // hex r and s of the signature. The result comes back in onBecomeCandidateResult.
        BecomeCandidateParams params = new BecomeCandidateParams(nodeId, profile.newid, websiteText, summaryText, stateCode,
                rawTransaction, nonce, Numeric.toHexString(signatureData.getR()),
                Numeric.toHexString(signatureData.getS()),
                selectedDetail.nodeType, nodeName, partnership, managementRate);

        viewModel.reapplyCandidate(params);
    }

    /**
     * Copies the snapshot into locked confirmation fields and swaps the form for the confirmation
     * panel. Back now returns to the form instead of finishing.
     */
    private void showConfirmLayout() {
        pageState = 3;
        editable = false;

        confirmNodeTypeTextView.setText(StringUtil.getNodeTypeName(selectedDetail.nodeType));
        confirmNodeId.setText(nodeId);
        confirmNodeId.setEditEnabled(editable);
        confirmNodeName.setText(nodeName);
        confirmNodeName.setEditEnabled(editable);
        confirmCountry.setText(country.getEditText());
        confirmCountry.setEditEnabled(editable);
        confirmWebsite.setText(websiteText);
        confirmWebsite.setEditEnabled(editable);
        confirmSummary.setText(summaryText);
        confirmSummary.setEditEnabled(editable);
        confirmLockedNew.setText(lockedAmount + "AB");
        confirmLockedNew.setEditEnabled(editable);

        confirmPartnerNodeLayout.setEditEnabled(false);
        // The fee line appears only for partnership applications and shows managementRate as a
        // percent, for example "12.5%".
        confirmPartnerNodeLayout.setVisibility(partnership ? View.VISIBLE : View.GONE);
        confirmPartnerNodeLayout.setText(String.format(getString(R.string.placeholder_management_fee), managementRate + "%"));

        nodeConfirmLayout.setVisibility(View.VISIBLE);
        nodeFillInLayout.setVisibility(View.GONE);

    }

    /**
     * Unlocks the confirmation fields and shows the form again. The form's own values are
     * untouched, so the user edits what they entered before.
     */
    private void showFillInLayout() {
        pageState = 2;
        editable = true;

        confirmNodeId.setText(nodeId);
        confirmNodeId.setEditEnabled(editable);
        confirmNodeName.setText(nodeName);
        confirmNodeName.setEditEnabled(editable);
        confirmCountry.setText(country.getEditText());
        confirmCountry.setEditEnabled(editable);
        confirmWebsite.setText(websiteText);
        confirmWebsite.setEditEnabled(editable);
        confirmSummary.setText(summaryText);
        confirmSummary.setEditEnabled(editable);
        confirmLockedNew.setText(lockedAmount + "AB");
        confirmLockedNew.setEditEnabled(editable);

        nodeConfirmLayout.setVisibility(View.GONE);
        nodeFillInLayout.setVisibility(View.VISIBLE);

    }

    private void submitVote(Sign.SignatureData signatureData) {

        // Signs the node id check with the nonce. The reply reaches onCheckNodeIdResult, which
        // reruns validateInput when the id is free.
        VoteParams params = new VoteParams(
                nodeId, profile.newid, nonce,
                Numeric.toHexString(signatureData.getR()),
                Numeric.toHexString(signatureData.getS()));

        viewModel.checkNodeId(params);
    }

    private void onNodeTypeSelected(NodeCondition.Detail detail) {
        selectedDetail = detail;
        updateNodeTypeDetails();

        // Clears the selection and background of every other type button, matching by reference on
        // each view's tag. The tapped button's own state is left to the adapter.
        for (TextView textView : nodeTypeAdapter.getTextViews()) {
            NodeCondition.Detail textViewTag = (NodeCondition.Detail) textView.getTag();
            if (textViewTag != detail) {
                textView.setSelected(false);
                textView.setBackground(getDrawable(R.drawable.node_type_button_bg));
            }
        }
    }

    private void updateNodeTypeDetails() {
        // Resets the minimum to the type's organizer minimum while the partnership switch is on,
        // and to its base minimumTokens otherwise.
        String minimumTokens = partnership ? selectedDetail.organizerMinimumTokens : selectedDetail.minimumTokens;
        minimumRequiredTextView.setText(String.format(getString(R.string.placeholder_minium_required_new),
                TokenBalanceUtil.weiToNEW(new BigInteger(minimumTokens))));
        minimumRequired = new BigInteger(minimumTokens);

        if (selectedDetail.nodeType != 1){
            partnershipLayout.setVisibility(View.GONE);
            managementFeeLayout.setVisibility(View.GONE);

            // Unchecking fires the switch listener, which again sets the base minimum and hides
            // the fee controls. setProgress(0) rewrites the rate field through the seekbar
            // listener.
            switchPartnership.setChecked(false);
            managementSeekBar.setProgress(0);
        }else{
            partnershipLayout.setVisibility(View.VISIBLE);

            // The field first gets the minimum percent without "%". setMax runs before setProgress
            // so the new progress is not clamped to the old maximum, and setProgress then rewrites
            // the field as progress / 100.
            managementRateEdittext.setText(selectedDetail.getManagementRatioMinimumPercent().replace("%",""));
            minimumManagementFeeTextView.setText(selectedDetail.getManagementRatioMinimumPercent());
            maximumManagementText.setText(selectedDetail.getManagementRatioMaximumPercent());

            managementSeekBar.setMax(selectedDetail.getManagementRatioMaximumProcess());
            managementSeekBar.setProgress(selectedDetail.getManagementRatioMinimumProcess());

        }
    }
}
