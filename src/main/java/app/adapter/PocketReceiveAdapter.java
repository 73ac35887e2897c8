/*
 * Shows received pocket gift summaries in a RecyclerView laid out as header, items and footer.
 * Position 0 binds the stored PocketReceiveRecords, positions 1 to n bind items.get(position - 1),
 * and position n + 1 binds the footer with null. onCreateViewHolder chooses ReceivedPocketHolder,
 * HeaderHolder or FooterAdapter by view type, and keeps the footer so the loading and end states
 * can be switched. Listeners must be set before holders are created to take effect.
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
import org.ixribex.newpay.android.data.entity.response.PocketReceiveRecords;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

public class PocketReceiveAdapter extends RecyclerView.Adapter {
    private final int itemType = 1;
    private final int headerType = 2;
    private PocketReceiveRecords receiveRecords;
    /**
     * Holds the constructor's list object itself when it is non-null. Appends from setNormalData
     * and calls to clear are therefore visible in that list.
     */
    private ArrayList items;
    private FooterAdapter.LoadMoreListener loadMoreListener;
    /**
     * Null until the footer row is first created. Until then showEndView and showLoadingMore are
     * no-ops.
     */
    private FooterAdapter footerView;
    private OnItemClickListener onItemClickListener;

    public PocketReceiveAdapter(ArrayList<GiftSummary> items) {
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
        // Header plus items plus footer. For instance, 0 items still give 2 rows, and 4 items give
        // 6 rows with the footer at position 5.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check compares against items.size() + 1, so it follows the list as it grows.
        // The value 1005 has to match the footer branch in onCreateViewHolder.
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
        // Forwards RecyclerView's untyped call to the BaseHolder overload. This works because
        // every holder made here extends BaseHolder.
        onBindViewHolder((BaseHolder) holder, position);
    }

    public void setDatas(PocketReceiveRecords receiveRecords) {
        this.receiveRecords = receiveRecords;
        // Keeps the records for the header and appends their datas, so repeated calls accumulate
        // pages. A null datas list makes addAll throw.
        setNormalData(receiveRecords.datas);
    }

    public void setNormalData(ArrayList<GiftSummary> priceSubmits) {
        this.items.addAll(priceSubmits);
        // A full refresh so the header row is rebound along with the new items.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Applied only when onCreateViewHolder builds a ReceivedPocketHolder, so set it before the
        // first rows are created.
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
            // Null before setDatas, in which case the header's bind returns early and leaves the
            // view as inflated.
            holder.bind(receiveRecords);
        } else if (position == items.size() + 1) {
            holder.bind(null);
        } else {
            // Subtracts one for the header, so position 1 shows items.get(0).
            holder.bind(items.get(position - 1));
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder holder = null;

        if (viewType == itemType) {
            ReceivedPocketHolder receivedPocketHolder = new ReceivedPocketHolder(R.layout.item_received_pocket, parent);
            if (onItemClickListener != null) {
                receivedPocketHolder.setOnItemClickListener(onItemClickListener);
            }
            holder = receivedPocketHolder;
        } else if (viewType == headerType) {
            holder = new HeaderHolder(R.layout.header_pocket_received, parent);
        } else if (viewType == 1005) {
            FooterAdapter footerView = new FooterAdapter(R.layout.item_footer, parent);
            // Remembered so the footer state methods can reach this holder later.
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

    class ReceivedPocketHolder extends BaseHolder {
        TextView nameView;
        ImageView flagView;
        ImageView codeFlagView;
        TextView timeView;
        TextView amountView;
        ConstraintLayout itemLayout;
        OnItemClickListener clickListener;
        public ReceivedPocketHolder(int     layoutId, ViewGroup parent) {
            super(layoutId, parent);
            flagView = (ImageView) findView(R.id.flagImageView);
            codeFlagView = (ImageView) findView(R.id.codeFlagImageView);
            nameView = (TextView) findView(R.id.nameTextView);
            timeView = (TextView) findView(R.id.timeTextView);
            amountView = (TextView) findView(R.id.amountTextView);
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

        public void bind(@Nullable GiftSummary data, @NonNull Bundle bundle) {
            if (data == null) {
                return;
            }
            // The giver name is passed through StringUtil.splitAddress before display.
            nameView.setText(StringUtil.splitAddress(data.giverName));
            // Shows the redeemed amount, not the pocket total. new BigInteger throws
            // NumberFormatException for a non-numeric string, and the result is written as
            // "<amount> <symbol>".
            amountView.setText(String.format("%s %s", StringUtil.formatAmount(TokenBalanceUtil.subunitToBase(
                    new BigInteger(data.pocketRedeemedAmount),
                    data.pocketDecimals).toPlainString()), data.pocketSymbol));
            timeView.setText(TimeUtils.getDateTime(data.createAt));
            // Both branches set visibility so a recycled row never keeps the code flag of an
            // earlier item; only pocketType 2 shows it.
            if (data.pocketType == 2) {
                codeFlagView.setVisibility(View.VISIBLE);
            } else {
                codeFlagView.setVisibility(View.GONE);
            }
            // pocketReceiveType 0 selects icon_random; any other value selects icon_average.
            if (data.pocketReceiveType == 0) {
                flagView.setImageResource(R.mipmap.icon_random);
            } else {
                flagView.setImageResource(R.mipmap.icon_average);
            }
            if (clickListener != null){
                // Re-registered on each bind so the click reports the GiftSummary currently shown
                // in this recycled row.
                itemLayout.setOnClickListener(v -> onItemClicked(data, v));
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
            bind((PocketReceiveRecords) data, bundle);
        }

        public void bind(@Nullable PocketReceiveRecords data, @NonNull Bundle bundle) {
            if (data == null) {
                return;
            }
            // Puts totalCopies, wrapped in a font color tag, into placeholder_received_pocket.
            // Html.fromHtml then renders that tag as colored text in the header.
            String description = String.format(getString(R.string.placeholder_received_pocket),
                    "<font color='#E95C38'>" + data.totalCopies + "</font>");
            descriptionView.setText(Html.fromHtml(description));
        }
    }
}
