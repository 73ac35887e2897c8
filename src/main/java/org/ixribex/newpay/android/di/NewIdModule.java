/*
 * Declares the Dagger bindings that assemble a CreateNewIdViewModelFactory from a
 * PreferenceRepository, a NewidServiceType and four helper objects that the module builds itself.
 * AccountApi and VerifyCaptchaInteract are both built around a NewpayService.
 * CreateTransactionInteract is built from a TransactionRepository plus a PasswordStore, and
 * FetchGasSettingsInteract from a WalletRepository. Dagger then feeds all of these into the
 * view-model factory method. No method carries a scope annotation, so Dagger runs the method again
 * on every request and each request gets a new object.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.AccountApi;
import api.FetchGasSettingsInteract;
import api.VerifyCaptchaInteract;
import api.CreateTransactionInteract;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModelFactory;

@dagger.Module
public class NewIdModule {
    /**
     * This module does not provide PreferenceRepository or NewidServiceType, so both must come
     * from another module or an injectable constructor in the same component. The six values are
     * passed straight through in the constructor's order.
     */
    @Provides
    public CreateNewIdViewModelFactory provideCreateNewIdViewModelFactory(
            PreferenceRepository preferenceRepositoryType,
            AccountApi accountApi,
            VerifyCaptchaInteract verifyCaptchaInteract,
            CreateTransactionInteract createTransactionInteract,
            NewidServiceType newidServiceType,
            FetchGasSettingsInteract fetchGasSettingsInteract
    ) {
        return new CreateNewIdViewModelFactory(
                preferenceRepositoryType,
                accountApi,
                verifyCaptchaInteract,
                createTransactionInteract,
                newidServiceType,
                fetchGasSettingsInteract
        );
    }

    /**
     * Dagger matches bindings by return type, not by method name, so this method is what supplies
     * AccountApi to the view-model factory above.
     */
    @Provides
    public AccountApi provideNewIdInteract(NewpayService newpayService) {
        return new AccountApi(newpayService);
    }

    @Provides
    public VerifyCaptchaInteract provideVerifyCaptchaInteract(NewpayService newpayService) {
        return new VerifyCaptchaInteract(newpayService);
    }

    /**
     * This binding passes a PasswordStore alongside the repository, so the component must also be
     * able to supply a PasswordStore.
     */
    @Provides
    public CreateTransactionInteract provideCreateTransactionInteract(
            TransactionRepository transactionRepositoryType,
            PasswordStore passwordStore
    ) {
        return new CreateTransactionInteract(transactionRepositoryType, passwordStore);
    }

    @Provides
    public FetchGasSettingsInteract provideFetchGasSettingsInteract(
            WalletRepository walletRepositoryType
    ) {
        return new FetchGasSettingsInteract(walletRepositoryType);
    }
}
