/*
 * Lets the user build and send a red pocket. It reads the amount, copy count, optional code and
 * comment, checks them against limits from the view model, then asks for gas settings and a wallet
 * password before the view model sends it. Control runs from the prepare button through the
 * storage permission, preparePocket (readInputs, validateInput, GiveParams and token call data)
 * and getGasSettings, to showGasPopup, onPasswordComplete and givePocket, and finally
 * onPocketIdReceived. Fields such as currency, selectedToken, sendAddress, gasFee and totalAmount
 * are set early in this chain and read later, so the steps must run in that order.
 */
package org.ixribex.newpay.android.views.redpocket;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import encoder.TransferDataEncoder;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.SharePocketData;
import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.request.GiveParams;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.PocketID;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RedPocketCondition;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.utils.WalletDisplayUtils;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModel;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.PasswordConfirmPopup;
import org.ixribex.newpay.android.widget.popupwindow.TokenSelectListener;
import org.ixribex.newpay.android.widget.popupwindow.TokenSelectPopupWindow;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.tx.Contract;
import org.web3j.tx.ManagedTransaction;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.data.store.AppPreferences;
import app.data.store.ProfileManager;

import app.ui.widget.AmountTextWatcher;
import app.ui.widget.PasswordCompleteListener;

import txfunction.TransferFunction;

/**
 * Implements PasswordCompleteListener so that the PasswordConfirmPopup built in showGasPopup can
 * call onPasswordComplete with the entered wallet password.
 */
public class RedPocketActivity extends BaseImplActivity<RedPocketViewModel> implements PasswordCompleteListener {

