/*
 * Turns RedPocketModule's view-model-factory method into a Dagger Factory with five inputs. get()
 * resolves all five providers in parameter order and passes them, with the stored module, to the
 * static proxy. The proxy calls the module and rejects null. This yields a new
 * RedPocketViewModelFactory on each call unless the component scopes the binding.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.PocketApi;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;

/**
 * Supplies a RedPocketViewModelFactory from
 * RedPocketModule.provideRedPocketViewModelFactory(PocketApi, CreateTransactionInteract,
 * PreferenceRepository, FetchGasSettingsInteract, FetchTokensInteract), asking the providers in
 * parameter order on every get(); nothing is cached here.
 */
public final class RedPocketModule_ProvideRedPocketViewModelFactoryFactory implements Factory<RedPocketViewModelFactory> {
  /**
   * The module whose provideRedPocketViewModelFactory builds the result; it is set once and never
   * changes.
   */
  private final RedPocketModule module;

  /**
   * The PocketApi source; RedPocketModule_ProvideRedPocketInteractFactory can build it from a
   * NewpayService.
   */
  private final Provider<PocketApi> pocketApiProvider;

  /**
   * Resolved second in get(); this class says nothing about where this binding comes from.
   */
  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  /**
   * The preferences store; in RepositoriesModule it is a singleton, so every view-model factory
   * sees the same settings.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  /**
   * Can be backed by RedPocketModule_ProvideFetchGasSettingsInteractFactory, which builds it from
   * a WalletRepository.
   */
  private final Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider;

  /**
   * Can be backed by RedPocketModule_ProvideFetchTokenInteractFactory, which builds it from a
   * TokenRepository.
   */
  private final Provider<FetchTokensInteract> fetchTokensInteractProvider;

  /**
   * The five providers are only stored here, and none is called until get().
   */
  public RedPocketModule_ProvideRedPocketViewModelFactoryFactory(RedPocketModule module,
      Provider<PocketApi> pocketApiProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<FetchTokensInteract> fetchTokensInteractProvider) {
    this.module = module;
    this.pocketApiProvider = pocketApiProvider;
    this.createTransactionInteractProvider = createTransactionInteractProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
    this.fetchGasSettingsInteractProvider = fetchGasSettingsInteractProvider;
    this.fetchTokensInteractProvider = fetchTokensInteractProvider;
  }

  @Override
  public RedPocketViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers run in order from PocketApi through
    // FetchTokensInteract. If, say, the third provider throws, the gas and token providers are
    // never asked and the module method is not called.
    return proxyProvideRedPocketViewModelFactory(
        module,
        pocketApiProvider.get(),
        createTransactionInteractProvider.get(),
        preferenceRepositoryTypeProvider.get(),
        fetchGasSettingsInteractProvider.get(),
        fetchTokensInteractProvider.get());
  }

  /**
   * Same argument order as the constructor. Swapping two providers of different types fails to
   * compile, so order mistakes cannot slip through silently.
   */
  public static RedPocketModule_ProvideRedPocketViewModelFactoryFactory create(RedPocketModule module,
      Provider<PocketApi> pocketApiProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<FetchTokensInteract> fetchTokensInteractProvider) {
    return new RedPocketModule_ProvideRedPocketViewModelFactoryFactory(
        module,
        pocketApiProvider,
        createTransactionInteractProvider,
        preferenceRepositoryTypeProvider,
        fetchGasSettingsInteractProvider,
        fetchTokensInteractProvider);
  }

  /**
   * Takes resolved dependencies, so callers holding the five objects can build the factory without
   * Providers.
   */
  public static RedPocketViewModelFactory proxyProvideRedPocketViewModelFactory(RedPocketModule instance,
      PocketApi pocketApi,
      CreateTransactionInteract createTransactionInteract,
      PreferenceRepository preferenceRepositoryType,
      FetchGasSettingsInteract fetchGasSettingsInteract,
      FetchTokensInteract fetchTokensInteract) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideRedPocketViewModelFactory(pocketApi, createTransactionInteract, preferenceRepositoryType, fetchGasSettingsInteract, fetchTokensInteract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
