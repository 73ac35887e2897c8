/*
 * Gives the ViewModelProvider a new ImportWalletViewModel on each create call, built from the
 * import interact, backend service and preference store handed to the constructor. Every view
 * model made by one factory shares those three objects, while the backed-up address each one notes
 * stays inside that view model.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.ImportWalletInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Builds ImportWalletViewModel instances for the import screens and the backup check.
 */
public class ImportWalletViewModelFactory implements ViewModelProvider.Factory {

    private final ImportWalletInteract importWalletInteract;
    private final NewpayService newpayService;
    private final PreferenceRepository preferenceRepository;

    public ImportWalletViewModelFactory(ImportWalletInteract importWalletInteract,
                                        NewpayService newpayService,
                                        PreferenceRepository preferenceRepository) {
        this.importWalletInteract = importWalletInteract;
        this.newpayService = newpayService;
        this.preferenceRepository = preferenceRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested modelClass is not checked; the unchecked cast assumes the caller asked for
        // ImportWalletViewModel.
        return (T) new ImportWalletViewModel(importWalletInteract, newpayService, preferenceRepository);
    }
}
