/*
 * Assembles a HomeViewModelFactory from fourteen dependencies, each taken from its own provider:
 * four interacts, four routers, three repositories and three types from the data.service package.
 * The constructor only stores the providers. Nothing is resolved until get, which asks each
 * provider in turn and passes the results to the held HomeModule's provideHomeViewModelFactory in
 * one fixed order. The interact and router types match those produced by the other HomeModule
 * factories, so resolving them may run those module methods too, making one get call a chain of
 * module calls.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FaucetInteract;
import api.CreateTransactionInteract;
import api.FetchWalletsInteract;
import api.GetDefaultWalletBalanceInteract;

import javax.inject.Provider;

import app.navigation.TransactionsRouter;
import app.navigation.MyAddressRouter;
import app.navigation.ScanRouter;
import app.navigation.SendRouter;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.home.HomeViewModelFactory;

public final class HomeModule_ProvideHomeViewModelFactoryFactory implements Factory<HomeViewModelFactory> {
  /**
   * This module instance does the actual construction through provideHomeViewModelFactory; nothing
   * else is done with it here.
   */
  private final HomeModule module;

  /**
   * There is one provider per parameter of provideHomeViewModelFactory, kept in that method's
   * parameter order. None is resolved at construction, so each dependency is only requested when
   * get runs.
   */
  private final Provider<FetchWalletsInteract> fetchWalletsInteractProvider;

  private final Provider<MyAddressRouter> myAddressRouterProvider;

  private final Provider<SendRouter> sendRouterProvider;

  /**
   * GetDefaultWalletBalanceInteract's own factory takes the preference and network repository
   * types that are also injected below. This view model factory can therefore receive those
   * repositories both directly and inside that interact.
   */
  private final Provider<GetDefaultWalletBalanceInteract> getDefaultWalletBalanceProvider;

  private final Provider<TransactionsRouter> transactionsRouterProvider;

  private final Provider<ScanRouter> scanRouterProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  private final Provider<NotificationRepository> notificationRepositoryTypeProvider;

  private final Provider<NetworkRepository2> networkRepositoryTypeProvider;

  /**
   * NewpayService also feeds provideFaucetInteract. With an unscoped binding, the faucet interact
   * and this direct argument may hold different NewpayService instances.
   */
  private final Provider<NewpayService> newpayServiceProvider;

  private final Provider<FaucetInteract> faucetInteractProvider;

  private final Provider<NewidServiceType> newidServiceTypeProvider;

  /**
   * This interact is built by its own factory from a TransactionRepository, a type that is not
   * otherwise injected here.
   */
  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  private final Provider<HepNodeService> hepNodeServiceProvider;

  /**
   * Stores the fourteen providers as given; none is resolved or null-checked here.
   */
  public HomeModule_ProvideHomeViewModelFactoryFactory(HomeModule module,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider,
      Provider<MyAddressRouter> myAddressRouterProvider,
      Provider<SendRouter> sendRouterProvider,
      Provider<GetDefaultWalletBalanceInteract> getDefaultWalletBalanceProvider,
      Provider<TransactionsRouter> transactionsRouterProvider,
      Provider<ScanRouter> scanRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<NotificationRepository> notificationRepositoryTypeProvider,
      Provider<NetworkRepository2> networkRepositoryTypeProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<FaucetInteract> faucetInteractProvider,
      Provider<NewidServiceType> newidServiceTypeProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<HepNodeService> hepNodeServiceProvider) {
    this.module = module;
    this.fetchWalletsInteractProvider = fetchWalletsInteractProvider;
    this.myAddressRouterProvider = myAddressRouterProvider;
    this.sendRouterProvider = sendRouterProvider;
    this.getDefaultWalletBalanceProvider = getDefaultWalletBalanceProvider;
    this.transactionsRouterProvider = transactionsRouterProvider;
    this.scanRouterProvider = scanRouterProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
    this.notificationRepositoryTypeProvider = notificationRepositoryTypeProvider;
    this.networkRepositoryTypeProvider = networkRepositoryTypeProvider;
    this.newpayServiceProvider = newpayServiceProvider;
    this.faucetInteractProvider = faucetInteractProvider;
    this.newidServiceTypeProvider = newidServiceTypeProvider;
    this.createTransactionInteractProvider = createTransactionInteractProvider;
    this.hepNodeServiceProvider = hepNodeServiceProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // Resolves the providers left to right in parameter order. If any provider throws, the later
    // ones are not queried and no HomeViewModelFactory is built. Each call resolves them again, so
    // two get calls yield two factories unless the binding is scoped above this class.
    return proxyProvideHomeViewModelFactory(module, fetchWalletsInteractProvider.get(), myAddressRouterProvider.get(), sendRouterProvider.get(), getDefaultWalletBalanceProvider.get(), transactionsRouterProvider.get(), scanRouterProvider.get(), preferenceRepositoryTypeProvider.get(), notificationRepositoryTypeProvider.get(), networkRepositoryTypeProvider.get(), newpayServiceProvider.get(), faucetInteractProvider.get(), newidServiceTypeProvider.get(), createTransactionInteractProvider.get(), hepNodeServiceProvider.get());
  }

  public static HomeModule_ProvideHomeViewModelFactoryFactory create(HomeModule module,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider,
      Provider<MyAddressRouter> myAddressRouterProvider,
      Provider<SendRouter> sendRouterProvider,
      Provider<GetDefaultWalletBalanceInteract> getDefaultWalletBalanceProvider,
      Provider<TransactionsRouter> transactionsRouterProvider,
      Provider<ScanRouter> scanRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<NotificationRepository> notificationRepositoryTypeProvider,
      Provider<NetworkRepository2> networkRepositoryTypeProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<FaucetInteract> faucetInteractProvider,
      Provider<NewidServiceType> newidServiceTypeProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<HepNodeService> hepNodeServiceProvider) {
    // create passes the same fourteen providers straight to the constructor, in the same order,
    // without resolving any of them.
    return new HomeModule_ProvideHomeViewModelFactoryFactory(module, fetchWalletsInteractProvider, myAddressRouterProvider, sendRouterProvider, getDefaultWalletBalanceProvider, transactionsRouterProvider, scanRouterProvider, preferenceRepositoryTypeProvider, notificationRepositoryTypeProvider, networkRepositoryTypeProvider, newpayServiceProvider, faucetInteractProvider, newidServiceTypeProvider, createTransactionInteractProvider, hepNodeServiceProvider);
  }

  public static HomeViewModelFactory proxyProvideHomeViewModelFactory(HomeModule instance,
      FetchWalletsInteract fetchWalletsInteract, MyAddressRouter myAddressRouter,
      SendRouter sendRouter, GetDefaultWalletBalanceInteract getDefaultWalletBalance,
      TransactionsRouter transactionsRouter, ScanRouter scanRouter,
      PreferenceRepository preferenceRepositoryType,
      NotificationRepository notificationRepositoryType,
      NetworkRepository2 networkRepositoryType, NewpayService newpayService,
      FaucetInteract faucetInteract, NewidServiceType newidServiceType,
      CreateTransactionInteract createTransactionInteract, HepNodeService hepNodeService) {
    // A null from the module method becomes a NullPointerException with this message; any other
    // result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideHomeViewModelFactory(fetchWalletsInteract, myAddressRouter, sendRouter, getDefaultWalletBalance, transactionsRouter, scanRouter, preferenceRepositoryType, notificationRepositoryType, networkRepositoryType, newpayService, faucetInteract, newidServiceType, createTransactionInteract, hepNodeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
