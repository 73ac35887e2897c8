/*
 * Shows a paged list of partner staking entries followed by one footer row that can show
 * load-more, loading or end states. addData appends a page and redraws. The show methods pass
 * state changes on to the footer holder, which exists only after RecyclerView has created it. The
 * footer sits at the position equal to the list size, so the count is always size plus one. Each
 * partner row shows a name, wallet address, staked amount in AB and joined round, and a tap
 * reports the wallet address.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewholder.BaseHolder;
import viewholder.FooterAdapter;

import java.math.BigInteger;
import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.communitynode.PartnerStakingResponse;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

public class PartnerStakingListAdapter extends RecyclerView.Adapter {
    /**
     * Handed to the footer only when the footer is created, so it must be set before the footer is
     * first built to take effect.
     */
    private FooterAdapter.LoadMoreListener loadMoreListener;

    /**
     * Holds the most recently created footer holder and stays null until RecyclerView builds one,
     * which is why each show method checks it first.
     */
    private FooterAdapter footerView;

    private ArrayList<PartnerStakingResponse.PartnerStakingDetail> partners = new ArrayList<>();
    /**
     * Read when a row is tapped, not when it is bound, so it must be set before any tap because
     * the handler calls it directly.
     */
    private OnPartnerItemClickListener itemClickListener;

    public interface OnPartnerItemClickListener {
        void onItemClick(String address);
    }


    public void setOnItemClickListener(OnPartnerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }



    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Appends rather than replaces, so call clear first to start over. details must be non-null,
     * since addAll is called on it directly.
     */
    public void addData(ArrayList<PartnerStakingResponse.PartnerStakingDetail> details) {
        partners.addAll(details);
        notifyDataSetChanged();
    }

    public void showEndView() {
        if (null != footerView) {
            footerView.showEndView();
        }
    }

    /**
     * Does not redraw; the next addData call triggers notifyDataSetChanged.
     */
    public void clear() {
        partners.clear();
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

    // 1005 is the footer, 1 a partner row
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 partners, positions 0–2 give 1 and position 3 gives 1005. With none, the
        // single position 0 is the footer.
        if (position == partners.size()||partners.size()==0) {
            return 1005;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still has one row.
        return partners.size() + 1;
    }

    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Matches getItemViewType. Partner rows use the same index as the list because there is no
        // header, and the footer is bound with null.
        if (position != partners.size()&&partners.size()!=0) {
            PartnerStakingResponse.PartnerStakingDetail pocket = partners.get(position);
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
                viewHolder = new PartnerStakingViewHolder(R.layout.item_node_rank_info, viewGroup);
                break;
            case 1005:
                // Creating another footer replaces this field, so the show methods act on the
                // newest one.
                footerView = new FooterAdapter(R.layout.item_footer, viewGroup);
                if (loadMoreListener != null) {
                    footerView.setOnLoadMoreClickListener(loadMoreListener);
                }
                viewHolder = footerView;
                break;
        }
        // getItemViewType returns only 1 or 1005, so one of the cases always sets the holder.
        return viewHolder;
    }

    /**
     * An inner class, so bind can reach the adapter's itemClickListener.
     */
    private class PartnerStakingViewHolder extends BaseHolder {

        private TextView roundInfoText;
        private TextView rewardText;
        private TextView voteRankText;
        private TextView lockedAmountText;
        private ConstraintLayout itemLayout;
        private ImageView organizerLogo;

        public PartnerStakingViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
            roundInfoText = itemView.findViewById(R.id.roundInfoTextView);
            rewardText = itemView.findViewById(R.id.rewardTextView);
            voteRankText = itemView.findViewById(R.id.voteRankTextView);
            lockedAmountText = itemView.findViewById(R.id.lockedAmountTextView);
            organizerLogo = itemView.findViewById(R.id.organizerLogo);
            itemLayout = itemView.findViewById(R.id.itemLayout);
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle option) {
            bind((PartnerStakingResponse.PartnerStakingDetail) data, option);
        }

        public void bind(@Nullable PartnerStakingResponse.PartnerStakingDetail data, @NonNull Bundle option) {
            // A null detail leaves the views showing whatever they held before.
            if (data == null) {
                return;
            }
            roundInfoText.setText(data.name);
            // Visibility is set in both branches because a recycled holder may still show the logo
            // from an earlier organizer.
            if(data.isOrganizer){
                organizerLogo.setVisibility(View.VISIBLE);
            }else {
                organizerLogo.setVisibility(View.GONE);
            }
            voteRankText.setText(data.walletAddress);
            // stakingTokens becomes a wei string through EthToWei, then a BigInteger, then the
            // display amount through weiToNEW. A string that BigInteger cannot parse throws
            // NumberFormatException here.
            String wei = TokenBalanceUtil.EthToWei(data.stakingTokens);
            BigInteger bigInteger = new BigInteger(wei);
            String worth = TokenBalanceUtil.weiToNEW(bigInteger);
            rewardText.setText(String.format("%s AB", worth));
            lockedAmountText.setText(getString(R.string.text_join_round, data.joinedId));
            // A new listener is set on each bind and replaces the one from the item this holder
            // showed before, so a tap reports the address of the data shown now.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(data.walletAddress);
                }
            });
        }
    }
}
