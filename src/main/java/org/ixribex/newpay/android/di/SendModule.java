/*
 * Declares how Dagger builds the send screens' view model factory and its parts. The smaller
 * methods make routers and interacts from repositories. provideSendViewModelFactory takes their
 * results, together with repository and service bindings the component supplies, so one request
 * for SendViewModelFactory makes Dagger run each of those methods first. Each method only calls a
 * constructor, and the module holds no fields.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;
import app.navigation.GasSettingsRouter;
import app.navigation.ScanRouter;

import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;

/**
 * Send screens (SendActivity, SendToDEXActivity, NewCashActivity, DappWebViewActivity,
 * WalletConnectActivity): the send view model factory and the interacts and routers it is built
 * from. Nothing is scoped, so each screen gets its own instances.
 */
@dagger.Module
public class SendModule {

    /**
     * Dagger matches bindings by return type, not method name, so ScanRouter parameters in a
     * component that installs this module resolve to this method.
     */
    @Provides
    ScanRouter provideScanRouter() {
        return new ScanRouter();
    }

    @Provides
    GasSettingsRouter provideGasSettingsRouter() {
        return new GasSettingsRouter();
    }

    /**
     * Wraps the WalletRepository the component supplies. Because this binding is unscoped, the
     * view model factory gets its own interact each time it is built.
     */
    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepository walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    @Provides
    FetchGasSettingsInteract provideFetchGasSettingsInteract(WalletRepository walletRepository) {
        return new FetchGasSettingsInteract(walletRepository);
    }

    /**
     * Uses the one-argument constructor: the send screens ask for the password themselves.
     */
    @Provides
    CreateTransactionInteract provideCreateTransactionInteract(
            TransactionRepository transactionRepository) {
        return new CreateTransactionInteract(transactionRepository);
    }

    /**
     * The three repositories are passed in the order the constructor expects; Dagger resolves each
     * of them by type regardless of position.
     */
    @Provides
    GetDefaultWalletBalanceInteract provideGetDefaultWalletBalance(
            WalletRepository walletRepository,
            NetworkRepository2 networkRepository,
            PreferenceRepository preferenceRepository) {
        return new GetDefaultWalletBalanceInteract(
                walletRepository,
                networkRepository,
                preferenceRepository);
    }

    @Provides
    FetchTokensInteract provideFetchTokensInteract(TokenRepository tokenRepository) {
        return new FetchTokensInteract(tokenRepository);
    }

    /**
     * Dagger resolves every parameter by type before calling this, so the routers and interacts
     * come from the methods above, each built fresh for this call because none is scoped.
     */
    @Provides
    SendViewModelFactory provideSendViewModelFactory(
            ScanRouter scanRouter,
            GasSettingsRouter gasSettingsRouter,
            FindDefaultWalletInteract findDefaultWalletInteract,
            FetchGasSettingsInteract fetchGasSettingsInteract,
            CreateTransactionInteract createTransactionInteract,
            DappRepositoryImpl dappRepository,
            PreferenceRepository preferenceRepository,
            GetDefaultWalletBalanceInteract getDefaultWalletBalance,
            NewpayService newpayService,
            FetchTokensInteract fetchTokensInteract,
            BookMarkRepository bookMarkRepository) {
        // Arguments go to the SendViewModelFactory constructor in the same order as this method's
        // parameters.
        return new SendViewModelFactory(
                scanRouter,
                gasSettingsRouter,
                findDefaultWalletInteract,
                fetchGasSettingsInteract,
                createTransactionInteract,
                dappRepository,
                preferenceRepository,
                getDefaultWalletBalance,
                newpayService,
                fetchTokensInteract,
                bookMarkRepository);
    }
}
