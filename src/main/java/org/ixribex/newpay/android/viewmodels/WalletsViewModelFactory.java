/*
 * Stores the collaborators its module provides and builds each WalletsViewModel from eight of
 * them: the five wallet interacts, the exporter, the preference repository and the backend
 * service. All references are stored once, so every model created here receives the same
 * instances.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.CreateWalletInteract;
import api.DeleteWalletInteract;
import api.FetchWalletsInteract;
import api.FindDefaultWalletInteract;
import api.SetDefaultWalletInteract;
import api.WalletExporter;

import app.navigation.ImportAccountRouter;
import app.navigation.TransactionsRouter;

import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Builds the WalletsViewModel of the wallet screens (create, detail, list); the argument order is
 * the one of CreateWalletModule.
 */
public class WalletsViewModelFactory implements ViewModelProvider.Factory {

    private final CreateWalletInteract createWalletInteract;
    private final SetDefaultWalletInteract setDefaultWalletInteract;
    private final DeleteWalletInteract deleteWalletInteract;
    private final FetchWalletsInteract fetchWalletsInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final WalletExporter walletExporter;
    private final ImportAccountRouter importAccountRouter;
    private final TransactionsRouter transactionsRouter;
    private final PreferenceRepository preferenceRepository;
    private final NewpayService newpayService;
    private final NotificationRepository notificationRepository;

    public WalletsViewModelFactory(CreateWalletInteract createWalletInteract,
                                   SetDefaultWalletInteract setDefaultWalletInteract,
                                   DeleteWalletInteract deleteWalletInteract,
                                   FetchWalletsInteract fetchWalletsInteract,
                                   FindDefaultWalletInteract findDefaultWalletInteract,
                                   WalletExporter walletExporter,
                                   ImportAccountRouter importAccountRouter,
                                   TransactionsRouter transactionsRouter,
                                   PreferenceRepository preferenceRepository,
                                   NewpayService newpayService,
                                   NotificationRepository notificationRepository) {
        this.createWalletInteract = createWalletInteract;
        this.setDefaultWalletInteract = setDefaultWalletInteract;
        this.deleteWalletInteract = deleteWalletInteract;
        this.fetchWalletsInteract = fetchWalletsInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.walletExporter = walletExporter;
        this.importAccountRouter = importAccountRouter;
        this.transactionsRouter = transactionsRouter;
        this.preferenceRepository = preferenceRepository;
        this.newpayService = newpayService;
        this.notificationRepository = notificationRepository;
    }

    /**
     * A new model is made on each call. ViewModelProvider calls create only when its store lacks a
     * model for the requested key, so screens sharing a store owner and key see one
     * WalletsViewModel between them. modelClass is not read and the cast to T is unchecked, so
     * only WalletsViewModel may be requested.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The argument order follows WalletsViewModel's constructor: the create, set-default,
        // delete, fetch and find-default interacts, then the exporter, preferences and service.
        // The distinct types let the compiler catch a swap.
        return (T) new WalletsViewModel(createWalletInteract, setDefaultWalletInteract,
                deleteWalletInteract, fetchWalletsInteract, findDefaultWalletInteract,
                walletExporter, preferenceRepository, newpayService);
    }
}
