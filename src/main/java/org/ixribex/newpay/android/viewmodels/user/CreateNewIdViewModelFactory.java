/*
 * Builds CreateNewIdViewModel instances for ViewModelProvider. It holds the six dependencies given
 * at construction and passes them to the view model in the order its constructor expects. The same
 * dependency objects are reused for every instance this factory creates, so view models made by
 * one factory share them.
 */
package org.ixribex.newpay.android.viewmodels.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.AccountApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.VerifyCaptchaInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;

public class CreateNewIdViewModelFactory implements ViewModelProvider.Factory {

    /**
     * profileRepositoryType is a NewidServiceType, and the view model keeps it as the service that
     * createNewId uses to store the profile.
     */
    private PreferenceRepository preferenceRepositoryType;
    private AccountApi newIdInteract;
    private VerifyCaptchaInteract verifyCaptchaInteract;
    private CreateTransactionInteract createTransactionInteract;
    private NewidServiceType profileRepositoryType;
    private FetchGasSettingsInteract fetchGasSettingsInteract;

    public CreateNewIdViewModelFactory(PreferenceRepository preferenceRepositoryType,
                                       AccountApi newIdInteract,
                                       VerifyCaptchaInteract verifyCaptchaInteract,
                                       CreateTransactionInteract createTransactionInteract,
                                       NewidServiceType profileRepositoryType, FetchGasSettingsInteract fetchGasSettingsInteract) {

        this.preferenceRepositoryType = preferenceRepositoryType;
        this.newIdInteract = newIdInteract;
        this.verifyCaptchaInteract = verifyCaptchaInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.profileRepositoryType = profileRepositoryType;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
        // The requested class is never checked, so create always builds a new CreateNewIdViewModel
        // and returns it cast to T, whatever aClass names.
        return (T) new CreateNewIdViewModel(
                preferenceRepositoryType, newIdInteract, verifyCaptchaInteract,
                createTransactionInteract, profileRepositoryType, fetchGasSettingsInteract);
    }
}
