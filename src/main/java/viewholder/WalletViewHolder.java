/*
 * Fills a wallet-list row from one Wallet: the label comes from the name AppPreferences keeps for
 * its address, with the address as fallback, and a row tap hands that Wallet to the detail
 * listener. The adapter sets the listener through setOnWalletItemClickListener, and bind can run
 * before or after that call.
 */
package viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.WalletListAdapter;
import app.data.store.AppPreferences;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;

/**
 * A row of the wallet list: the wallet's name (the address when it has none) and its address. A
 * tap asks the listener to show the wallet's details.
 */
public class WalletViewHolder extends BaseHolder<Wallet> {

    private final TextView nameView;
    private final TextView addressView;
    /**
     * Read only when the row is tapped, so a listener set after bind still gets the tap; while it
     * is null a tap does nothing.
     */
    private WalletListAdapter.OnWalletDetailListener listener;

    public WalletViewHolder(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        super(layoutId, parent);
        nameView = (TextView) findView(R.id.walletNameTextView);
        addressView = (TextView) findView(R.id.addressTextView);
    }

    public void setOnWalletItemClickListener(WalletListAdapter.OnWalletDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(@Nullable Wallet wallet, @NonNull Bundle addition) {
        // With no wallet the row keeps the texts and tap handler of whatever it showed before.
        if (wallet == null) {
            return;
        }
        // Looked up again on every bind, so a rename shows on the next bind; TextUtils.isEmpty is
        // true for both null and "", and either shows the address twice.
        String name = AppPreferences.getInstance().getWalletName(wallet.address);
        nameView.setText(TextUtils.isEmpty(name) ? wallet.address : name);
        addressView.setText(wallet.address);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onWalletDetail(wallet);
            }
        });
    }
}
