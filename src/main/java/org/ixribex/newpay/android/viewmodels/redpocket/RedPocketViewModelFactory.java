/*
 * Supplies RedPocketViewModel instances to ViewModelProvider, passing along the five collaborators
 * given at construction. Those are the pocket API, the transaction creator, the preference
 * repository, the gas-settings fetcher and the token fetcher. create ignores the requested class
 * and always builds a RedPocketViewModel through its package-private constructor, cast unchecked
 * to T. Because the same collaborators go into every instance it builds, view models from one
 * factory share them.
 */
package org.ixribex.newpay.android.viewmodels.redpocket;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.PocketApi;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.CreateTransactionInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;

public class RedPocketViewModelFactory implements ViewModelProvider.Factory {
    private final PocketApi redPocketInteract;
    private final PreferenceRepository mPreferenceRepositoryType;
    private final CreateTransactionInteract mCreateTransactionInteract;
    private final FetchGasSettingsInteract mFetchGasSettingsInteract;
    private final FetchTokensInteract fetchTokensInteract;

    /**
     * Arguments are stored under fields declared in a different order, but each is assigned by
     * name. The later call to the constructor must follow RedPocketViewModel's parameter order.
     */
    public RedPocketViewModelFactory(PocketApi redPocketInteract,
                                     CreateTransactionInteract createTransactionInteract,
                                     PreferenceRepository preferenceRepositoryType,
                                     FetchGasSettingsInteract fetchGasSettingsInteract,
                                     FetchTokensInteract fetchTokensInteract) {
        this.redPocketInteract = redPocketInteract;
        this.mPreferenceRepositoryType = preferenceRepositoryType;
        this.mCreateTransactionInteract = createTransactionInteract;
        this.mFetchGasSettingsInteract = fetchGasSettingsInteract;
        this.fetchTokensInteract = fetchTokensInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The arguments follow the view model constructor's order: API, transaction creator,
        // preferences, gas fetcher, token fetcher.
        return (T) new RedPocketViewModel(redPocketInteract, mCreateTransactionInteract, mPreferenceRepositoryType, mFetchGasSettingsInteract, fetchTokensInteract);
    }
}
