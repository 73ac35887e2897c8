/*
 * Supplies ConfirmationViewModelFactory instances from ConfirmationModule. It stores the module
 * and four providers, for FindDefaultWalletInteract, FetchGasSettingsInteract,
 * CreateTransactionInteract and GasSettingsRouter. get() resolves them in that order and passes
 * them through the static proxy to provideConfirmationViewModelFactory, and a null result becomes
 * a NullPointerException. create() only stores its arguments, so nothing is resolved until get().
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FindDefaultWalletInteract;

import javax.inject.Provider;

import app.navigation.GasSettingsRouter;

import org.ixribex.newpay.android.viewmodels.ConfirmationViewModelFactory;

public final class ConfirmationModule_ProvideConfirmationViewModelFactoryFactory implements Factory<ConfirmationViewModelFactory> {
  /**
   * This module instance is the receiver of provideConfirmationViewModelFactory on every get().
   */
  private final ConfirmationModule module;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider;

  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  /**
   * The router is resolved together with the three interactors on each get(), so the factory
   * receives all four from the same graph.
   */
  private final Provider<GasSettingsRouter> gasSettingsRouterProvider;

  public ConfirmationModule_ProvideConfirmationViewModelFactoryFactory(
      ConfirmationModule module,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GasSettingsRouter> gasSettingsRouterProvider) {
    this.module = module;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.fetchGasSettingsInteractProvider = fetchGasSettingsInteractProvider;
    this.createTransactionInteractProvider = createTransactionInteractProvider;
    this.gasSettingsRouterProvider = gasSettingsRouterProvider;
  }

  @Override
  public ConfirmationViewModelFactory get() {
    // No result is cached here: each call resolves all four providers again and calls the module
    // method again.
    return proxyProvideConfirmationViewModelFactory(module, findDefaultWalletInteractProvider.get(), fetchGasSettingsInteractProvider.get(), createTransactionInteractProvider.get(), gasSettingsRouterProvider.get());
  }

  public static ConfirmationModule_ProvideConfirmationViewModelFactoryFactory create(
      ConfirmationModule module,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GasSettingsRouter> gasSettingsRouterProvider) {
    return new ConfirmationModule_ProvideConfirmationViewModelFactoryFactory(module, findDefaultWalletInteractProvider, fetchGasSettingsInteractProvider, createTransactionInteractProvider, gasSettingsRouterProvider);
  }

  public static ConfirmationViewModelFactory proxyProvideConfirmationViewModelFactory(
      ConfirmationModule instance,
      FindDefaultWalletInteract findDefaultWalletInteract,
      FetchGasSettingsInteract fetchGasSettingsInteract,
      CreateTransactionInteract createTransactionInteract,
      GasSettingsRouter gasSettingsRouter) {
    // Arguments are forwarded in declaration order. A null from the module method raises
    // NullPointerException with the message below rather than being returned.
    return Preconditions.checkNotNull(
        instance.provideConfirmationViewModelFactory(findDefaultWalletInteract, fetchGasSettingsInteract, createTransactionInteract, gasSettingsRouter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
