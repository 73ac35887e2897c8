/*
 * Shows the details of one transaction. The transaction comes either as a "transaction" extra or
 * is fetched by its "TXID" extra once the default wallet is known. The content stays hidden behind
 * a progress bar until bindTransactionDetails runs. That method needs both transaction and wallet,
 * so it is only reached from onWalletLoaded or from onTransactionLoaded. It formats the addresses
 * with contact names, the fee, the time, the hex input as a comment, and an amount whose sign,
 * icon and colour depend on the transaction type. The default network decides whether the "more
 * detail" button is visible.
 */
package org.ixribex.newpay.android.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.entity.ErrorEnvelope;
import org.ixribex.newpay.android.entity.NetworkInfo;
import org.ixribex.newpay.android.entity.Transaction;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.util.AddressFormatter;
import org.ixribex.newpay.android.util.AmountFormatter;
import org.ixribex.newpay.android.util.ButtonUtils;
import org.ixribex.newpay.android.util.ContactNameResolver;
import org.ixribex.newpay.android.util.TimeFormatter;
import org.ixribex.newpay.android.util.TransactionTypeResolver;
import org.ixribex.newpay.android.viewmodel.TransactionDetailViewModel;
import org.ixribex.newpay.android.viewmodel.TransactionDetailViewModelFactory;
import org.web3j.utils.Numeric;

