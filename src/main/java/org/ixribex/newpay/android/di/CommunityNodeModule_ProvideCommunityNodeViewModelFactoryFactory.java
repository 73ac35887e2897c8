/*
 * Supplies CommunityNodeViewModelFactory instances by holding one provider for each dependency of
 * CommunityNodeModule.provideCommunityNodeViewModelFactory. Wiring code calls create() with the
 * module and six providers. Each get() then resolves all six and passes them to the static proxy,
 * which forwards them in the same order to the module method and turns a null result into a
 * NullPointerException. The proxy can also be called directly with ready-made objects when no
 * providers are at hand.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.AccountApi;
import api.CommunityNodeApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;

public final class CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory implements Factory<CommunityNodeViewModelFactory> {
  /**
   * This module instance is the receiver of the provide method each time get() runs.
   */
  private final CommunityNodeModule module;

  /**
   * Providers are held rather than values, so each dependency is resolved only at get() time, with
   * whatever scoping its own binding has.
   */
  private final Provider<CommunityNodeApi> communityNodeInteractProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

  private final Provider<AccountApi> newIdInteractProvider;

  private final Provider<NewidServiceType> newidServiceTypeProvider;

  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  private final Provider<FetchGasSettingsInteract> gasSettingsInteractProvider;

  public CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory(
      CommunityNodeModule module,
      Provider<CommunityNodeApi> communityNodeInteractProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<AccountApi> newIdInteractProvider,
      Provider<NewidServiceType> newidServiceTypeProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<FetchGasSettingsInteract> gasSettingsInteractProvider) {
    this.module = module;
    this.communityNodeInteractProvider = communityNodeInteractProvider;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
    this.newIdInteractProvider = newIdInteractProvider;
    this.newidServiceTypeProvider = newidServiceTypeProvider;
    this.createTransactionInteractProvider = createTransactionInteractProvider;
    this.gasSettingsInteractProvider = gasSettingsInteractProvider;
  }

  @Override
  public CommunityNodeViewModelFactory get() {
    // Resolves the six providers left to right in argument order and then builds the factory.
    // Since the module method uses new, two get() calls give two separate
    // CommunityNodeViewModelFactory objects.
    return proxyProvideCommunityNodeViewModelFactory(module, communityNodeInteractProvider.get(), preferenceRepositoryTypeProvider.get(), newIdInteractProvider.get(), newidServiceTypeProvider.get(), createTransactionInteractProvider.get(), gasSettingsInteractProvider.get());
  }

  /**
   * This is the static entry point for wiring. It only stores its arguments, so no dependency is
   * resolved until get().
   */
  public static CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory create(
      CommunityNodeModule module,
      Provider<CommunityNodeApi> communityNodeInteractProvider,
      Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
      Provider<AccountApi> newIdInteractProvider,
      Provider<NewidServiceType> newidServiceTypeProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<FetchGasSettingsInteract> gasSettingsInteractProvider) {
    return new CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory(module, communityNodeInteractProvider, preferenceRepositoryTypeProvider, newIdInteractProvider, newidServiceTypeProvider, createTransactionInteractProvider, gasSettingsInteractProvider);
  }

  public static CommunityNodeViewModelFactory proxyProvideCommunityNodeViewModelFactory(
      CommunityNodeModule instance,
      CommunityNodeApi communityNodeInteract,
      PreferenceRepository preferenceRepositoryType,
      AccountApi newIdInteract,
      NewidServiceType newidServiceType,
      CreateTransactionInteract createTransactionInteract,
      FetchGasSettingsInteract fetchGasSettingsInteract) {
    // Forwards the arguments positionally to the module method. A null return raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCommunityNodeViewModelFactory(communityNodeInteract, preferenceRepositoryType, newIdInteract, newidServiceType, createTransactionInteract, fetchGasSettingsInteract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
