/*
 * Declares the Dagger bindings that assemble a RedPocketViewModelFactory from a
 * PreferenceRepository plus four objects built in this module. PocketApi is built from a
 * NewpayService, CreateTransactionInteract from a TransactionRepository, FetchGasSettingsInteract
 * from a WalletRepository and FetchTokensInteract from a TokenRepository. Dagger passes those
 * results into the view-model factory method. None of the methods is scoped, so each request gets
 * new instances.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.PocketApi;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.CreateTransactionInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;

@dagger.Module
public class RedPocketModule {

    /**
     * PreferenceRepository is the only input this module does not provide, so it must be bound
     * elsewhere in the component. The other four inputs come from the methods below.
     */
    @Provides
    public RedPocketViewModelFactory provideRedPocketViewModelFactory(
            PocketApi pocketApi,
            CreateTransactionInteract createTransactionInteract,
            PreferenceRepository preferenceRepositoryType,
            FetchGasSettingsInteract fetchGasSettingsInteract,
            FetchTokensInteract fetchTokensInteract
    ) {
        return new RedPocketViewModelFactory(
                pocketApi,
                createTransactionInteract,
                preferenceRepositoryType,
                fetchGasSettingsInteract,
                fetchTokensInteract
        );
    }

    /**
     * Dagger matches by return type, so this method is what supplies the PocketApi argument above.
     */
    @Provides
    public PocketApi provideRedPocketInteract(NewpayService newpayService) {
        return new PocketApi(newpayService);
    }

    /**
     * Uses the repository-only constructor; no PasswordStore is involved in this binding.
     */
    @Provides
    public CreateTransactionInteract provideCreateTransactionInteract(
            TransactionRepository transactionRepositoryType
    ) {
        return new CreateTransactionInteract(transactionRepositoryType);
    }

    @Provides
    public FetchGasSettingsInteract provideFetchGasSettingsInteract(
            WalletRepository walletRepositoryType
    ) {
        return new FetchGasSettingsInteract(walletRepositoryType);
    }

    /**
     * Builds the token-fetching helper that is passed last into the view-model factory.
     */
    @Provides
    public FetchTokensInteract provideFetchTokenInteract(
            TokenRepository tokenRepositoryType
    ) {
        return new FetchTokensInteract(tokenRepositoryType);
    }
}
