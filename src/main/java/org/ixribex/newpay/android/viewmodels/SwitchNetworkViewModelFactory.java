/*
 * Stores the three repositories given to it and hands them, in the same order, to a new
 * SwitchNetworkViewModel whenever the ViewModelProvider asks for one it has not stored yet.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;

/**
 * Builds the SwitchNetworkViewModel of the network and language screens.
 */
public class SwitchNetworkViewModelFactory implements ViewModelProvider.Factory {

    private final NetworkRepository2 networkRepository;
    private final PreferenceRepository preferenceRepository;
    private final NetworkInfoRepositoryType networkInfoRepository;

    public SwitchNetworkViewModelFactory(NetworkRepository2 networkRepository,
                                         PreferenceRepository preferenceRepository,
                                         NetworkInfoRepositoryType networkInfoRepository) {
        // Stored as given, nulls included; the factory checks nothing.
        this.networkRepository = networkRepository;
        this.preferenceRepository = preferenceRepository;
        this.networkInfoRepository = networkInfoRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is ignored; each call returns a new SwitchNetworkViewModel, so the
        // factory serves only that class.
        return (T) new SwitchNetworkViewModel(networkRepository, preferenceRepository, networkInfoRepository);
    }
}
