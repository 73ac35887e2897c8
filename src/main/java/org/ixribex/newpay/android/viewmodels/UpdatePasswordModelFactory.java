/*
 * Stores the two wallet interacts once and passes them to a new UpdatePasswordModel each time a
 * ViewModelProvider has none cached for its key.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.FetchWalletsInteract;
import api.UpdateWalletInteract;

/**
 * Builds the UpdatePasswordModel of the change-password screen; the update interact comes first,
 * as UpdatePasswordModule provides it.
 */
public class UpdatePasswordModelFactory implements ViewModelProvider.Factory {

    private final UpdateWalletInteract updateWalletInteract;
    private final FetchWalletsInteract fetchWalletsInteract;

    public UpdatePasswordModelFactory(UpdateWalletInteract updateWalletInteract,
                                      FetchWalletsInteract fetchWalletsInteract) {
        this.updateWalletInteract = updateWalletInteract;
        this.fetchWalletsInteract = fetchWalletsInteract;
    }

    /**
     * modelClass is not read and the cast to T is unchecked, so this factory must only be asked
     * for UpdatePasswordModel.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new UpdatePasswordModel(updateWalletInteract, fetchWalletsInteract);
    }
}