    @BindView(R.id.ruleTextView)
    TextView ruleTextView;
    @BindView(R.id.redPackageCountEditText)
    EditText redPackageCountEditText;
    @BindView(R.id.unitPocketTextView)
    TextView unitPocketTextView;
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.newTextView)
    TextView newTextView;
    @BindView(R.id.amountTextView)
    TextView amountTextView;
    @BindView(R.id.pocketPasswordEditText)
    EditText pocketPasswordEditText;
    @BindView(R.id.commentEditText)
    EditText commentEditText;
    @BindView(R.id.feeTextView)
    TextView feeTextView;
    @BindView(R.id.prepareButton)
    Button prepareButton;
    @Inject
    RedPocketViewModelFactory viewModelFactory;

    /**
     * Limits, fees, contract address and rule URL loaded from the view model. It is null until
     * loaded, and the prepare button stays disabled while it is null.
     */
    private RedPocketCondition condition;
    private String amount;
    private ProfileInfo profileInfo;
    private String pocketCount;
    private String comment;
    private String pocketPassword;
    /**
     * Wallet password taken from the popup and passed straight to givePocket.
     */
    private String password;
    /**
     * New value on every preparePocket run, so each send attempt carries its own nonce.
     */
    private String nonce;
    private GiveParams giveParams;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    private RxPermissions permissionRequester;
    private GasSettings gasSettings;
    @BindView(R.id.withdrawTipTextView)
    TextView withdrawTipTextView;
    @BindView(R.id.balanceTextView)
    TextView balanceTextView;
    private String walletAddress;
    private String balance;
    @BindView(R.id.randomTextView)
    TextView randomTextView;
    /**
     * The two mode values double as switch labels in updateModeTabs and as the pocketType sent to
     * givePocket and the share data.
     */
    private final int randomMode = 0;
    @BindView(R.id.randomBottom)
    View randomBottom;
    @BindView(R.id.averageTextView)
    TextView averageTextView;
    private final int averageMode = 1;

    @BindView(R.id.averageBottom)
    View averageBottom;
    @BindView(R.id.iconFlagImageView)
    ImageView iconFlagImageView;

    @BindView(R.id.inputCountLayout)
    ConstraintLayout inputCountLayout;
    @BindView(R.id.inputAmountLayout)
    ConstraintLayout inputAmountLayout;
    @BindView(R.id.inputPasswordLayout)
    ConstraintLayout inputPasswordLayout;
    @BindView(R.id.inputCommentLayout)
    ConstraintLayout inputCommentLayout;
    @BindView(R.id.tokenLogoImageView)
    ImageView tokenLogoImageView;
    @BindView(R.id.tokenNameTextView)
    TextView tokenNameTextView;
    @BindView(R.id.tokenSymbolTextView)
    TextView tokenSymbolTextView;
    @BindView(R.id.sendToken)
    Button sendTokenButton;
    private AmountTextWatcher amountWatcher;

    /**
     * 1 means no pocket code and 2 means a code was entered. validateInput recomputes it before
     * every send.
     */
    private int ruleType = 1;
    /**
     * Starts at 1, the averageMode value, until a mode tab is tapped.
     */
    private int pocketType = 1;
    /**
     * The literal "AB" marks the default coin path. Every branch in this class compares against
     * it, so a token whose symbol is "AB" would be treated as the default coin.
     */
    private String currency = "AB";
    private TokenSelectPopupWindow tokenListPopup;
    /**
     * Target of gas estimation and givePocket: the pocket contract address for "AB", the token's
     * own address for tokens.
     */
    private String sendAddress;
    /**
     * Encoded token transfer call. It is only assigned on the token path in preparePocket.
     */
    private String contractData;
    /**
     * Stays null for "AB". onPocketIdReceived uses its emptiness to decide whether the share data
     * gets a token logo.
     */
    private String tokenAddress = null;
    /**
     * Fee in the smallest "AB" unit, worked out in validateInput. For tokens it also goes into
     * GiveParams in place of the amount.
     */
    private BigInteger gasFee = BigInteger.ZERO;
    /**
     * Next token page to request. It is updated from the value the popup returns in
     * onTokenInfoLoaded.
     */
    private int tokenPage = 1;
    /**
     * Holds only the first page of tokens. While it is null the token button does nothing.
     */
    private List tokenList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_red_pocket;
    }

    @Override
    protected void initViews() {

        ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .fitsSystemWindows(true) // 解决状态栏和布局重叠问题
                .statusBarColor(R.color.redPocketMainColor)
                .init();

        //init for edittext only
        amountWatcher = new AmountTextWatcher(amountEditText, 18);
        amountWatcher.linkTextView(amountTextView, currency);
        amountEditText.addTextChangedListener(amountWatcher);
        prepareButton.setText(String.format(getString(R.string.prepare_pocket), currency));

        KeyboardUtils.showKeyboard(amountEditText);
        addFeeWatcher();

    }

    @Override
    protected void initViewModel() {

        // Read once here and passed to givePocket on every send.
        profileInfo = ProfileManager.getInstance().profileInfo();

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RedPocketViewModel.class);

        viewModel.onPocketCondition().observe(this, this::onPocketConditionLoaded);
        viewModel.onPocketID().observe(this, this::onPocketIdReceived);
        viewModel.progress().observe(this, showing -> showProgressOn(this, showing));
        viewModel.onCommonError().observe(this, error -> showErrorOn(this, error));
        viewModel.onCacheBalance().observe(this, this::showCacheBalance);
        viewModel.onCurrentAddress().observe(this, this::loadWalletData);
        viewModel.onGasSettings().observe(this, this::showGasPopup);
        viewModel.onTokenInfo().observe(this, this::onTokenInfoLoaded);

        viewModel.getRedPocketCondition();
        viewModel.getCurrentWallet();

        // Must exist before the prepare button is tapped, because requestStoragePermission uses
        // it.
        permissionRequester = new RxPermissions(this);

    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_red_pocket_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_red_pocket_records) {
            viewModel.openRedPocketRecords(context);
        }

        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.prepareButton, R.id.ruleTextView, R.id.randomTextView, R.id.averageTextView, R.id.sendToken})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prepareButton:
                requestStoragePermission();
                break;
            case R.id.ruleTextView:
                if (condition != null) {
                    viewModel.openWebUrl(context, condition.ruleUrl);
                }
                break;

            case R.id.randomTextView:
                pocketType = randomMode;
                updateModeTabs();
                break;

            case R.id.averageTextView:
                pocketType = averageMode;
                updateModeTabs();
                break;
            case R.id.sendToken:
                //show list popup
                if (tokenList != null) {
                    tokenListPopup = new TokenSelectPopupWindow(context, AppPreferences.getInstance().getWalletName(walletAddress), balance, tokenList, new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            viewModel.getTokenByAddress(walletAddress, tokenPage);
                        }
                    });
                    tokenListPopup.showAtLocation(rootView, Gravity.FILL_HORIZONTAL, 0, 0);

                    tokenListPopup.setOnTokenItemClickListener(new TokenSelectListener() {

                        @Override
                        public void onItemClick(TokenInfo tokenInfo) {
                            currency = tokenInfo.symbol;
                            tokenAddress = tokenInfo.address;

                            selectedToken = tokenInfo;

                            newTextView.setText(currency);
                            amountEditText.removeTextChangedListener(amountWatcher);
                            amountWatcher = new AmountTextWatcher(amountEditText, tokenInfo.decimals);
                            amountWatcher.linkTextView(amountTextView, currency);
                            amountEditText.addTextChangedListener(amountWatcher);

                            // Must match readInputs, which sets the same address again from
                            // selectedToken on every prepare.
                            sendAddress = selectedToken.address;

                            prepareButton.setText(String.format(getString(R.string.prepare_pocket), currency));

                            //balanceTextView
                            balanceTextView.setText(String.format(getString(R.string.placeholder_available_balance_with_token),
                                    TokenBalanceUtil.getStandardNewForShow(
                                            TokenBalanceUtil.getTokenShowBalance(tokenInfo.balance, tokenInfo.decimals).toPlainString()), tokenInfo.symbol));
                            // Icon generated from the token address, shown as a placeholder while
                            // Picasso loads the remote logo and if that load fails.
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(WalletDisplayUtils.gradientIconByAddress(context, tokenInfo.address, R.drawable.ic_tab_icon_wallet));

                            LogUtil.d(tag, StringUtil.getTokenLogo(tokenInfo.address));
                            Picasso.get().load(StringUtil.getTokenLogo(tokenInfo.address)).placeholder(bitmapDrawable).into(tokenLogoImageView);

                            tokenNameTextView.setText(tokenInfo.name);
                            tokenSymbolTextView.setText(tokenInfo.symbol);
                            amountEditText.setText("0");

                        }

                        @Override
                        public void onWalletClick() {

                            currency = "AB";
                            tokenAddress = null;
                            contractData = null;
                            sendAddress = condition.contractAddress;

                            newTextView.setText(currency);
                            amountEditText.removeTextChangedListener(amountWatcher);
                            amountWatcher = new AmountTextWatcher(amountEditText, 18);
                            amountWatcher.linkTextView(amountTextView, currency);
                            amountEditText.addTextChangedListener(amountWatcher);

                            prepareButton.setText(String.format(getString(R.string.prepare_pocket), currency));

                            //balanceTextView
                            balanceTextView.setText(String.format(getString(R.string.placeholder_available_balance), TokenBalanceUtil.getStandardNewForShow(balance)));

                            tokenLogoImageView.setImageResource(R.drawable.ic_newton_coin);
                            tokenNameTextView.setText("AB");
                            tokenSymbolTextView.setText("AB");

                            amountEditText.setText("0");

                        }
                    });

                }
                break;

            default:
                break;

        }
    }

    @Override
    public void onPasswordComplete(String p) {
        password = p;
        String amountInWei = currency.equals("AB") ?
                TokenBalanceUtil.EthToWei(amount) :
                TokenBalanceUtil.baseToSubunit(amount, selectedToken.decimals).toString();
        viewModel.givePocket(condition, sendAddress, walletAddress, profileInfo, nonce, password, giveParams, comment, pocketCount, ruleType, pocketType,
                amountInWei, pocketPassword, gasSettings, contractData, currency, tokenAddress, gasFee, tokenNameTextView.getText().toString());
    }

    private void requestStoragePermission() {
        // The result goes to onPermissionResult, and only a grant moves on to preparePocket.
        permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    private boolean validateInput() {

        if (TextUtils.isEmpty(amount)) {
            showToast(R.string.not_null_amount);
            return false;
        }
        if (TextUtils.isEmpty(pocketCount)) {
            showToast(R.string.not_null_pocket_count);
            return false;
        }

        // Bounds apply per copy and only to "AB". For example, with minAmount "10", maxAmount
        // "100" and count "3", the amount in wei must be between 30 and 300.
        if (currency.equals("AB")) {
            if (new BigInteger(TokenBalanceUtil.EthToWei(amount)).compareTo(new BigInteger(condition.minAmount).multiply(new BigInteger(pocketCount))) < 0) {
                showMessage(String.format(getString(R.string.min_pocket_amount), TokenBalanceUtil.weiToNEW(condition.minAmount)));
                return false;
            }

            if (new BigInteger(TokenBalanceUtil.EthToWei(amount)).compareTo(new BigInteger(condition.maxAmount).multiply(new BigInteger(pocketCount))) > 0) {
                showMessage(String.format(getString(R.string.max_pocket_amount), TokenBalanceUtil.weiToNEW(condition.maxAmount)));
                return false;
            }
        }

        // Compared as integers, so count "12" against maxCopies "10" fails.
        if (Integer.valueOf(pocketCount).compareTo(Integer.valueOf(condition.maxCopies)) > 0) {
            showMessage(String.format(getString(R.string.text_max_copies), condition.maxCopies));
            return false;
        }

        // The code is optional. When it is given, it must have at least 6 characters after
        // trimming.
        if (!TextUtils.isEmpty(pocketPassword) && pocketPassword.length() < 6) {
            showMessage(String.format(getString(R.string.pocket_rule_placeholder), getString(R.string.pocket_code_rule)));
            return false;
        }

        ruleType = TextUtils.isEmpty(pocketPassword) ? 1 : 2;

        // For example, an amount of 1000 wei with gasFee "2" and count "5" gives fee 10 and
        // totalAmount 1010. The balance must also cover GAS_LIMIT times GAS_PRICE from web3j.
        if (currency.equals("AB")) {
            BigInteger fee = new BigInteger(condition.gasFee).multiply(new BigInteger(pocketCount));
            gasFee = fee;
            totalAmount = new BigInteger(TokenBalanceUtil.EthToWei(amount)).add(fee);
            BigInteger ethWeiBalance = new BigInteger(TokenBalanceUtil.EthToWei(balance));

            // check balance
            if (ethWeiBalance.compareTo(totalAmount.add(Contract.GAS_LIMIT.multiply(ManagedTransaction.GAS_PRICE))) < 0) {
                showToast(R.string.insufficient_balance);
                return false;
            }
            // Shown as the total in the password popup.
            totalAmountText = TokenBalanceUtil.weiToNEW(totalAmount);
        } else {

            // Token fee is contractGasFee per copy plus one more. For example, "100" with count
            // "5" gives 500 + 100 = 600, paid in "AB".
            BigInteger fee = new BigInteger(condition.contractGasFee).multiply(new BigInteger(pocketCount));
            gasFee = new BigInteger(condition.contractGasFee).add(fee);

            //check NEW balance
            if (new BigInteger(TokenBalanceUtil.EthToWei(balance)).compareTo(gasFee) < 0) {
                showToast(R.string.insufficient_balance);
                return false;
            }

            //check amount
            BigInteger tokenAmount = TokenBalanceUtil.baseToSubunit(amount, selectedToken.decimals);
            // This local balance shadows the field and holds the token's raw balance in subunits,
            // which is compared against the amount converted with the token's decimals.
            BigInteger balance = new BigInteger(selectedToken.balance);
            if (balance.compareTo(tokenAmount) < 0) {
                showMessage(String.format(getString(R.string.token_insufficient_balance), selectedToken.symbol));
                return false;
            }
            // For tokens the popup shows the typed amount as it was entered, not converted.
            totalAmountText = amount;
        }
        return true;
    }

    private void readInputs() {
        // Commas are stripped so the amount parses as a plain decimal string.
        amount = amountEditText.getText().toString().trim().replace(",", "");

        pocketCount = redPackageCountEditText.getText().toString().trim();
        comment = commentEditText.getText().toString().trim();
        pocketPassword = pocketPasswordEditText.getText().toString().trim();

        // Recomputed on every prepare so the target always follows the current currency.
        sendAddress = currency.equals("AB") ? condition.contractAddress : selectedToken.address;

    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            preparePocket();

        } else {
            showToast(R.string.write_external_permission_denied);
        }
    }

    /**
     * Runs only after validation passes. The uuid bytes are drawn fresh for each pocket.
     */
    private void preparePocket() {
        readInputs();

        if (validateInput()) {
            final byte[] uuidBytes = StringUtil.getUUIDBytes();
            // For "AB" the value sent is the amount plus fees. For tokens only the fee is sent as
            // value, because the token amount travels in contractData.
            BigInteger wei = currency.equals("AB") ? totalAmount : gasFee;
            giveParams = new GiveParams(TextUtils.isEmpty(comment) ? "" : comment, Integer.valueOf(pocketCount), pocketType, uuidBytes, wei);

            nonce = StringUtil.getNonce();

            if (!currency.equals("AB")) {

                // The transfer call pays the token amount, in subunits, to the pocket contract.
                // Its address is first converted with AddressUtil.newAddress2ethAddress.
                contractData = TransferDataEncoder.transferData(
                        new TransferFunction(new Address(AddressUtil.newAddress2ethAddress(condition.contractAddress)),
                                new Uint256(
                                        TokenBalanceUtil.baseToSubunit(amount, selectedToken.decimals))

                        ));
            }

            // Estimates gas with a zero value. The settings come back through onGasSettings to
            // showGasPopup.
            viewModel.getGasSettings(walletAddress, sendAddress, BigInteger.ZERO, contractData);
        }
    }

    /**
     * Updates the fee preview on every edit of the copy count. An empty count counts as "0".
     */
    private void addFeeWatcher() {

        redPackageCountEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String count = redPackageCountEditText.getText().toString();
                    if (TextUtils.isEmpty(count)) {
                        count = "0";
                    }
                    // Uses only the per-copy fee for both currencies. For example, gasFee "2" with
                    // count "4" previews 8 wei, formatted by weiToNEW.
                    BigInteger fee = currency.equals("AB") ? new BigInteger(condition.gasFee).multiply(new BigInteger(count)) : new BigInteger(condition.contractGasFee).multiply(new BigInteger(count));
                    feeTextView.setText(String.format("%s %s %s", getString(R.string.text_fee), TokenBalanceUtil.weiToNEW(fee), "AB"));
                } catch (Exception e) {
                    // An unloaded condition or a non-numeric count ends up here. The error is only
                    // logged, so the label keeps its last text.
                    LogUtil.e("error:" + StringUtil.object2String(e));
                }

            }
        });
    }

    /**
     * Forwards LiveData values to the base-class progress and error display.
     */
    private static void showProgressOn(RedPocketActivity activity, boolean aBoolean) {
        activity.showProgress(aBoolean);
    }

    private static void showErrorOn(RedPocketActivity activity, Throwable throwable) {
        activity.showError(throwable);
    }

    /**
     * Keeps the raw string in the field for validateInput. The local variable of the same name
     * holds only the formatted label.
     */
    private void showCacheBalance(String balanceInWei) {
        balance = balanceInWei;
        String balance = String.format(getString(R.string.placeholder_available_balance), TokenBalanceUtil.getStandardNewForShow(balanceInWei));
        balanceTextView.setText(balance);
    }

    /**
     * The address must be stored first, because the balance, token list and send steps all read
     * walletAddress.
     */
    private void loadWalletData(String address) {
        walletAddress = address;

        // Requests the cached balance and the first page of tokens for this address.
        viewModel.getCacheBalance(address);
        viewModel.getTokenByAddress(address, tokenPage);

    }

    private void showGasPopup(GasSettings gasSettings) {

        this.gasSettings = gasSettings;

        String tokenPrice = null;
        if (!currency.equals("AB")) {
            tokenPrice = TokenBalanceUtil.weiToNEW(gasFee);
        }

        PasswordConfirmPopup passwordConfirmPopup = new PasswordConfirmPopup(this, walletAddress, condition.contractAddress, totalAmountText, gasSettings, currency, tokenPrice, this);
        passwordConfirmPopup.showAsDropDown(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Highlights the tab that matches pocketType and swaps the flag icon. Any other value leaves
     * the tabs unchanged.
     */
    private void updateModeTabs() {

        switch (pocketType) {
            case randomMode:
                randomTextView.setTextColor(getResources().getColor(R.color.redPocketMainColor));
                randomBottom.setVisibility(View.VISIBLE);

                averageTextView.setTextColor(getResources().getColor(R.color.mainColor));
                averageBottom.setVisibility(View.GONE);

                iconFlagImageView.setImageResource(R.mipmap.icon_random);

                break;

            case averageMode:
                averageTextView.setTextColor(getResources().getColor(R.color.redPocketMainColor));
                averageBottom.setVisibility(View.VISIBLE);

                randomTextView.setTextColor(getResources().getColor(R.color.mainColor));
                randomBottom.setVisibility(View.GONE);

                iconFlagImageView.setImageResource(R.mipmap.icon_average);

                break;
        }
    }

    /**
     * The prepare button is enabled only when a condition arrived. The fee label is reset to zero
     * until a count is typed.
     */
    private void onPocketConditionLoaded(RedPocketCondition redPocketCondition) {
        condition = redPocketCondition;

        if (redPocketCondition != null) {
            prepareButton.setEnabled(true);
        } else {
            prepareButton.setEnabled(false);
        }

        feeTextView.setText(String.format("%s %s %s", getString(R.string.text_fee), "0", "AB"));
    }

    /**
     * Builds the share URL as POCKET_SHARE followed by the id. The data is posted as a sticky
     * event with code 12 so the share screen opened next can still receive it.
     */
    private void onPocketIdReceived(PocketID pocketId) {
        String sharePocketUrl = AppConstants.POCKET_SHARE + pocketId.pocketId;

        SharePocketData sharePocketData = new SharePocketData(
                TextUtils.isEmpty(tokenAddress) ? null : StringUtil.getTokenLogo(tokenAddress),
                tokenNameTextView.getText().toString(),
                pocketType, comment, sharePocketUrl, pocketPassword, walletAddress, tokenAddress);
        EventBus.getDefault().postSticky(new EventMessage<>(12, sharePocketData));

        viewModel.openSharePocket(context);
    }

    /**
     * The first page fills tokenList. Every page is also passed to an open popup, which returns
     * the next page number. The token button is enabled after the first response.
     */
    private void onTokenInfoLoaded(PaginationList paginationList) {
        if (tokenPage == 1) {
            tokenList = paginationList.getData();
        }
        if (tokenListPopup != null) {
            tokenPage = tokenListPopup.onTokenInfo(tokenPage, paginationList);
        }
        sendTokenButton.setEnabled(true);
    }

    /////////////////////////////// token ///////////////////////////////

    private String totalAmountText;
    /**
     * Total in wei for "AB", set only by validateInput and read by preparePocket.
     */
    private BigInteger totalAmount;
    /**
     * Null until a token is picked. The token paths in readInputs, validateInput and
     * onPasswordComplete dereference it.
     */
    private TokenInfo selectedToken;


}
