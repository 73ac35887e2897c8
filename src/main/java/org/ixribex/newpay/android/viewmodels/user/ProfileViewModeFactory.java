/*
 * Supplies ProfileViewModel instances to ViewModelProvider, storing seven services, repositories
 * and interactors and passing them on unchanged. The same dependency objects go into every view
 * model this factory makes.
 */
package org.ixribex.newpay.android.viewmodels.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.AccountApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;

public class ProfileViewModeFactory implements ViewModelProvider.Factory {
    private NewpayService newpayService;
    private PreferenceRepository preferenceRepositoryType;
    private NewidServiceType newidServiceType;
    private CreateTransactionInteract createTransactionInteract;
    private AccountApi newIdInteract;
    private HepNodeService hepNodeService;
    private FetchGasSettingsInteract fetchGasSettingsInteract;


    /**
     * Parameters are stored under the same names and passed by create in this same order. Adding
     * or reordering a dependency means changing this list, the fields and the create call
     * together.
     */
    public ProfileViewModeFactory(NewpayService newpayService, PreferenceRepository preferenceRepositoryType, NewidServiceType newidServiceType, CreateTransactionInteract createTransactionInteract, AccountApi newIdInteract, HepNodeService hepNodeService, FetchGasSettingsInteract fetchGasSettingsInteract) {
        this.newpayService = newpayService;
        this.preferenceRepositoryType = preferenceRepositoryType;
        this.newidServiceType = newidServiceType;
        this.createTransactionInteract = createTransactionInteract;
        this.newIdInteract = newIdInteract;
        this.hepNodeService = hepNodeService;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
        // The requested class is not checked, so every call builds a new ProfileViewModel and
        // returns it cast to T, whatever aClass names.
        return (T) new ProfileViewModel(newpayService, preferenceRepositoryType, newidServiceType, createTransactionInteract, newIdInteract, hepNodeService, fetchGasSettingsInteract);
    }
}
