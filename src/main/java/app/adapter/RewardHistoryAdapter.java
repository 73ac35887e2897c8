/*
 * Lists reward history entries in a RecyclerView, followed by one footer row used for load-more
 * paging. Rows of type 1 bind a RewardNewForce and send taps to an OnRewardItemClickListener. The
 * footer, type 1005, is a FooterAdapter holder that the adapter keeps so callers can switch it
 * between load-more, loading and end states. New pages are appended through setNewForceInfos, and
 * listeners must be set before holders are created because they are attached only in
 * onCreateViewHolder.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.response.RewardNewForceHistory;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

import viewholder.FooterAdapter;

public class RewardHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of RewardNewForce entries. The constructor shares the caller's list, or creates a
     * new one when given null.
     */
    private ArrayList items;

    private OnRewardItemClickListener listener;
    private FooterAdapter.LoadMoreListener loadMoreClickListener;
    /**
     * Holds the most recently created footer holder. It stays null until the footer row is first
     * created, so the show methods do nothing before then.
     */
    private FooterAdapter loadMoreViewHolder;


    public RewardHistoryAdapter(ArrayList<RewardNewForceHistory.RewardNewForce> items) {
        this.items = (items == null ? new ArrayList<>() : items);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields one row.
        return items.size() + 1;
    }

    // 1 is a reward row, 1005 is the load-more footer
    @Override
    public int getItemViewType(int position) {
        // For example, with 3 items positions 0 to 2 are type 1 and position 3 is 1005. With 0
        // items the only position, 0, is the footer.
        if (position == items.size() || items.size() == 0) {
            return 1005;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((viewholder.BaseHolder) viewHolder, i);
    }

    public void setNewForceInfos(ArrayList<RewardNewForceHistory.RewardNewForce> infos) {
        // This appends rather than replaces, so each call adds the next page after the existing
        // rows; call clear first to start over. Passing null makes addAll throw.
        this.items.addAll(infos);
        notifyDataSetChanged();
    }


    public void setNewForceItemClickListener(OnRewardItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener loadMoreClickListener) {
        this.loadMoreClickListener = loadMoreClickListener;
    }

    /**
     * This and the next two methods forward to the footer holder to show the end, load-more or
     * loading state.
     */
    public void showEndView() {
        if (loadMoreViewHolder != null)
            loadMoreViewHolder.showEndView();
    }

    public void showLoadMoreView() {
        if (loadMoreViewHolder != null)
            loadMoreViewHolder.showLoadMoreView();
    }

    public void showLoadingMore() {
        if (loadMoreViewHolder != null)
            loadMoreViewHolder.showLoadingView();
    }

    public void onBindViewHolder(@NonNull viewholder.BaseHolder baseHolder, int i) {
        // Mirrors getItemViewType: the footer position binds null, and every other position binds
        // the entry at that index.
        if (i == items.size() || items.size() == 0) {
            baseHolder.bind(null);
        } else {
            baseHolder.bind((RewardNewForceHistory.RewardNewForce) items.get(i));
        }
    }

    @NonNull
    @Override
    public viewholder.BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        viewholder.BaseHolder baseHolder = null;
        // The view type picks the holder. The listener is copied into a holder only at creation,
        // so a listener set later never reaches holders that already exist.
        switch (i) {
            case 1:
                RewardViewHolder newForceViewHolder = new RewardViewHolder(R.layout.item_mining_newforce, viewGroup);
                if (listener != null) {
                    newForceViewHolder.setListener(listener);
                }
                baseHolder = newForceViewHolder;
                break;
            case 1005:
                // Each footer creation overwrites loadMoreViewHolder, so the show methods address
                // the newest footer holder.
                loadMoreViewHolder = new FooterAdapter(R.layout.item_footer, viewGroup);
                if (loadMoreClickListener != null) {
                    loadMoreViewHolder.setOnLoadMoreClickListener(loadMoreClickListener);
                }
                baseHolder = loadMoreViewHolder;
                break;
        }

        return baseHolder;
    }

    private class RewardViewHolder extends viewholder.BaseHolder {
        private TextView sourceTextView;
        private TextView descTextView;
        private TextView newforceTextView;
        private TextView timeTextView;
        private ConstraintLayout newforceLayout;
        private OnRewardItemClickListener listener;

        RewardViewHolder(int viewID, ViewGroup viewGroup) {
            super(viewID, viewGroup);
            this.sourceTextView = (TextView) findView(R.id.sourceTextView);
            this.descTextView = (TextView) findView(R.id.descTextView);
            this.newforceTextView = (TextView) findView(R.id.newforceTextView);
            this.timeTextView = (TextView) findView(R.id.timeTextView);
            newforceLayout = (ConstraintLayout) findView(R.id.newforcItemLayout);
        }

        private void onItemClicked(RewardNewForceHistory.RewardNewForce newForce, View view) {
            if (listener != null) {
                listener.onClick(newForce);
            }
        }

        void setListener(OnRewardItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void bind(@Nullable Object o, @NonNull Bundle bundle) {
            bind((RewardNewForceHistory.RewardNewForce) o, bundle);
        }

        public void bind(@Nullable RewardNewForceHistory.RewardNewForce newForce, @NonNull Bundle bundle) {
            // A null entry leaves the row's views as they were.
            if (newForce == null) {
                return;
            }
            sourceTextView.setText(newForce.from);
            descTextView.setText(newForce.action);
            // The reward amount is formatted by TokenBalanceUtil for display and followed by one
            // space and the text_nf unit string.
            newforceTextView.setText(String.format("%s %s", (TokenBalanceUtil.getStandardNewForShow(newForce.rewardNf)), getString(R.string.text_nf)));
            timeTextView.setText(TimeUtils.getDateShortTime(newForce.createdAt));
            // The click handler captures this entry and is replaced each time a recycled holder is
            // rebound.
            newforceLayout.setOnClickListener(view -> onItemClicked(newForce, view));
        }

    }


    public interface OnRewardItemClickListener {
        void onClick(RewardNewForceHistory.RewardNewForce newForce);
    }
}
