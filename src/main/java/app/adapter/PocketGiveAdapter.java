/*
 * Shows pocket gift summaries in a RecyclerView as one header row, one row per GiftSummary, and a
 * trailing footer row. Position 0 binds the stored PocketGiveRecords to the header. Positions 1 to
 * n bind items.get(position - 1). Position n + 1 is the footer, and its holder is kept so
 * showEndView and showLoadingMore can switch it later. setDatas stores the records for the header
 * and appends their datas to the item list. Click and load-more listeners reach only holders
 * created after they are set.
 */
package app.adapter;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigInteger;
import java.util.ArrayList;

import viewholder.BaseHolder;
import viewholder.FooterAdapter;
import org.ixribex.newpay.android.data.entity.response.GiftSummary;
import org.ixribex.newpay.android.data.entity.response.PocketGiveRecords;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

public class PocketGiveAdapter extends RecyclerView.Adapter {
    private final int itemType = 1;
    private final int headerType = 2;
    private PocketGiveRecords giveRecords;
    /**
     * When the constructor gets a non-null list, that same object is kept rather than a copy.
     * clear and setNormalData therefore change the caller's list too.
     */
    private ArrayList items;
    private FooterAdapter.LoadMoreListener loadMoreListener;
    /**
     * The most recently created footer holder. It stays null until RecyclerView asks for the
     * footer view type, so showEndView and showLoadingMore do nothing before then.
     */
    private FooterAdapter footerView;
    private OnItemClickListener onItemClickListener;

    public PocketGiveAdapter(ArrayList<GiftSummary> items) {
        if (items == null) {
            items = new ArrayList();
        }
        this.items = items;
    }

    public void clear(){
        items.clear();
    }

    @Override
    public int getItemCount() {
        // Adds two rows beyond the data: the header at 0 and the footer at items.size() + 1. For
        // example, 3 items give a count of 5, with items at positions 1 to 3 and the footer at 4.
        // An empty list still yields the header and footer.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. The footer value 1005 must match the branch in
        // onCreateViewHolder that builds the FooterAdapter.
        if (position == 0) {
            return headerType;
        } else if (position == items.size() + 1) {
            // footer view type
            return 1005;
        }
        return itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this untyped overload. The cast holds because every holder
        // onCreateViewHolder builds is a BaseHolder, and the call then goes to the typed overload
        // below.
        onBindViewHolder((BaseHolder) holder, position);
    }

    public void setDatas(PocketGiveRecords giveRecords) {
        this.giveRecords = giveRecords;
        // Appends rather than replaces, so each page of records extends the list; call clear first
        // to start over. A null datas list makes addAll throw.
        setNormalData(giveRecords.datas);
    }

