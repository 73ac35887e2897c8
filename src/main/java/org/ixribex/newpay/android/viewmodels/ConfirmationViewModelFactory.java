/*
 * Creates a ConfirmationViewModel on each create call from the wallet lookup, gas-settings and
 * transaction interacts handed to the constructor. The gas settings router is also taken and held
 * in a field, but the view model is built from the three interacts alone.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FindDefaultWalletInteract;

import app.navigation.GasSettingsRouter;

/**
 * Builds the ConfirmationViewModel of the transfer confirmation screen.
 */
public class ConfirmationViewModelFactory implements ViewModelProvider.Factory {

    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchGasSettingsInteract fetchGasSettingsInteract;
    private final CreateTransactionInteract createTransactionInteract;
    private final GasSettingsRouter gasSettingsRouter;

    public ConfirmationViewModelFactory(FindDefaultWalletInteract findDefaultWalletInteract,
                                        FetchGasSettingsInteract fetchGasSettingsInteract,
                                        CreateTransactionInteract createTransactionInteract,
                                        GasSettingsRouter gasSettingsRouter) {
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.gasSettingsRouter = gasSettingsRouter;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted, so the unchecked cast to T holds only when the provider
        // asks for ConfirmationViewModel; asking for any other class fails where the caller uses
        // the result.
        return (T) new ConfirmationViewModel(findDefaultWalletInteract, fetchGasSettingsInteract,
                createTransactionInteract);
    }
}
