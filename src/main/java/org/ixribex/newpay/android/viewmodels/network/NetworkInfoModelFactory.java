/*
 * Supplies NetworkInfoModel instances to ViewModelProvider, using the two repositories given at
 * construction. create ignores the requested class and always builds a NetworkInfoModel, cast
 * unchecked to T, so callers must request that class.
 */
package org.ixribex.newpay.android.viewmodels.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;

public class NetworkInfoModelFactory implements ViewModelProvider.Factory {
    private final NetworkInfoRepositoryType networkInfoRepositoryType;
    private final NetworkRepository2 networkRepositoryType;

    public NetworkInfoModelFactory(NetworkInfoRepositoryType networkInfoRepositoryType, NetworkRepository2 networkRepositoryType) {
        this.networkInfoRepositoryType = networkInfoRepositoryType;
        this.networkRepositoryType = networkRepositoryType;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The cast is unchecked. Asking for any other ViewModel class fails with
        // ClassCastException where the caller uses the result.
        return (T) new NetworkInfoModel(networkInfoRepositoryType, networkRepositoryType);
    }
}
