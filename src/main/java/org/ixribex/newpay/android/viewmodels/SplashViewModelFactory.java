/*
 * Stores the wallet lookup, preferences and service objects and passes them unchanged to a new
 * SplashViewModel each time the ViewModelProvider has no instance to reuse.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.FetchWalletsInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Builds the SplashViewModel of the launcher screen with the collaborators of SplashModule.
 */
public class SplashViewModelFactory implements ViewModelProvider.Factory {

    private final FetchWalletsInteract fetchWalletsInteract;
    private final PreferenceRepository preferenceRepository;
    private final NewpayService newpayService;

    public SplashViewModelFactory(FetchWalletsInteract fetchWalletsInteract,
                                  PreferenceRepository preferenceRepository,
                                  NewpayService newpayService) {
        this.fetchWalletsInteract = fetchWalletsInteract;
        this.preferenceRepository = preferenceRepository;
        this.newpayService = newpayService;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not read, so this factory must only be used for SplashViewModel; the
        // arguments go on in the same order they were received.
        return (T) new SplashViewModel(fetchWalletsInteract, preferenceRepository, newpayService);
    }
}
