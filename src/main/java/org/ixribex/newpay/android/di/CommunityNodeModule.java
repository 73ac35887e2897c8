/*
 * Declares how the objects behind CommunityNodeViewModelFactory are built: two API wrappers around
 * NewpayService, transaction and gas-settings interactors over the transaction and wallet
 * repositories, and the view model factory that combines them with a PreferenceRepository and a
 * NewidServiceType. No method here carries a scope annotation, so each request calls the method
 * again and gets a new object.
 */
package org.ixribex.newpay.android.di;

import dagger.Module;
import dagger.Provides;

import api.AccountApi;
import api.CommunityNodeApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

@Module
public class CommunityNodeModule {
    @Provides
    public CommunityNodeApi provideCommunityNodeInteract(
            NewpayService newpayService) {
        return new CommunityNodeApi(newpayService);
    }

    /**
     * CommunityNodeApi, AccountApi and both interactors come from this module's own methods.
     * PreferenceRepository and NewidServiceType have to be bound by another module in this
     * component or a parent.
     */
    @Provides
    public CommunityNodeViewModelFactory provideCommunityNodeViewModelFactory(
            CommunityNodeApi communityNodeInteract,
            PreferenceRepository preferenceRepositoryType,
            AccountApi newIdInteract,
            NewidServiceType newidServiceType,
            CreateTransactionInteract createTransactionInteract,
            FetchGasSettingsInteract gasSettingsInteract
    ) {
        return new CommunityNodeViewModelFactory(
                communityNodeInteract,
                preferenceRepositoryType,
                newIdInteract,
                newidServiceType,
                createTransactionInteract,
                gasSettingsInteract
        );
    }

    @Provides
    public AccountApi provideNewIdInteract(
            NewpayService newpayService) {
        return new AccountApi(newpayService);
    }

    /**
     * Only the transaction repository is passed here, whereas ConfirmationModule builds the same
     * type with a PasswordStore as well.
     */
    @Provides
    public CreateTransactionInteract provideCreateTransactionInteract(TransactionRepository transactionRepositoryType) {
        return new CreateTransactionInteract(transactionRepositoryType);
    }

    @Provides
    public FetchGasSettingsInteract provideFetchGasSettingsInteract(
            WalletRepository walletRepositoryType) {
        return new FetchGasSettingsInteract(walletRepositoryType);
    }
}