public class TransactionDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.meTitle)
    TextView meTitle;

    @BindView(R.id.contentView)
    ScrollView contentView;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.from)
    TextView fromTextView;
    @BindView(R.id.to)
    TextView toTextView;
    @BindView(R.id.gas_fee_title)
    TextView gasFeeTitle;
    @BindView(R.id.gas_fee)
    TextView feeTextView;
    @BindView(R.id.txn_hash_title)
    TextView txnHashTitle;
    @BindView(R.id.txn_hash)
    TextView txHashTextView;
    @BindView(R.id.txn_time_title)
    TextView txnTimeTitle;
    @BindView(R.id.txn_time)
    TextView timeTextView;
    @BindView(R.id.block_number)
    TextView blockNumberTextView;
    @BindView(R.id.block_hash_title)
    TextView blockHashTitle;
    @BindView(R.id.to_title)
    TextView toTitle;
    @BindView(R.id.from_title)
    TextView fromTitle;
    @BindView(R.id.type_text)
    TextView typetext;
    @BindView(R.id.type_icon)
    ImageView typeIcon;
    @BindView(R.id.more_detail)
    Button moreDetail;
    @BindView(R.id.commentTitleTextView)
    TextView commentTitleTextView;
    @BindView(R.id.commentTextview)
    TextView commentTextview;


    @Inject
    TransactionDetailViewModelFactory viewModelFactory;
    private TransactionDetailViewModel viewModel;

    /**
     * These three fields are set in onCreate and by the LiveData callbacks. bindTransactionDetails
     * reads both transaction and wallet, so it must not run before onWalletLoaded has stored the
     * wallet.
     */
    private Transaction transaction;
    private String txid;
    private Wallet wallet;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_transaction_detail);

        ButterKnife.bind(this);

        setupToolbar();

        // Either extra may be absent. onWalletLoaded prefers the parcelled transaction, falls back
        // to TXID, and finishes when neither is present.
        transaction = getIntent().getParcelableExtra("transaction");
        txid = getIntent().getStringExtra("TXID");

        // The content is made INVISIBLE rather than GONE, so the layout keeps its size while
        // loading. Only bindTransactionDetails reveals it.
        progressBar.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.INVISIBLE);

        // init the more buttons
        moreDetail.setOnClickListener(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionDetailViewModel.class);
        // The network observer is registered first, and bindTransactionDetails reads that same
        // LiveData's current value for the symbol.
        viewModel.defaultNetwork().observe(this, this::updateMoreDetailVisibility);
        viewModel.defaultWallet().observe(this, this::onWalletLoaded);
        viewModel.transaction().observe(this, this::onTransactionLoaded);

        viewModel.error().observe(this, this::showError);
    }

    /**
     * A network error hides the spinner, but the content is left invisible, so the screen stays
     * blank apart from the toast.
     */
    private void showError(ErrorEnvelope errorEnvelope) {
        Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }


    private void bindTransactionDetails() {
        progressBar.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        // gasUsed and gasPrice are decimal strings that are multiplied exactly. For example,
        // gasUsed "21000" and gasPrice "2" give "42000 ISSAC" below. A non-numeric string would
        // throw NumberFormatException.
        BigInteger feeNum = new BigInteger(transaction.gasUsed).multiply(new BigInteger(transaction.gasPrice));

        String fromString = AddressFormatter.format(transaction.from);
        String fromName = ContactNameResolver.resolve(wallet.address, fromString);

        // "Me" is decided by an exact, case-sensitive match on the raw from address, while the
        // name lookup uses the formatted address.
        if (transaction.from.equals(wallet.address)) {
            meTitle.setVisibility(View.VISIBLE);
        } else {
            meTitle.setVisibility(View.GONE);
        }
        // With a resolved contact name the line reads "(name) address"; otherwise it shows just
        // the formatted address.
        fromTextView.setText(fromName != null ? String.format("(%s) %s", fromName, fromString) : fromString);

        String toString = AddressFormatter.format(transaction.to);
        String toName = ContactNameResolver.resolve(wallet.address, toString);
        toTextView.setText(toName != null ? String.format("(%s) %s", toName, toString) : toString);

        feeTextView.setText(String.format("%s %s", feeNum, "ISSAC"));
        txHashTextView.setText(transaction.hash);
        timeTextView.setText(TimeFormatter.format(transaction.timeStamp));
        blockNumberTextView.setText(transaction.blockNumber);

        // The input hex is decoded to bytes and read with the platform default charset. An empty
        // result is shown as "-".
        String hexComment = transaction.input;
        String comment = new String(Numeric.hexStringToByteArray(hexComment));
        commentTextview.setText(TextUtils.isEmpty(comment) ? "-" : comment);

        // Both addresses are lowercased before the type is resolved. That type then drives the
        // prefix, text, icon and colour.
        int type = TransactionTypeResolver.resolve(wallet.address, transaction.from.toLowerCase(), transaction.to.toLowerCase());

        String d;
        String sym;
        NetworkInfo networkInfo = viewModel.defaultNetwork().getValue();
        // Without operations, the amount is the native value with the network symbol, or with an
        // empty symbol if the network has not loaded yet. Otherwise the first operation's value
        // and contract symbol are used, and any later operations are ignored.
        if (transaction.operations == null || transaction.operations.length == 0) {
            d = transaction.value;
            sym = networkInfo == null ? "" : networkInfo.symbol;
        } else {
            d = transaction.operations[0].value;
            long decimail = transaction.operations[0].contract.decimals;
            sym = transaction.operations[0].contract.symbol;
        }
        String content = "";
        // A value of exactly "0" is shown as "0 SYM" with no type prefix and without going through
        // AmountFormatter. Any other value gets the type prefix and the formatted amount.
        if (d.equals("0")) {
            content = "0 " + sym;
        } else {
            content = ButtonUtils.getTypePrefix(type) + AmountFormatter.format(new BigInteger(d)) + " " + sym;
        }

        typetext.setText(ButtonUtils.getTypeText(type));
        typeIcon.setBackground(getResources().getDrawable(ButtonUtils.getTypeIcon(type)));
        amount.setTextColor(ContextCompat.getColor(this, ButtonUtils.getTypeColor(type)));
        amount.setText(content);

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
        if (item.getItemId() == R.id.action_share) {
            // Sends the current transaction field, which is null until one has been received or
            // loaded.
            viewModel.shareTransactionDetail(this, transaction);
        }
        return super.onOptionsItemSelected(item);
    }


    private void updateMoreDetailVisibility(NetworkInfo networkInfo) {
        // The button is hidden when the network has no etherscanUrl and shown otherwise. It is
        // looked up again by id rather than through the bound moreDetail field.
        this.findViewById(R.id.more_detail).setVisibility(
                TextUtils.isEmpty(networkInfo.etherscanUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only moreDetail registers this listener, so any click here opens the extra details for
        // the current transaction.
        viewModel.showMoreDetails(v.getContext(), transaction);

    }
}
