/*
 * Supplies a TokensViewModelFactory built from five dependencies: the default-network,
 * token-fetching, gas-settings and transaction-creation interactors plus a GraphqlService. All
 * five go to TokensModule.provideTokensViewModelFactory. Each dependency has its own provider,
 * held from construction, and get resolves all five before calling the module through the static
 * proxy method. Because the providers are only resolved inside get, creating this factory builds
 * none of the dependencies.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.CreateTransactionInteract;
import api.FindDefaultNetworkInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;

public final class TokensModule_ProvideTokensViewModelFactoryFactory implements Factory<TokensViewModelFactory> {
  private final TokensModule module;

  /**
   * The five providers are kept in the same order as the parameters of the module method, and get
   * and the proxy method both pass them positionally in that order.
   */
  private final Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider;

  private final Provider<FetchTokensInteract> fetchTokensInteractProvider;

  private final Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider;

  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  public TokensModule_ProvideTokensViewModelFactoryFactory(TokensModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FetchTokensInteract> fetchTokensInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GraphqlService> graphqlServiceProvider) {
    this.module = module;
    this.findDefaultNetworkInteractProvider = findDefaultNetworkInteractProvider;
    this.fetchTokensInteractProvider = fetchTokensInteractProvider;
    this.fetchGasSettingsInteractProvider = fetchGasSettingsInteractProvider;
    this.createTransactionInteractProvider = createTransactionInteractProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
  }

  @Override
  public TokensViewModelFactory get() {
    // All five providers are resolved on every call, left to right, before the module method runs.
    // If one of them throws, the later providers are not asked and no view-model factory is made.
    return proxyProvideTokensViewModelFactory(module, findDefaultNetworkInteractProvider.get(), fetchTokensInteractProvider.get(), fetchGasSettingsInteractProvider.get(), createTransactionInteractProvider.get(), graphqlServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the module and the five providers in the same
   * order as the constructor.
   */
  public static TokensModule_ProvideTokensViewModelFactoryFactory create(TokensModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FetchTokensInteract> fetchTokensInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GraphqlService> graphqlServiceProvider) {
    return new TokensModule_ProvideTokensViewModelFactoryFactory(module, findDefaultNetworkInteractProvider, fetchTokensInteractProvider, fetchGasSettingsInteractProvider, createTransactionInteractProvider, graphqlServiceProvider);
  }

  public static TokensViewModelFactory proxyProvideTokensViewModelFactory(TokensModule instance,
      FindDefaultNetworkInteract findDefaultNetworkInteract,
      FetchTokensInteract fetchTokensInteract, FetchGasSettingsInteract fetchGasSettingsInteract,
      CreateTransactionInteract createTransactionInteract, GraphqlService graphqlService) {
    // Throws a NullPointerException with the message below if the module returns null, otherwise
    // returns the module's view-model factory unchanged.
    return Preconditions.checkNotNull(
        instance.provideTokensViewModelFactory(findDefaultNetworkInteract, fetchTokensInteract, fetchGasSettingsInteract, createTransactionInteract, graphqlService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
