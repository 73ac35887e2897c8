/*
 * Shows node ranking records in a RecyclerView, followed by a single footer row that shows
 * load-more state. Data is appended with addData. Row count and view type are derived from the
 * list size, so the final position is the footer. The footer holder is created in
 * onCreateViewHolder and remembered, letting showEndView, showLoadMoreView and showLoadingMore
 * switch its state afterwards. Each record row shows round and status, votes and rank, a reward
 * converted through TokenBalanceUtil, and the staked amount.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigInteger;
import java.util.ArrayList;

import viewholder.BaseHolder;
import viewholder.FooterAdapter;
import org.ixribex.newpay.android.data.entity.response.NodeRankInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

public class NodeRankAdapter extends RecyclerView.Adapter {
    /**
     * Raw list filled only through addData and emptied by clear.
     */
    private ArrayList items = new ArrayList();

    private FooterAdapter footerView;
    /**
     * Handed to the footer only when the footer is created, so it must be set before the list
     * first lays out.
     */
    private FooterAdapter.LoadMoreListener loadMoreListener;

    public NodeRankAdapter() {
    }

    public void addData(ArrayList<NodeRankInfo> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the data without notifying, so rows on screen stay until the next notify, such
        // as the one in addData.
        items.clear();
    }

    @Override
    public int getItemCount() {
        // Data rows plus the footer: 5 records give 6 rows with the footer at position 5, and no
        // records leave just the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test; returning 1005 here is what makes onCreateViewHolder build a
        // FooterAdapter.
        if (position == items.size() || items.size() == 0)
            return 1005;
        return 1;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }

    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void showEndView() {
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

    public void onBindViewHolder(@androidx.annotation.NonNull BaseHolder holder, int position) {
        // Mirrors getItemViewType, so the footer is bound with null and each record row with its
        // item.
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
                // Overwrites the stored footer, so the show methods act on the most recently
                // created footer holder.
                footerView = new FooterAdapter(R.layout.item_footer, viewGroup);
                if (loadMoreListener != null) {
                    footerView.setOnLoadMoreClickListener(loadMoreListener);
                }
                holder = footerView;
                break;

            case 1:
                holder = new NodeRankViewHolder(R.layout.item_node_rank_info, viewGroup);
                break;
        }

        return holder;
    }

    private class NodeRankViewHolder extends BaseHolder<NodeRankInfo> {
        private TextView roundInfoText = (TextView) itemView.findViewById(R.id.roundInfoTextView);
        private TextView rewardText = (TextView) itemView.findViewById(R.id.rewardTextView);
        private TextView voteRankText = (TextView) itemView.findViewById(R.id.voteRankTextView);
        private TextView lockedAmountText = (TextView) itemView.findViewById(R.id.lockedAmountTextView);

        public NodeRankViewHolder(int resId_res_layoutId,
                                  ViewGroup parent) {
            super(resId_res_layoutId, parent);
        }

        @Override
        public void bind(@Nullable NodeRankInfo ranKInfo, @NonNull Bundle bundle) {
            // Null comes from the footer path; the row then keeps whatever it showed before.
            if(ranKInfo == null) return;
            // Round id and the status name from StringUtil fill the first placeholder string;
            // votes and rank fill the second.
            roundInfoText.setText(getString(R.string.placeholder_round_status, ranKInfo.roundId   , StringUtil.getNodeCandidateStatus(ranKInfo.status)));
            voteRankText.setText(getString(R.string.placeholder_vote_rank, ranKInfo.votes, ranKInfo.rank));
            // The reward goes through EthToWei and is parsed as a BigInteger, which throws
            // NumberFormatException unless it is a plain integer string; weiToNEW then formats it.
            String reward = TokenBalanceUtil.weiToNEW(new BigInteger(TokenBalanceUtil.EthToWei(ranKInfo.rewardRokens)));
            rewardText.setText(String.format("%s AB", reward));
            // The staked amount is shown as received, with no unit conversion, followed by AB.
            lockedAmountText.setText(String.format("%s %s", ranKInfo.stakingTokens, "AB"));
        }
    }
}
