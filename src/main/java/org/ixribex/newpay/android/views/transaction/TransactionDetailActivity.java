/*
 * Shows the details of one transaction. The transaction comes either as a "transaction" extra or
 * is fetched by its "TXID" extra once the default wallet is known. bindTransactionDetails needs
 * both transaction and wallet, so it is only reached from onWalletLoaded or from
 * onTransactionLoaded. It formats the addresses with contact names, the fee, the time, the hex
 * input as a note, and an amount whose sign and status depend on the transaction's direction. The
 * default network decides whether the "more detail" button is visible.
 */
package org.ixribex.newpay.android.views.transaction;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModel;
import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.web3j.utils.Numeric;

public class TransactionDetailActivity extends BaseImplActivity<TransactionDetailViewModel>
        implements View.OnClickListener {

    // Bound by TransactionDetailActivity_ViewBinding.
    TextView amountTextView;
    TextView fee;
    TextView fromAddressTextView;
    TextView toAddressTextView;
    TextView noteTextView;
    TextView txidTextView;
    TextView timeTextView;
    Button moreDetail;
    TextView tvTransactionStatus;

    @Inject
    TransactionDetailViewModelFactory viewModelFactory;

    /**
     * These three fields are set from the extras and by the LiveData callbacks.
     * bindTransactionDetails reads both transaction and wallet, so it must not run before
     * onWalletLoaded has stored the wallet.
     */
    private Transaction transaction;
    private String txid;
    private Wallet wallet;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sb_transaction_detail;
    }

    @Override
    protected void readIntentExtras() {
        // Either extra may be absent. onWalletLoaded prefers the parcelled transaction, falls back
        // to TXID, and finishes when neither is present.
        transaction = getIntent().getParcelableExtra("transaction");
        txid = getIntent().getStringExtra("TXID");
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionDetailViewModel.class);
        // The network observer is registered first, and bindTransactionDetails reads that same
        // LiveData's current value for the symbol.
        viewModel.defaultNetwork().observe(this, this::updateMoreDetailVisibility);
        viewModel.defaultWallet().observe(this, this::onWalletLoaded);
        viewModel.transaction().observe(this, this::onTransactionLoaded);
        viewModel.onCommonError().observe(this, this::onError);
    }

    /**
     * A network error shows a toast; the fields stay as they were.
     */
    @Override
    protected void onError(Throwable throwable) {
        showToast(R.string.sb_network_error);
    }

    private void bindTransactionDetails() {
        // gasUsed and gasPrice are decimal strings that are multiplied exactly. For example,
        // gasUsed "21000" and gasPrice "2" give "42000 ISAAC" below.
        BigInteger feeNum = toBigInteger(transaction.gasUsed).multiply(toBigInteger(transaction.gasPrice));

        String fromString = AddressUtil.ethAddress2NewAddress(transaction.from);
        String fromName = StringUtil.getContactName(wallet.address, fromString);
        // With a resolved contact name the line reads "(name) address"; otherwise it shows just
        // the formatted address.
        fromAddressTextView.setText(fromName != null ? String.format("(%s) %s", fromName, fromString) : fromString);

        String toString = AddressUtil.ethAddress2NewAddress(transaction.to);
        String toName = StringUtil.getContactName(wallet.address, toString);
        toAddressTextView.setText(toName != null ? String.format("(%s) %s", toName, toString) : toString);

        fee.setText(String.format("%s %s", feeNum, "ISAAC"));
        txidTextView.setText(transaction.hash);
        timeTextView.setText(TimeUtils.getDateTime(transaction.timeStamp));

        // The input hex is decoded to bytes and read as text. An empty result is shown as "-".
        String hexComment = transaction.input;
        String comment = TextUtils.isEmpty(hexComment) ? "" : new String(Numeric.hexStringToByteArray(hexComment));
        noteTextView.setText(TextUtils.isEmpty(comment) ? "-" : comment);

        // "Out" is decided by the wallet being the sender, whatever the address form.
        boolean outgoing = sameAddress(wallet.address, transaction.from);
        boolean incoming = sameAddress(wallet.address, transaction.to);

        String d;
        String sym;
        int decimals = TokenBalanceUtil.NEW_DECIMALS;
        NetworkInfo networkInfo = viewModel.defaultNetwork().getValue();
        // Without operations, the amount is the native value with the network symbol, or with an
        // empty symbol if the network has not loaded yet. Otherwise the first operation's value
        // and contract symbol are used, and any later operations are ignored.
        if (transaction.operations == null || transaction.operations.length == 0) {
            d = transaction.value;
            sym = networkInfo == null ? "" : networkInfo.symbol;
        } else {
            d = transaction.operations[0].value;
            decimals = (int) transaction.operations[0].contract.decimals;
            sym = transaction.operations[0].contract.symbol;
        }
        String content;
        // A value of exactly "0" is shown as "0 SYM" with no direction prefix. Any other value
        // gets "-" when sent, "+" when received, and the formatted amount.
        if (d == null || d.equals("0")) {
            content = "0 " + sym;
        } else {
            String prefix = outgoing && !incoming ? "-" : incoming && !outgoing ? "+" : "";
            content = prefix + TokenBalanceUtil.getTokenShowBalance(d, decimals).toPlainString() + " " + sym;
        }
        amountTextView.setText(content);
        tvTransactionStatus.setText(outgoing && !incoming ? R.string.sb_tx_sent
                : incoming && !outgoing ? R.string.sb_tx_received : R.string.sb_tx_self);
    }

    private static BigInteger toBigInteger(String value) {
        return TextUtils.isEmpty(value) ? BigInteger.ZERO : new BigInteger(value);
    }

    private static boolean sameAddress(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        return AddressUtil.newAddress2ethAddress(a).equalsIgnoreCase(AddressUtil.newAddress2ethAddress(b));
    }

    /**
     * A null result closes the screen. Otherwise the freshly loaded transaction replaces the field
     * and is bound.
     */
    private void onTransactionLoaded(@Nullable Transaction tx) {
        this.transaction = tx;
        if (tx == null) {
            // transaction does not exist or has been deleted
            finish();
            return;
        }
        bindTransactionDetails();
    }

    /**
     * Chooses how the details are obtained once a wallet is known: bind the parcelled transaction
     * straight away, fetch by TXID, or close when there is nothing to show.
     */
    private void onWalletLoaded(Wallet wallet) {
        this.wallet = wallet;
        if (transaction != null) {
            bindTransactionDetails();
        } else if (txid != null) {
            viewModel.fetchTransaction(wallet, txid);
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shares the current transaction, which is null until one has been received or loaded.
        if (item.getItemId() == R.id.action_share && transaction != null) {
            viewModel.shareTransactionDetail(this, transaction);
        }
        return super.onOptionsItemSelected(item);
    }


    private void updateMoreDetailVisibility(NetworkInfo networkInfo) {
        // The button is hidden when the network has no explorer page and shown otherwise.
        moreDetail.setVisibility(networkInfo == null
                || (TextUtils.isEmpty(networkInfo.etherscanUrl) && TextUtils.isEmpty(networkInfo.explorerUrl))
                ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only moreDetail routes here, so any click opens the explorer page of the current
        // transaction.
        if (transaction != null) {
            viewModel.showMoreDetails(v.getContext(), transaction);
        }
    }
}
