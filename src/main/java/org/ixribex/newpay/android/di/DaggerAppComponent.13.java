package org.ixribex.newpay.android.di;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;
import api.UpdateWalletInteract;
import api.FetchTokensInteract;
import api.CreateTransactionInteract;
import api.FetchWalletsInteract;
import api.FindDefaultNetworkInteract;
import api.GetDefaultWalletBalanceInteract;
import api.FetchGasSettingsInteract;
import api.FaucetInteract;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.DappViewModelFactory;
import org.ixribex.newpay.android.viewmodels.UpdatePasswordModelFactory;
import org.ixribex.newpay.android.viewmodels.WalletsListModelFactory;
import org.ixribex.newpay.android.viewmodels.home.HomeViewModelFactory;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.views.account.WalletsListActivity;
import org.ixribex.newpay.android.views.account.WalletsListActivityMembersInjector;
import org.ixribex.newpay.android.views.contact.UpdateWalletPasswordActivity;
import org.ixribex.newpay.android.views.contact.UpdateWalletPasswordActivityInjector;
import org.ixribex.newpay.android.views.home.DAppFragment;
import org.ixribex.newpay.android.views.home.HomeFragment;
import org.ixribex.newpay.android.views.home.DAppFragmentMembersInjector;
import org.ixribex.newpay.android.views.home.HomeFragmentMembersInjector;
import org.ixribex.newpay.android.views.home.wallet.WalletFragment;

import app.pager.fragments.TokenListFragment;
import app.pager.fragments.MyTokenFragmentInjector;
import app.pager.fragments.Nrc7TokenListFragment;
import app.pager.fragments.TokenCollectionFragment;
import app.pager.fragments.WalletFragmentInjector;

