/*
 * Declares the Dagger bindings that assemble a ProfileViewModeFactory from seven inputs.
 * NewpayService, PreferenceRepository, NewidServiceType and HepNodeService come from elsewhere in
 * the graph, while AccountApi, CreateTransactionInteract and FetchGasSettingsInteract are built
 * here. NewpayService goes both straight into the view-model factory and into the AccountApi
 * constructor. The methods are package-private and unscoped, so Dagger calls them again for each
 * request.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.AccountApi;
import api.FetchGasSettingsInteract;
import api.CreateTransactionInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

@dagger.Module
public class ProfileModule {

    /**
     * The arguments are passed in the constructor's order. Unless the NewpayService binding is
     * scoped, the service given here can be a different instance from the one built into the
     * AccountApi argument.
     */
    @Provides
    ProfileViewModeFactory provideCompleteProfileViewModelFactory(
            NewpayService newpayService,
            PreferenceRepository preferenceRepositoryType,
            NewidServiceType newidServiceType,
            CreateTransactionInteract createTransactionInteract,
            AccountApi accountApi,
            HepNodeService hepNodeService,
            FetchGasSettingsInteract fetchGasSettingsInteract
    ) {
        return new ProfileViewModeFactory(
                newpayService,
                preferenceRepositoryType,
                newidServiceType,
                createTransactionInteract,
                accountApi,
                hepNodeService,
                fetchGasSettingsInteract
        );
    }

    /**
     * Builds AccountApi from the NewpayService, the same way the NewIdModule binding does.
     */
    @Provides
    AccountApi provideNewIdInteract(NewpayService newpayService) {
        return new AccountApi(newpayService);
    }

    /**
     * Unlike the NewIdModule binding, this one passes no PasswordStore and uses the constructor
     * that takes only the repository.
     */
    @Provides
    CreateTransactionInteract provideCreateTransactionInteract(
            TransactionRepository transactionRepositoryType
    ) {
        return new CreateTransactionInteract(transactionRepositoryType);
    }

    @Provides
    FetchGasSettingsInteract provideFetchGasSettingInteract(
            WalletRepository walletRepositoryType
    ) {
        return new FetchGasSettingsInteract(walletRepositoryType);
    }
}
