/*
 * Holds the thirteen collaborators of the "me" tab and hands them, unchanged and in the same
 * order, to a new MeFragmentViewModel whenever the ViewModelProvider asks for one. The provider
 * calls create only when its store has no view model under the requested key, so a rotation reuses
 * the instance already built instead of calling create again.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.CreateTransactionInteract;
import api.UnreadChecker;

import app.navigation.AboutRouter;
import app.navigation.FriendsRouter;
import app.navigation.InviteCodeRouter;
import app.navigation.JoinCommunityRouter;
import app.navigation.MeProfileRouter;
import app.navigation.NotifycationRouter;
import app.navigation.SettingsRouter;
import app.navigation.WalletListRouter;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Builds the MeFragmentViewModel of the "me" tab; the argument order is the one of MeModule.
 */
public class MeFragmentViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The eight routers and five data helpers are stored as given; every view model this factory
     * builds shares these same instances rather than copies.
     */
    private final WalletListRouter walletListRouter;
    private final NotifycationRouter notifycationRouter;
    private final FriendsRouter friendsRouter;
    private final JoinCommunityRouter joinCommunityRouter;
    private final SettingsRouter settingsRouter;
    private final AboutRouter aboutRouter;
    private final MeProfileRouter meProfileRouter;
    private final InviteCodeRouter inviteCodeRouter;
    private final PreferenceRepository preferenceRepository;
    private final NewidServiceType profileRepository;
    private final UnreadChecker unreadChecker;
    private final NewpayService newpayService;
    private final CreateTransactionInteract createTransactionInteract;

    /**
     * Nothing here rejects a null argument; it is stored and later passed to the view model as
     * null.
     */
    public MeFragmentViewModelFactory(WalletListRouter walletListRouter,
                                      NotifycationRouter notifycationRouter,
                                      FriendsRouter friendsRouter,
                                      JoinCommunityRouter joinCommunityRouter,
                                      SettingsRouter settingsRouter,
                                      AboutRouter aboutRouter,
                                      MeProfileRouter meProfileRouter,
                                      InviteCodeRouter inviteCodeRouter,
                                      PreferenceRepository preferenceRepository,
                                      NewidServiceType profileRepository,
                                      UnreadChecker unreadChecker,
                                      NewpayService newpayService,
                                      CreateTransactionInteract createTransactionInteract) {
        // Plain assignments only; the factory does no work of its own until create is called.
        this.walletListRouter = walletListRouter;
        this.notifycationRouter = notifycationRouter;
        this.friendsRouter = friendsRouter;
        this.joinCommunityRouter = joinCommunityRouter;
        this.settingsRouter = settingsRouter;
        this.aboutRouter = aboutRouter;
        this.meProfileRouter = meProfileRouter;
        this.inviteCodeRouter = inviteCodeRouter;
        this.preferenceRepository = preferenceRepository;
        this.profileRepository = profileRepository;
        this.unreadChecker = unreadChecker;
        this.newpayService = newpayService;
        this.createTransactionInteract = createTransactionInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is never read: each call builds a fresh MeFragmentViewModel whatever class
        // was asked for, so this factory must only be handed to a provider for that class. The
        // arguments follow the field order above, which matches the view model's constructor
        // order.
        return (T) new MeFragmentViewModel(walletListRouter, notifycationRouter, friendsRouter,
                joinCommunityRouter, settingsRouter, aboutRouter, meProfileRouter, inviteCodeRouter,
                preferenceRepository, profileRepository, unreadChecker, newpayService,
                createTransactionInteract);
    }
}
