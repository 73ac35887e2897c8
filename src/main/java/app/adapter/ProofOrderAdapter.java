/*
 * Lists NewNetProofSubmit.OrderItem entries in a RecyclerView, one row each, with a single view
 * type and no header or footer. onCreateViewHolder always builds a ProofOrderHolder, and
 * onBindViewHolder casts each stored item back to OrderItem and hands it to that holder.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import viewholder.BaseHolder;
import org.ixribex.newpay.android.data.entity.hepnode.NewNetProofSubmit;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;

public class ProofOrderAdapter extends RecyclerView.Adapter {
    /**
     * The constructor's list itself, not a copy, when one is given. A null argument becomes an
     * empty list, which shows no rows.
     */
    private ArrayList items;

    public ProofOrderAdapter(ArrayList<NewNetProofSubmit.OrderItem> items) {
        if (items == null) {
            items = new ArrayList();
        }
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.bind((NewNetProofSubmit.OrderItem) items.get(position));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProofOrderHolder(R.layout.item_proof_order, parent);
    }

    public static class ProofOrderHolder extends BaseHolder{

        private TextView orderNumberView;
        private TextView orderNameView;
        private TextView orderDetailView;

        public ProofOrderHolder(int layout, ViewGroup parent) {
            super(layout, parent);
            orderNumberView = (TextView) findView(R.id.orderNumberTextView);
            orderNameView = (TextView) findView(R.id.orderNameTextView);
            orderDetailView = (TextView) findView(R.id.orderDetailTextView);
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle bundle) {
            bind((NewNetProofSubmit.OrderItem) data, bundle);
        }

        public void bind(@Nullable NewNetProofSubmit.OrderItem data, @NonNull Bundle bundle) {
            if (data == null){
                return;
            }

            // Fills the placeholder_order_number template with orderItemNumber. orderDetail must
            // be non-null for the name on the next line.
            orderNumberView.setText(String.format(StringUtil.getString(R.string.placeholder_order_number), data.orderItemNumber));
            orderNameView.setText(data.orderDetail.name);

            String price = data.price + data.priceCurrency;
            if (data.priceCurrency.equals("CNY")){
                price = "\uffe5"+data.price;
            }

            // placeholder_order_detail receives the order quantity and the price string built
            // above.
            orderDetailView.setText(String.format(StringUtil.getString(R.string.placeholder_order_detail),
                    data.orderQuantity, price));

        }
    }
}
