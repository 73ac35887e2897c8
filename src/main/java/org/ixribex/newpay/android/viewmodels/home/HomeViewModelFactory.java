/*
 * Turns module bindings into a HomeModel. The constructor stores the wallet fetch interact, the
 * notification and network repositories, the two services and the faucet interact. On each call,
 * create derives a WalletRepository from the fetch interact and builds fresh stores, navigators
 * and service wrappers around it, then passes fourteen positional arguments to HomeModel.
 */
package org.ixribex.newpay.android.viewmodels.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.CreateTransactionInteract;
import api.FaucetInteract;
import api.FetchWalletsInteract;
import api.GetDefaultWalletBalanceInteract;
import app.navigation.MyAddressRouter;
import app.navigation.ScanRouter;
import app.navigation.SendRouter;
import app.navigation.TransactionsRouter;
import org.ixribex.newpay.android.data.interact.BalanceStore;
import org.ixribex.newpay.android.data.interact.SettingsStore;
import org.ixribex.newpay.android.data.interact.SignService;
import org.ixribex.newpay.android.data.repository.CacheRepository;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.ApiService;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.data.service.ProfileService;
import org.ixribex.newpay.android.router.BackupNavigator;
import org.ixribex.newpay.android.router.WalletListNavigator;
import org.ixribex.newpay.android.router.WalletNavigator;
import org.ixribex.newpay.android.viewmodels.HomeModel;

/**
 * Builds the HomeModel of the wallet tab and the invite page from the fourteen bindings of
 * HomeModule. The model's stores and services are made here over those bindings; the fragment
 * navigator and the asset store are left out, as no screen built on this factory uses them.
 */
public class HomeViewModelFactory implements ViewModelProvider.Factory {

    private final FetchWalletsInteract fetchWalletsInteract;
    private final NotificationRepository notificationRepository;
    private final NetworkRepository2 networkRepository;
    private final NewpayService newpayService;
    private final NewidServiceType newidService;
    private final FaucetInteract faucetInteract;

    public HomeViewModelFactory(FetchWalletsInteract fetchWalletsInteract,
                                MyAddressRouter myAddressRouter,
                                SendRouter sendRouter,
                                GetDefaultWalletBalanceInteract getDefaultWalletBalance,
                                TransactionsRouter transactionsRouter,
                                ScanRouter scanRouter,
                                PreferenceRepository preferenceRepository,
                                NotificationRepository notificationRepository,
                                NetworkRepository2 networkRepository,
                                NewpayService newpayService,
                                FaucetInteract faucetInteract,
                                NewidServiceType newidService,
                                CreateTransactionInteract createTransactionInteract,
                                HepNodeService hepNodeService) {
        this.fetchWalletsInteract = fetchWalletsInteract;
        this.notificationRepository = notificationRepository;
        this.networkRepository = networkRepository;
        this.newpayService = newpayService;
        this.newidService = newidService;
        this.faucetInteract = faucetInteract;
    }

    /**
     * ViewModelProvider calls this only when its store lacks a model for the key, so the objects
     * built below are made once per owner and key.
     */
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Read on each create call rather than in the constructor, so the repository is whatever
        // the fetch interact returns when the model is built. SettingsStore, BalanceStore and
        // HomeModel all receive this same reference.
        WalletRepository walletRepository = fetchWalletsInteract.getWalletRepository();
        // The arguments are positional, and null fits any reference parameter, so the compiler
        // would not catch a null moved to another slot; the sixth and eleventh places are the null
        // ones. ApiService wraps the NewpayService, while ProfileService and SignService are both
        // built over the one NewidServiceType. Every other object here is new per call, so two
        // HomeModels share no store, navigator, cache or service wrapper.
        return (T) new HomeModel(new SettingsStore(walletRepository),
                new WalletNavigator(),
                new BackupNavigator(),
                new BalanceStore(walletRepository, networkRepository),
                new WalletListNavigator(),
                null,
                walletRepository,
                notificationRepository,
                new CacheRepository(),
                new ApiService(newpayService),
                null,
                new ProfileService(newidService),
                new SignService(newidService),
                faucetInteract);
    }
}
