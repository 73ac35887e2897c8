/*
 * Pages staking history into a RecyclerView with a trailing footer holder that shows load-more,
 * loading or end state. setDatas appends each page and clear empties the list. The show methods
 * act on whichever footer holder was created last.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.response.StakingHistory;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.TimeUtils;

import viewholder.BaseHolder;
import viewholder.FooterAdapter;

public class StakingHistoryAdapter extends RecyclerView.Adapter<BaseHolder> {

    private final int VIEW_ITEM = 1;
    private final int VIEW_FOOTER = 1005;
    private ArrayList items = new ArrayList();
    private FooterAdapter footerView;
    private FooterAdapter.LoadMoreListener loadMoreListener;

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One slot after the items is kept for the footer, so an empty list still shows the footer
        // at position 0.
        return items.size() + 1;
    }

    // The last position (or the only one when empty) shows the footer.
    @Override
    public int getItemViewType(int position) {
        return position == items.size() || items.size() == 0 ? VIEW_FOOTER : VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (position == items.size() || items.size() == 0) {
            // The footer is bound with null because it has no record.
            holder.bind(null);
        } else {
            holder.bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder vh = null;
        switch (viewType) {
            case VIEW_ITEM:
                vh = new StakingHistoryHolder(R.layout.item_saking_history, parent);
                break;
            case VIEW_FOOTER:
                // The load-more listener reaches the footer only here, so
                // setOnLoadMoreClickListener must run before the footer holder is created.
                footerView = new FooterAdapter(R.layout.item_footer, parent);
                vh = footerView;
                if (loadMoreListener != null) {
                    ((FooterAdapter) vh).setOnLoadMoreClickListener(loadMoreListener);
                }
                break;
        }
        return vh;
    }


    public class StakingHistoryHolder extends BaseHolder {

        private TextView rewardText;
        private TextView timeText;
        private TextView rightBottomText;
        private TextView actionText;

        public StakingHistoryHolder(int res, ViewGroup parent) {
            super(res, parent);

            rewardText =
                    (TextView) findView(R.id.rewardTextView);
            timeText = (TextView) findView(R.id.timeTextView);
            actionText = (TextView) findView(R.id.actionTextView);
            rightBottomText = (TextView) findView(R.id.rightBottomTextView);
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle addition) {
            bind((StakingHistory.StakingInfo) data, addition);
        }

        public void bind(@Nullable StakingHistory.StakingInfo data, @NonNull Bundle addition) {

            // Skips the null bind used for the footer.
            if (data == null) return;

            // The symbol is fixed, so every amount appears in a form such as "100 AB".
            String netWorkSymbol = "AB";

            rewardText.setText(String.format("%s %s",
                    data.amount, netWorkSymbol));

            // Both time fields come from endAt: the short date form here and the minute form
            // below.
            rightBottomText.setText(TimeUtils.getDateShortTime(data.endAt));

            timeText.setText(TimeUtils.getMiniuteTime(data.endAt));

            // The action string is shown as received, without translation.
            actionText.setText(data.action);



        }

    }

    public void setDatas(ArrayList<StakingHistory.StakingInfo> list) {
        // Adds to the existing items, so pages accumulate until clear is called.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


    public void showEndView() {
        // Has no effect before the footer holder exists.
        if (footerView != null) {
            footerView.showEndView();
        }
    }

    public void showLoadMoreView() {
        if (footerView != null) {
            footerView.showLoadMoreView();
        }
    }

    public void showLoadingMore() {
        if (footerView != null) {
            footerView.showLoadingView();
        }
    }

}
