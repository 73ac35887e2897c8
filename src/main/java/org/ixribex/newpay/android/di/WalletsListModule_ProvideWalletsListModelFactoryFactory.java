/*
 * Dagger Factory for WalletsListModelFactory. get() resolves a FetchWalletsInteract from its
 * provider and hands it to the module's provideWalletsListModelFactory; a static proxy rejects a
 * null result.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchWalletsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.WalletsListModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletsListModule_ProvideWalletsListModelFactoryFactory implements Factory<WalletsListModelFactory> {
  private final WalletsListModule module;

  private final Provider<FetchWalletsInteract> fetchWalletsInteractProvider;

  public WalletsListModule_ProvideWalletsListModelFactoryFactory(WalletsListModule module,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider) {
    this.module = module;
    this.fetchWalletsInteractProvider = fetchWalletsInteractProvider;
  }

  @Override
  public WalletsListModelFactory get() {
    // The interactor is resolved before the module method runs, so any failure while building it
    // surfaces first.
    return proxyProvideWalletsListModelFactory(module, fetchWalletsInteractProvider.get());
  }

  public static WalletsListModule_ProvideWalletsListModelFactoryFactory create(WalletsListModule module,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider) {
    return new WalletsListModule_ProvideWalletsListModelFactoryFactory(module, fetchWalletsInteractProvider);
  }

  // checkNotNull turns a null return from the module into a NullPointerException with the message
  // below rather than letting null flow on to callers.
  public static WalletsListModelFactory proxyProvideWalletsListModelFactory(WalletsListModule instance,
      FetchWalletsInteract fetchWalletsInteract) {
    return Preconditions.checkNotNull(instance.provideWalletsListModelFactory(fetchWalletsInteract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
