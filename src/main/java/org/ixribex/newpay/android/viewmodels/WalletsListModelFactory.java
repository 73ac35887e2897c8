/*
 * Keeps one FetchWalletsInteract and wraps it in a new WalletsListModel for each create call.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.FetchWalletsInteract;

/**
 * Builds WalletsListModel instances over the FetchWalletsInteract of WalletsListModule.
 */
public class WalletsListModelFactory implements ViewModelProvider.Factory {

    private final FetchWalletsInteract fetchWalletsInteract;

    public WalletsListModelFactory(FetchWalletsInteract fetchWalletsInteract) {
        this.fetchWalletsInteract = fetchWalletsInteract;
    }

    /**
     * modelClass is ignored and the cast is unchecked, so only WalletsListModel may be requested
     * here.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new WalletsListModel(fetchWalletsInteract);
    }
}
