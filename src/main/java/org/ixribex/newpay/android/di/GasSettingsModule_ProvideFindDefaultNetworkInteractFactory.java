/*
 * Supplies a FindDefaultNetworkInteract by taking a NetworkRepository2 from its provider and
 * passing it to GasSettingsModule.provideFindDefaultNetworkInteract, which wraps it in a new
 * interact. The create method builds this factory when the graph is wired, and every get call
 * repeats the lookup and the construction. The proxy method turns a null result into a
 * NullPointerException carrying the message shown.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultNetworkInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.NetworkRepository2;

public final class GasSettingsModule_ProvideFindDefaultNetworkInteractFactory implements Factory<FindDefaultNetworkInteract> {
  private final GasSettingsModule module;

  private final Provider<NetworkRepository2> networkRepositoryTypeProvider;

  public GasSettingsModule_ProvideFindDefaultNetworkInteractFactory(GasSettingsModule module,
      Provider<NetworkRepository2> networkRepositoryTypeProvider) {
    this.module = module;
    this.networkRepositoryTypeProvider = networkRepositoryTypeProvider;
  }

  @Override
  public FindDefaultNetworkInteract get() {
    // A new FindDefaultNetworkInteract comes back on every call, because the module method
    // constructs one each time.
    return proxyProvideFindDefaultNetworkInteract(module, networkRepositoryTypeProvider.get());
  }

  public static GasSettingsModule_ProvideFindDefaultNetworkInteractFactory create(
      GasSettingsModule module, Provider<NetworkRepository2> networkRepositoryTypeProvider) {
    return new GasSettingsModule_ProvideFindDefaultNetworkInteractFactory(module, networkRepositoryTypeProvider);
  }

  public static FindDefaultNetworkInteract proxyProvideFindDefaultNetworkInteract(
      GasSettingsModule instance, NetworkRepository2 networkRepository) {
    return Preconditions.checkNotNull(instance.provideFindDefaultNetworkInteract(networkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
