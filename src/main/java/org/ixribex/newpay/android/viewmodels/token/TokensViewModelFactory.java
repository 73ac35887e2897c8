/*
 * Builds a TokensViewModel for the Android ViewModelProvider from five dependencies supplied once
 * to the constructor. The provider calls create whenever it needs a new instance, and each
 * instance receives those same five dependency references.
 */
package org.ixribex.newpay.android.viewmodels.token;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.CreateTransactionInteract;
import api.FindDefaultNetworkInteract;

import org.ixribex.newpay.android.data.service.GraphqlService;

public class TokensViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Fields are final and set only by the constructor, so every model this factory creates gets
     * the same dependency objects.
     */
    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FetchTokensInteract fetchTokensInteract;
    private final FetchGasSettingsInteract fetchGasSettingsInteract;
    private final CreateTransactionInteract createTransactionInteract;
    private final GraphqlService graphqlService;

    /**
     * Stores the arguments as given, without checking for null.
     */
    public TokensViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract,
                                  FetchTokensInteract fetchTokensInteract,
                                  FetchGasSettingsInteract fetchGasSettingsInteract,
                                  CreateTransactionInteract createTransactionInteract,
                                  GraphqlService graphqlService) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.fetchTokensInteract = fetchTokensInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.graphqlService = graphqlService;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested modelClass is never consulted; the unchecked cast means a request for any
        // other type surfaces as a ClassCastException where the caller uses the result.
        return (T) new TokensViewModel(findDefaultNetworkInteract,
                fetchTokensInteract, fetchGasSettingsInteract, createTransactionInteract, graphqlService);
    }
}
