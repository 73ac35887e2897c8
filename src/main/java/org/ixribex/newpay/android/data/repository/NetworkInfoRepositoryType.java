package org.ixribex.newpay.android.data.repository;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;

/**
 * The networks the user added by hand, kept under their names.
 */
public interface NetworkInfoRepositoryType {

    /**
     * Adds the network under the name; false when the name is empty or already taken.
     */
    boolean addNetworkInfo(String name, NetworkInfo networkInfo);

    /**
     * Renames the network and points it at another RPC address; false when there is no network
     * of that name or the new name belongs to another one.
     */
    boolean updateNetworkInfo(String name, String newName, String rpcServerUrl);

    boolean deleteNetworkInfo(String name);

    ArrayList<NetworkInfo> getNetworkInfos();
}
