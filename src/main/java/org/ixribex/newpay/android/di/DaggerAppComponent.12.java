package org.ixribex.newpay.android.di;

import dagger.internal.Preconditions;
import api.AccountApi;
import api.CreateTransactionInteract;
import api.FaucetInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.FetchWalletsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;
import api.UnreadChecker;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.BookMarkRepositoryType;
import org.ixribex.newpay.android.data.repository.DAppRepository;
import org.ixribex.newpay.android.data.repository.EthereumNetworkRepository;
import org.ixribex.newpay.android.data.repository.NotificationRepositoryType;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.AboutViewModelFactory;
import org.ixribex.newpay.android.viewmodels.MeFragmentViewModelFactory;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;
import org.ixribex.newpay.android.viewmodels.home.HomeViewModelFactory;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.views.home.MeFragment;
import org.ixribex.newpay.android.views.home.MeFragmentMembersInjector;
import org.ixribex.newpay.android.views.incentive.InviteActivity;
import org.ixribex.newpay.android.views.incentive.InviteActivityMembersInjector;
import org.ixribex.newpay.android.views.intro.DappWebViewActivity;
import org.ixribex.newpay.android.views.intro.DappWebViewActivity_MembersInjector;
import org.ixribex.newpay.android.views.settings.AboutActivity;
import org.ixribex.newpay.android.views.settings.AboutActivityInjector;
import org.ixribex.newpay.android.views.user.CompleteProfileActivity;
import org.ixribex.newpay.android.views.user.MeProfileActivity;
import org.ixribex.newpay.android.views.user.CompleteProfileActivityInjector;
import app.pager.fragments.MyEVTFragmentInjector;
import app.pager.fragments.TokenCollectionFragment;

