/*
 * Dagger Factory for ImportWalletViewModelFactory. Each get() pulls the interactor, service and
 * preference repository from the providers given to create(). It then passes them to the module's
 * importWalletViewModelFactory method through a static proxy that rejects a null result. The
 * factory holds only the module and providers and caches no built object.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ImportWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;

@SuppressWarnings({"nullness:argument.type.incompatible"})
public final class ValidateBackupModule_ImportWalletViewModelFactoryFactory implements Factory<ImportWalletViewModelFactory> {
  // Module instance that does the actual construction; the proxy needs it to reach the instance
  // method.
  private final ValidateBackupModule module;

  private final Provider<ImportWalletInteract> importWalletInteractProvider;

  private final Provider<NewpayService> newpayServiceProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  public ValidateBackupModule_ImportWalletViewModelFactoryFactory(ValidateBackupModule module,
      Provider<ImportWalletInteract> importWalletInteractProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    this.module = module;
    this.importWalletInteractProvider = importWalletInteractProvider;
    this.newpayServiceProvider = newpayServiceProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
  }

  // Resolves each dependency at call time, evaluating the three provider calls left to right in
  // argument order. Whether repeated calls share instances depends on how those providers are
  // bound.
  @Override
  public ImportWalletViewModelFactory get() {
    return proxyImportWalletViewModelFactory(module, importWalletInteractProvider.get(), newpayServiceProvider.get(), preferenceRepositoryTypeProvider.get());
  }

  // Entry point a component uses to wire in the module and providers; it does no resolution
  // itself.
  public static ValidateBackupModule_ImportWalletViewModelFactoryFactory create(ValidateBackupModule module,
      Provider<ImportWalletInteract> importWalletInteractProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    return new ValidateBackupModule_ImportWalletViewModelFactoryFactory(module, importWalletInteractProvider, newpayServiceProvider, preferenceRepositoryTypeProvider);
  }

  // Can be called without a Factory instance. Preconditions.checkNotNull throws a
  // NullPointerException with the message below if the module returns null, because the provides
  // method is not marked @Nullable.
  public static ImportWalletViewModelFactory proxyImportWalletViewModelFactory(ValidateBackupModule instance,
      ImportWalletInteract importWalletInteract, NewpayService newpayService,
      PreferenceRepository preferenceRepository) {
    return Preconditions.checkNotNull(instance.importWalletViewModelFactory(importWalletInteract, newpayService, preferenceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
