/*
 * Assembles MeFragmentViewModelFactory from eight routers with no dependencies, an unread checker
 * over the notification repository and a transaction interact. PreferenceRepository,
 * NewidServiceType and NewpayService are added as well, passed through from an enclosing
 * component. None of the providers is scoped, so each injection of a router or interact creates a
 * new object.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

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

import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.MeFragmentViewModelFactory;

/**
 * The "me" tab (MeFragment): the routers of its menu entries, the unread-notification check and the
 * MeFragmentViewModelFactory built from them.
 */
@dagger.Module
public class MeModule {

    /**
     * Every router in this module is built with a no-argument constructor, so each provider adds
     * nothing but a binding for its type.
     */
    @Provides
    WalletListRouter provideWalletListRouter() {
        return new WalletListRouter();
    }

    @Provides
    NotifycationRouter provideNotifycationRouter() {
        return new NotifycationRouter();
    }

    @Provides
    FriendsRouter provideFriendsRouter() {
        return new FriendsRouter();
    }

    @Provides
    JoinCommunityRouter provideJoinCommunityRouter() {
        return new JoinCommunityRouter();
    }

    @Provides
    SettingsRouter provideSettingsRouter() {
        return new SettingsRouter();
    }

    @Provides
    AboutRouter provideAboutRouter() {
        return new AboutRouter();
    }

    @Provides
    MeProfileRouter provideMeProfileRouter() {
        return new MeProfileRouter();
    }

    @Provides
    InviteCodeRouter provideInviteCodeRouter() {
        return new InviteCodeRouter();
    }

    /**
     * Tells the tab whether any stored notification is still unread.
     */
    @Provides
    UnreadChecker provideNotificationInteract(NotificationRepository notificationRepository) {
        return new UnreadChecker(notificationRepository);
    }

    /**
     * This is the same one-argument construction as in HomeModule; only ConfirmationModule's
     * version also passes a PasswordStore.
     */
    @Provides
    CreateTransactionInteract provideCreateTransactionInteract(
            TransactionRepository transactionRepository) {
        return new CreateTransactionInteract(transactionRepository);
    }

    /**
     * Of the thirteen inputs, ten come from the providers above and three must be bound by the
     * enclosing component.
     */
    @Provides
    MeFragmentViewModelFactory provideMeFragmentViewModeFactory(
            WalletListRouter walletListRouter,
            NotifycationRouter notifycationRouter,
            FriendsRouter friendsRouter,
            JoinCommunityRouter joinCommunityRouter,
            SettingsRouter settingsRouter,
            AboutRouter aboutRouter,
            MeProfileRouter meProfileRouter,
            InviteCodeRouter inviteCodeRouter,
            PreferenceRepository preferenceRepository,
            NewidServiceType newidService,
            UnreadChecker unreadChecker,
            NewpayService newpayService,
            CreateTransactionInteract createTransactionInteract) {
        // Adding a menu entry means a new router provider above, a new parameter on this method
        // and a matching constructor argument here.
        return new MeFragmentViewModelFactory(
                walletListRouter,
                notifycationRouter,
                friendsRouter,
                joinCommunityRouter,
                settingsRouter,
                aboutRouter,
                meProfileRouter,
                inviteCodeRouter,
                preferenceRepository,
                newidService,
                unreadChecker,
                newpayService,
                createTransactionInteract);
    }
}
