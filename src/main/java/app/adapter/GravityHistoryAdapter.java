/*
 * Shows a list of gravity history entries in a RecyclerView, with one extra footer row at the end
 * that reports load-more state. The item list is shared with the caller and grown by setInfo.
 * getItemCount and getItemViewType both derive from its size, so the last position maps to the
 * footer. onCreateViewHolder builds a FooterAdapter for the footer type and remembers it, so
 * showEndView and showLoadingMore can update it later; the load-more listener must be set before
 * that footer is created to be attached. Tapping an entry row opens a detail screen for that
 * entry.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import viewholder.BaseHolder;
import viewholder.FooterAdapter;
import org.ixribex.newpay.android.data.entity.response.GrvHistoryEntity;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.views.gravitation.GravityHistoryDetailActivity;

public class GravityHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Same list object the constructor received, not a copy; setInfo appends into it, so the
     * caller's list grows too.
     */
    private List items;
    /**
     * Last footer holder created; null until the footer row is first created, so the show methods
     * do nothing before that.
     */
    private FooterAdapter footerView;
    private FooterAdapter.LoadMoreListener loadMoreListener;

    public GravityHistoryAdapter(List<GrvHistoryEntity.DataListBean> itemsSource, Context mContext) {
        this.items = itemsSource;
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // One more than the data size, for the footer: 3 entries give 4 rows, positions 0 to 2 for
        // entries and 3 for the footer; an empty list still gives the single footer row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 1005 marks the footer and 1 an entry row; with an empty list, position 0 equals the
        // size, so the footer is chosen either way.
        if (position == items.size() || items.size() == 0)
            return 1005;
        return 1;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a BaseHolder, so the cast holds and routes to the
        // typed overload below.
        onBindViewHolder((BaseHolder) holder, position);
    }

    public void setInfo(List<GrvHistoryEntity.DataListBean> list) {
        // Appends rather than replaces, then redraws all rows so the footer moves to the new end.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener listener) {
        this.loadMoreListener = listener;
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

    public void onBindViewHolder(@androidx.annotation.NonNull BaseHolder holder, int position) {
        // Uses the same test as getItemViewType, so the footer holder is the one bound with null.
        if (position == items.size() || items.size() == 0) {
            holder.bind(null);
        } else {
            holder.bind(items.get(position));
        }
    }

    @androidx.annotation.NonNull
    @Override
    public BaseHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int viewType) {
        BaseHolder holder = null;

        switch (viewType) {
            case 1005:
                // Replaces any earlier footer reference, so the show methods affect the newest
                // footer holder.
                footerView = new FooterAdapter(R.layout.item_footer, viewGroup);
                // The listener is copied only here; one set after this point does not reach an
                // existing footer.
                if (loadMoreListener != null) {
                    footerView.setOnLoadMoreClickListener(loadMoreListener);
                }
                holder = footerView;
                break;

            case 1:
                holder = new GravityHistoryViewHolder(R.layout.adapter_item_grv_history, viewGroup);
                break;
        }
        // getItemViewType only yields 1005 or 1, so one of the two branches above has set the
        // holder.
        return holder;
    }

    private class GravityHistoryViewHolder extends BaseHolder<GrvHistoryEntity.DataListBean> {
        TextView reduceText = (TextView) itemView.findViewById(R.id.tv_reduce);
        TextView addedText = (TextView) itemView.findViewById(R.id.tv_added);
        TextView timeText = (TextView) itemView.findViewById(R.id.tv_time);
        TextView lockedText = (TextView) itemView.findViewById(R.id.tv_locked);
        TextView timeEndText = (TextView) itemView.findViewById(R.id.tv_time_end);
        RelativeLayout parentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_parent);

        GravityHistoryViewHolder(int resId_res_layoutId, ViewGroup parent) {
            super(resId_res_layoutId, parent);
        }

        @Override
        public void bind(@Nullable GrvHistoryEntity.DataListBean stripBean, @NonNull Bundle bundle) {

            // Null is what the footer path passes; an entry row given null leaves its views
            // unchanged.
            if(stripBean == null) return;

            // Each text uses a formatted string resource filled from the entry, and times come
            // from the start and end timestamps via TimeUtils.
            reduceText.setText(context.getString(R.string.tv_grv_history_reduce, stripBean.getCastedGravity()));
            timeText.setText(TimeUtils.getDateShortTimeMinute(stripBean.getStartTimestamp()));
            addedText.setText(stripBean.getCollectedTokens());
            lockedText.setText(context.getString(R.string.tv_grv_history_locked, stripBean.getLockedTokens(), String.valueOf(stripBean.getLockedDays())));
            timeEndText.setText(context.getString(R.string.tv_grv_history_time, TimeUtils.getDateShortTimeMinute(stripBean.getEndTimestamp())));

            //Go Details
            parentLayout.setOnClickListener((View view) -> {
                // The listener is reset on every bind, so it captures the entry this recycled row
                // shows now.
                openDetail(stripBean, view);
            });
        }

        private void openDetail(GrvHistoryEntity.DataListBean stripBean, View view) {
            Intent intent = new Intent(context, GravityHistoryDetailActivity.class);
            // The entry travels as an extra under this key, and the receiving screen has to use
            // the same key to read it back; putExtra accepts it only as a Serializable or
            // Parcelable object.
            intent.putExtra("itemGrvHistoryEntity", stripBean);
            context.startActivity(intent);
        }

    }
}
