/*
 * Hands the ViewModelProvider an AboutViewModel built from the service and preference store given
 * to the constructor; each create call makes a new instance that shares those two collaborators.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Builds the AboutViewModel of the about screen.
 */
public class AboutViewModelFactory implements ViewModelProvider.Factory {

    private final NewpayService newpayService;
    private final PreferenceRepository preferenceRepository;

    public AboutViewModelFactory(NewpayService newpayService, PreferenceRepository preferenceRepository) {
        this.newpayService = newpayService;
        this.preferenceRepository = preferenceRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked, so the unchecked cast holds only when the provider asks for
        // AboutViewModel.
        return (T) new AboutViewModel(newpayService, preferenceRepository);
    }
}
