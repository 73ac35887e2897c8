/*
 * Stores six collaborators and, on each create call, passes them in constructor order to a new
 * CommunityNodeViewModel. In order, they are the CommunityNodeApi, preferences, the AccountApi,
 * the NewidServiceType, the transaction creator and the gas settings interact.
 */
package org.ixribex.newpay.android.viewmodels.communitynode;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.AccountApi;
import api.CommunityNodeApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;

/**
 * Hands the same six collaborators of CommunityNodeModule to every CommunityNodeViewModel it
 * creates; the community node screens each get their own view model over shared interacts.
 */
public class CommunityNodeViewModelFactory implements ViewModelProvider.Factory {

    /**
     * These references live as long as the factory and are handed unchanged to every model, so
     * models created for different screens receive the same references.
     */
    private final CommunityNodeApi communityNodeInteract;
    private final PreferenceRepository preferenceRepository;
    private final AccountApi newIdInteract;
    private final NewidServiceType newidServiceType;
    private final CreateTransactionInteract createTransactionInteract;
    private final FetchGasSettingsInteract gasSettingsInteract;

    public CommunityNodeViewModelFactory(CommunityNodeApi communityNodeInteract,
                                         PreferenceRepository preferenceRepository,
                                         AccountApi newIdInteract,
                                         NewidServiceType newidServiceType,
                                         CreateTransactionInteract createTransactionInteract,
                                         FetchGasSettingsInteract gasSettingsInteract) {
        this.communityNodeInteract = communityNodeInteract;
        this.preferenceRepository = preferenceRepository;
        this.newIdInteract = newIdInteract;
        this.newidServiceType = newidServiceType;
        this.createTransactionInteract = createTransactionInteract;
        this.gasSettingsInteract = gasSettingsInteract;
    }

    /**
     * ViewModelProvider calls create only when its store has no model for the key, so each store
     * owner normally gets one model per key from this factory.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is not checked: every screen bound to this factory asks for a
        // CommunityNodeViewModel.
        return (T) new CommunityNodeViewModel(communityNodeInteract, preferenceRepository,
                newIdInteract, newidServiceType, createTransactionInteract, gasSettingsInteract);
    }
}
