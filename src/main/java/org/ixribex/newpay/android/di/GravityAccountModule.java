/*
 * Declares the bindings behind GravityAccountViewModelFactory. A TransactionRepository becomes a
 * CreateTransactionInteract, a NewpayService becomes a GravityAccountInteract, and a
 * WalletRepository becomes a FetchGasSettingsInteract. These three interacts are then combined
 * into the view model factory. Every method constructs a new object and none carries a scope
 * annotation, so each injection gets its own instances.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.GravityAccountInteract;

import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;

@dagger.Module
public class GravityAccountModule {
    @Provides
    public CreateTransactionInteract provideCtInteract(TransactionRepository transactionRepository) {
        return new CreateTransactionInteract(transactionRepository);
    }

    @Provides
    public GravityAccountInteract provideGaInteract(NewpayService gravityService) {
        return new GravityAccountInteract(gravityService);
    }

    @Provides
    public GravityAccountViewModelFactory provideGaViewModelFactory(CreateTransactionInteract createTransactionInteract,
                                                             GravityAccountInteract gravityAccountInteract,
                                                             FetchGasSettingsInteract fetchGasSettingsInteract) {
        return new GravityAccountViewModelFactory(createTransactionInteract, gravityAccountInteract, fetchGasSettingsInteract);
    }

    /**
     * Although this method is declared last, provideGaViewModelFactory above can still use its
     * result, because bindings are matched by type rather than by declaration order.
     */
    @Provides
    public FetchGasSettingsInteract provideGasInteract(WalletRepository walletRepository) {
        return new FetchGasSettingsInteract(walletRepository);
    }
}
