/*
 * Lists node condition details as tappable type labels, one per row, and reports a tapped detail
 * to an OnItemClickListener. Binding a row resets its label to unselected with its layout
 * background. A detail whose nodeType is 1 then selects itself by simulating a click, which also
 * fires the listener. The listener is handed to each holder when it is created, so it should be
 * set before the RecyclerView creates rows. Every bound label is also collected in a list that
 * callers can read through getTextViews.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import viewholder.BaseHolder;
import org.ixribex.newpay.android.data.entity.response.NodeCondition;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;

public class NodeConditionAdapter extends RecyclerView.Adapter {
    /**
     * Either a new empty list or the caller's own list; setData clears and refills that same
     * object.
     */
    private ArrayList details;
    private OnItemClickListener itemClickListener;
    /**
     * Grows by one on every bind, including rebinds of a recycled row, so the same view can appear
     * more than once.
     */
    private ArrayList<TextView> textViews = new ArrayList();

    public ArrayList<TextView> getTextViews() {
        return textViews;
    }

    public NodeConditionAdapter(ArrayList<NodeCondition.Detail> details) {
        if (details == null) {
            this.details = new ArrayList<>();
        } else {
            this.details = details;
        }

    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }

    public void setData(ArrayList<NodeCondition.Detail> data) {
        // Clearing before adding makes this a full replacement, after which all rows are redrawn.
        details.clear();
        details.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void onBindViewHolder(@androidx.annotation.NonNull BaseHolder holder, int position) {
        holder.bind(details.get(position));
        // Every holder is a NodeTypeViewHolder created in onCreateViewHolder, so this cast holds.
        TextView textView = ((NodeTypeViewHolder) holder).getNodeTypeView();
        textViews.add(textView);
    }

    @androidx.annotation.NonNull
    @Override
    public BaseHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int viewType) {
        NodeTypeViewHolder holder = new NodeTypeViewHolder(R.layout.item_node_type, viewGroup);
        // Copied into the holder now; a listener set later reaches only holders created
        // afterwards.
        holder.setOnItemClickListener(itemClickListener);
        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(NodeCondition.Detail detail);
    }

    public static class NodeTypeViewHolder extends BaseHolder<NodeCondition.Detail> {
        TextView nodeTypeNameText = (TextView) findView(R.id.nodeTypeNameTextView);
        /**
         * Background from the layout, taken once when the holder is built and restored on each
         * bind to undo the highlight from an earlier click.
         */
        private final Drawable defaultBackground = nodeTypeNameText.getBackground();
        OnItemClickListener listener;


        public NodeTypeViewHolder(int resId_res_layoutId,
                                  ViewGroup parent) {
            super(resId_res_layoutId, parent);
        }

        TextView getNodeTypeView() {
            return nodeTypeNameText;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void bind(@Nullable NodeCondition.Detail detail, @NonNull Bundle bundle) {
            // Rows are recycled, so the selection and highlight left by the previous detail are
            // cleared first.
            nodeTypeNameText.setSelected(false);
            nodeTypeNameText.setBackground(defaultBackground);
            if (detail != null) {
                // The detail is stored on the view so it can be read back from the view, for
                // example through getTextViews.
                nodeTypeNameText.setTag(detail);
                nodeTypeNameText.setText(StringUtil.getNodeTypeName(detail.nodeType));
                nodeTypeNameText.setOnClickListener(view -> onTypeClicked(detail, view));

                if (detail.nodeType == 1) {
                    // Runs the listener set just above, so type 1 rows appear selected and notify
                    // the listener as soon as they bind.
                    nodeTypeNameText.callOnClick();
                }
            }
        }

        private void onTypeClicked(NodeCondition.Detail detail, View view) {
            // Highlight and selected state set here are only undone by the next bind of this row.
            nodeTypeNameText.setBackground(getContext().getDrawable(R.drawable.btn_link));
            nodeTypeNameText.setSelected(true);
            if (listener != null) {
                listener.onItemClick(detail);
            }
        }
    }
}
