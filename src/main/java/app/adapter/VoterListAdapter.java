/*
 * Shows a paged list of voters with one footer row after the last voter that can switch between
 * load-more, loading and end states. addData appends a page and redraws. The show methods reach
 * the footer only once RecyclerView has created it, and do nothing before then. The footer sits at
 * the index equal to the list size, which is 0 when the list is empty. Each voter row shows a
 * name, wallet address, staked amount in AB and starting vote round, and a tap passes the wallet
 * address to the item click listener.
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

import viewholder.BaseHolder;
import viewholder.FooterAdapter;

import java.math.BigInteger;
import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.communitynode.VoterListResponse;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

public class VoterListAdapter extends RecyclerView.Adapter {
    /**
     * Given to the footer only when it is created, so setting it after the footer exists does not
     * reach that footer.
     */
    private FooterAdapter.LoadMoreListener loadMoreListener;

    /**
     * The newest footer holder; null until created, hence the checks in each show method.
     */
    private FooterAdapter footerView;

    private ArrayList<VoterListResponse.VoterInfo> voters = new ArrayList<>();
    /**
     * Called directly when a row is tapped, so it must be set before any tap.
     */
    private OnVoterItemClickListener itemClickListener;

    public interface OnVoterItemClickListener {
        void onItemClick(String address);
    }


    public void setOnItemClickListener(OnVoterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }



    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Adds to the voters already held. votes must be non-null, since addAll is called on it
     * directly.
     */
    public void addData(ArrayList<VoterListResponse.VoterInfo> votes) {
        voters.addAll(votes);
        notifyDataSetChanged();
    }

    public void showEndView() {
        if (null != footerView) {
            footerView.showEndView();
        }
    }

    /**
     * Empties the list without a redraw; the next addData triggers one.
     */
    public void clear() {
        voters.clear();
    }

    public void showLoadMoreView() {
        if (null != footerView) {
            footerView.showLoadMoreView();
        }
    }

    public void showLoadingMore() {
        if (null != footerView) {
            footerView.showLoadingView();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        BaseHolder viewHolder = (BaseHolder) vh;
        onBindViewHolder(viewHolder, position);
    }

    // 1005 is the footer, 1 a voter row
    @Override
    public int getItemViewType(int position) {
        // Example: with 2 voters, positions 0 and 1 are voter rows and position 2 is the footer.
        // An empty list gives only the footer at position 0.
        if (position == voters.size()||voters.size()==0) {
            return 1005;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still shows it.
        return voters.size() + 1;
    }

    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Voter rows read the same index, since there is no header. The footer position is bound
        // with null.
        if (position != voters.size()&&voters.size()!=0) {
            VoterListResponse.VoterInfo pocket = voters.get(position);
            holder.bind(pocket);
        } else {
            holder.bind(null);
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseHolder viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = new VoterInfoViewHolder(R.layout.item_node_rank_info, viewGroup);
                break;
            case 1005:
                // Each new footer holder replaces the field, so the show methods target the latest
                // one.
                footerView = new FooterAdapter(R.layout.item_footer, viewGroup);
                if (loadMoreListener != null) {
                    footerView.setOnLoadMoreClickListener(loadMoreListener);
                }
                viewHolder = footerView;
                break;
        }
        // Only types 1 and 1005 are ever returned by getItemViewType, so a holder is always set.
        return viewHolder;
    }

    /**
     * An inner class, so the tap handler can use the adapter's itemClickListener.
     */
    private class VoterInfoViewHolder extends BaseHolder {

        private TextView roundInfoText;
        private TextView rewardText;
        private TextView voteRankText;
        private TextView lockedAmountText;
        private ConstraintLayout itemLayout;

        public VoterInfoViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
            roundInfoText = itemView.findViewById(R.id.roundInfoTextView);
            rewardText = itemView.findViewById(R.id.rewardTextView);
            voteRankText = itemView.findViewById(R.id.voteRankTextView);
            lockedAmountText = itemView.findViewById(R.id.lockedAmountTextView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle option) {
            bind((VoterListResponse.VoterInfo) data, option);
        }

        public void bind(@Nullable VoterListResponse.VoterInfo data, @NonNull Bundle option) {
            // A null voter leaves the row as it was.
            if (data == null) {
                return;
            }
            roundInfoText.setText(data.name);
            voteRankText.setText(data.walletAddress);
            // The staked amount goes from EthToWei to a BigInteger and then through weiToNEW for
            // display. A string BigInteger cannot parse throws NumberFormatException.
            String wei = TokenBalanceUtil.EthToWei(data.stakingTokens);
            BigInteger bigInteger = new BigInteger(wei);
            String worth = TokenBalanceUtil.weiToNEW(bigInteger);
            rewardText.setText(String.format("%s AB", worth));
            // This row shows the round the vote started in, using the same layout field the
            // partner list uses for its joined round.
            lockedAmountText.setText(getString(R.string.text_begin_round, data.startVoteRoundId));
            // The listener is replaced on every bind, so a reused holder reports the address it
            // currently shows.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(data.walletAddress);
                }
            });
        }
    }
}
