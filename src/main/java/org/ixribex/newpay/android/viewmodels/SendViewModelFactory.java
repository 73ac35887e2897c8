/*
 * Keeps the collaborators handed to its constructor. Each time the ViewModelProvider needs a
 * SendViewModel, it builds a new one from the wallet, gas, transaction, DApp, preference, balance,
 * service, token and bookmark collaborators, in SendViewModel's constructor order. That
 * constructor is package-private, so this factory has to stay in the same package as the view
 * model.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;

import app.navigation.GasSettingsRouter;
import app.navigation.ScanRouter;

import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Builds SendViewModel instances; the argument order is the one of SendModule.
 */
public class SendViewModelFactory implements ViewModelProvider.Factory {

    private final ScanRouter scanRouter;
    private final GasSettingsRouter gasSettingsRouter;
    /**
     * These fields are passed to SendViewModel unchanged, so all view models built by one factory
     * share the same instances.
     */
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchGasSettingsInteract fetchGasSettingsInteract;
    private final CreateTransactionInteract createTransactionInteract;
    private final DappRepositoryImpl dappRepository;
    private final PreferenceRepository preferenceRepository;
    private final GetDefaultWalletBalanceInteract getDefaultWalletBalanceInteract;
    private final NewpayService newpayService;
    private final FetchTokensInteract fetchTokensInteract;
    private final BookMarkRepository bookMarkRepository;

    /**
     * Arguments are stored as given without null checks, so a null reaches SendViewModel, whose
     * methods call these collaborators directly.
     */
    public SendViewModelFactory(ScanRouter scanRouter,
                                GasSettingsRouter gasSettingsRouter,
                                FindDefaultWalletInteract findDefaultWalletInteract,
                                FetchGasSettingsInteract fetchGasSettingsInteract,
                                CreateTransactionInteract createTransactionInteract,
                                DappRepositoryImpl dappRepository,
                                PreferenceRepository preferenceRepository,
                                GetDefaultWalletBalanceInteract getDefaultWalletBalanceInteract,
                                NewpayService newpayService,
                                FetchTokensInteract fetchTokensInteract,
                                BookMarkRepository bookMarkRepository) {
        this.scanRouter = scanRouter;
        this.gasSettingsRouter = gasSettingsRouter;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.dappRepository = dappRepository;
        this.preferenceRepository = preferenceRepository;
        this.getDefaultWalletBalanceInteract = getDefaultWalletBalanceInteract;
        this.newpayService = newpayService;
        this.fetchTokensInteract = fetchTokensInteract;
        this.bookMarkRepository = bookMarkRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is not checked, so the provider must only ask this factory for
        // SendViewModel. Every new instance starts with empty LiveData streams and its own
        // CompositeDisposable, cleared in its onCleared; instances share only the collaborators.
        return (T) new SendViewModel(findDefaultWalletInteract,
                fetchGasSettingsInteract, createTransactionInteract, dappRepository,
                preferenceRepository, getDefaultWalletBalanceInteract, newpayService,
                fetchTokensInteract, bookMarkRepository);
    }
}
