/*
 * Send AB from the default wallet. The recipient, the amount and the remark may come prefilled
 * from SendRouter (extras ADDRESS, AMOUNT, EXTRA_MSG) or a scanned code; the friends button picks
 * a recipient from the address book, "send all" fills in the whole balance, and Next checks the
 * inputs and opens ConfirmationActivity, where gas and password are settled. The DEX entry opens
 * SendToDEXActivity.
 */
package org.ixribex.newpay.android.views.transaction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import java.math.BigInteger;
import java.util.Map;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.SendViewModel;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.contact.AddressBookActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.HelperSwitchEditTextLayout;
import org.ixribex.newpay.android.widget.walletcard.CoinCard;
import org.web3j.crypto.WalletUtils;

public class SendActivity extends BaseImplActivity<SendViewModel> {

    /** Request code of the address book pick; the picked address comes back under "ADDRESS". */
    static final int REQUEST_FRIEND = 1006;

    // Bound by SendActivity_ViewBinding.
    CoinCard sendCoinCard;
    HelperEditTextLayout sentToLayout;
    HelperSwitchEditTextLayout amountLayout;
    HelperEditTextLayout remarkLayout;
    ImageView friendsButton;
    Button nextButton;
    ConstraintLayout rootView;
    Button sendAllTextView;
    LinearLayout sendToBnb;

    @Inject
    SendViewModelFactory viewModelFactory;

    private Wallet wallet;
    /** The wallet's balance in AB as text, once known. */
    private String balance;

    private String presetAddress;
    private String presetAmount;
    private String presetRemark;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sb_send;
    }

    @Override
    protected void readIntentExtras() {
        presetAddress = getIntent().getStringExtra("ADDRESS");
        presetAmount = getIntent().getStringExtra("AMOUNT");
        presetRemark = getIntent().getStringExtra("EXTRA_MSG");
    }

    @Override
    protected void initViews() {
        sendCoinCard.setTokenName("AB");
        if (!TextUtils.isEmpty(presetAddress)) {
            sentToLayout.setText(presetAddress);
        }
        if (!TextUtils.isEmpty(presetAmount)) {
            amountLayout.setText(presetAmount);
        }
        if (!TextUtils.isEmpty(presetRemark)) {
            remarkLayout.setText(presetRemark);
        }
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SendViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.defaultWallet().observe(this, this::onDefaultWallet);
        viewModel.onDefaultWalletError().observe(this, this::onError);
        viewModel.currentWalletBalance().observe(this, this::onBalance);
        viewModel.onBalanceError().observe(this, this::onError);
        viewModel.prepare();
    }

    private void onDefaultWallet(Wallet wallet) {
        this.wallet = wallet;
        String address = AddressUtil.ethAddress2NewAddress(wallet.address);
        sendCoinCard.setWalletAddress(address);
        sendCoinCard.setWalletName(StringUtil.getWalletName(this, AddressUtil.newAddress2ethAddress(wallet.address)));
        viewModel.getBalance(wallet);
    }

    /** The balance map holds one entry, keyed by the network's symbol; its value is in AB. */
    private void onBalance(Map<String, String> balances) {
        if (balances == null || balances.isEmpty()) {
            return;
        }
        balance = balances.values().iterator().next();
        sendCoinCard.setWalletBalance(balance);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.friendsButton:
                // The address book, as DAppNavigator.openFriendActivityForResult opens it.
                startActivityForResult(new Intent(this, AddressBookActivity.class), REQUEST_FRIEND);
                break;
            case R.id.sendAllTextView:
                if (balance != null) {
                    amountLayout.setText(balance);
                }
                break;
            case R.id.sendToBnb:
                startActivity(new Intent(this, SendToDEXActivity.class));
                break;
            case R.id.nextButton:
                next();
                break;
        }
    }

    /**
     * The recipient must be a valid address of this chain (NEW form or hex) and the amount a
     * positive number; then the confirmation screen takes over.
     */
    private void next() {
        if (wallet == null) {
            return;
        }
        String to = sentToLayout.getEditText().trim();
        if (!isValidAddress(to)) {
            sentToLayout.setError(R.string.sb_invalid_address);
            return;
        }
        String amount = amountLayout.getEditText().trim().replace(",", "");
        BigInteger value;
        try {
            value = BalanceUtils.NEWToISAAC(amount);
        } catch (RuntimeException e) {
            value = BigInteger.ZERO;
        }
        if (value.signum() <= 0) {
            amountLayout.setError(R.string.tip_invalid_amount);
            return;
        }
        Intent intent = new Intent(this, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_FROM, wallet.address);
        intent.putExtra(ConfirmationActivity.EXTRA_TO, to);
        intent.putExtra(ConfirmationActivity.EXTRA_AMOUNT, amount);
        intent.putExtra(ConfirmationActivity.EXTRA_REMARK, remarkLayout.getEditText());
        startActivity(intent);
    }

    static boolean isValidAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        return address.startsWith("NEW")
                ? AddressUtil.checkNewAddress(address)
                : WalletUtils.isValidAddress(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FRIEND && resultCode == RESULT_OK && data != null) {
            String address = data.getStringExtra("ADDRESS");
            if (address != null) {
                sentToLayout.setText(address);
            }
        }
    }
}
