/*
 * Dagger factory that wires the wallets screen's view model factory. The constructor stores the
 * module instance and eleven providers. Each get() pulls one value from every provider, in the
 * module method's parameter order, and passes them through the static proxy. The proxy is where
 * the module method actually runs and where a null result becomes an exception. Whether two get()
 * calls share any dependency depends only on the providers handed in.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;

/**
 * Supplies a WalletsViewModelFactory from
 * AccountsManageModule.provideAccountsManageViewModelFactory(CreateWalletInteract,
 * SetDefaultWalletInteract, DeleteWalletInteract, FetchWalletsInteract, FindDefaultWalletInteract,
 * WalletExporter, ImportAccountRouter, TransactionsRouter, PreferenceRepository, NewpayService,
 * NotificationRepository), asking the providers in parameter order on every get(); nothing is
 * cached here.
 */
public final class AccountsManageModule_ProvideAccountsManageViewModelFactoryFactory implements Factory<WalletsViewModelFactory> {
  /**
   * Holds the AccountsManageModule whose method does the construction. It is never null-checked,
   * so a null module shows up only as a NullPointerException inside get(), after all eleven
   * providers have already been called.
   */
  private final AccountsManageModule module;

  /**
   * One provider per module-method parameter, declared in the same order; each is queried exactly
   * once per get().
   */
  private final Provider<CreateWalletInteract> createWalletInteractProvider;

  private final Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider;

  private final Provider<DeleteWalletInteract> deleteWalletInteractProvider;

  private final Provider<FetchWalletsInteract> fetchWalletsInteractProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<WalletExporter> walletExporterProvider;

  private final Provider<ImportAccountRouter> importAccountRouterProvider;

  private final Provider<TransactionsRouter> transactionsRouterProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<NewpayService> newpayServiceProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Only stores references and calls no provider, so building this factory never triggers
   * construction of wallets, routers, repositories or services. A null provider is accepted here
   * and fails later, when get() calls it.
   */
  public AccountsManageModule_ProvideAccountsManageViewModelFactoryFactory(AccountsManageModule module,
      Provider<CreateWalletInteract> createWalletInteractProvider,
      Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider,
      Provider<DeleteWalletInteract> deleteWalletInteractProvider,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<WalletExporter> walletExporterProvider,
      Provider<ImportAccountRouter> importAccountRouterProvider,
      Provider<TransactionsRouter> transactionsRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.module = module;
    this.createWalletInteractProvider = createWalletInteractProvider;
    this.setDefaultWalletInteractProvider = setDefaultWalletInteractProvider;
    this.deleteWalletInteractProvider = deleteWalletInteractProvider;
    this.fetchWalletsInteractProvider = fetchWalletsInteractProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.walletExporterProvider = walletExporterProvider;
    this.importAccountRouterProvider = importAccountRouterProvider;
    this.transactionsRouterProvider = transactionsRouterProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.newpayServiceProvider = newpayServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Arguments evaluate left to right, so the create-wallet provider runs first and the
   * notification provider last. If, for example, the exporter provider throws, the six providers
   * after it are never called and no view model factory is built.
   */
  @Override
  public WalletsViewModelFactory get() {
    return proxyProvideAccountsManageViewModelFactory(
        module,
        createWalletInteractProvider.get(),
        setDefaultWalletInteractProvider.get(),
        deleteWalletInteractProvider.get(),
        fetchWalletsInteractProvider.get(),
        findDefaultWalletInteractProvider.get(),
        walletExporterProvider.get(),
        importAccountRouterProvider.get(),
        transactionsRouterProvider.get(),
        preferenceRepositoryProvider.get(),
        newpayServiceProvider.get(),
        notificationRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same twelve arguments in the same order and
   * doing no work beyond storing them.
   */
  public static AccountsManageModule_ProvideAccountsManageViewModelFactoryFactory create(AccountsManageModule module,
      Provider<CreateWalletInteract> createWalletInteractProvider,
      Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider,
      Provider<DeleteWalletInteract> deleteWalletInteractProvider,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<WalletExporter> walletExporterProvider,
      Provider<ImportAccountRouter> importAccountRouterProvider,
      Provider<TransactionsRouter> transactionsRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new AccountsManageModule_ProvideAccountsManageViewModelFactoryFactory(
        module,
        createWalletInteractProvider,
        setDefaultWalletInteractProvider,
        deleteWalletInteractProvider,
        fetchWalletsInteractProvider,
        findDefaultWalletInteractProvider,
        walletExporterProvider,
        importAccountRouterProvider,
        transactionsRouterProvider,
        preferenceRepositoryProvider,
        newpayServiceProvider,
        notificationRepositoryProvider);
  }

  /**
   * Static, so code that already holds the eleven resolved values can reach the module method
   * directly and still get the null check. get() reaches the module only through here, and the
   * values are forwarded positionally, unchanged.
   */
  public static WalletsViewModelFactory proxyProvideAccountsManageViewModelFactory(AccountsManageModule instance,
      CreateWalletInteract createWalletInteract,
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
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideAccountsManageViewModelFactory(createWalletInteract, setDefaultWalletInteract, deleteWalletInteract, fetchWalletsInteract, findDefaultWalletInteract, walletExporter, importAccountRouter, transactionsRouter, preferenceRepository, newpayService, notificationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
