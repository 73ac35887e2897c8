/*
 * Declares network selection and lookup: an observable list of available NetworkInfo entries, a
 * default network that can be read, set and watched through a registered listener, a Single ticker
 * fetch, lookup by symbol name, and upkeep calls for config and RPC servers.
 */
package org.ixribex.newpay.android.data.repository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Ticker;

public interface NetworkRepository2 {

    Observable<ArrayList<NetworkInfo>> getAvailableNetworkList();
    NetworkInfo getDefaultNetwork();
    void setDefaultNetworkInfo(NetworkInfo networkInfo);
    void addOnChangeDefaultNetwork(OnChangeDefaultNetworkListener onChangeDefaultNetwork);
    Single<Ticker> getTicker();
    NetworkInfo getNetworkBySymbolName(String symbolName);
    void updateNetworkConfig();
    void autoChoiceNetwork();
    void checkRpcServer(NetworkInfo networkInfo);
}
