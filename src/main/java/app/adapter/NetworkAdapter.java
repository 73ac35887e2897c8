/*
 * Lists networks in a RecyclerView and passes each row the current default network name alongside
 * its NetworkInfo. Changing that name through updateDefaultNetworkName rebinds every row. The list
 * is held by reference, as given to the constructor.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewholder.BaseHolder;
import viewholder.NetworkHolder;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.release.R;

import app.ui.widget.NetworkSelectListener;

public class NetworkAdapter
        extends RecyclerView.Adapter<BaseHolder> {

    private ArrayList networks;
    private NetworkSelectListener listener;
    private String defaultNetworkName;

    public NetworkAdapter(ArrayList<NetworkInfo> networks,
                          NetworkSelectListener listener,
                          String defaultNetworkName) {
        this.networks = networks;
        this.listener = listener;
        this.defaultNetworkName = defaultNetworkName;
    }


    @Override
    public int getItemCount() {
        return networks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        NetworkInfo networkInfo = (NetworkInfo) networks.get(position);
        Bundle bundle = new Bundle();
        // A new Bundle is built for each bind and carries the default name under the key
        // "networkName" for the holder to read.
        bundle.putString("networkName", defaultNetworkName);
        holder.bind(networkInfo, bundle);
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                         int viewType) {
        NetworkHolder holder = new NetworkHolder(R.layout.item_network, parent);
        // The selection listener is attached once, when the holder is created, and stays with it
        // across rebinds.
        holder.setItemClickListener(listener);
        return holder;
    }

    public void updateDefaultNetworkName(String networkName) {
        this.defaultNetworkName = networkName;
        // Only the name changes, so a full refresh is used to rebind all visible rows against the
        // new name.
        notifyDataSetChanged();
    }

}
