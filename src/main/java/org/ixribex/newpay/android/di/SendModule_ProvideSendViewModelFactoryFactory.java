/*
 * Assembles a SendViewModelFactory from eleven dependencies: two routers, five interacts, three
 * repositories and the NewpayService. get resolves every provider in the order the fields are
 * declared and hands the values through the static proxy to
 * SendModule.provideSendViewModelFactory, which must not return null. The constructor, create and
 * the proxy list the dependencies in the same order, because position, not name, links an argument
 * to its parameter. Building the factory resolves nothing; all the work happens in get.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.CreateTransactionInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;

import javax.inject.Provider;

import app.navigation.GasSettingsRouter;
import app.navigation.ScanRouter;

import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;

public final class SendModule_ProvideSendViewModelFactoryFactory
    implements Factory<SendViewModelFactory> {
  /**
   * Receives the resolved dependencies only through the proxy method; the factory never changes
   * it.
   */
  private final SendModule module;

  private final Provider<ScanRouter> scanRouterProvider;

  private final Provider<GasSettingsRouter> gasSettingsRouterProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider;

  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  /**
   * Typed to the concrete DappRepositoryImpl rather than an interface, so the graph has to offer a
   * binding for that exact class.
   */
  private final Provider<DappRepositoryImpl> dappRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  /**
   * Supplies the balance interact, which in this module is itself built from wallet, network and
   * preference repositories.
   */
  private final Provider<GetDefaultWalletBalanceInteract> getDefaultWalletBalanceProvider;

  private final Provider<NewpayService> newpayServiceProvider;

  private final Provider<FetchTokensInteract> fetchTokensInteractProvider;

  /**
   * Comes last in every argument list in this file, right after the fetch-tokens interact
   * provider.
   */
  private final Provider<BookMarkRepository> bookMarkRepositoryTypeProvider;

  /**
   * Stores the twelve arguments without calling any provider, so constructing the factory creates
   * no dependency.
   */
  public SendModule_ProvideSendViewModelFactoryFactory(
      SendModule module,
      Provider<ScanRouter> scanRouterProvider,
      Provider<GasSettingsRouter> gasSettingsRouterProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<DappRepositoryImpl> dappRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<GetDefaultWalletBalanceInteract> getDefaultWalletBalanceProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<FetchTokensInteract> fetchTokensInteractProvider,
      Provider<BookMarkRepository> bookMarkRepositoryTypeProvider) {
    this.module = module;
    this.scanRouterProvider = scanRouterProvider;
    this.gasSettingsRouterProvider = gasSettingsRouterProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.fetchGasSettingsInteractProvider = fetchGasSettingsInteractProvider;
    this.createTransactionInteractProvider = createTransactionInteractProvider;
    this.dappRepositoryProvider = dappRepositoryProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
    this.getDefaultWalletBalanceProvider = getDefaultWalletBalanceProvider;
    this.newpayServiceProvider = newpayServiceProvider;
    this.fetchTokensInteractProvider = fetchTokensInteractProvider;
    this.bookMarkRepositoryTypeProvider = bookMarkRepositoryTypeProvider;
  }

  /**
   * Calls all eleven providers on each call, left to right in field order. If one throws, the ones
   * after it are skipped and no view model factory is made. For example, a failing NewpayService
   * provider means fetchTokensInteractProvider and bookMarkRepositoryTypeProvider are never asked.
   */
  @Override
  public SendViewModelFactory get() {
    return proxyProvideSendViewModelFactory(module, scanRouterProvider.get(),
            gasSettingsRouterProvider.get(),
            findDefaultWalletInteractProvider.get(),
            fetchGasSettingsInteractProvider.get(),
            createTransactionInteractProvider.get(),
            dappRepositoryProvider.get(),
            preferenceRepositoryTypeProvider.get(),
            getDefaultWalletBalanceProvider.get(),
            newpayServiceProvider.get(),
            fetchTokensInteractProvider.get(),
            bookMarkRepositoryTypeProvider.get());
  }

  /**
   * Offers a static way to build the factory instead of the constructor. It forwards its twelve
   * arguments, the module first and then the eleven providers, in unchanged order.
   */
  public static SendModule_ProvideSendViewModelFactoryFactory create(
      SendModule module,
      Provider<ScanRouter> scanRouterProvider,
      Provider<GasSettingsRouter> gasSettingsRouterProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<DappRepositoryImpl> dappRepositoryProvider, Provider<PreferenceRepository> preferenceRepositoryTypeProvider, Provider<GetDefaultWalletBalanceInteract> getDefaultWalletBalanceProvider, Provider<NewpayService> newpayServiceProvider, Provider<FetchTokensInteract> fetchTokensInteractProvider, Provider<BookMarkRepository> bookMarkRepositoryTypeProvider) {
    return new SendModule_ProvideSendViewModelFactoryFactory(
        module,
        scanRouterProvider,
        gasSettingsRouterProvider,
        findDefaultWalletInteractProvider,
        fetchGasSettingsInteractProvider,
        createTransactionInteractProvider,
        dappRepositoryProvider, preferenceRepositoryTypeProvider, getDefaultWalletBalanceProvider, newpayServiceProvider, fetchTokensInteractProvider, bookMarkRepositoryTypeProvider);
  }

  /**
   * Passes its eleven dependency arguments to the module method in the order it receives them, so
   * the module's parameter list decides where each value lands. A null return raises
   * NullPointerException with the message below.
   */
  public static SendViewModelFactory proxyProvideSendViewModelFactory(
      SendModule instance,
      ScanRouter scanRouter,
      GasSettingsRouter gasSettingsRouter,
      FindDefaultWalletInteract findDefaultWalletInteract,
      FetchGasSettingsInteract fetchGasSettingsInteract,
      CreateTransactionInteract createTransactionInteract,
      DappRepositoryImpl dappRepository,
      PreferenceRepository preferenceRepository, GetDefaultWalletBalanceInteract getDefaultWalletBalance, NewpayService newpayService, FetchTokensInteract fetchTokensInteract, BookMarkRepository bookMarkRepository) {
    return Preconditions.checkNotNull(
        instance.provideSendViewModelFactory(
                scanRouter,
                gasSettingsRouter,
                findDefaultWalletInteract,
                fetchGasSettingsInteract,
                createTransactionInteract,
                dappRepository,
                preferenceRepository, getDefaultWalletBalance, newpayService, fetchTokensInteract, bookMarkRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
