/*
 * Supplies a GravityAccountViewModelFactory by collecting a CreateTransactionInteract, a
 * GravityAccountInteract and a FetchGasSettingsInteract from three providers and passing them to
 * GravityAccountModule.provideGaViewModelFactory. The create method stores the providers, which
 * are only queried inside get, so none of the interacts is obtained until a view model factory is
 * requested. Each get call queries all three providers again, and the module then constructs a new
 * view model factory. The static proxy rejects a null result.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.GravityAccountInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;

public final class GravityAccountModule_ProvideGaViewModelFactoryFactory implements Factory<GravityAccountViewModelFactory> {
  private final GravityAccountModule module;

  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  private final Provider<GravityAccountInteract> gravityAccountInteractProvider;

  private final Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider;

  public GravityAccountModule_ProvideGaViewModelFactoryFactory(GravityAccountModule module,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GravityAccountInteract> gravityAccountInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider) {
    this.module = module;
    this.createTransactionInteractProvider = createTransactionInteractProvider;
    this.gravityAccountInteractProvider = gravityAccountInteractProvider;
    this.fetchGasSettingsInteractProvider = fetchGasSettingsInteractProvider;
  }

  @Override
  public GravityAccountViewModelFactory get() {
    // Arguments are evaluated left to right, so the interacts are obtained in constructor order;
    // an exception from one provider means the later providers are not queried.
    return proxyProvideGaViewModelFactory(module, createTransactionInteractProvider.get(), gravityAccountInteractProvider.get(), fetchGasSettingsInteractProvider.get());
  }

  public static GravityAccountModule_ProvideGaViewModelFactoryFactory create(
      GravityAccountModule module,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GravityAccountInteract> gravityAccountInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider) {
    return new GravityAccountModule_ProvideGaViewModelFactoryFactory(module, createTransactionInteractProvider, gravityAccountInteractProvider, fetchGasSettingsInteractProvider);
  }

  public static GravityAccountViewModelFactory proxyProvideGaViewModelFactory(
      GravityAccountModule instance, CreateTransactionInteract createTransactionInteract,
      GravityAccountInteract gravityAccountInteract,
      FetchGasSettingsInteract fetchGasSettingsInteract) {
    // The three interacts reach the module in the same order they were fetched in get, which
    // matches the view model factory's constructor.
    return Preconditions.checkNotNull(instance.provideGaViewModelFactory(createTransactionInteract, gravityAccountInteract, fetchGasSettingsInteract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