    public void setNormalData(ArrayList<GiftSummary> priceSubmits) {
        this.items.addAll(priceSubmits);
        // Rebinds every row, including the header, so the header also shows the newly stored
        // records.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Each PocketHolder gets the listener when onCreateViewHolder builds it, so holders
        // created before this call keep no listener.
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void showEndView() {
        if (footerView != null) {
            footerView.showEndView();
        }
    }

    public void showLoadingMore() {
        if (footerView != null) {
            footerView.showLoadingView();
        }
    }

    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (position == 0) {
            // The header receives the whole records object. It is null until setDatas runs, in
            // which case HeaderHolder leaves its text unchanged.
            holder.bind(giveRecords);
        } else if (position == items.size() + 1) {
            holder.bind(null);
        } else {
            // Shifts by one to skip the header, so position 1 maps to items.get(0).
            holder.bind(items.get(position - 1));
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder holder = null;

        if (viewType == itemType) {
            PocketHolder pocketHolder = new PocketHolder(R.layout.item_give_pocket, parent);
            if (onItemClickListener != null) {
                pocketHolder.setOnItemClickListener(onItemClickListener);
            }
            holder = pocketHolder;
        } else if (viewType == headerType) {
            holder = new HeaderHolder(R.layout.header_pocket_received, parent);
        } else if (viewType == 1005) {
            FooterAdapter footerView = new FooterAdapter(R.layout.item_footer, parent);
            // Stored so showEndView and showLoadingMore can reach the footer once it exists.
            this.footerView = footerView;
            if (loadMoreListener != null) {
                footerView.setOnLoadMoreClickListener(loadMoreListener);
            }
            holder = footerView;
        }
        return holder;
    }

    public interface OnItemClickListener {
        public void onClick(GiftSummary summary);
    }

    class PocketHolder extends BaseHolder {
        TextView typeView;
        ImageView flagView;
        TextView timeView;
        TextView amountView;
        TextView statusView;
        ConstraintLayout itemLayout;
        OnItemClickListener clickListener;
        public PocketHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
            typeView = (TextView) findView(R.id.pocketReceiveTypeTextView);
            flagView = (ImageView) findView(R.id.codeFlagImageView);
            timeView = (TextView) findView(R.id.timeTextView);
            amountView = (TextView) findView(R.id.amountTextView);
            statusView = (TextView) findView(R.id.statusTextView);
            itemLayout = (ConstraintLayout) findView(R.id.itemLayout);
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle bundle) {
            bind((GiftSummary) data, bundle);
        }

        public void setOnItemClickListener(OnItemClickListener clickListener){
            this.clickListener = clickListener;
        }

        private void onItemClicked(GiftSummary summary, View v) {
            clickListener.onClick(summary);
        }

        public void bind(@Nullable GiftSummary summary, @NonNull Bundle bundle) {
            if (summary == null) {
                return;
            }

            // pocketType 2 shows the flag and every other value sets it to GONE. Both branches are
            // needed so a recycled row never keeps a flag from its previous item.
            if (summary.pocketType == 2){
                flagView.setVisibility(View.VISIBLE);
            }else {
                flagView.setVisibility(View.GONE);
            }

            // pocketReceiveType 0 labels the row with pocket_random; any other value uses
            // pocket_average.
            if (summary.pocketReceiveType == 0) {
                typeView.setText(R.string.pocket_random);
            } else {
                typeView.setText(R.string.pocket_average);
            }
            timeView.setText(TimeUtils.getDateTime(summary.createAt));

            // pocketTotalAmount is parsed with new BigInteger, which throws NumberFormatException
            // on a non-numeric string. It is converted by TokenBalanceUtil.subunitToBase with
            // pocketDecimals, then formatted, giving "<amount> <symbol>".
            amountView.setText(String.format("%s %s", StringUtil.formatAmount(TokenBalanceUtil.subunitToBase(
                    new BigInteger(summary.pocketTotalAmount),
                    summary.pocketDecimals).toPlainString()), summary.pocketSymbol));

            // Builds "<status> <redeemed>/<total> <unit>". For example, 3 of 10 copies redeemed
            // gives "<status> 3/10 <unit>", where the status text comes from
            // StringUtil.getPocketStatus.
            statusView.setText(String.format("%s %s/%s %s", StringUtil.getPocketStatus(summary.pocketStatus),
                    summary.pocketRedeemedCopies,
                    summary.totalCopies,
                    StringUtil.getString(R.string.text_red_pocket_unit)));
            if (clickListener != null){
                // Reset on every bind so the lambda captures this bind's summary. A recycled row
                // then reports the item it now shows, not the earlier one.
                itemLayout.setOnClickListener(v -> onItemClicked(summary, v));
            }
        }
    }

    class HeaderHolder extends BaseHolder {

        TextView descriptionView;

        public HeaderHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
            descriptionView = (TextView) findView(R.id.descriptionTextView);

        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle bundle) {
            bind((PocketGiveRecords) data, bundle);
        }

        public void bind(@Nullable PocketGiveRecords data, @NonNull Bundle bundle) {
            if (data == null){
                return;
            }
            // Wraps totalCopies in a font color tag and inserts it into the
            // placeholder_send_pocket template. Html.fromHtml then turns the tag into colored
            // styled text.
            String description = String.format(getString(R.string.placeholder_send_pocket),
                    "<font color='#E95C38'>"+data.totalCopies+"</font>");
            descriptionView.setText(Html.fromHtml(description));
        }
    }
}
