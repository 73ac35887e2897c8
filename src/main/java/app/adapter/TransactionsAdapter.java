package app.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.ui.widget.TransactionClickListener;
import viewholder.BaseHolder;
import viewholder.FooterAdapter;

import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;

/**
 * A wallet's transactions grouped by day: a date row starts each day, the transactions follow,
 * and a footer row at the end shows the paging state (load more, loading, end). Pages are
 * appended with addTransactions, which answers where each day starts so the screen can jump to a
 * date. A row shows the other party, the amount with its sign (minus when the wallet sent it) and
 * the time.
 */
public class TransactionsAdapter extends RecyclerView.Adapter<BaseHolder> {

    static final int TYPE_DATE = 1;
    static final int TYPE_TRANSACTION = 2;
    static final int TYPE_FOOTER = 1005;
    /** Tab of the transaction list whose rows show the contract called rather than the sender. */
    public static final int INDEX_INSIDE = 1;

    private final TransactionClickListener listener;
    private final Wallet wallet;
    private final String symbol;
    private final int index;
    /** Date keys (String) and transactions, in display order. */
    private final List<Object> rows = new ArrayList<>();
    private final HashMap<String, Integer> datePositions = new HashMap<>();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    private FooterAdapter footer;
    private FooterAdapter.LoadMoreListener loadMoreListener;
    /** The state the footer shows, kept so a footer created later starts in it. */
    private int footerState = FOOTER_LOAD_MORE;

    static final int FOOTER_LOAD_MORE = 0;
    static final int FOOTER_LOADING = 1;
    static final int FOOTER_END = 2;

    public TransactionsAdapter(TransactionClickListener listener, Wallet wallet, String symbol) {
        this(listener, wallet, symbol, 0);
    }

    public TransactionsAdapter(TransactionClickListener listener, Wallet wallet, String symbol, int index) {
        this.listener = listener;
        this.wallet = wallet;
        this.symbol = symbol == null ? "" : symbol.trim();
        this.index = index;
    }

    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (footer != null) {
            footer.setOnLoadMoreClickListener(listener);
        }
    }

    /**
     * Appends a page; a transaction of a day not shown yet starts with that day's date row.
     * Returns every day shown so far with the position of its date row.
     */
    public HashMap<String, Integer> addTransactions(Transaction[] transactions) {
        if (transactions != null) {
            for (Transaction transaction : transactions) {
                String day = dayFormat.format(new Date(transaction.timeStamp * 1000L));
                if (!datePositions.containsKey(day)) {
                    datePositions.put(day, rows.size());
                    rows.add(day);
                }
                rows.add(transaction);
            }
        }
        // A page arriving ends any loading the footer showed.
        setFooterState(FOOTER_LOAD_MORE);
        notifyDataSetChanged();
        return new HashMap<>(datePositions);
    }

    public void clear() {
        rows.clear();
        datePositions.clear();
        footerState = FOOTER_LOAD_MORE;
        notifyDataSetChanged();
    }

    public void showLoadingMore() {
        setFooterState(FOOTER_LOADING);
    }

    public void showEndView() {
        setFooterState(FOOTER_END);
    }

    int getFooterState() {
        return footerState;
    }

    private void setFooterState(int state) {
        footerState = state;
        applyFooterState();
    }

    private void applyFooterState() {
        if (footer == null) {
            return;
        }
        if (footerState == FOOTER_LOADING) {
            footer.showLoadingView();
        } else if (footerState == FOOTER_END) {
            footer.showEndView();
        } else {
            footer.showLoadMoreView();
        }
    }

    @Override
    public int getItemCount() {
        return rows.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == rows.size()) {
            return TYPE_FOOTER;
        }
        return rows.get(position) instanceof Transaction ? TYPE_TRANSACTION : TYPE_DATE;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            footer = new FooterAdapter(R.layout.item_footer, parent);
            footer.setOnLoadMoreClickListener(() -> {
                footerState = FOOTER_LOADING;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            });
            applyFooterState();
            return footer;
        }
        if (viewType == TYPE_DATE) {
            return new DateHolder(parent);
        }
        return new TransactionHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.bind(position < rows.size() ? rows.get(position) : null);
    }

    /** True when the wallet sent the transaction (addresses compared without case). */
    boolean isOutgoing(Transaction transaction) {
        return wallet != null && wallet.address != null && wallet.address.equalsIgnoreCase(transaction.from);
    }

    /** The amount in whole coins with its sign and symbol, e.g. "-1.5 AB"; the raw value in wei. */
    String formatAmount(Transaction transaction) {
        String amount;
        try {
            amount = new BigDecimal(transaction.value).movePointLeft(18).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            amount = transaction.value == null ? "0" : transaction.value;
        }
        String sign = "0".equals(amount) ? "" : isOutgoing(transaction) ? "-" : "+";
        return TextUtils.isEmpty(symbol) ? sign + amount : sign + amount + " " + symbol;
    }

    private final class DateHolder extends BaseHolder<Object> {
        private final TextView dateView;

        DateHolder(ViewGroup parent) {
            super(R.layout.item_transaction_date, parent);
            dateView = (TextView) findView(R.id.timeTextView);
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle addition) {
            dateView.setText(String.valueOf(data));
        }
    }

    private final class TransactionHolder extends BaseHolder<Object> {
        private final TextView addressView;
        private final TextView amountView;
        private final TextView timeView;

        TransactionHolder(ViewGroup parent) {
            super(R.layout.item_transaction, parent);
            addressView = (TextView) findView(R.id.addressTextView);
            amountView = (TextView) findView(R.id.amountTextView);
            timeView = (TextView) findView(R.id.timeTextView);
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle addition) {
            Transaction transaction = (Transaction) data;
            boolean outgoing = isOutgoing(transaction);
            String other = index == INDEX_INSIDE || outgoing ? transaction.to : transaction.from;
            addressView.setText(other);
            amountView.setText(formatAmount(transaction));
            timeView.setText(timeFormat.format(new Date(transaction.timeStamp * 1000L)));
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTransactionClick(v, transaction);
                }
            });
        }
    }
}
