package org.ixribex.newpay.android.di;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import api.MiningApi;
import api.AccountApi;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.CreateTransactionInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.App;
import org.ixribex.newpay.android.App_MembersInjector;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.data.repository.RealmTokenSource;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.AccountKeystoreService;
import org.ixribex.newpay.android.data.service.BlockExplorerClientType;
import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;
import org.ixribex.newpay.android.viewmodels.bookmark.BookMarkViewModelFactory;
import org.ixribex.newpay.android.viewmodels.network.NetworkInfoModelFactory;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.views.dapp.DAppInputActivity;
import org.ixribex.newpay.android.views.dapp.DAppInputActivityMembersInjector;
import org.ixribex.newpay.android.views.incentive.MiningActivity;
import org.ixribex.newpay.android.views.incentive.MiningActivityMembersInjector;
import org.ixribex.newpay.android.views.settings.AddOrEditNetworkActivity;
import org.ixribex.newpay.android.views.settings.AddOrEditNetworkActivity_MembersInjector;
import org.ixribex.newpay.android.views.token.TokenNrc7Activity;
import org.ixribex.newpay.android.views.user.FullInviteCodeActivity;
import org.ixribex.newpay.android.views.user.FullInviteCodeActivityInjector;
import org.ixribex.newpay.android.views.walletconnect.WalletConnectActivity;
import org.ixribex.newpay.android.views.walletconnect.WalletConnectActivity_MembersInjector;
import org.ixribex.newpay.android.views.token.TokenNrc7Activity_MembersInjector;

