/*
 * Supplies ViewModelProvider with MiningViewModel instances that all share the MiningApi given to
 * the constructor.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.MiningApi;

public class MiningViewModelFactory implements ViewModelProvider.Factory {

    private MiningApi miningInteract;

    public MiningViewModelFactory(MiningApi miningInteract) {
        this.miningInteract = miningInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Ignores modelClass and always builds a MiningViewModel, so the unchecked cast holds only
        // when that class is requested.
        return (T) new MiningViewModel(miningInteract);
    }
}
