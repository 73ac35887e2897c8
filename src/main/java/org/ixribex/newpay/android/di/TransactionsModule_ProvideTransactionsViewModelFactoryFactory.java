/*
 * Dagger factory for the TransactionsViewModelFactory binding, the widest in TransactionsModule
 * with eight dependencies. Its fields pair the module with one provider per parameter of
 * provideTransactionsViewModelFactory. create() stores them without calling any, and get()
 * resolves all eight in parameter order before handing them to the static proxy. The proxy calls
 * the module method and turns a null result into a NullPointerException. Each get() asks every
 * provider again, so whether the routers and interactors are new or shared depends on the
 * providers the component supplies.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;
import app.navigation.ExternalBrowserRouter;
import app.navigation.TransactionDetailRouter;

import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.viewmodels.TransactionsViewModelFactory;

/**
 * Supplies a TransactionsViewModelFactory from
 * TransactionsModule.provideTransactionsViewModelFactory(FindDefaultNetworkInteract,
 * FindDefaultWalletInteract, FetchTransactionsInteract, GetDefaultWalletBalanceInteract,
 * TransactionDetailRouter, ExternalBrowserRouter, PreferenceRepository, NotificationRepository),
 * asking the providers in parameter order on every get(); nothing is cached here.
 */
public final class TransactionsModule_ProvideTransactionsViewModelFactoryFactory implements Factory<TransactionsViewModelFactory> {
  /**
   * Module whose provideTransactionsViewModelFactory builds the result. The same module is used
   * for every get().
   */
  private final TransactionsModule module;

  /**
   * One provider per module-method parameter. The four interactors and two routers are bound in
   * TransactionsModule itself, while the preference and notification repositories are bound
   * elsewhere in the graph.
   */
  private final Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider;

  private final Provider<GetDefaultWalletBalanceInteract> getDefaultWalletBalanceProvider;

  private final Provider<TransactionDetailRouter> transactionDetailRouterProvider;

  private final Provider<ExternalBrowserRouter> externalBrowserRouterProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Only stores references. A null provider is not checked here and would surface as a
   * NullPointerException on the first get().
   */
  public TransactionsModule_ProvideTransactionsViewModelFactoryFactory(TransactionsModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider,
      Provider<GetDefaultWalletBalanceInteract> getDefaultWalletBalanceProvider,
      Provider<TransactionDetailRouter> transactionDetailRouterProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.module = module;
    this.findDefaultNetworkInteractProvider = findDefaultNetworkInteractProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.fetchTransactionsInteractProvider = fetchTransactionsInteractProvider;
    this.getDefaultWalletBalanceProvider = getDefaultWalletBalanceProvider;
    this.transactionDetailRouterProvider = transactionDetailRouterProvider;
    this.externalBrowserRouterProvider = externalBrowserRouterProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Returns a new view-model factory on each call unless the module method itself returns a shared
   * one.
   */
  @Override
  public TransactionsViewModelFactory get() {
    // Each call asks all eight providers, left to right. An exception from any of them aborts the
    // call before the module is reached, and values already fetched are dropped. All eight types
    // differ, so passing them in a wrong order fails to compile.
    return proxyProvideTransactionsViewModelFactory(
        module,
        findDefaultNetworkInteractProvider.get(),
        findDefaultWalletInteractProvider.get(),
        fetchTransactionsInteractProvider.get(),
        getDefaultWalletBalanceProvider.get(),
        transactionDetailRouterProvider.get(),
        externalBrowserRouterProvider.get(),
        preferenceRepositoryProvider.get(),
        notificationRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor: it stores the nine references and resolves nothing, so
   * building this factory has no side effects on the graph.
   */
  public static TransactionsModule_ProvideTransactionsViewModelFactoryFactory create(TransactionsModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider,
      Provider<GetDefaultWalletBalanceInteract> getDefaultWalletBalanceProvider,
      Provider<TransactionDetailRouter> transactionDetailRouterProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // The providers are passed in the same order as the constructor's parameters. Two providers of
    // the same type would be swappable here, but all eight are distinct.
    return new TransactionsModule_ProvideTransactionsViewModelFactoryFactory(
        module,
        findDefaultNetworkInteractProvider,
        findDefaultWalletInteractProvider,
        fetchTransactionsInteractProvider,
        getDefaultWalletBalanceProvider,
        transactionDetailRouterProvider,
        externalBrowserRouterProvider,
        preferenceRepositoryProvider,
        notificationRepositoryProvider);
  }

  /**
   * Takes already-resolved values, for callers that hold them without Provider objects. It
   * forwards them to the module unchanged, in the same order.
   */
  public static TransactionsViewModelFactory proxyProvideTransactionsViewModelFactory(TransactionsModule instance,
      FindDefaultNetworkInteract findDefaultNetworkInteract,
      FindDefaultWalletInteract findDefaultWalletInteract,
      FetchTransactionsInteract fetchTransactionsInteract,
      GetDefaultWalletBalanceInteract getDefaultWalletBalance,
      TransactionDetailRouter transactionDetailRouter,
      ExternalBrowserRouter externalBrowserRouter,
      PreferenceRepository preferenceRepository,
      NotificationRepository notificationRepository) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideTransactionsViewModelFactory(findDefaultNetworkInteract, findDefaultWalletInteract, fetchTransactionsInteract, getDefaultWalletBalance, transactionDetailRouter, externalBrowserRouter, preferenceRepository, notificationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
