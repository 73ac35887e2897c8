/*
 * Supplies DeleteWalletInteract to Dagger by collecting a WalletRepository, a
 * TransactionRepository, a NewidServiceType and a PreferenceRepository. Each get() hands them, in
 * that order, to CreateWalletModule.provideDeleteAccountInteract. The four providers are stored at
 * construction and resolved only inside get(), and the module's result must pass a null check
 * before it is returned.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.DeleteWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;

public final class CreateWalletModule_ProvideDeleteAccountInteractFactory implements Factory<DeleteWalletInteract> {
  private final CreateWalletModule module;

  private final Provider<WalletRepository> accountRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryTypeProvider;

  /**
   * Provider of the NewidServiceType passed as the module's third argument, between the
   * transaction and preference repositories.
   */
  private final Provider<NewidServiceType> profileRepositoryTypeProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  public CreateWalletModule_ProvideDeleteAccountInteractFactory(CreateWalletModule module,
      Provider<WalletRepository> accountRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryTypeProvider,
      Provider<NewidServiceType> profileRepositoryTypeProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.transactionRepositoryTypeProvider = transactionRepositoryTypeProvider;
    this.profileRepositoryTypeProvider = profileRepositoryTypeProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
  }

  @Override
  public DeleteWalletInteract get() {
    // Each get() resolves all four providers in argument order, account repository first and
    // preference repository last, then delegates. An exception from any provider stops the call
    // before the module runs.
    return proxyProvideDeleteAccountInteract(module, accountRepositoryProvider.get(), transactionRepositoryTypeProvider.get(), profileRepositoryTypeProvider.get(), preferenceRepositoryTypeProvider.get());
  }

  /**
   * Static builder taking the module and the four providers in the same order as the constructor.
   */
  public static CreateWalletModule_ProvideDeleteAccountInteractFactory create(
      CreateWalletModule module, Provider<WalletRepository> accountRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryTypeProvider,
      Provider<NewidServiceType> profileRepositoryTypeProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider) {
    return new CreateWalletModule_ProvideDeleteAccountInteractFactory(module, accountRepositoryProvider, transactionRepositoryTypeProvider, profileRepositoryTypeProvider, preferenceRepositoryTypeProvider);
  }

  public static DeleteWalletInteract proxyProvideDeleteAccountInteract(CreateWalletModule instance,
      WalletRepository accountRepository, TransactionRepository transactionRepository,
      NewidServiceType profileRepository, PreferenceRepository preferenceRepository) {
    // NullPointerException with this message replaces a null result from the module.
    return Preconditions.checkNotNull(instance.provideDeleteAccountInteract(accountRepository, transactionRepository, profileRepository, preferenceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
