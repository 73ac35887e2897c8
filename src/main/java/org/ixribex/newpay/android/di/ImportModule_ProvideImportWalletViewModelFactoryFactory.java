/*
 * Supplies an ImportWalletViewModelFactory by resolving an ImportWalletInteract, a NewpayService
 * and a PreferenceRepository and passing them to the held ImportModule's
 * provideImportWalletViewModelFactory. ImportModule itself provides the interact type, so
 * resolving it can in turn call provideImportWalletInteract with a WalletRepository and a
 * PasswordStore. The static proxy makes the same module call for values already in hand.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ImportWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;

public final class ImportModule_ProvideImportWalletViewModelFactoryFactory implements Factory<ImportWalletViewModelFactory> {
  private final ImportModule module;

  private final Provider<ImportWalletInteract> importWalletInteractProvider;

  private final Provider<NewpayService> newpayServiceProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  /**
   * Keeps the three providers unresolved, so construction never touches the repository, the
   * service or the interact.
   */
  public ImportModule_ProvideImportWalletViewModelFactoryFactory(ImportModule module,
      Provider<ImportWalletInteract> importWalletInteractProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    this.module = module;
    this.importWalletInteractProvider = importWalletInteractProvider;
    this.newpayServiceProvider = newpayServiceProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
  }

  @Override
  public ImportWalletViewModelFactory get() {
    // Resolves the interact, then the service, then the preference repository, matching the module
    // method's parameters. An exception from any provider stops the call before the module runs.
    return proxyProvideImportWalletViewModelFactory(module, importWalletInteractProvider.get(), newpayServiceProvider.get(), preferenceRepositoryTypeProvider.get());
  }

  public static ImportModule_ProvideImportWalletViewModelFactoryFactory create(
      ImportModule module, Provider<ImportWalletInteract> importWalletInteractProvider,
      Provider<NewpayService> newpayServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    return new ImportModule_ProvideImportWalletViewModelFactoryFactory(module, importWalletInteractProvider, newpayServiceProvider, preferenceRepositoryTypeProvider);
  }

  public static ImportWalletViewModelFactory proxyProvideImportWalletViewModelFactory(
      ImportModule instance, ImportWalletInteract importWalletInteract, NewpayService newpayService,
      PreferenceRepository preferenceRepositoryType) {
    // ImportModule builds this value with new, so with that method as written the null check
    // cannot fail.
    return Preconditions.checkNotNull(instance.provideImportWalletViewModelFactory(importWalletInteract, newpayService, preferenceRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