/**
 * Root Dagger component. Every DoubleCheck-wrapped provider here yields a single instance for the
 * life of this component, so repositories and services are shared across all activities injected
 * through it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<NewpayService> provideNewPayServiceProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<BlockExplorerClientType> provideBlockExplorerClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GraphqlService> provideGraphqlServiceProvider;

  private Provider<HepNodeService> provideHepNodeServiceProvider;

  private Provider<PasswordStore> passwordStoreProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private Provider<NetworkRepository2> provideEthereumNetworkRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<NewidServiceType> provideNewidServiceTypeProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<AccountKeystoreService> provideAccountKeyStoreServiceProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryTypeProvider;

  private Provider<DappRepositoryImpl> provideDAppRepositoryProvider;

  private Provider<RealmTokenSource> provideRealmTokenSourceProvider;

  private Provider<TokenRepository> provideTokenRepositoryProvider;

  private Provider<BookMarkRepository> provideBookMarkRepositoryTypeProvider;

  private Provider<NetworkInfoRepositoryType> provideNetworkInfoRepositoryTypeProvider;

  // Continues the provider wiring begun in initialize().
  private void initialize2(RepositoriesModule module, ToolsModule module1, App app) {
    // Order matters within this method: each provider must be assigned before any later provider
    // captures it, because the factory's create call stores the field's value at that moment.
    // Moving this assignment below a consumer would hand the consumer a null provider.
    this.passwordStoreProvider =
        DoubleCheck.provider(ToolsModule_PasswordStoreFactory.create(module1, provideContextProvider));
    // Needs the network repository provider, which must already be set by initialize(); the
    // transaction and token repositories below depend on this field, so it is assigned ahead of
    // them.
    this.provideBlockExplorerClientProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideBlockExplorerClientFactory.create(
                module,
                okHttpClientProvider,
                provideGsonProvider,
                provideEthereumNetworkRepositoryProvider));
    // Depends on the block explorer client assigned just above and on the keystore service
    // assigned in initialize(); reordering these would capture a null.
    this.provideTransactionRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideTransactionRepositoryFactory.create(
                module,
                provideEthereumNetworkRepositoryProvider,
                provideAccountKeyStoreServiceProvider,
                provideBlockExplorerClientProvider,
                okHttpClientProvider));
    this.provideNewidServiceTypeProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideNewidServiceTypeFactory.create(module, provideContextProvider));
    // Takes only the module, so it has no ordering constraint against the other providers here.
    this.provideNotificationRepositoryTypeProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideNotificationRepositoryTypeFactory.create(module));
    this.provideDAppRepositoryProvider =
        DoubleCheck.provider(RepositoriesModule_ProvideDAppRepositoryFactory.create(module));
    this.provideRealmTokenSourceProvider =
        DoubleCheck.provider(RepositoriesModule_ProvideRealmTokenSourceFactory.create(module));
    // Captures the realm token source provider assigned immediately above and the block explorer
    // client assigned earlier in this method.
    this.provideTokenRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideTokenRepositoryFactory.create(
                module,
                okHttpClientProvider,
                provideEthereumNetworkRepositoryProvider,
                provideBlockExplorerClientProvider,
                provideRealmTokenSourceProvider));
    this.provideBookMarkRepositoryTypeProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideBookMarkRepositoryTypeFactory.create(module));
    this.provideGraphqlServiceProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideGraphqlServiceFactory.create(module, okHttpClientProvider));
    this.picassoProvider =
        DoubleCheck.provider(
            ToolsModule_PicassoFactory.create(module1, provideContextProvider, okHttpClientProvider));
    // Shares the single OkHttpClient and Gson instances with the other network-facing services,
    // since those providers are double-checked.
    this.provideHepNodeServiceProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideHepNodeServiceFactory.create(
                module,
                provideEthereumNetworkRepositoryProvider,
                okHttpClientProvider,
                provideGsonProvider));
  }

  /**
   * Hands the App the dispatching injectors for activities and fragments; the per-activity
   * subcomponent builders below are reached through them.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectDispatchingAndroidFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * initialize must run before initialize2, because initialize2 reads providers such as the
   * context, OkHttp and network repository providers that are set first.
   */
  private DaggerAppComponent(RepositoriesModule module, ToolsModule module1, App app) {

    initialize(module, module1, app);
    initialize2(module, module1, app);
  }

  /**
   * Per-activity subcomponent. It holds only its module; the interactors and view-model factory
   * are built fresh on each inject call, while the repositories they wrap come from the shared
   * providers of the outer component.
   */
  private final class WalletConnectActivitySubcomponentImpl implements BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent {
    private final SendModule sendModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      // The module method is called directly, without scoping, so each call creates a new
      // interactor around the shared transaction repository.
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(sendModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(sendModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(sendModule, provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory.proxyProvideFindDefaultWalletInteract(sendModule, provideWalletRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      // Combines three shared singletons, namely the wallet, network and preference repositories,
      // into a new balance interactor.
      return SendModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(sendModule, provideWalletRepositoryProvider.get(), provideEthereumNetworkRepositoryProvider.get(), providePreferenceRepositoryProvider.get());
    }

    private SendViewModelFactory getSendViewModelFactory() {
      // The scan and gas-settings routers are created per call with no caching, and the same
      // applies to the nested interactor getters; one inject builds one full graph of these
      // objects.
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(sendModule, SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule), SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule), getFindDefaultWalletInteract(), getFetchGasSettingsInteract(), getCreateTransactionInteract(), provideDAppRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), getGetDefaultWalletBalance(), provideNewPayServiceProvider.get(), getFetchTokensInteract(), provideBookMarkRepositoryTypeProvider.get());
    }

    private WalletConnectActivity injectWalletConnectActivity(WalletConnectActivity instance) {
      WalletConnectActivity_MembersInjector.injectSetFactory(instance, getSendViewModelFactory());
      return instance;
    }

    /**
     * The activity argument is accepted but not stored, because no binding in this subcomponent
     * uses it.
     */
    private WalletConnectActivitySubcomponentImpl(SendModule sendModule,
        WalletConnectActivity walletConnectActivity) {
      this.sendModule = sendModule;

    }

    @Override
    public void inject(WalletConnectActivity activity) {
      injectWalletConnectActivity(activity);
    }
  }

  /**
   * Builder that the dispatching injector fills in; seedInstance must be called before build.
   */
  private final class WalletConnectActivitySubcomponentBuilder extends BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent.Builder {
    private SendModule sendModule;

    private WalletConnectActivity seedInstance;

    @Override
    public BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent build() {
      // A missing module is replaced by a default-constructed one, so callers never need to supply
      // it.
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, WalletConnectActivity.class);
      return new WalletConnectActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(WalletConnectActivity activity) {
      // Rejects null right away with a NullPointerException, rather than deferring the failure to
      // build.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for DAppInputActivity. Its only dependency is the shared bookmark repository,
   * wrapped in a new factory on each inject.
   */
  private final class DAppInputActivitySubcomponentImpl implements BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent {
    private final BookMarkModule bookMarkModule;

    private BookMarkViewModelFactory getBookMarkViewModelFactory() {
      return BookMarkModule_ProvideBookMarkViewModelFactoryFactory.proxyProvideBookMarkViewModelFactory(bookMarkModule, provideBookMarkRepositoryTypeProvider.get());
    }

    private DAppInputActivity injectDAppInputActivity(DAppInputActivity instance) {
      DAppInputActivityMembersInjector.injectSetFactory(instance, getBookMarkViewModelFactory());
      return instance;
    }

    private DAppInputActivitySubcomponentImpl(BookMarkModule bookMarkModule,
        DAppInputActivity dAppInputActivity) {
      this.bookMarkModule = bookMarkModule;

    }

    @Override
    public void inject(DAppInputActivity activity) {
      injectDAppInputActivity(activity);
    }
  }

  private final class DAppInputActivitySubcomponentBuilder extends BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent.Builder {
    private BookMarkModule bookMarkModule;

    private DAppInputActivity seedInstance;

    @Override
    public BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent build() {
      // Defaults the module when none was set, in the same way as the other subcomponent builders.
      if (bookMarkModule == null) {
        this.bookMarkModule = new BookMarkModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DAppInputActivity.class);
      return new DAppInputActivitySubcomponentImpl(bookMarkModule, seedInstance);
    }

    @Override
    public void seedInstance(DAppInputActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for TokenNrc7Activity. It uses the TokensModule variants of the interactors,
   * which are separate from the SendModule ones even though they wrap the same repositories.
   */
  private final class TokenNrc7ActivitySubcomponentImpl implements BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory.proxyProvideFindDefaultNetworkInteract(tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      // The GraphQL service is the single instance created in initialize2 from the shared
      // OkHttpClient.
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule, getFindDefaultNetworkInteract(), getFetchTokensInteract(), getFetchGasSettingsInteract(), getCreateTransactionInteract(), provideGraphqlServiceProvider.get());
    }

    private TokenNrc7Activity injectTokenNrc7Activity(TokenNrc7Activity instance) {
      TokenNrc7Activity_MembersInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private TokenNrc7ActivitySubcomponentImpl(TokensModule tokensModule, TokenNrc7Activity activity) {
      this.tokensModule = tokensModule;

    }

    @Override
    public void inject(TokenNrc7Activity activity) {
      injectTokenNrc7Activity(activity);
    }
  }

  private final class TokenNrc7ActivitySubcomponentBuilder extends BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent.Builder {
    private TokensModule tokensModule;

    private TokenNrc7Activity seedInstance;

    @Override
    public BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenNrc7Activity.class);
      return new TokenNrc7ActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenNrc7Activity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for MiningActivity. The mining API is built fresh on each inject, on top of the
   * shared NewpayService.
   */
  private final class MiningActivitySubcomponentImpl implements BuildersModule_BindMiningActivity.MiningActivitySubcomponent {
    private final MiningModule miningModule;

    private MiningApi getMiningInteract() {
      return MiningModule_ProvideMiningInteractFactory.proxyProvideMiningInteract(miningModule, provideNewPayServiceProvider.get());
    }

    private MiningViewModelFactory getMiningViewModelFactory() {
      return MiningModule_ProvideMiningViewModelFactoryFactory.proxyProvideMiningViewModelFactory(miningModule, getMiningInteract());
    }

    private MiningActivity injectMiningActivity(MiningActivity instance) {
      MiningActivityMembersInjector.injectSetFactory(instance, getMiningViewModelFactory());
      return instance;
    }

    private MiningActivitySubcomponentImpl(MiningModule miningModule, MiningActivity miningActivity) {
      this.miningModule = miningModule;

    }

    @Override
    public void inject(MiningActivity activity) {
      injectMiningActivity(activity);
    }
  }

  private final class MiningActivitySubcomponentBuilder extends BuildersModule_BindMiningActivity.MiningActivitySubcomponent.Builder {
    private MiningModule miningModule;

    private MiningActivity seedInstance;

    @Override
    public BuildersModule_BindMiningActivity.MiningActivitySubcomponent build() {
      if (miningModule == null) {
        this.miningModule = new MiningModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MiningActivity.class);
      return new MiningActivitySubcomponentImpl(miningModule, seedInstance);
    }

    @Override
    public void seedInstance(MiningActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for FullInviteCodeActivity. Both the profile view-model factory and the
   * AccountApi depend on the same shared NewpayService instance.
   */
  private final class FullInviteCodeActivitySubcomponentImpl implements BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent {
    private final ProfileModule profileModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(profileModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(profileModule, provideWalletRepositoryProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(profileModule, provideNewPayServiceProvider.get());
    }

    private ProfileViewModeFactory getProfileViewModeFactory() {
      // Depends on the HepNode service, whose provider is set in initialize2; this getter only
      // runs at inject time, after construction has finished, so the field is already set when it
      // is read.
      return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(profileModule, provideNewPayServiceProvider.get(), providePreferenceRepositoryProvider.get(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
    }

    private FullInviteCodeActivity injectFullInviteCodeActivity(FullInviteCodeActivity instance) {
      FullInviteCodeActivityInjector.injectViewModelFactory(instance, getProfileViewModeFactory());
      return instance;
    }

    private FullInviteCodeActivitySubcomponentImpl(ProfileModule profileModule,
        FullInviteCodeActivity fullInviteCodeActivity) {
      this.profileModule = profileModule;

    }

    @Override
    public void inject(FullInviteCodeActivity activity) {
      injectFullInviteCodeActivity(activity);
    }
  }

  private final class FullInviteCodeActivitySubcomponentBuilder extends BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent.Builder {
    private ProfileModule profileModule;

    private FullInviteCodeActivity seedInstance;

    @Override
    public BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, FullInviteCodeActivity.class);
      return new FullInviteCodeActivitySubcomponentImpl(profileModule, seedInstance);
    }

    @Override
    public void seedInstance(FullInviteCodeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for AddOrEditNetworkActivity. It reads the network-info repository provider,
   * which is not assigned in initialize2 and so must be set in initialize().
   */
  private final class AddOrEditNetworkActivitySubcomponentImpl implements BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent {
    private final NetworkInfoModule networkInfoModule;

    private NetworkInfoModelFactory getNetworkInfoModelFactory() {
      return NetworkInfoModule_ProvideNetworkModelFactoryFactory.proxyProvideNetworkModelFactory(networkInfoModule, provideNetworkInfoRepositoryTypeProvider.get(), provideEthereumNetworkRepositoryProvider.get());
    }

    private AddOrEditNetworkActivity injectAddOrEditNetworkActivity(
        AddOrEditNetworkActivity instance) {
      AddOrEditNetworkActivity_MembersInjector.injectFactory(instance, getNetworkInfoModelFactory());
      return instance;
    }

    private AddOrEditNetworkActivitySubcomponentImpl(NetworkInfoModule networkInfoModule,
        AddOrEditNetworkActivity addOrEditNetworkActivity) {
      this.networkInfoModule = networkInfoModule;

    }

    @Override
    public void inject(AddOrEditNetworkActivity activity) {
      injectAddOrEditNetworkActivity(activity);
    }
  }

  /**
   * Top-level builder. The modules are optional and fall back to defaults, while application is
   * mandatory.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    private RepositoriesModule repositoriesModule;

    private ToolsModule toolsModule;

    @Override
    public AppComponent build() {
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (toolsModule == null) {
        this.toolsModule = new ToolsModule();
      }
      // build throws IllegalStateException when application(...) was not called first.
      Preconditions.checkBuilderRequirement(application, App.class);
      return new DaggerAppComponent(repositoriesModule, toolsModule, application);
    }

    @Override
    public DaggerAppComponent.Builder application(App app) {
      // A null App is rejected immediately; the builder returns itself so the calls can be
      // chained.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }
  }
}
