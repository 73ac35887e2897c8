/*
 * Connects the Dagger graph to TransactionDetailModule's provider method for the
 * transaction-detail view-model factory. The component builds one instance through create() with
 * the module and four providers. Each get() then pulls one value from each provider and passes
 * them, with the module, to the static proxy. The proxy calls the module method and rejects a null
 * result. Code that already holds the four dependencies can call the public static proxy directly
 * and skip the providers.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import app.navigation.ExternalBrowserRouter;

import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModelFactory;

/**
 * Supplies a TransactionDetailViewModelFactory from
 * TransactionDetailModule.provideTransactionDetailViewModelFactory(FindDefaultNetworkInteract,
 * FindDefaultWalletInteract, ExternalBrowserRouter, FetchTransactionsInteract), asking the
 * providers in parameter order on every get(); nothing is cached here.
 */
public final class TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory implements Factory<TransactionDetailViewModelFactory> {
  /**
   * Module whose provideTransactionDetailViewModelFactory does the construction. It is stored as
   * given, so a null module only shows up as a NullPointerException when get() reaches the proxy
   * call.
   */
  private final TransactionDetailModule module;

  /**
   * There is one provider per argument of the module method, and get() asks each of them once per
   * call. Whether two view-model factories share an interactor therefore depends on the providers
   * the component passes in.
   */
  private final Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<ExternalBrowserRouter> externalBrowserRouterProvider;

  private final Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider;

  public TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory(TransactionDetailModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider,
      Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider) {
    this.module = module;
    this.findDefaultNetworkInteractProvider = findDefaultNetworkInteractProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.externalBrowserRouterProvider = externalBrowserRouterProvider;
    this.fetchTransactionsInteractProvider = fetchTransactionsInteractProvider;
  }

  @Override
  public TransactionDetailViewModelFactory get() {
    // Java evaluates these calls left to right: network, wallet, router, then transactions, which
    // is the module method's parameter order. If any provider throws, the call stops before the
    // module is reached, and values already fetched are dropped.
    return proxyProvideTransactionDetailViewModelFactory(
        module,
        findDefaultNetworkInteractProvider.get(),
        findDefaultWalletInteractProvider.get(),
        externalBrowserRouterProvider.get(),
        fetchTransactionsInteractProvider.get());
  }

  /**
   * Used by the component in place of the constructor. It only stores the five references and
   * calls no provider, so no dependency is built until the first get().
   */
  public static TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory create(TransactionDetailModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider,
      Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider) {
    return new TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory(
        module,
        findDefaultNetworkInteractProvider,
        findDefaultWalletInteractProvider,
        externalBrowserRouterProvider,
        fetchTransactionsInteractProvider);
  }

  /**
   * Forwards the four values unchanged, in the same order, to the module. All four types differ,
   * so a reordering that mismatches them fails to compile.
   */
  public static TransactionDetailViewModelFactory proxyProvideTransactionDetailViewModelFactory(TransactionDetailModule instance,
      FindDefaultNetworkInteract findDefaultNetworkInteract,
      FindDefaultWalletInteract findDefaultWalletInteract,
      ExternalBrowserRouter externalBrowserRouter,
      FetchTransactionsInteract fetchTransactionsInteract) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideTransactionDetailViewModelFactory(findDefaultNetworkInteract, findDefaultWalletInteract, externalBrowserRouter, fetchTransactionsInteract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
