/*
 * Dagger factory for the UpdatePasswordModelFactory binding. The component gives create() the
 * module plus providers for the update and fetch interactors. Each get() resolves both
 * interactors, update first, then calls the static proxy. The proxy invokes
 * UpdatePasswordModule.provideUpdatePasswordModelFactory and throws on a null result. The module
 * and providers are held unchanged after construction.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.FetchWalletsInteract;
import api.UpdateWalletInteract;

import org.ixribex.newpay.android.viewmodels.UpdatePasswordModelFactory;

/**
 * Supplies an UpdatePasswordModelFactory from
 * UpdatePasswordModule.provideUpdatePasswordModelFactory(UpdateWalletInteract,
 * FetchWalletsInteract), asking the providers in parameter order on every get(); nothing is cached
 * here.
 */
public final class UpdatePasswordModule_ProvideUpdatePasswordModelFactoryFactory implements Factory<UpdatePasswordModelFactory> {
  private final UpdatePasswordModule module;

  /**
   * Providers for the two module-method parameters. Each is asked once per get().
   */
  private final Provider<UpdateWalletInteract> updateWalletInteractProvider;

  private final Provider<FetchWalletsInteract> fetchWalletsInteractProvider;

  public UpdatePasswordModule_ProvideUpdatePasswordModelFactoryFactory(UpdatePasswordModule module,
      Provider<UpdateWalletInteract> updateWalletInteractProvider,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider) {
    this.module = module;
    this.updateWalletInteractProvider = updateWalletInteractProvider;
    this.fetchWalletsInteractProvider = fetchWalletsInteractProvider;
  }

  @Override
  public UpdatePasswordModelFactory get() {
    // The update provider is asked before the fetch provider. If the first throws, the second is
    // never asked and no factory is built.
    return proxyProvideUpdatePasswordModelFactory(
        module,
        updateWalletInteractProvider.get(),
        fetchWalletsInteractProvider.get());
  }

  /**
   * Stores the three references without resolving anything, so no interactor exists until get() is
   * called.
   */
  public static UpdatePasswordModule_ProvideUpdatePasswordModelFactoryFactory create(UpdatePasswordModule module,
      Provider<UpdateWalletInteract> updateWalletInteractProvider,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider) {
    return new UpdatePasswordModule_ProvideUpdatePasswordModelFactoryFactory(
        module,
        updateWalletInteractProvider,
        fetchWalletsInteractProvider);
  }

  /**
   * Static, so callers that already hold both interactors can skip the providers. The values go to
   * the module unchanged.
   */
  public static UpdatePasswordModelFactory proxyProvideUpdatePasswordModelFactory(UpdatePasswordModule instance,
      UpdateWalletInteract updateWalletInteract,
      FetchWalletsInteract fetchWalletsInteract) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideUpdatePasswordModelFactory(updateWalletInteract, fetchWalletsInteract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
