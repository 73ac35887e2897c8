package viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.widget.NetworkSelectListener;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.release.R;

/**
 * A row of the network list: its name and RPC address, checked when it is the default network
 * (the "networkName" the adapter passes in the bind Bundle). A tap on the row selects the network;
 * a tap on the edit icon asks to edit it.
 */
public class NetworkHolder extends BaseHolder<NetworkInfo> {

    public static final String KEY_NETWORK_NAME = "networkName";

    private final TextView nameView;
    private final TextView urlView;
    private final CheckBox selectedView;
    private NetworkSelectListener listener;

    public NetworkHolder(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        super(layoutId, parent);
        nameView = (TextView) findView(R.id.networkNameTextView);
        urlView = (TextView) findView(R.id.addressTextView);
        selectedView = (CheckBox) findView(R.id.checkbox);
    }

    public void setItemClickListener(NetworkSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(@Nullable NetworkInfo network, @NonNull Bundle addition) {
        if (network == null) {
            return;
        }
        nameView.setText(network.name);
        urlView.setText(network.rpcServerUrl);
        selectedView.setChecked(isDefault(network, addition));
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(network);
            }
        });
        findView(R.id.rightImageView).setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildItemClick(network);
            }
        });
    }

    static boolean isDefault(NetworkInfo network, Bundle addition) {
        String defaultName = addition.getString(KEY_NETWORK_NAME);
        return !TextUtils.isEmpty(defaultName) && defaultName.equals(network.name);
    }
}
