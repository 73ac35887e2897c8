/*
 * Runs the flow for applying to become a community node: it loads the wallet address, balance,
 * profile and node conditions, collects a form, checks the node ID with the server, then builds,
 * signs and submits a staking transaction. Each step is driven by a LiveData observer on
 * CommunityNodeViewModel that calls the next view-model request, so data moves address → balance
 * and profile → node conditions → form → signed node-ID check → confirm screen → gas settings →
 * password → raw transaction → signed candidate submission. Shared fields carry values between
 * these callbacks. pendingStep tells the one signature observer which request the signature
 * belongs to. A sticky EventBus event returns the chosen state code from the picker screen.
 */
package org.ixribex.newpay.android.views.communitynode;

import app.adapter.NodeConditionAdapter;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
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

import javax.inject.Inject;

import app.navigation.BrowserLauncher;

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
import org.ixribex.newpay.android.utils.MnemonicValidator;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.DecimalInputFilter;
import org.ixribex.newpay.android.widget.CommonDialog;
import org.ixribex.newpay.android.widget.PasswordConfirmPopup;
import org.web3j.crypto.Sign;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

import app.ui.widget.AmountTextWatcher;
import app.ui.widget.PasswordCompleteListener;

public class ApplyCommunityNodeActivity extends BaseImplActivity<CommunityNodeViewModel> implements PasswordCompleteListener {

