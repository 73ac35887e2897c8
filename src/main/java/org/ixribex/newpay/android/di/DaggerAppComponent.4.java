package org.ixribex.newpay.android.di;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.FindDefaultNetworkInteract;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.views.settings.AddOrEditNetworkActivity;
import org.ixribex.newpay.android.views.token.SendTokenActivity;
import org.ixribex.newpay.android.views.token.TokenDetailActivity;
import org.ixribex.newpay.android.views.token.TokenSearchActivity;
import org.ixribex.newpay.android.views.token.TokenTransactionsActivity;

import app.inject.token.HoldersFragmentInjector;
import app.inject.token.OverviewFragmentInjector;
import app.inject.token.SendTokenActivityInjector;
import app.inject.token.TokenDetailActivityInjector;
import app.inject.token.TokenHoldersFragment;
import app.inject.token.TokenOverviewFragment;
import app.inject.token.TokenSearchActivityInjector;
import app.inject.token.TokenTransactionsActivityInjector;
import app.inject.token.TokenTransfersFragment;
import app.inject.token.TransfersFragmentInjector;

/**
 * Implements AppComponent; its nested builders and subcomponents all draw shared repositories and
 * the GraphQL service from the five provider fields below, so those fields must be set before any
 * subcomponent's inject runs.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<TokenRepository> provideTokenRepositoryProvider;

  private Provider<GraphqlService> provideGraphqlServiceProvider;

  private Provider<NetworkRepository2> provideEthereumNetworkRepositoryProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  /**
   * Builder for the AddOrEditNetworkActivity subcomponent. It holds a NetworkInfoModule, not a
   * TokensModule like the token screens below.
   */
  private final class AddOrEditNetworkActivitySubcomponentBuilder
      extends
          BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent.Builder {
    private AddOrEditNetworkActivity seedInstance;

    private NetworkInfoModule networkInfoModule;

    @Override
    public BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent
        build() {
      // A missing module is created with its no-argument constructor, so callers may skip setting
      // it. One that is already set is kept and not replaced.
      if (networkInfoModule == null) {
        this.networkInfoModule = new NetworkInfoModule();
      }
      // Building without seedInstance fails here and names AddOrEditNetworkActivity, so a
      // subcomponent is never created without its target.
      Preconditions.checkBuilderRequirement(seedInstance, AddOrEditNetworkActivity.class);
      // The module is created or checked before the seed, so a missing seed fails after the
      // default module already exists; nothing else depends on that order.
      return new AddOrEditNetworkActivitySubcomponentImpl(networkInfoModule, seedInstance);
    }

    @Override
    public void seedInstance(AddOrEditNetworkActivity seedInstance) {
      // Null is rejected when it is passed in rather than later in build, so the stack trace
      // points at the caller that gave null.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenTransfersFragment. Its only job is to put a TokensViewModelFactory into
   * the fragment through the setter.
   */
  private final class TransfersFragmentSubcomponentImpl
      implements
          BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent {
    private final TokensModule tokensModule;

    /**
     * Each getter in a subcomponent calls the module's provide method afresh, so every injection
     * builds new interactors and a new TokensViewModelFactory; only the repositories and service
     * come from the outer providers.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      // The argument order must match the TokensModule provide method: network, tokens, gas
      // settings, create transaction, then the GraphQL service. Swapping two of the interactors
      // compiles only if their types also differ, so keep the order.
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Returns the same fragment it was given, so a caller can chain the call; inject drops the
     * return value.
     */
    private TokenTransfersFragment injectTransfersFragment(TokenTransfersFragment fragment) {
      // The factory is built at this moment, so repository providers are resolved on each inject
      // and not when the subcomponent is built.
      TransfersFragmentInjector.injectSetFactory(fragment, getTokensViewModelFactory());
      return fragment;
    }

    /**
     * The fragment is accepted but not stored; the subcomponent keeps only the module, and the
     * target reaches it again through inject.
     */
    private TransfersFragmentSubcomponentImpl(
        TokensModule tokensModule, TokenTransfersFragment fragment) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenTransfersFragment fragment) {
      injectTransfersFragment(fragment);
    }
  }

  /**
   * Builder for the transfers fragment subcomponent; seedInstance must be called before build.
   */
  private final class TransfersFragmentSubcomponentBuilder
      extends
          BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent.Builder {
    private TokenTransfersFragment seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent build() {
      // Same default-module rule as the other builders: a TokensModule is created only when none
      // was set.
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      // Fails if seedInstance was never called, naming TokenTransfersFragment.
      Preconditions.checkBuilderRequirement(seedInstance, TokenTransfersFragment.class);
      return new TransfersFragmentSubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenTransfersFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenHoldersFragment. Its bindings copy the transfers one, so a change to one
   * TokensModule provide signature has to be made in every subcomponent.
   */
  private final class HoldersFragmentSubcomponentImpl
      implements
          BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Injects the holders fragment through HoldersFragmentInjector's setter. Fields the fragment
     * initialises for itself are left alone.
     */
    private TokenHoldersFragment injectHoldersFragment(TokenHoldersFragment fragment) {
      HoldersFragmentInjector.injectSetFactory(fragment, getTokensViewModelFactory());
      return fragment;
    }

    private HoldersFragmentSubcomponentImpl(
        TokensModule tokensModule, TokenHoldersFragment fragment) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenHoldersFragment fragment) {
      injectHoldersFragment(fragment);
    }
  }

  /**
   * Builder for the holders fragment subcomponent; a null seed is rejected at seedInstance and a
   * missing one at build.
   */
  private final class HoldersFragmentSubcomponentBuilder
      extends BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent.Builder {
    private TokenHoldersFragment seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenHoldersFragment.class);
      return new HoldersFragmentSubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenHoldersFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenOverviewFragment, wired the same way as the other token screens.
   */
  private final class OverviewFragmentSubcomponentImpl
      implements
          BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * The overview fragment gets a new TokensViewModelFactory on each inject.
     */
    private TokenOverviewFragment injectOverviewFragment(TokenOverviewFragment fragment) {
      OverviewFragmentInjector.injectSetFactory(fragment, getTokensViewModelFactory());
      return fragment;
    }

    private OverviewFragmentSubcomponentImpl(
        TokensModule tokensModule, TokenOverviewFragment fragment) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenOverviewFragment fragment) {
      injectOverviewFragment(fragment);
    }
  }

  /**
   * Builder for the overview fragment subcomponent; supplies a default TokensModule if none is
   * set.
   */
  private final class OverviewFragmentSubcomponentBuilder
      extends BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent.Builder {
    private TokenOverviewFragment seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenOverviewFragment.class);
      return new OverviewFragmentSubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenOverviewFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenDetailActivity; it shares only the outer providers with the fragment
   * subcomponents, and nothing made through TokensModule.
   */
  private final class TokenDetailActivitySubcomponentImpl
      implements
          BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Sets the factory on the activity through TokenDetailActivityInjector and returns the same
     * instance.
     */
    private TokenDetailActivity injectTokenDetailActivity(TokenDetailActivity instance) {
      TokenDetailActivityInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private TokenDetailActivitySubcomponentImpl(
        TokensModule tokensModule, TokenDetailActivity activity) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenDetailActivity activity) {
      injectTokenDetailActivity(activity);
    }
  }

  /**
   * Builder for the token detail activity subcomponent.
   */
  private final class TokenDetailActivitySubcomponentBuilder
      extends BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent.Builder {
    private TokenDetailActivity seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenDetailActivity.class);
      return new TokenDetailActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenSearchActivity; it needs the same five dependencies as the other token
   * screens, including the transaction and wallet repositories.
   */
  private final class TokenSearchActivitySubcomponentImpl
      implements
          BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Injection for the search activity; every dependency is resolved at call time.
     */
    private TokenSearchActivity injectTokenSearchActivity(TokenSearchActivity instance) {
      TokenSearchActivityInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private TokenSearchActivitySubcomponentImpl(
        TokensModule tokensModule, TokenSearchActivity activity) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenSearchActivity activity) {
      injectTokenSearchActivity(activity);
    }
  }

  /**
   * Builder for the token search activity subcomponent; build fails without a seed.
   */
  private final class TokenSearchActivitySubcomponentBuilder
      extends BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent.Builder {
    private TokenSearchActivity seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenSearchActivity.class);
      return new TokenSearchActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenSearchActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for SendTokenActivity. Gas settings come from the wallet repository and
   * transaction creation from the transaction repository, both read through the outer providers.
   */
  private final class SendTokenActivitySubcomponentImpl
      implements
          BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Sets the factory on the send screen; calling it again puts in a new factory each time.
     */
    private SendTokenActivity injectSendTokenActivity(SendTokenActivity instance) {
      SendTokenActivityInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private SendTokenActivitySubcomponentImpl(
        TokensModule tokensModule, SendTokenActivity activity) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(SendTokenActivity activity) {
      injectSendTokenActivity(activity);
    }
  }

  /**
   * Builder for the send token activity subcomponent.
   */
  private final class SendTokenActivitySubcomponentBuilder
      extends BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent.Builder {
    private SendTokenActivity seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SendTokenActivity.class);
      return new SendTokenActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(SendTokenActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenTransactionsActivity; its bindings match the other token screens.
   */
  private final class TokenTransactionsActivitySubcomponentImpl
      implements
          BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Injects the transactions activity through TokenTransactionsActivityInjector and returns the
     * same instance.
     */
    private TokenTransactionsActivity injectTokenTransactionsActivity(
        TokenTransactionsActivity instance) {
      TokenTransactionsActivityInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private TokenTransactionsActivitySubcomponentImpl(
        TokensModule tokensModule, TokenTransactionsActivity activity) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenTransactionsActivity activity) {
      injectTokenTransactionsActivity(activity);
    }
  }
}
