package org.ixribex.newpay.android.data.repository;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;

/**
 * Told the new default network each time the user switches networks, so that clients bound to
 * the old network's addresses can rebuild themselves.
 */
public interface OnChangeDefaultNetworkListener {
    void onChangeDefaultNetwork(NetworkInfo networkInfo);
}