    /**
     * Filled by AndroidInjection in injectDependencies and used once in bindViewModel to create
     * the view model.
     */
    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    private String currentAddress;
    private NodeCondition nodeCondition;
    /**
     * Routes the next signed nonce in handleSignedNonce. It is 1 for the node-ID check started by
     * validateFillInForm and 2 for the candidate submission started by handleRawTransaction.
     */
    private int pendingStep = 1;
    private ProfileInfo profileInfo;
    private GasSettings gasSettings;
    /**
     * The nonce that was last signed. It is sent with the signature, so it must not change between
     * signMessageWithKey and building VoteParams or BecomeCandidateParams.
     */
    private String nonce;
    /**
     * Signed transaction from getRawTransaction. It is held until the second nonce signature
     * arrives and is then sent inside BecomeCandidateParams.
     */
    private String rawTransaction;
    /**
     * Set in validateFillInForm for the confirm screen, and recomputed from the edit text in
     * submitBecomeCandidate before it is sent.
     */
    private float managementRate;
    private boolean partnershipEnabled;
    private String lockedAmount;
    private String countryText,nodeName;
    private String websiteText, summaryText;
    private String stateCode;
    private String nodeId;
    private String availableBalance;
    /**
     * Minimum stake in wei for the selected node type. It is the organizer minimum while
     * partnership is on and the plain minimum otherwise; checkLockedAmount compares against it.
     */
    private BigInteger minimumRequiredAmount;
    private NodeConditionAdapter nodeTypeAdapter;

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.nodeNameLayout)
    HelperEditTextLayout nodeNameLayout;
    @BindView(R.id.nepTextView)
    TextView nepTextView;
    @BindView(R.id.availableTextView)
    TextView availableTextView;
    @BindView(R.id.nodeTypeRecyclerView)
    RecyclerView nodeTypeRecyclerView;
    @BindView(R.id.minimumRequiredTextView)
    TextView minimumRequiredTextView;
    @BindView(R.id.confirmNodeName)
    HelperEditTextLayout confirmNodeName;
    @BindView(R.id.confirmCountry)
    HelperEditTextLayout confirmCountry;
    @BindView(R.id.managementEditText)
    EditText managementRateEdittext;
    @BindView(R.id.managementSeekBar)
    AppCompatSeekBar managementSeekBar;
    @BindView(R.id.switchPartnership)
    SwitchCompat switchPartnership;
    @BindView(R.id.managementRateLayout)
    ConstraintLayout managementFeeLayout;
    @BindView(R.id.minimumManagementText)
    TextView minimumManagementFeeTextView;
    @BindView(R.id.maximumManagementText)
    TextView maximumManagementText;
    @BindView(R.id.nodeFillInLayout)
    ConstraintLayout nodeFillInLayout;
    @BindView(R.id.nextButton)
    Button nextButton;
    @BindView(R.id.confirmApplyButton)
    Button confirmApplyButton;
    @BindView(R.id.confirmNodeTypeTextView)
    TextView confirmNodeTypeTextView;
    @BindView(R.id.nodeConfirmLayout)
    ConstraintLayout nodeConfirmLayout;
    @BindView(R.id.confirmPartnerNodeLayout)
    HelperEditTextLayout confirmPartnerNodeLayout;
    @BindView(R.id.nepTextView2)
    TextView nepTextView2;
    @BindView(R.id.partnershipLayout)
    ConstraintLayout partnershipLayout;
    @BindView(R.id.nodeIntroLayout)
    ConstraintLayout nodeIntroLayout;
    @BindView(R.id.actionApply)
    Button actionApply;
    @BindView(R.id.tip2_promotion)
    TextView promotionTextView;
    @BindView(R.id.tip2_business)
    TextView businessTextView;
    @BindView(R.id.tip2_technology)
    TextView technologyTextView;
    @BindView(R.id.partnershipIcon)
    ImageView partnershipIcon;
    @BindView(R.id.nodeIdLayout)
    HelperEditTextLayout nodeIdLayout;
    @BindView(R.id.lockedNew)
    HelperEditTextLayout lockedNew;
    @BindView(R.id.confirmNodeId)
    HelperEditTextLayout confirmNodeId;
    @BindView(R.id.confirmLockedNew)
    HelperEditTextLayout confirmLockedNew;
    @BindView(R.id.website)
    HelperEditTextLayout website;
    @BindView(R.id.confirmWebsite)
    HelperEditTextLayout confirmWebsite;
    @BindView(R.id.confirmSummary)
    HelperEditTextLayout confirmSummary;
    @BindView(R.id.summary)
    HelperEditTextLayout summary;
    @BindView(R.id.country)
    HelperEditTextLayout country;

    /**
     * Node type the form refers to. It starts as the type-1 entry from handleNodeCondition and is
     * replaced by selectNodeType. Most form handlers dereference it, so they assume node
     * conditions have loaded.
     */
    private NodeCondition.Detail selectedDetail;


    @Override
    protected int getTitleResource() {
        return R.string.title_apply_community_node;
    }

    /**
     * Sets up views only. Data-dependent content such as adapter items and limits is filled later
     * by handleNodeCondition and updateNodeTypeDetails.
     */
    @Override
    protected void initViews() {
        country.setEditEnabled(false);

        lockedNew.addTextChangedListener(new AmountTextWatcher(lockedNew.getEditTextView()));

        // Node types are shown in a three-column grid. The adapter starts with null data until
        // handleNodeCondition supplies the list.
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        nodeTypeRecyclerView.setLayoutManager(layoutManager);
        nodeTypeAdapter = new NodeConditionAdapter(null);
        nodeTypeAdapter.setOnItemClickListener(this::selectNodeType);
        nodeTypeRecyclerView.setAdapter(nodeTypeAdapter);

        switchPartnership.setSelected(false);
        managementFeeLayout.setVisibility(View.GONE);
        // Switching partnership swaps the displayed and enforced minimum between
        // organizerMinimumTokens and minimumTokens of selectedDetail, and shows or hides the
        // management fee controls. updateNodeTypeDetails unchecks it for non-type-1 nodes, which
        // fires this listener and resets the minimum.
        switchPartnership.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    partnershipEnabled = true;
                    managementFeeLayout.setVisibility(View.VISIBLE);
                    minimumRequiredTextView.setText(String.format(getString(R.string.placeholder_minium_required_new),
                            TokenBalanceUtil.weiToNEW(new BigInteger(selectedDetail.organizerMinimumTokens))));
                    minimumRequiredAmount = new BigInteger(selectedDetail.organizerMinimumTokens);

                } else {
                    partnershipEnabled = false;
                    managementFeeLayout.setVisibility(View.GONE);
                    minimumRequiredTextView.setText(String.format(getString(R.string.placeholder_minium_required_new),
                            TokenBalanceUtil.weiToNEW(new BigInteger(selectedDetail.minimumTokens))));
                    minimumRequiredAmount = new BigInteger(selectedDetail.minimumTokens);
                }
            }
        });

        // Lets the user type the management fee with at most one decimal place.
        managementRateEdittext.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        managementSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts seek bar progress to a percent value in hundredths, for example
                // progress 150 gives 1.5. The text then goes through TokenBalanceUtil.divideZero
                // before being shown.
                BigDecimal value = new BigDecimal(progress).divide(new BigDecimal(100));
                managementRateEdittext.setText(String.format("%s",
                        TokenBalanceUtil.divideZero(value.toString())));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void bindViewModel() {
        // All observers are attached before getCurrentAddress so that no result of the chain it
        // starts is missed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);
        viewModel.onCommonError().observe(this, this::handleCommonError);
        viewModel.progress().observe(this, this::showProgress);

        viewModel.onCurrentAddress().observe(this, this::handleCurrentAddress);
        viewModel.onCacheBalance().observe(this, this::showAvailableBalance);
        viewModel.onNodeCondition().observe(this, this::handleNodeCondition);
        viewModel.onLocalProfile().observe(this, this::handleProfile);
        viewModel.noProfileError().observe(this, this::openCreateNewId);
        viewModel.onGasSettings().observe(this, this::showGasSettingsDialog);
        viewModel.onRawTransaction().observe(this, this::handleRawTransaction);
        viewModel.onSignNonceMessage().observe(this, this::handleSignedNonce);
        viewModel.onBecomeCandidate().observe(this, this::handleApplyResponse);
        viewModel.onCheckNodeId().observe(this, this::handleCheckNodeId);

        // Starts the loading chain; handleCurrentAddress continues it.
        viewModel.getCurrentAddress();
    }


    /**
     * Called after the step-1 signed check. A node ID that is already taken stops the flow with a
     * field error; otherwise the stake amount is validated next.
     */
    private void handleCheckNodeId(Checkid v) {
        if (v.isExist) {
            nodeIdLayout.setError(R.string.nodeid_has_exist);
        } else {
            checkLockedAmount();
        }
    }

    /**
     * Last gate before the confirm screen. The amount is entered in whole-token units and
     * converted to wei so it can be compared with the balance and with minimumRequiredAmount. An
     * empty entry shows both a toast and a field error.
     */
    private void checkLockedAmount() {
        lockedAmount = lockedNew.getEditText();
        if (TextUtils.isEmpty(lockedAmount)) {
            showToast(R.string.enter_amount);
            lockedNew.setError(R.string.enter_amount);
            return;
        }

        BigInteger newValue = new BigInteger(TokenBalanceUtil.EthToWei(lockedAmount));
        // The balance must be strictly greater than the stake. For example, a balance of 100 with
        // an amount of 100 compares as 0 and is rejected as insufficient.
        if (new BigInteger(TokenBalanceUtil.EthToWei(availableBalance)).compareTo(newValue) <= 0) {
            showToast(R.string.insufficient_balance);
            return;
        }
        // A stake equal to the minimum passes; only a smaller one is rejected, with a toast
        // showing the minimum.
        if (newValue.compareTo(minimumRequiredAmount) < 0) {
            showToast(String.format(getString(R.string.placeholder_minium_required_new),
                    TokenBalanceUtil.weiToNEW(minimumRequiredAmount)));
            return;
        }
        showConfirmLayout();
    }

    /**
     * Records the tapped type and refreshes minimum and partnership controls. The loop resets the
     * look of every tag view whose Detail is not this same instance; comparison is by reference.
     */
    private void selectNodeType(NodeCondition.Detail detail) {
        selectedDetail = detail;
        updateNodeTypeDetails();
        for (TextView textView : nodeTypeAdapter.getTextViews()) {
            NodeCondition.Detail tagDetail = (NodeCondition.Detail) textView.getTag();
            if (tagDetail != detail) {
                textView.setSelected(false);
                textView.setBackground(getDrawable(R.drawable.node_type_button_bg));
            }
        }
    }

    /**
     * Copies the validated form values into read-only fields and swaps the fill-in layout for the
     * confirm layout. Pressing confirmApplyButton there starts the gas and transaction steps.
     */
    private void showConfirmLayout() {
        confirmNodeTypeTextView.setText(StringUtil.getNodeTypeName(selectedDetail.nodeType));

        confirmNodeId.setText(nodeId);
        confirmNodeId.setEditEnabled(false);

        confirmNodeName.setText(nodeName);
        confirmNodeName.setEditEnabled(false);

        // Shows the looked-up country name from the form. stateCode is what is sent in the
        // submission.
        confirmCountry.setText(country.getEditText());
        confirmCountry.setEditEnabled(false);

        confirmWebsite.setText(websiteText);
        confirmWebsite.setEditEnabled(false);

        confirmSummary.setText(summaryText);
        confirmSummary.setEditEnabled(false);


        confirmLockedNew.setText(lockedAmount + "AB");
        confirmLockedNew.setEditEnabled(false);

        confirmPartnerNodeLayout.setEditEnabled(false);
        // The management fee line is shown only when partnership is on, but its text is always set
        // from managementRate.
        confirmPartnerNodeLayout.setVisibility(partnershipEnabled ? View.VISIBLE : View.GONE);
        confirmPartnerNodeLayout.setText(String.format(getString(R.string.placeholder_management_fee),
                managementRate + "%"));

        nodeConfirmLayout.setVisibility(View.VISIBLE);
        nodeFillInLayout.setVisibility(View.GONE);
        setToolbarTitle(R.string.title_apply_community_node);
    }

    /**
     * Keeps the raw balance string, which checkLockedAmount converts with EthToWei for the
     * comparison.
     */
    private void showAvailableBalance(String s) {
        availableBalance = s;
        availableTextView.setText(String.format(getString(R.string.placeholder_available_balance), s));
    }

    /**
     * Only errorCode 1 counts as success: it opens the success confirmation and closes this
     * screen. Any other code shows the server message and leaves the confirm screen open for
     * another try.
     */
    private void handleApplyResponse(BaseResponse baseResponse) {
        if (baseResponse.errorCode == 1) {
            viewModel.openConfirm(context, getString(R.string.apply_success), getString(R.string.apply_success_detail));
            finish();
        } else {
            showToast(baseResponse.errorMessage);
        }
    }

    /**
     * Emitted when the address has no local profile. The user is sent to create one, because
     * signing needs profileInfo.accessKey.
     */
    private void openCreateNewId(Throwable throwable) {
        viewModel.openCreateNewid(context);
    }

    /**
     * The profile is kept for its newid and accessKey, which are used later in signing and in the
     * request parameters. Its newid is used to fetch node conditions.
     */
    private void handleProfile(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        viewModel.getNodeCondition(profileInfo.newid);
    }

    /**
     * Fills the intro tips with each type's minimum stake and enables the apply button, which
     * stays unusable until this point. The type-1 entry becomes the default selection.
     */
    private void handleNodeCondition(NodeCondition nodeCondition) {
        this.nodeCondition = nodeCondition;
        actionApply.setEnabled(true);
        for (NodeCondition.Detail detail : nodeCondition.nodeTypeList) {
            // Only types 1, 2 and 3 are handled. Tips for types 2 and 3 are made visible only when
            // those types are in the list.
            switch (detail.nodeType) {
                case 1:
                    selectedDetail = detail;
                    promotionTextView.setText(String.format(getString(R.string.apply_node_tip_promotion),
                            TokenBalanceUtil.weiToNEW(new BigInteger(detail.minimumTokens))));
                    break;
                case 2:
                    businessTextView.setText(String.format(getString(R.string.apply_node_tip_business),
                            TokenBalanceUtil.weiToNEW(new BigInteger(detail.minimumTokens))));
                    businessTextView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    technologyTextView.setText(String.format(getString(R.string.apply_node_tip_technology),
                            TokenBalanceUtil.weiToNEW(new BigInteger(detail.minimumTokens))));
                    technologyTextView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Partner accounts may pick any type. Others get a one-item list holding just the type-1
        // detail chosen in the loop.
        if (nodeCondition.isPartner) {
            nodeTypeAdapter.setData(nodeCondition.nodeTypeList);
        } else {
            ArrayList<NodeCondition.Detail> list = new ArrayList<>();
            list.add(selectedDetail);
            nodeTypeAdapter.setData(list);
        }
        updateNodeTypeDetails();
    }

    /**
     * The address feeds two parallel requests, balance and profile. The profile result continues
     * the chain.
     */
    private void handleCurrentAddress(String s) {
        currentAddress = s;
        viewModel.getAvailableBalance(currentAddress);
        viewModel.getProfile(currentAddress);
    }

    /**
     * Handles every clickable view. The node-type items use the adapter's click listener instead.
     */
    @OnClick({R.id.actionApply, R.id.nepTextView, R.id.nepTextView2,
            R.id.nextButton, R.id.confirmApplyButton, R.id.partnershipIcon, R.id.country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.country: {
                // Opens the state picker. Its choice comes back through the sticky EventBus event
                // handled in onStateCodeEvent, not through an activity result here.
                viewModel.openStateCodeForResult(context, "STATE_CODE");
                break;
            }
            case R.id.partnershipIcon: {
                CommonDialog commonDialog = new CommonDialog(this,
                        getString(R.string.partner_node_explain_title),
                        getString(R.string.partner_node_explain),
                        getString(R.string.text_got_it),
                        null);
                commonDialog.show();
                break;
            }
            case R.id.nepTextView2:
            case R.id.nepTextView:
                viewModel.openNep(context);
                break;
            // Moves from the intro layout to the form and clears the subtitle.
            case R.id.actionApply:
                nodeIntroLayout.setVisibility(View.GONE);
                nodeFillInLayout.setVisibility(View.VISIBLE);
                setSubtitle("");
                break;
            case R.id.nextButton:
                validateFillInForm();
                break;
            case R.id.confirmApplyButton:
                // The call carries no data and is only passed to getGasFee for estimation. Both
                // addresses are converted with newAddress2ethAddress first.
                Transaction transaction = Transaction.createEthCallTransaction(
                        AddressUtil.newAddress2ethAddress(currentAddress),
                        AddressUtil.newAddress2ethAddress(nodeCondition.contractAddress),
                        null);
                viewModel.getGasFee(transaction);
                break;
            default:
                break;
        }
    }

    /**
     * Called by PasswordConfirmPopup with the entered password. It builds the staking transaction
     * to the contract, with the locked amount converted to wei and the gas values chosen in
     * showGasSettingsDialog.
     */
    @Override
    public void onPasswordComplete(String s) {
        viewModel.getRawTransaction(
                currentAddress,
                AddressUtil.newAddress2ethAddress(nodeCondition.contractAddress),
                new BigInteger(TokenBalanceUtil.EthToWei(lockedAmount)),
                gasSettings.gasPrice,
                gasSettings.gasLimit,
                null,
                s);
    }

    /**
     * Moves to step 2: it stores the raw transaction and signs a fresh nonce, so the submission
     * signature differs from the node-ID check signature.
     */
    private void handleRawTransaction(String raw) {
        rawTransaction = raw;
        pendingStep = 2;
        nonce = StringUtil.getNonce();
        viewModel.signMessageWithKey(nonce, profileInfo.accessKey);
    }

    /**
     * Both signing requests report through the same observer, so pendingStep decides the target.
     * Values other than 1 or 2 are ignored.
     */
    private void handleSignedNonce(Sign.SignatureData signatureData) {
        switch (pendingStep) {
            case 1:
                checkNodeIdWithSignature(signatureData);
                break;
            case 2:
                submitBecomeCandidate(signatureData);
                break;
        }
    }

    /**
     * Sends every form value together with the raw transaction, nonce and the r and s parts of the
     * nonce signature.
     */
    private void submitBecomeCandidate(Sign.SignatureData sig) {
        // Reads the fee text again and divides by 100, so a text of 1.5 is sent as 0.015.
        managementRate = Float.valueOf(new BigDecimal(managementRateEdittext.getText().toString().trim())
                .divide(new BigDecimal(100)).toString());

        BecomeCandidateParams params = new BecomeCandidateParams(
                nodeId, profileInfo.newid,
                websiteText, summaryText, stateCode, rawTransaction, nonce,
                Numeric.toHexString(sig.getR()),
                Numeric.toHexString(sig.getS()),
                selectedDetail.nodeType, nodeName, partnershipEnabled, managementRate);
        viewModel.becomeCandidate(params);
    }

    /**
     * The r and s parts of the signature over nonce let the server check the request for this
     * newid before it reports whether nodeId exists.
     */
    private void checkNodeIdWithSignature(Sign.SignatureData sig) {
        VoteParams params = new VoteParams(nodeId, profileInfo.newid, nonce,
                Numeric.toHexString(sig.getR()),
                Numeric.toHexString(sig.getS()));

        viewModel.checkNodeId(params);
    }

    /**
     * Checks fields in order and stops at the first failure with a field error. Passing all checks
     * only starts the signed node-ID check; the confirm screen appears later from
     * handleCheckNodeId and checkLockedAmount.
     */
    private void validateFillInForm() {
        nodeId = nodeIdLayout.getEditText();
        nodeName = nodeNameLayout.getEditText();

        if (TextUtils.isEmpty(nodeId)) {
            nodeIdLayout.setError(R.string.not_null_nodeid);
            return;
        }

        if (TextUtils.isEmpty(nodeName)) {
            nodeNameLayout.setError(R.string.not_null_nodeid);
            return;
        }

        // A node ID must have at least 6 characters and then pass MnemonicValidator.checkNodeId.
        if (nodeId.length() < 6) {
            nodeIdLayout.setError(R.string.nodeid_min_length);
            return;
        }

        if (!MnemonicValidator.checkNodeId(nodeId)) {
            nodeIdLayout.setError(R.string.nodeid_cannot_contain_space);
            return;
        }

        // The website may be empty; the summary and country must not be.
        websiteText = website.getEditText();
        summaryText = summary.getEditText();
        if (TextUtils.isEmpty(summaryText)) {
            summary.setError(R.string.not_null_summary);
            return;
        }

        countryText = country.getEditText();
        if (TextUtils.isEmpty(countryText)) {
            country.setError(R.string.not_null_country);
            return;
        }

        // The fee text is scaled by 100 to match the seek bar scale before comparing with the
        // maximum. For example, 1.5 gives 150, and a maximum of 100 would reject it. A non-numeric
        // text makes the BigDecimal constructor throw. An empty text takes the seek bar value.
        if (TextUtils.isEmpty(managementRateEdittext.getText().toString().trim())) {
            managementRateEdittext.setText(String.format("%s", TokenBalanceUtil.divideZero(
                    new BigDecimal(managementSeekBar.getProgress()).divide(new BigDecimal(100)).toString())));
        }
        BigDecimal rate = new BigDecimal(managementRateEdittext.getText().toString().trim()).multiply(new BigDecimal(100));
        if (rate.compareTo(new BigDecimal(selectedDetail.getManagementRatioMaximumProcess())) > 0) {
            showToast(R.string.ratio_is_too_big);
            return;
        }
        managementRate = Float.valueOf(rate.divide(new BigDecimal(100)).toString());

        // A new nonce is made for each attempt, and step 1 is set before signing so that the
        // signature is routed to the node-ID check.
        nonce = StringUtil.getNonce();
        pendingStep = 1;
        viewModel.signMessageWithKey(nonce, profileInfo.accessKey);
    }

    private void handleCommonError(Throwable throwable) {
        handleError(throwable);
    }

    private void showProgress(Boolean aBoolean) {
        showLoading(aBoolean, null);
    }

    /**
     * Stores the gas values for onPasswordComplete and opens the password popup anchored to the
     * bottom of the root view. This activity is the completion listener.
     */
    private void showGasSettingsDialog(GasSettings gasSettings) {
        this.gasSettings = gasSettings;

        // Reads the stake again from the field, so the amount shown in the popup and used in the
        // transaction is the current text.
        lockedAmount = lockedNew.getEditText();
        new PasswordConfirmPopup(context,
                currentAddress,
                nodeCondition.contractAddress,
                lockedAmount,
                gasSettings,
                this).
                showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Resets the minimum of the selected type: the organizer minimum while partnership is on,
     * otherwise the plain minimumTokens.
     */
    private void updateNodeTypeDetails() {
        String minimumTokens = partnershipEnabled ? selectedDetail.organizerMinimumTokens : selectedDetail.minimumTokens;
        minimumRequiredTextView.setText(String.format(getString(R.string.placeholder_minium_required_new),
                TokenBalanceUtil.weiToNEW(new BigInteger(minimumTokens))));
        minimumRequiredAmount = new BigInteger(minimumTokens);

        // Partnership applies only to type 1. For other types the controls are hidden, the switch
        // is unchecked and the fee progress is cleared.
        if (selectedDetail.nodeType != 1) {
            partnershipLayout.setVisibility(View.GONE);
            managementFeeLayout.setVisibility(View.GONE);
            switchPartnership.setChecked(false);
            managementSeekBar.setProgress(0);
        } else {
            partnershipLayout.setVisibility(View.VISIBLE);
            // The edit text gets the minimum percent without its % sign. Setting the seek bar
            // progress afterwards also rewrites the text through onProgressChanged.
            managementRateEdittext.setText(selectedDetail.getManagementRatioMinimumPercent().replace("%", ""));
            minimumManagementFeeTextView.setText(selectedDetail.getManagementRatioMinimumPercent());
            maximumManagementText.setText(selectedDetail.getManagementRatioMaximumPercent());
            managementSeekBar.setMax(selectedDetail.getManagementRatioMaximumProcess());
            managementSeekBar.setProgress(selectedDetail.getManagementRatioMinimumProcess());
        }
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_community_node;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The info item opens the node document only after conditions have loaded with a non-empty
     * documentUrl; otherwise nothing happens.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            if (nodeCondition != null && !TextUtils.isEmpty(nodeCondition.documentUrl)) {
                BrowserLauncher browserLauncher = new BrowserLauncher();
                browserLauncher.openWebView(context, null, nodeCondition.documentUrl);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registration is limited to the started state. Because the subscriber is sticky, a state code
     * posted while the picker was in front is delivered when this screen starts again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only events of type 2 are treated as a state code. The raw code is stored at once, and its
     * display name is looked up on an io thread and shown on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStateCodeEvent(EventMessage<String> stateCode){
        if(stateCode.type == 2){
            this.stateCode = stateCode.message;
            Observable.create(this::fetchStateCodeKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showStateCode, this::showStateCodeError);
        }
    }

    /**
     * Emits one value from the STATE_CODE key lookup for the current stateCode and never calls
     * onComplete.
     */
    private void fetchStateCodeKey(ObservableEmitter<Object> emitter) {
        CountryCodeLookup countryCodeLookup = new CountryCodeLookup(this);
        emitter.onNext(countryCodeLookup.getKeyByValue("STATE_CODE", stateCode));
    }

    private void showStateCode(Object name){
        country.setText(name.toString());
    }

    /**
     * If the lookup fails, the country field shows the raw state code.
     */
    private void showStateCodeError(Throwable throwable){
        country.setText(stateCode);
    }
}
