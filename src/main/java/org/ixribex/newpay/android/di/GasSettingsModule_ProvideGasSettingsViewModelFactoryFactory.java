/*
 * Supplies a GasSettingsViewModelFactory by fetching a FindDefaultNetworkInteract from its
 * provider and passing it to GasSettingsModule.provideGasSettingsViewModelFactory. The create
 * method only stores the module and the provider. Each get call fetches the interact and builds a
 * new view model factory, since the module method calls new. The static proxy checks that the
 * result is non-null before returning it.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultNetworkInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.GasSettingsViewModelFactory;

public final class GasSettingsModule_ProvideGasSettingsViewModelFactoryFactory implements Factory<GasSettingsViewModelFactory> {
  private final GasSettingsModule module;

  private final Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider;

  public GasSettingsModule_ProvideGasSettingsViewModelFactoryFactory(GasSettingsModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider) {
    this.module = module;
    this.findDefaultNetworkInteractProvider = findDefaultNetworkInteractProvider;
  }

  @Override
  public GasSettingsViewModelFactory get() {
    // Whether the interact is shared between calls depends on the provider passed to create, not
    // on this class.
    return proxyProvideGasSettingsViewModelFactory(module, findDefaultNetworkInteractProvider.get());
  }

  public static GasSettingsModule_ProvideGasSettingsViewModelFactoryFactory create(
      GasSettingsModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider) {
    return new GasSettingsModule_ProvideGasSettingsViewModelFactoryFactory(module, findDefaultNetworkInteractProvider);
  }

  public static GasSettingsViewModelFactory proxyProvideGasSettingsViewModelFactory(
      GasSettingsModule instance, FindDefaultNetworkInteract findDefaultNetworkInteract) {
    return Preconditions.checkNotNull(instance.provideGasSettingsViewModelFactory(findDefaultNetworkInteract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
