/*
 * Produces a WalletsViewModelFactory from eleven dependencies and passes them to
 * CreateWalletModule.provideCreateWalletViewModelFactory. They are wallet interactors for create,
 * set-default, delete, fetch, find-default and export, two navigation routers, preference and
 * notification repositories, and a NewpayService. Each dependency is held as a Provider and
 * resolved only when get() runs, so building this factory builds none of them. get() routes
 * through the static proxy method, so it and any direct caller of that method share one null
 * check.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.WalletExporter;
import api.SetDefaultWalletInteract;
import api.FetchWalletsInteract;
import api.FindDefaultWalletInteract;
import api.CreateWalletInteract;
import api.DeleteWalletInteract;

import javax.inject.Provider;

import app.navigation.TransactionsRouter;
import app.navigation.ImportAccountRouter;

import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;

public final class CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory implements Factory<WalletsViewModelFactory> {
  /**
   * Module instance whose provider method does the actual construction; it is kept for the
   * factory's lifetime and called once per get().
   */
  private final CreateWalletModule module;

  private final Provider<CreateWalletInteract> createWalletInteractProvider;

  private final Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider;

  private final Provider<DeleteWalletInteract> deleteWalletInteractProvider;

  private final Provider<FetchWalletsInteract> fetchWalletsInteractProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  /**
   * Sixth argument of the module call; its type is WalletExporter.
   */
  private final Provider<WalletExporter> exportWalletInteractProvider;

  private final Provider<ImportAccountRouter> importWalletRouterProvider;

  private final Provider<TransactionsRouter> transactionsRouterProvider;

  /**
   * Resolved ninth; its value becomes the preferenceRepository argument.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  private final Provider<NewpayService> newpayServiceProvider;

  private final Provider<NotificationRepository> notificationRepositoryTypeProvider;

  /**
   * Only stores the module and the eleven providers. Nothing is resolved here, so a dependency
   * that cannot be built fails at get(), not when the factory is created.
   */
  public CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory(CreateWalletModule module,
      Provider<CreateWalletInteract> createWalletInteractProvider,
      Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider,
      Provider<DeleteWalletInteract> deleteWalletInteractProvider,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<WalletExporter> exportWalletInteractProvider,
      Provider<ImportAccountRouter> importWalletRouterProvider,
      Provider<TransactionsRouter> transactionsRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<NotificationRepository> notificationRepositoryTypeProvider) {
    this.module = module;
    this.createWalletInteractProvider = createWalletInteractProvider;
    this.setDefaultWalletInteractProvider = setDefaultWalletInteractProvider;
    this.deleteWalletInteractProvider = deleteWalletInteractProvider;
    this.fetchWalletsInteractProvider = fetchWalletsInteractProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.exportWalletInteractProvider = exportWalletInteractProvider;
    this.importWalletRouterProvider = importWalletRouterProvider;
    this.transactionsRouterProvider = transactionsRouterProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
    this.newpayServiceProvider = newpayServiceProvider;
    this.notificationRepositoryTypeProvider = notificationRepositoryTypeProvider;
  }

  @Override
  public WalletsViewModelFactory get() {
    // Resolves all eleven providers left to right, in the order the module method expects, then
    // delegates. One get() therefore makes eleven Provider.get() calls, starting with
    // createWalletInteractProvider and ending with notificationRepositoryTypeProvider, before the
    // module runs. If any of them throws, the later providers and the module are not reached.
    return proxyProvideCreateWalletViewModelFactory(module, createWalletInteractProvider.get(), setDefaultWalletInteractProvider.get(), deleteWalletInteractProvider.get(), fetchWalletsInteractProvider.get(), findDefaultWalletInteractProvider.get(), exportWalletInteractProvider.get(), importWalletRouterProvider.get(), transactionsRouterProvider.get(), preferenceRepositoryTypeProvider.get(), newpayServiceProvider.get(), notificationRepositoryTypeProvider.get());
  }

  /**
   * Static entry point that wraps the twelve values in a new factory; it takes the same arguments,
   * in the same order, as the constructor.
   */
  public static CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory create(
      CreateWalletModule module,
      Provider<CreateWalletInteract> createWalletInteractProvider,
      Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider,
      Provider<DeleteWalletInteract> deleteWalletInteractProvider,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<WalletExporter> exportWalletInteractProvider,
      Provider<ImportAccountRouter> importWalletRouterProvider,
      Provider<TransactionsRouter> transactionsRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<NotificationRepository> notificationRepositoryTypeProvider) {
    return new CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory(module, createWalletInteractProvider, setDefaultWalletInteractProvider, deleteWalletInteractProvider, fetchWalletsInteractProvider, findDefaultWalletInteractProvider, exportWalletInteractProvider, importWalletRouterProvider, transactionsRouterProvider, preferenceRepositoryTypeProvider, newpayServiceProvider, notificationRepositoryTypeProvider);
  }

  /**
   * Runs the module's provider method directly with dependencies that are already resolved, so
   * code holding plain instances can skip the Provider wrappers.
   */
  public static WalletsViewModelFactory proxyProvideCreateWalletViewModelFactory(
      CreateWalletModule instance, CreateWalletInteract createWallet,
      SetDefaultWalletInteract setDefaultWallet, DeleteWalletInteract delete,
      FetchWalletsInteract fetchWallet, FindDefaultWalletInteract findDefault, WalletExporter walletExporter,
      ImportAccountRouter importWalletRouter, TransactionsRouter transactionsRouter,
      PreferenceRepository preferenceRepository, NewpayService service,
      NotificationRepository notificationRepository) {
    // If the module returns null, NullPointerException is thrown with this message, so callers
    // never receive a null WalletsViewModelFactory.
    return Preconditions.checkNotNull(instance.provideCreateWalletViewModelFactory(createWallet, setDefaultWallet, delete, fetchWallet, findDefault, walletExporter, importWalletRouter, transactionsRouter, preferenceRepository, service, notificationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
