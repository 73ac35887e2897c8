/*
 * Assembles a MeFragmentViewModelFactory from eight navigation routers plus a
 * PreferenceRepository, a NewidServiceType, an UnreadChecker, a NewpayService and a
 * CreateTransactionInteract. Each of these thirteen dependencies is held as a Provider and
 * resolved only when get is called. The resolved values then go, in one fixed order, through the
 * static proxy to MeModule.provideMeFragmentViewModeFactory. Nothing is cached, so every get call
 * queries all thirteen providers and calls the module method again.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;
import api.UnreadChecker;

import javax.inject.Provider;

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
import org.ixribex.newpay.android.viewmodels.MeFragmentViewModelFactory;

public final class MeModule_ProvideMeFragmentViewModeFactoryFactory implements Factory<MeFragmentViewModelFactory> {
  /**
   * This is the module instance whose provideMeFragmentViewModeFactory method does the actual
   * construction. Every get call passes it to the static proxy.
   */
  private final MeModule module;

  private final Provider<WalletListRouter> walletsListRouterProvider;

  private final Provider<NotifycationRouter> notifycationRouterProvider;

  private final Provider<FriendsRouter> friendsRouterProvider;

  private final Provider<JoinCommunityRouter> joinCommunityRouterProvider;

  private final Provider<SettingsRouter> settingsRouterProvider;

  private final Provider<AboutRouter> aboutRouterProvider;

  private final Provider<MeProfileRouter> meProfileRouterProvider;

  private final Provider<InviteCodeRouter> inviteCodeRouterProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  /**
   * This provider supplies the NewidServiceType argument. It is passed in the position of the
   * module method's profileRepositoryType parameter.
   */
  private final Provider<NewidServiceType> profileRepositoryTypeProvider;

  /**
   * This provider supplies the UnreadChecker that the module method receives as
   * notificationInteract.
   */
  private final Provider<UnreadChecker> notificationInteractProvider;

  private final Provider<NewpayService> newpayServiceProvider;

  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  /**
   * The constructor only stores the module and the providers. No provider is called here, so
   * building this object resolves nothing, and a provider that fails only shows up when get runs.
   */
  public MeModule_ProvideMeFragmentViewModeFactoryFactory(MeModule module,
      Provider<WalletListRouter> walletsListRouterProvider,
      Provider<NotifycationRouter> notifycationRouterProvider,
      Provider<FriendsRouter> friendsRouterProvider,
      Provider<JoinCommunityRouter> joinCommunityRouterProvider,
      Provider<SettingsRouter> settingsRouterProvider, Provider<AboutRouter> aboutRouterProvider,
      Provider<MeProfileRouter> meProfileRouterProvider,
      Provider<InviteCodeRouter> inviteCodeRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<NewidServiceType> profileRepositoryTypeProvider,
      Provider<UnreadChecker> notificationInteractProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider) {
    this.module = module;
    this.walletsListRouterProvider = walletsListRouterProvider;
    this.notifycationRouterProvider = notifycationRouterProvider;
    this.friendsRouterProvider = friendsRouterProvider;
    this.joinCommunityRouterProvider = joinCommunityRouterProvider;
    this.settingsRouterProvider = settingsRouterProvider;
    this.aboutRouterProvider = aboutRouterProvider;
    this.meProfileRouterProvider = meProfileRouterProvider;
    this.inviteCodeRouterProvider = inviteCodeRouterProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
    this.profileRepositoryTypeProvider = profileRepositoryTypeProvider;
    this.notificationInteractProvider = notificationInteractProvider;
    this.newpayServiceProvider = newpayServiceProvider;
    this.createTransactionInteractProvider = createTransactionInteractProvider;
  }

  @Override
  public MeFragmentViewModelFactory get() {
    // The providers are called left to right, in the same order as the module method's parameters.
    // Swapping two arguments of the same type would still compile but would pass the wrong
    // dependency, so this list must stay aligned with the proxy signature. If one provider throws,
    // the providers after it are never called.
    return proxyProvideMeFragmentViewModeFactory(module, walletsListRouterProvider.get(), notifycationRouterProvider.get(), friendsRouterProvider.get(), joinCommunityRouterProvider.get(), settingsRouterProvider.get(), aboutRouterProvider.get(), meProfileRouterProvider.get(), inviteCodeRouterProvider.get(), preferenceRepositoryTypeProvider.get(), profileRepositoryTypeProvider.get(), notificationInteractProvider.get(), newpayServiceProvider.get(), createTransactionInteractProvider.get());
  }

  /**
   * This static creator gives the same result as the constructor. It takes the same fourteen
   * arguments in the same order, so it must be kept in step with the constructor.
   */
  public static MeModule_ProvideMeFragmentViewModeFactoryFactory create(MeModule module,
      Provider<WalletListRouter> walletsListRouterProvider,
      Provider<NotifycationRouter> notifycationRouterProvider,
      Provider<FriendsRouter> friendsRouterProvider,
      Provider<JoinCommunityRouter> joinCommunityRouterProvider,
      Provider<SettingsRouter> settingsRouterProvider, Provider<AboutRouter> aboutRouterProvider,
      Provider<MeProfileRouter> meProfileRouterProvider,
      Provider<InviteCodeRouter> inviteCodeRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<NewidServiceType> profileRepositoryTypeProvider,
      Provider<UnreadChecker> notificationInteractProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider) {
    return new MeModule_ProvideMeFragmentViewModeFactoryFactory(module, walletsListRouterProvider, notifycationRouterProvider, friendsRouterProvider, joinCommunityRouterProvider, settingsRouterProvider, aboutRouterProvider, meProfileRouterProvider, inviteCodeRouterProvider, preferenceRepositoryTypeProvider, profileRepositoryTypeProvider, notificationInteractProvider, newpayServiceProvider, createTransactionInteractProvider);
  }

  /**
   * Direct callers can also use this method when they already hold resolved values. The parameter
   * order here is the contract that get relies on.
   */
  public static MeFragmentViewModelFactory proxyProvideMeFragmentViewModeFactory(MeModule instance,
      WalletListRouter walletsListRouter, NotifycationRouter notifycationRouter,
      FriendsRouter friendsRouter, JoinCommunityRouter joinCommunityRouter,
      SettingsRouter settingsRouter, AboutRouter aboutRouter, MeProfileRouter meProfileRouter,
      InviteCodeRouter inviteCodeRouter, PreferenceRepository preferenceRepositoryType,
      NewidServiceType profileRepositoryType, UnreadChecker notificationInteract,
      NewpayService newpayService, CreateTransactionInteract createTransactionInteract) {
    // If the module returns null, this throws a NullPointerException with this message, so a
    // missing view-model factory fails at the point of injection rather than later.
    return Preconditions.checkNotNull(instance.provideMeFragmentViewModeFactory(walletsListRouter, notifycationRouter, friendsRouter, joinCommunityRouter, settingsRouter, aboutRouter, meProfileRouter, inviteCodeRouter, preferenceRepositoryType, profileRepositoryType, notificationInteract, newpayService, createTransactionInteract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