/**
 * Wires each screen's view-model factory from app-wide providers; every screen gets its own
 * subcomponent, built by a Builder that is given the screen instance first and then asked to
 * build.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields are shared by all inner subcomponents, which reach them through the
   * enclosing instance, so each must be set before any subcomponent asks for a dependency.
   */
  private Provider<Picasso> picassoProvider;

  private Provider<DappRepositoryImpl> provideDAppRepositoryProvider;

  private Provider<GraphqlService> provideGraphqlServiceProvider;

  private Provider<HepNodeService> provideHepNodeServiceProvider;

  private Provider<NetworkRepository2> provideEthereumNetworkRepositoryProvider;

  private Provider<NewpayService> provideNewPayServiceProvider;

  private Provider<NewidServiceType> provideNewidServiceTypeProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryTypeProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<TokenRepository> provideTokenRepositoryProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  /**
   * Builder for the subcomponent that injects Nrc7TokenListFragment; seedInstance must be called
   * before build.
   */
  private final class MyCollectionFragmentSubcomponentBuilder
      extends BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent.Builder {
    private TokensModule tokensModule;

    private Nrc7TokenListFragment seedInstance;

    @Override
    public BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent build() {
      // A module not supplied by the caller falls back to a fresh default TokensModule, so build
      // never passes null for it.
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      // Throws if seedInstance was never called, so a subcomponent cannot be built without the
      // fragment it serves.
      Preconditions.checkBuilderRequirement(seedInstance, Nrc7TokenListFragment.class);
      return
          new DaggerAppComponent.MyCollectionFragmentSubcomponentImpl(
              tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(Nrc7TokenListFragment instance) {
      // Rejects null right away, so build cannot later see a null seed left by a bad call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects Nrc7TokenListFragment; the fragment argument is taken but not kept, since only the
   * module is needed to make dependencies.
   */
  private final class MyCollectionFragmentSubcomponentImpl
      implements
      BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent {
    private final TokensModule tokensModule;

    private MyCollectionFragmentSubcomponentImpl(TokensModule tokensModule, Nrc7TokenListFragment nrc7TokenListFragmentParam) {
      this.tokensModule = tokensModule;

    }

    /**
     * Each getter makes a new interact on every call; only what the app-wide providers return can
     * be shared between calls.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule,provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, provideTokenRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule,provideWalletRepositoryProvider.get());
    }

    /**
     * Argument order must match the provider method of TokensModule: network, tokens, gas
     * settings, create transaction, then the GraphQL service.
     */
    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    private Nrc7TokenListFragment injectMyCollectionFragment(Nrc7TokenListFragment instance) {
      // Puts the factory into a setter of the fragment through the injector named
      // MyCollectionFragmentInjector, which differs from the fragment's class name.
      app.pager.fragments.MyCollectionFragmentInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    /**
     * Each call builds a new TokensViewModelFactory, so injecting the same fragment twice replaces
     * its factory.
     */
    @Override
    public void inject(Nrc7TokenListFragment fragment) {
      injectMyCollectionFragment(fragment);
    }
  }

  /**
   * Builder for the subcomponent that injects TokenListFragment; same rules as the collection
   * builder: default module if none is set, seed required.
   */
  private final class MyTokenFragmentSubcomponentBuilder
      extends BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent.Builder {
    private TokensModule tokensModule;

    private TokenListFragment seedInstance;

    @Override
    public BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenListFragment.class);
      return
          new DaggerAppComponent.MyTokenFragmentSubcomponentImpl(
              tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects TokenListFragment with a TokensViewModelFactory wired the same way as for
   * Nrc7TokenListFragment.
   */
  private final class MyTokenFragmentSubcomponentImpl
      implements
      BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent {
    private final TokensModule tokensModule;

    private MyTokenFragmentSubcomponentImpl(TokensModule tokensModule, TokenListFragment tokenListFragmentParam) {
      this.tokensModule = tokensModule;
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule,provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, provideTokenRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule,provideWalletRepositoryProvider.get());
    }

    /**
     * The same five dependencies in the same order as the other token screens; changing one
     * TokensModule provider signature means changing all three copies.
     */
    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    private TokenListFragment injectMyTokenFragment(TokenListFragment instance) {
      MyTokenFragmentInjector.injectSetFactory(instance,getTokensViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TokenListFragment fragment) {
      injectMyTokenFragment(fragment);
    }
  }

  /**
   * Builder for TokenCollectionFragment; it checks its seed and module like the others and hands
   * them to MyEVTFragmentSubcomponentImpl.
   */
  private final class MyEVTFragmentSubcomponentBuilder
      extends BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent.Builder {
    private TokensModule tokensModule;

    private TokenCollectionFragment seedInstance;

    @Override
    public BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenCollectionFragment.class);
      return
          new DaggerAppComponent.MyEVTFragmentSubcomponentImpl(
              tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenCollectionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for WalletFragment, which also uses TokensModule rather than a module of its own.
   */
  private final class WalletFragmentSubcomponentBuilder
      extends BuildersModule_BindWalletFragment.WalletFragmentSubcomponent.Builder {
    private TokensModule tokensModule;

    private WalletFragment seedInstance;

    @Override
    public BuildersModule_BindWalletFragment.WalletFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WalletFragment.class);
      return
          new DaggerAppComponent.WalletFragmentSubcomponentImpl(
              tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(WalletFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects WalletFragment with a TokensViewModelFactory made the same way as for the token list
   * screens.
   */
  private final class WalletFragmentSubcomponentImpl
      implements
      BuildersModule_BindWalletFragment.WalletFragmentSubcomponent {
    private final TokensModule tokensModule;

    private WalletFragmentSubcomponentImpl(TokensModule tokensModule, WalletFragment walletFragmentParam) {
      this.tokensModule = tokensModule;
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule,provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, provideTokenRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule,provideWalletRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    private WalletFragment injectWalletFragment(WalletFragment instance) {
      // WalletFragmentInjector comes from the app.pager.fragments package, not the package of
      // WalletFragment.
      WalletFragmentInjector.injectSetFactory(instance,getTokensViewModelFactory());
      return instance;
    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }
  }

  /**
   * Builder for HomeFragment; it makes a default HomeModule when none is set and requires the seed
   * fragment.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends BuildersModule_BindHomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeModule homeModule;

    private HomeFragment seedInstance;

    @Override
    public BuildersModule_BindHomeFragment.HomeFragmentSubcomponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return
          new DaggerAppComponent.HomeFragmentSubcomponentImpl(homeModule, seedInstance);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects HomeFragment; its view-model factory draws on more app-wide providers than any other
   * screen.
   */
  private final class HomeFragmentSubcomponentImpl
      implements
      BuildersModule_BindHomeFragment.HomeFragmentSubcomponent {
    private final HomeModule homeModule;

    private HomeFragmentSubcomponentImpl(HomeModule homeModule, HomeFragment wHomeFragmentParam) {
      this.homeModule = homeModule;

    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return HomeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(homeModule,provideTransactionRepositoryProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return HomeModule_ProvideFetchWalletsInteractFactory.proxyProvideFetchWalletsInteract(homeModule,provideWalletRepositoryProvider.get());
    }

    private FaucetInteract getFaucetInteract() {
      return HomeModule_ProvideFaucetInteractFactory.proxyProvideFaucetInteract(homeModule,provideNewPayServiceProvider.get());
    }

    /**
     * The balance interact needs the wallet, network and preference repositories in this order.
     */
    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return HomeModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(homeModule,
          provideWalletRepositoryProvider.get(),
          provideEthereumNetworkRepositoryProvider.get(),
          providePreferenceRepositoryProvider.get());
    }

    /**
     * The fourteen arguments must follow the parameter order of HomeModule's provider; the routers
     * come straight from the module and need no repository.
     */
    private HomeViewModelFactory getHomeViewModelFactory() {
      // Several providers are asked more than once while one factory is built, for example the
      // network and preference repositories, so whether those share an instance depends on how
      // each provider is scoped.
      return HomeModule_ProvideHomeViewModelFactoryFactory.proxyProvideHomeViewModelFactory(homeModule,
          getFetchWalletsInteract(),
          HomeModule_ProvideMyAddressRouterFactory.proxyProvideMyAddressRouter(homeModule),
          HomeModule_ProvideSendRouterFactory.proxyProvideSendRouter(homeModule),
          getGetDefaultWalletBalance(),
          HomeModule_ProvideTransactionRouterFactory.proxyProvideTransactionRouter(homeModule),
          HomeModule_ProvideScanRouterFactory.proxyProvideScanRouter(homeModule),
          providePreferenceRepositoryProvider.get(),
          provideNotificationRepositoryTypeProvider.get(),
          provideEthereumNetworkRepositoryProvider.get(),
          provideNewPayServiceProvider.get(),
          getFaucetInteract(),
          provideNewidServiceTypeProvider.get(),
          getCreateTransactionInteract(),
          provideHepNodeServiceProvider.get());
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragmentMembersInjector.injectHomeViewModelFactory(instance,getHomeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * Builder for DAppFragment, bound through BuildersModule_BindNodeFragment, with DappModule
   * defaulted when none is set.
   */
  private final class DAppFragmentSubcomponentBuilder
      extends BuildersModule_BindNodeFragment.DAppFragmentSubcomponent.Builder {
    private DappModule dappModule;

    private DAppFragment seedInstance;

    @Override
    public BuildersModule_BindNodeFragment.DAppFragmentSubcomponent build() {
      if (dappModule == null) {
        this.dappModule = new DappModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DAppFragment.class);
      return
          new DaggerAppComponent.DAppFragmentSubcomponentImpl(dappModule, seedInstance);
    }

    @Override
    public void seedInstance(DAppFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DAppFragmentSubcomponentImpl
      implements
      BuildersModule_BindNodeFragment.DAppFragmentSubcomponent {
    private final DappModule dappModule;

    private DAppFragmentSubcomponentImpl(DappModule dappModule, DAppFragment dAppFragmentParam) {
      this.dappModule = dappModule;

    }

    /**
     * The DappModule provider takes the pay service, preferences, DApp repository and Picasso in
     * this order.
     */
    private DappViewModelFactory getDappViewModelFactory() {
      return DappModule_ProvideNodeViewModelFactoryFactory.proxyProvideNodeViewModelFactory(dappModule,
          provideNewPayServiceProvider.get(),
          providePreferenceRepositoryProvider.get(),
          provideDAppRepositoryProvider.get(),picassoProvider.get());
    }

    private DAppFragment injectDAppFragment(DAppFragment instance) {
      DAppFragmentMembersInjector.injectDappViewModelFactory(instance,getDappViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DAppFragment fragment) {
      injectDAppFragment(fragment);
    }
  }

  /**
   * Injects WalletsListActivity; the wallet list factory depends only on the wallet repository
   * through one fetch interact.
   */
  private final class WalletsListActivitySubcomponentImpl
      implements
      BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent {
    private final WalletsListModule walletsListModule;

    private WalletsListActivitySubcomponentImpl(WalletsListModule walletsListModule, WalletsListActivity walletsListActivityParam) {
      this.walletsListModule = walletsListModule;

    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return WalletsListModule_ProvideFetchWalletInteractFactory.proxyProvideFetchWalletInteract(walletsListModule,provideWalletRepositoryProvider.get());
    }

    private WalletsListModelFactory getWalletsListModelFactory() {
      return WalletsListModule_ProvideWalletsListModelFactoryFactory.proxyProvideWalletsListModelFactory(walletsListModule,getFetchWalletsInteract());
    }

    private WalletsListActivity injectWalletsListActivity(WalletsListActivity instance) {
      WalletsListActivityMembersInjector.injectWalletsListModelFactory(instance,getWalletsListModelFactory());
      return instance;
    }

    @Override
    public void inject(WalletsListActivity activity) {
      injectWalletsListActivity(activity);
    }
  }

  /**
   * Builder for UpdateWalletPasswordActivity, with UpdatePasswordModule defaulted when none is set
   * and the activity required.
   */
  private final class UpdateWalletPasswordActivitySubcomponentBuilder
      extends BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent.Builder {
    private UpdatePasswordModule updatePasswordModule;

    private UpdateWalletPasswordActivity seedInstance;

    @Override
    public BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent build() {
      if (updatePasswordModule == null) {
        this.updatePasswordModule = new UpdatePasswordModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, UpdateWalletPasswordActivity.class);
      return
          new DaggerAppComponent.UpdateWalletPasswordActivitySubcomponentImpl(
              updatePasswordModule, seedInstance);
    }

    @Override
    public void seedInstance(UpdateWalletPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects UpdateWalletPasswordActivity with a factory made from two interacts that both use the
   * wallet repository provider.
   */
  private final class UpdateWalletPasswordActivitySubcomponentImpl
      implements
      BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent {
    private final UpdatePasswordModule updatePasswordModule;

    private UpdateWalletPasswordActivitySubcomponentImpl(UpdatePasswordModule updatePasswordModule, UpdateWalletPasswordActivity updateWalletPasswordActivityParam) {
      this.updatePasswordModule = updatePasswordModule;

    }

    private UpdateWalletInteract getUpdateWalletInteract() {
      return UpdatePasswordModule_ProviderUpdateWalletInteractFactory.proxyProviderUpdateWalletInteract(updatePasswordModule,provideWalletRepositoryProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return UpdatePasswordModule_ProviderFetchWalletsInteractFactory.proxyProviderFetchWalletsInteract(updatePasswordModule,provideWalletRepositoryProvider.get());
    }

    /**
     * The update interact comes before the fetch interact, matching the provider's parameter
     * order.
     */
    private UpdatePasswordModelFactory getUpdatePasswordModelFactory() {
      return UpdatePasswordModule_ProvideUpdatePasswordModelFactoryFactory.proxyProvideUpdatePasswordModelFactory(updatePasswordModule,
          getUpdateWalletInteract(),
          getFetchWalletsInteract());
    }

    private UpdateWalletPasswordActivity injectUpdateWalletPasswordActivity(UpdateWalletPasswordActivity instance) {
      UpdateWalletPasswordActivityInjector.injectUpdatePasswordModelFactory(instance,getUpdatePasswordModelFactory());
      return instance;
    }

    @Override
    public void inject(UpdateWalletPasswordActivity activity) {
      injectUpdateWalletPasswordActivity(activity);
    }
  }
}