/**
 * Root component that holds one provider per shared repository or service. The nested builders and
 * subcomponents read these fields through DaggerAppComponent.this, so every provider must be
 * assigned before any subcomponent injects. Otherwise the first get() call fails with a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EthereumNetworkRepository> provideEthereumNetworkRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<TokenRepository> provideTokenRepositoryProvider;

  private Provider<NotificationRepositoryType> provideNotificationRepositoryTypeProvider;

  private Provider<NewidServiceType> provideNewidServiceTypeProvider;

  private Provider<DAppRepository> provideDAppRepositoryProvider;

  private Provider<NewpayService> provideNewPayServiceProvider;

  private Provider<BookMarkRepositoryType> provideBookMarkRepositoryTypeProvider;

  private Provider<HepNodeService> provideHepNodeServiceProvider;

  private Provider<GraphqlService> provideGraphqlServiceProvider;

  /**
   * Builder for the MeProfileActivity subcomponent. It can be reused, but each build() call
   * returns a new subcomponent.
   */
  private final class MeProfileActivitySubcomponentBuilder extends BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent.Builder {
    private ProfileModule profileModule;

    private MeProfileActivity seedInstance;

    /**
     * The module is optional and defaults to a fresh ProfileModule. The seed instance is
     * mandatory, so calling build() before seedInstance() throws instead of yielding a
     * half-configured subcomponent.
     */
    @Override
    public BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // This check runs after the module default so that only a missing seed can make build()
      // fail.
      Preconditions.checkBuilderRequirement(seedInstance, MeProfileActivity.class);
      return new MeProfileActivitySubcomponentImpl(profileModule, seedInstance);
    }

    /**
     * Null is rejected here at once, which means a later build() never sees an explicit null seed.
     */
    @Override
    public void seedInstance(MeProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the profile builder above: a default ProfileModule and a required, non-null
   * seed.
   */
  private final class CompleteProfileActivitySubcomponentBuilder extends BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent.Builder {
    private ProfileModule profileModule;

    private CompleteProfileActivity seedInstance;

    /**
     * A ProfileModule left unset here is a separate instance from the one the MeProfileActivity
     * builder creates.
     */
    @Override
    public BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CompleteProfileActivity.class);
      return new CompleteProfileActivitySubcomponentImpl(profileModule, seedInstance);
    }

    @Override
    public void seedInstance(CompleteProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SendModule is defaulted and the DappWebViewActivity seed is required before build() succeeds.
   */
  private final class DappWebViewActivitySubcomponentBuilder extends BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent.Builder {
    private SendModule sendModule;

    private DappWebViewActivity seedInstance;

    @Override
    public BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent build() {
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DappWebViewActivity.class);
      return new DappWebViewActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(DappWebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * AboutModule is defaulted and the AboutActivity seed is required before build() succeeds.
   */
  private final class AboutActivitySubcomponentBuilder extends BuildersModule_BindAboutActivity.AboutActivitySubcomponent.Builder {
    private AboutModule aboutModule;

    private AboutActivity seedInstance;

    @Override
    public BuildersModule_BindAboutActivity.AboutActivitySubcomponent build() {
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AboutActivity.class);
      return new AboutActivitySubcomponentImpl(aboutModule, seedInstance);
    }

    @Override
    public void seedInstance(AboutActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * MeModule is defaulted and the MeFragment seed is required before build() succeeds.
   */
  private final class MeFragmentSubcomponentBuilder extends BuildersModule_BindMeFragment.MeFragmentSubcomponent.Builder {
    private MeModule meModule;

    private MeFragment seedInstance;

    @Override
    public BuildersModule_BindMeFragment.MeFragmentSubcomponent build() {
      if (meModule == null) {
        this.meModule = new MeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MeFragment.class);
      return new MeFragmentSubcomponentImpl(meModule, seedInstance);
    }

    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * InviteActivity is served by HomeModule, not a module named after the activity. Any change to
   * HomeModule's providers therefore reaches this screen too.
   */
  private final class InviteActivitySubcomponentBuilder extends BuildersModule_BindInviteActivity.InviteActivitySubcomponent.Builder {
    private HomeModule homeModule;

    private InviteActivity seedInstance;

    @Override
    public BuildersModule_BindInviteActivity.InviteActivitySubcomponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, InviteActivity.class);
      return new InviteActivitySubcomponentImpl(homeModule, seedInstance);
    }

    @Override
    public void seedInstance(InviteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent injects TokenCollectionFragment even though its name refers to
   * MyEVTFragment. The inject signature and the injector class must keep pointing at
   * TokenCollectionFragment.
   */
  private final class MyEVTFragmentSubcomponentImpl implements BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent {
    private final TokensModule tokensModule;

    /**
     * A new view-model factory and new interacts are built on every call, so two injected
     * fragments never share them. The arguments are positional and must follow the parameter order
     * of the TokensModule provider method. Swapping two interacts of the same type would still
     * compile.
     */
    private TokensViewModelFactory tokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule, findDefaultNetworkInteract(), fetchTokensInteract(), fetchGasSettingsInteract(), createTransactionInteract(), DaggerAppComponent.this.provideGraphqlServiceProvider.get());
    }

    /**
     * Each call asks the root provider again. Whether the repository behind it is shared depends
     * on that provider's binding.
     */
    private CreateTransactionInteract createTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract fetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract fetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract findDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory.proxyProvideFindDefaultNetworkInteract(tokensModule, DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get());
    }

    /**
     * Only the factory setter is injected, and the same fragment instance is returned so callers
     * can chain.
     */
    private TokenCollectionFragment injectMyEVTFragment(TokenCollectionFragment instance) {
      MyEVTFragmentInjector.injectSetFactory(instance, tokensViewModelFactory());
      return instance;
    }

    /**
     * The seed fragment is accepted but never stored. Injection always works on the instance
     * passed to inject().
     */
    private MyEVTFragmentSubcomponentImpl(TokensModule tokensModule,
        TokenCollectionFragment seedInstance) {
      this.tokensModule = tokensModule;

    }

    @Override
    public void inject(TokenCollectionFragment fragment) {
      injectMyEVTFragment(fragment);
    }
  }

  /**
   * This subcomponent builds a ProfileViewModeFactory, named as it stands, for
   * CompleteProfileActivity.
   */
  private final class CompleteProfileActivitySubcomponentImpl implements BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent {
    private final ProfileModule profileModule;

    /**
     * Seven positional arguments must match the ProfileModule provider's parameter order.
     * NewpayService is fetched both here and inside newIdInteract(), so one factory can receive
     * two separate get() results.
     */
    private ProfileViewModeFactory profileViewModeFactory() {
      return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(profileModule, DaggerAppComponent.this.provideNewPayServiceProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), createTransactionInteract(), newIdInteract(), DaggerAppComponent.this.provideHepNodeServiceProvider.get(), fetchGasSettingsInteract());
    }

    private CreateTransactionInteract createTransactionInteract() {
      return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(profileModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract fetchGasSettingsInteract() {
      return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(profileModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * Despite the method name, this returns an AccountApi that is backed by NewpayService.
     */
    private AccountApi newIdInteract() {
      return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(profileModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Runs on every inject() call. Injecting the same activity twice replaces its factory with a
     * freshly built one.
     */
    private CompleteProfileActivity injectCompleteProfileActivity(CompleteProfileActivity instance) {
      CompleteProfileActivityInjector.injectViewModeFactory(instance, profileViewModeFactory());
      return instance;
    }

    /**
     * The seed activity is unused after construction, and only the module is kept.
     */
    private CompleteProfileActivitySubcomponentImpl(ProfileModule profileModule,
        CompleteProfileActivity seedInstance) {
      this.profileModule = profileModule;

    }

    @Override
    public void inject(CompleteProfileActivity activity) {
      injectCompleteProfileActivity(activity);
    }
  }

  /**
   * The send subcomponent is bound to DappWebViewActivity.
   */
  private final class DappWebViewActivitySubcomponentImpl implements BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent {
    private final SendModule sendModule;

    /**
     * There are twelve positional arguments. The two routers come straight from SendModule, while
     * the rest are newly built interacts or root-provider lookups. WalletRepository is requested
     * separately by three of the helper methods.
     */
    private SendViewModelFactory sendViewModelFactory() {
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(sendModule, SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule), SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule), findDefaultWalletInteract(), fetchGasSettingsInteract(), createTransactionInteract(), DaggerAppComponent.this.provideDAppRepositoryProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getDefaultWalletBalance(), DaggerAppComponent.this.provideNewPayServiceProvider.get(), fetchTokensInteract(), DaggerAppComponent.this.provideBookMarkRepositoryTypeProvider.get());
    }

    private CreateTransactionInteract createTransactionInteract() {
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(sendModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract fetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract fetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(sendModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract findDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory.proxyProvideFindDefaultWalletInteract(sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * The argument order is wallet repository, network repository, then preferences. It must match
     * the SendModule provider's signature.
     */
    private GetDefaultWalletBalanceInteract getDefaultWalletBalance() {
      return SendModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    /**
     * Each injection creates a complete, new SendViewModelFactory.
     */
    private DappWebViewActivity injectDappWebViewActivity(DappWebViewActivity instance) {
      DappWebViewActivity_MembersInjector.injectSendViewModelFactory(instance, sendViewModelFactory());
      return instance;
    }

    private DappWebViewActivitySubcomponentImpl(SendModule sendModule,
        DappWebViewActivity seedInstance) {
      this.sendModule = sendModule;

    }

    @Override
    public void inject(DappWebViewActivity activity) {
      injectDappWebViewActivity(activity);
    }
  }

  /**
   * This subcomponent needs only NewpayService and preferences from the root.
   */
  private final class AboutActivitySubcomponentImpl implements BuildersModule_BindAboutActivity.AboutActivitySubcomponent {
    private final AboutModule aboutModule;

    /**
     * Both root providers are queried once per injection.
     */
    private AboutViewModelFactory aboutViewModelFactory() {
      return AboutModule_ProvideAboutViewModelFactoryFactory.proxyProvideAboutViewModelFactory(aboutModule, DaggerAppComponent.this.provideNewPayServiceProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivityInjector.injectFactory(instance, aboutViewModelFactory());
      return instance;
    }

    private AboutActivitySubcomponentImpl(AboutModule aboutModule, AboutActivity seedInstance) {
      this.aboutModule = aboutModule;

    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }
  }

  /**
   * Eight routers come straight from MeModule, and the service and repository arguments come from
   * the root. All fourteen arguments are positional and must follow the MeModule provider's order.
   */
  private final class MeFragmentSubcomponentImpl implements BuildersModule_BindMeFragment.MeFragmentSubcomponent {
    private final MeModule meModule;

    private MeFragmentViewModelFactory meFragmentViewModelFactory() {
      return MeModule_ProvideMeFragmentViewModeFactoryFactory.proxyProvideMeFragmentViewModeFactory(meModule, MeModule_ProvideWalletListRouterFactory.proxyProvideWalletListRouter(meModule), MeModule_ProvideNotifycationRouterFactory.proxyProvideNotifycationRouter(meModule), MeModule_ProvideFriendsRouterFactory.proxyProvideFriendsRouter(meModule), MeModule_ProvideJoinCommunityRouterFactory.proxyProvideJoinCommunityRouter(meModule), MeModule_ProvideSettingsRouterFactory.proxyProvideSettingsRouter(meModule), MeModule_ProvideAboutRouterFactory.proxyProvideAboutRouter(meModule), MeModule_ProvideMeProfileRouterFactory.proxyProvideMeProfileRouter(meModule), MeModule_ProvideInviteCodeRouterFactory.proxyProvideInviteCodeRouter(meModule), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), notificationInteract(), DaggerAppComponent.this.provideNewPayServiceProvider.get(), createTransactionInteract());
    }

    /**
     * The UnreadChecker is built over the notification repository from the root provider.
     */
    private UnreadChecker notificationInteract() {
      return MeModule_ProvideNotificationInteractFactory.proxyProvideNotificationInteract(meModule, DaggerAppComponent.this.provideNotificationRepositoryTypeProvider.get());
    }

    private CreateTransactionInteract createTransactionInteract() {
      return MeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(meModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * Each call builds a new view-model factory, including eight new router lookups.
     */
    private MeFragment injectMeFragment(MeFragment instance) {
      MeFragmentMembersInjector.injectMeFragmentViewModelFactory(instance, meFragmentViewModelFactory());
      return instance;
    }

    private MeFragmentSubcomponentImpl(MeModule meModule, MeFragment seedInstance) {
      this.meModule = meModule;

    }

    @Override
    public void inject(MeFragment fragment) {
      injectMeFragment(fragment);
    }
  }

  /**
   * InviteActivity receives a HomeViewModelFactory.
   */
  private final class InviteActivitySubcomponentImpl implements BuildersModule_BindInviteActivity.InviteActivitySubcomponent {
    private final HomeModule homeModule;

    /**
     * There are fifteen positional arguments, mixing HomeModule routers, new interacts and root
     * providers. NewpayService is fetched directly here and again inside faucetInteract(), so the
     * factory may receive two separate get() results.
     */
    private HomeViewModelFactory homeViewModelFactory() {
      return HomeModule_ProvideHomeViewModelFactoryFactory.proxyProvideHomeViewModelFactory(homeModule, fetchWalletsInteract(), HomeModule_ProvideMyAddressRouterFactory.proxyProvideMyAddressRouter(homeModule), HomeModule_ProvideSendRouterFactory.proxyProvideSendRouter(homeModule), getDefaultWalletBalance(), HomeModule_ProvideTransactionRouterFactory.proxyProvideTransactionRouter(homeModule), HomeModule_ProvideScanRouterFactory.proxyProvideScanRouter(homeModule), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), DaggerAppComponent.this.provideNotificationRepositoryTypeProvider.get(), DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(), DaggerAppComponent.this.provideNewPayServiceProvider.get(), faucetInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), createTransactionInteract(), DaggerAppComponent.this.provideHepNodeServiceProvider.get());
    }

    private FetchWalletsInteract fetchWalletsInteract() {
      return HomeModule_ProvideFetchWalletsInteractFactory.proxyProvideFetchWalletsInteract(homeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FaucetInteract faucetInteract() {
      return HomeModule_ProvideFaucetInteractFactory.proxyProvideFaucetInteract(homeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Same parameter order as the SendModule version: wallet repository, network repository, then
     * preferences.
     */
    private GetDefaultWalletBalanceInteract getDefaultWalletBalance() {
      return HomeModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(homeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private CreateTransactionInteract createTransactionInteract() {
      return HomeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(homeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * Only the factory is injected, and the same activity instance is returned.
     */
    private InviteActivity injectInviteActivity(InviteActivity instance) {
      InviteActivityMembersInjector.injectFactory(instance, homeViewModelFactory());
      return instance;
    }

    /**
     * The seed activity is not stored, and only HomeModule is kept for the provider calls.
     */
    private InviteActivitySubcomponentImpl(HomeModule homeModule, InviteActivity seedInstance) {
      this.homeModule = homeModule;

    }

    @Override
    public void inject(InviteActivity activity) {
      injectInviteActivity(activity);
    }
  }
}
