/*
 * Builds a GasSettingsViewModel on each create call from the network lookup passed to the
 * constructor. It ignores which class modelClass names, so the unchecked cast holds only for
 * GasSettingsViewModel requests.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.FindDefaultNetworkInteract;

/**
 * Builds the GasSettingsViewModel of the gas settings screen.
 */
public class GasSettingsViewModelFactory implements ViewModelProvider.Factory {

    private final FindDefaultNetworkInteract findDefaultNetworkInteract;

    public GasSettingsViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new GasSettingsViewModel(findDefaultNetworkInteract);
    }
}
