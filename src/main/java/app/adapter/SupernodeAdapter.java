/*
 * Lists supernodes page by page, with a trailing footer row and a click callback for each row.
 * Pages are appended with addData and reset with clear, and getData hands out the adapter's own
 * list. Each row shows the node's name, rank, staking amount and votes, plus a coloured type label
 * chosen from the node type and partner flag. A tap on a row reports the bound NodeSummary through
 * the listener given to the constructor.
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

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.response.NodeSummary;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;

import viewholder.BaseHolder;
import viewholder.FooterAdapter;

public class SupernodeAdapter extends RecyclerView.Adapter<BaseHolder> {

    private final int VIEW_ITEM = 1;
    private final int VIEW_FOOTER = 1005;
    private FooterAdapter footerView;
    private FooterAdapter.LoadMoreListener loadMoreListener;
    private ArrayList items = new ArrayList();
    private NodeClickListener clickListener;

    public SupernodeAdapter(NodeClickListener onNodeItemClick) {
        this.clickListener = onNodeItemClick;
    }


    public void addData(ArrayList<NodeSummary> supernodeList) {
        items.addAll(supernodeList);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    public ArrayList<NodeSummary> getData() {
        // Returns the internal list itself, so a caller that changes it must call a notify method
        // afterwards.
        return items;
    }

    @Override
    public int getItemCount() {
        // The extra slot holds the footer: 3 nodes give a count of 4, with the footer at position
        // 3.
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
            // The footer gets null because it carries no node.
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
                SupernodeHolder holder = new SupernodeHolder(R.layout.item_supernode_list, parent);
                // Each item holder receives the listener when it is created and keeps it for every
                // later bind.
                holder.setClickListener(clickListener);
                vh = holder;
                break;
            case VIEW_FOOTER:
                // Only the latest footer is kept for the show methods, and the load-more listener
                // is applied only here, so it must be registered before the footer is created.
                footerView = new FooterAdapter(R.layout.item_footer, parent);
                vh = footerView;
                if (loadMoreListener != null) {
                    footerView.setOnLoadMoreClickListener(loadMoreListener);
                }
                break;
        }
        return vh;
    }

    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


    public void showEndView() {
        // Does nothing until a footer holder exists.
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

    public interface NodeClickListener {
        void onNodeItemClick(NodeSummary node);
    }

    public class SupernodeHolder extends BaseHolder {

        private final TextView rankText;
        private final TextView nodeNameText;
        private final TextView amountText;
        private final TextView voteText;
        /**
         * The holder's own copy of the adapter's listener, set through setClickListener.
         */
        private NodeClickListener clickListener;

        private ConstraintLayout itemRootLayout;
        private ImageView rankImage;
        private TextView nodeLabelText;

        public SupernodeHolder(int res, ViewGroup parent) {
            super(res, parent);

            rankText =
                    (TextView) findView(R.id.rankTextView);
            nodeNameText = (TextView) findView(R.id.nodeNameTextView);
            amountText = (TextView) findView(R.id.amountTextView);
            voteText = (TextView) findView(R.id.voteTextView);

            itemRootLayout = (ConstraintLayout) findView(R.id.itemRootLayout);
            rankImage = (ImageView) findView(R.id.rankImageView);
            nodeLabelText = (TextView) findView(R.id.nodeLabelTextView);

        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle addition) {
            bind((NodeSummary) data, addition);
        }

        void setClickListener(NodeClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void bind(@Nullable NodeSummary data, @NonNull Bundle addition) {

            // Null binds, as used for the footer, are ignored.
            if (data == null) return;

            nodeNameText.setText(data.nodeName);
            // The rank image and rank colour are reset on every bind because a recycled holder may
            // have shown another node.
            rankImage.setVisibility(View.INVISIBLE);
            rankText.setTextColor(getContext().getResources().getColor(R.color.secondaryColor));

            /**
             * 1 Partnership
             * 2 Business
             * 3 Technology
             */
            int bgDrawable = 0;
            // A bgDrawable still at 0 after the switch means the label is hidden.
            int textColor = 0;
            switch (data.nodeType) {
                case 1:
                    // Type 1 gets a badge only for partner nodes: nodeType 1 with isPartnerNode
                    // false leaves bgDrawable at 0, so the label is hidden.
                    if (data.isPartnerNode) {
                        bgDrawable = R.drawable.partner_node_type_bg;
                        textColor = R.color.colorPartnerText;
                    }
                    break;
                case 2:
                    bgDrawable = R.drawable.business_node_type_bg;
                    textColor = R.color.colorBusinessText;
                    break;
                case 3:
                    bgDrawable = R.drawable.technology_node_type_bg;
                    textColor = R.color.colorTechnologyText;
                    break;
                default:
                    // Other types get the technology badge with the business text colour.
                    bgDrawable = R.drawable.technology_node_type_bg;
                    textColor = R.color.colorBusinessText;
                    break;
            }
            if (bgDrawable == 0) {
                nodeLabelText.setVisibility(View.INVISIBLE);
            } else {
                nodeLabelText.setVisibility(View.VISIBLE);
                nodeLabelText.setBackground(getContext().getDrawable(bgDrawable));
                nodeLabelText.setTextColor(getContext().getResources().getColor(textColor));
                // The partnership string is used only for partner nodes of type 1; every other
                // visible label, such as one for type 2, takes its text from
                // StringUtil.getNodeTypeName.
                if (data.isPartnerNode && data.nodeType == 1) {
                    nodeLabelText.setText(R.string.partnership_node);
                } else {
                    nodeLabelText.setText(StringUtil.getNodeTypeName(data.nodeType));
                }
            }

            // A rank of 0 or below counts as unranked: the rank shows "-" and the name uses the
            // tip colour.
            if (data.rank > 0) {
                rankText.setText("" + data.rank);
                nodeNameText.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            } else {
                nodeNameText.setTextColor(getContext().getResources().getColor(R.color.normalTipColor));
                rankText.setText("-");
            }

            // The amount always carries the fixed "AB" symbol.
            amountText.setText(String.format("%s %s",
                    data.stakingTokens, "AB"));
            voteText.setText(String.format("%s %s",
                    data.votes,
                    StringUtil.getString(R.string.text_votes)));

            // A new listener is set on every bind and captures this bind's data, so a recycled row
            // reports the node it currently shows; a tap does nothing when no listener was given.
            itemRootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onNodeItemClick(data);
                    }
                }
            });

        }


    }


}
