/*
 * Supplies GravityAccountViewModel instances to ViewModelProvider from three injected interactors,
 * reused for every instance it creates.
 */
package org.ixribex.newpay.android.viewmodels.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.GravityAccountInteract;

import org.ixribex.newpay.android.viewmodels.GravityAccountViewModel;

public class GravityAccountViewModelFactory implements ViewModelProvider.Factory {

    private GravityAccountInteract gravityAccountInteract;
    private CreateTransactionInteract createTransactionInteract;
    private FetchGasSettingsInteract fetchGasSettingsInteract;

    /**
     * The constructor takes the transaction interactor first, but the view model expects the
     * gravity account interactor first; create puts them back in that order.
     */
    public GravityAccountViewModelFactory(CreateTransactionInteract createTransactionInteract,
                                          GravityAccountInteract gravityAccountInteract, FetchGasSettingsInteract fetchGasSettingsInteract) {
        this.gravityAccountInteract = gravityAccountInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
        // aClass is ignored, so every call builds a new GravityAccountViewModel and returns it
        // cast to T.
        return (T) new GravityAccountViewModel(gravityAccountInteract, createTransactionInteract, fetchGasSettingsInteract);
    }
}
