/*
 * Shows an array of wallets as a RecyclerView list with one row type, building each row as a
 * WalletViewHolder. The listener given to the constructor is attached to each holder as it is
 * created. setWallets swaps in a new array and redraws.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewholder.BaseHolder;
import viewholder.WalletViewHolder;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;

public class WalletListAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty array, never null, so the count is 0 before setWallets runs.
     */
    private Wallet[] wallets = new Wallet[0];
    private final OnWalletDetailListener walletDetailListener;

    public WalletListAdapter(OnWalletDetailListener walletDetailListener) {
        this.walletDetailListener = walletDetailListener;
    }

    public interface OnWalletDetailListener {
        void onWalletDetail(Wallet wallet);
    }

    // every row is a wallet row (1002)
    @Override
    public int getItemViewType(int position) {
        return 1002;
    }

    @Override
    public int getItemCount() {
        return wallets.length;
    }

    /**
     * A null argument becomes an empty array. A non-null array is held by reference, so caller
     * edits show only after another notify.
     */
    public void setWallets(Wallet[] wallets){
        if(wallets == null) this.wallets = new Wallet[0];
        else this.wallets = wallets;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        BaseHolder viewHolder = (BaseHolder) vh;
        onBindViewHolder(viewHolder, position);
    }

    public void onBindViewHolder(@NonNull BaseHolder viewHolder, int position) {
        if (getItemViewType(position) == 1002) {
            Wallet wallet = wallets[position];
            // Each bind passes a fresh, empty Bundle as the option.
            viewHolder.bind(wallet, new Bundle());
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseHolder viewHolder = null;
        switch(viewType){
            case 1002:
                viewHolder = new WalletViewHolder(R.layout.item_wallet_list, viewGroup);
                ((WalletViewHolder) viewHolder).setOnWalletItemClickListener(walletDetailListener);
                break;
        }
        // getItemViewType always returns 1002, so the case above always sets the holder.
        return viewHolder;
    }
}
