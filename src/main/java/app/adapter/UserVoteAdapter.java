/*
 * Shows the user's vote records in a RecyclerView, with a footer row at the end for load-more
 * state. addData appends records and clear empties them, both redrawing the list. Positions are
 * mapped to record rows or the footer by comparing them with the list size. The footer holder made
 * in onCreateViewHolder is kept so showEndView, showLoadMoreView and showLoadingMore can change
 * its state, and the load-more listener must be set before it is built to be attached. Each record
 * row shows the node id, the converted reward, the round and status, and the staked amount.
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
import org.ixribex.newpay.android.data.entity.response.UserVotedInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

public class UserVoteAdapter extends RecyclerView.Adapter {
    /**
     * Record list that starts empty and is changed only by addData and clear.
     */
    private ArrayList items = new ArrayList();
    /**
     * Null until the footer row is first created; the show methods skip it while null.
     */
    private FooterAdapter footerView;
    private FooterAdapter.LoadMoreListener loadMoreListener;

    public UserVoteAdapter() {
    }

    public void addData(ArrayList<UserVotedInfo.VoteInfo> data) {
        items.addAll(data);
        // A full redraw, which also moves the footer after the new records.
        notifyDataSetChanged();
    }

    public void clear() {
        // The list redraws at once, leaving only the footer row.
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // At least one row: 2 records give 3 rows, with the footer at position 2.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, position 0 equals the size, so the lone row is the footer.
        if (position == items.size() || items.size() == 0)
            return 1005;
        return 1;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts to BaseHolder, which every holder from onCreateViewHolder is, and forwards to the
        // overload below.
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
        // Same condition as getItemViewType, so the footer gets null and records get their item.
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
                footerView = new FooterAdapter(R.layout.item_footer, viewGroup);
                // Attached only at creation; a listener set afterwards does not reach this footer.
                if (loadMoreListener != null) {
                    footerView.setOnLoadMoreClickListener(loadMoreListener);
                }
                holder = footerView;
                break;

            case 1:
                holder = new UserVoteViewHolder(R.layout.item_user_vote_info, viewGroup);
                break;

        }

        return holder;
    }

    private class UserVoteViewHolder extends BaseHolder<UserVotedInfo.VoteInfo> {
        private TextView nodeNameText = (TextView) itemView.findViewById(R.id.nodeNameTextView);
        private TextView rewardText = (TextView) itemView.findViewById(R.id.rewardTextView);
        private TextView nodeStatusText = (TextView) itemView.findViewById(R.id.nodeStatusTextView);
        private TextView lockedAmountText = (TextView) itemView.findViewById(R.id.lockedAmountTextView);

        public UserVoteViewHolder(int resId_res_layoutId,
                                  ViewGroup parent) {
            super(resId_res_layoutId, parent);
        }

        @Override
        public void bind(@Nullable UserVotedInfo.VoteInfo voteInfo, @NonNull Bundle bundle) {
            // The footer path passes null, and nothing is changed then.
            if(voteInfo == null) return;
            nodeNameText.setText(voteInfo.nodeid);
            // The reward is converted by EthToWei, parsed as a BigInteger and formatted by
            // weiToNEW; the parse throws NumberFormatException on a non-integer string.
            String reward = TokenBalanceUtil.weiToNEW(new BigInteger(TokenBalanceUtil.EthToWei(voteInfo.rewradTokens)));
            // The reward unit comes from a string resource, while the staked amount below uses the
            // literal AB.
            rewardText.setText(String.format("%s %s", reward, getString(R.string.big_new)));
            // The resource string is a format filled with the round id, then the status name from
            // StringUtil.
            nodeStatusText.setText(String.format(getString(R.string.text_placeholder_round_status), voteInfo.roundId, StringUtil.getNodeCandidateStatus(voteInfo.status)));
            lockedAmountText.setText(String.format("%s %s", voteInfo.stakingTokens, "AB"));
        }
    }
}
