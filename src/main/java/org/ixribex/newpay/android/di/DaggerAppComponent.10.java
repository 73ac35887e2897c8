package org.ixribex.newpay.android.di;

import dagger.internal.Preconditions;
import api.AccountApi;
import api.CreateTransactionInteract;
import api.FaucetInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;
import api.MiningApi;
import api.VerifyCaptchaInteract;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.GuideViewModelFactory;
import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;
import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModelFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.views.authorize.AuthorizeV2Activity;
import org.ixribex.newpay.android.views.authorize.AuthorizeV2Activity_MembersInjector;
import org.ixribex.newpay.android.views.device.NewCashActivity;
import org.ixribex.newpay.android.views.device.NewCashActivityMembersInjector;
import org.ixribex.newpay.android.views.guide.Guide1Fragment;
import org.ixribex.newpay.android.views.guide.GuideFragmentInjector;
import org.ixribex.newpay.android.views.incentive.MiningDetailActivity;
import org.ixribex.newpay.android.views.incentive.MiningDetailActivityMembersInjector;
import org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivity;
import org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivityMembersInjector;
import org.ixribex.newpay.android.views.settings.LanguageSettingsActivity;
import org.ixribex.newpay.android.views.settings.LanguageSettingsActivityInjector;
import org.ixribex.newpay.android.views.settings.SwitchNetworkActivity;
import org.ixribex.newpay.android.views.settings.SwitchNetworkActivityInjector;
import org.ixribex.newpay.android.views.user.CreateNewIdActivity;

// Generated subcomponents and builders for several activities and fragments, plus the provider
// fields they read from.
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields belong to the enclosing component and are read by every inner
   * subcomponent. They must be assigned before any subcomponent's inject runs, or the get() calls
   * below throw a NullPointerException.
   */
  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private Provider<NetworkRepository2> provideEthereumNetworkRepositoryProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<TokenRepository> provideTokenRepositoryProvider;

  private Provider<NewpayService> provideNewPayServiceProvider;

  private Provider<DappRepositoryImpl> provideDAppRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<BookMarkRepository> provideBookMarkRepositoryTypeProvider;

  private Provider<NetworkInfoRepositoryType> provideNetworkInfoRepositoryTypeProvider;

  private Provider<HepNodeService> provideHepNodeServiceProvider;

  private Provider<NewidServiceType> provideNewidServiceTypeProvider;

  /**
   * Builder for the CreateNewIdActivity subcomponent. A builder must be seeded with a non-null
   * activity before build is called.
   */
  private final class CreateNewIdActivitySubcomponentBuilder extends BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent.Builder {
    private NewIdModule newIdModule;

    private CreateNewIdActivity seedInstance;

    @Override
    public BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent build() {
      // A module set earlier on this builder is kept; otherwise a new NewIdModule is created for
      // each build, so separate builds never share module state.
      if (newIdModule == null) {
        this.newIdModule = new NewIdModule();
      }
      // Fails with an IllegalStateException if seedInstance was never called. The module, by
      // contrast, falls back to a new default instance.
      Preconditions.checkBuilderRequirement(seedInstance, CreateNewIdActivity.class);
      // CreateNewIdActivitySubcomponentImpl is built here from the module and the seed activity.
      return new CreateNewIdActivitySubcomponentImpl(newIdModule, seedInstance);
    }

    @Override
    public void seedInstance(CreateNewIdActivity instance) {
      // Rejects null right away, so a null activity fails here rather than later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Guide1Fragment subcomponent. It follows the same seed-then-build rules as the
   * other builders in this class.
   */
  private final class Guide1FragmentSubcomponentBuilder extends BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent.Builder {
    private GuideModule guideModule;

    private Guide1Fragment seedInstance;

    @Override
    public BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent build() {
      if (guideModule == null) {
        this.guideModule = new GuideModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, Guide1Fragment.class);
      return new Guide1FragmentSubcomponentImpl(guideModule, seedInstance);
    }

    @Override
    public void seedInstance(Guide1Fragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class Guide1FragmentSubcomponentImpl implements BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent {
    private final GuideModule guideModule;

    /**
     * The fragment argument is not stored; it only ties this subcomponent to the instance it was
     * built for.
     */
    private Guide1FragmentSubcomponentImpl(GuideModule guideModule, Guide1Fragment fragment) {
      this.guideModule = guideModule;
    }

    /**
     * Each call returns a new interact object through the module, so nothing is cached within this
     * subcomponent.
     */
    private FaucetInteract getFaucetInteract() {
      return GuideModule_ProvideFaucetInteractFactory.proxyProvideFaucetInteract(guideModule, provideNewPayServiceProvider.get());
    }

    private VerifyCaptchaInteract getVerifyCaptchaInteract() {
      return GuideModule_ProvideVerifyCaptchaInteractFactory.proxyProvideVerifyCaptchaInteract(guideModule, provideNewPayServiceProvider.get());
    }

    /**
     * The faucet and captcha interacts are built fresh for each factory, while the preference
     * repository comes from the shared outer provider.
     */
    private GuideViewModelFactory getGuideViewModelFactory() {
      return GuideModule_ProvideGuideViewModelFactoryFactory.proxyProvideGuideViewModelFactory(guideModule, getFaucetInteract(), getVerifyCaptchaInteract(), providePreferenceRepositoryProvider.get());
    }

    @Override
    public void inject(Guide1Fragment fragment) {
      injectGuide1Fragment(fragment);
    }

    /**
     * Only the view-model factory is injected. The returned instance is the same fragment that was
     * passed in.
     */
    private Guide1Fragment injectGuide1Fragment(Guide1Fragment instance) {
      GuideFragmentInjector.injectFactory(instance, getGuideViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the ReceivedNewHistoryActivity subcomponent. It creates a default MiningModule
   * when none has been set.
   */
  private final class ReceivedNewHistoryActivitySubcomponentBuilder extends BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent.Builder {
    private MiningModule miningModule;

    private ReceivedNewHistoryActivity seedInstance;

    @Override
    public BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent build() {
      if (miningModule == null) {
        this.miningModule = new MiningModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ReceivedNewHistoryActivity.class);
      return new ReceivedNewHistoryActivitySubcomponentImpl(miningModule, seedInstance);
    }

    @Override
    public void seedInstance(ReceivedNewHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Its wiring is identical to MiningDetailActivitySubcomponentImpl. Both reach the mining API
   * only through the NewPay service provider.
   */
  private final class ReceivedNewHistoryActivitySubcomponentImpl implements BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent {
    private final MiningModule miningModule;

    private ReceivedNewHistoryActivitySubcomponentImpl(MiningModule miningModule,
        ReceivedNewHistoryActivity activity) {
      this.miningModule = miningModule;

    }

    private MiningApi getMiningInteract() {
      return MiningModule_ProvideMiningInteractFactory.proxyProvideMiningInteract(miningModule, provideNewPayServiceProvider.get());
    }

    /**
     * Each call wraps a newly created mining interact in a new view-model factory.
     */
    private MiningViewModelFactory getMiningViewModelFactory() {
      return MiningModule_ProvideMiningViewModelFactoryFactory.proxyProvideMiningViewModelFactory(miningModule, getMiningInteract());
    }

    @Override
    public void inject(ReceivedNewHistoryActivity activity) {
      injectReceivedNewHistoryActivity(activity);
    }

    private ReceivedNewHistoryActivity injectReceivedNewHistoryActivity(
        ReceivedNewHistoryActivity instance) {
      ReceivedNewHistoryActivityMembersInjector.injectFactory(instance, getMiningViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the MiningDetailActivity subcomponent. The activity must be seeded before build is
   * called.
   */
  private final class MiningDetailActivitySubcomponentBuilder extends BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent.Builder {
    private MiningModule miningModule;

    private MiningDetailActivity seedInstance;

    @Override
    public BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent build() {
      if (miningModule == null) {
        this.miningModule = new MiningModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MiningDetailActivity.class);
      return new MiningDetailActivitySubcomponentImpl(miningModule, seedInstance);
    }

    @Override
    public void seedInstance(MiningDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each injection builds its own MiningViewModelFactory, so factories are never shared between
   * activities.
   */
  private final class MiningDetailActivitySubcomponentImpl implements BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent {
    private final MiningModule miningModule;

    private MiningDetailActivitySubcomponentImpl(MiningModule miningModule,
        MiningDetailActivity activity) {
      this.miningModule = miningModule;

    }

    private MiningApi getMiningInteract() {
      return MiningModule_ProvideMiningInteractFactory.proxyProvideMiningInteract(miningModule, provideNewPayServiceProvider.get());
    }

    private MiningViewModelFactory getMiningViewModelFactory() {
      return MiningModule_ProvideMiningViewModelFactoryFactory.proxyProvideMiningViewModelFactory(miningModule, getMiningInteract());
    }

    @Override
    public void inject(MiningDetailActivity activity) {
      injectMiningDetailActivity(activity);
    }

    private MiningDetailActivity injectMiningDetailActivity(MiningDetailActivity instance) {
      MiningDetailActivityMembersInjector.injectFactory(instance, getMiningViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the NewCashActivity subcomponent, which takes its bindings from SendModule.
   */
  private final class NewCashActivitySubcomponentBuilder extends BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent.Builder {
    private SendModule sendModule;

    private NewCashActivity seedInstance;

    @Override
    public BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent build() {
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, NewCashActivity.class);
      return new NewCashActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(NewCashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewCashActivitySubcomponentImpl implements BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent {
    private final SendModule sendModule;

    private NewCashActivitySubcomponentImpl(SendModule sendModule, NewCashActivity activity) {
      this.sendModule = sendModule;

    }

    /**
     * The gas settings come from the wallet repository, not from the transaction repository.
     */
    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(sendModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(sendModule, provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory.proxyProvideFindDefaultWalletInteract(sendModule, provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(sendModule, provideTransactionRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      // Balance lookup combines three shared providers: the wallet, network and preference
      // repositories.
      return SendModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(sendModule, provideWalletRepositoryProvider.get(), provideEthereumNetworkRepositoryProvider.get(), providePreferenceRepositoryProvider.get());
    }

    private SendViewModelFactory getSendViewModelFactory() {
      // Every call builds a fresh SendViewModelFactory and fresh interact objects; only the values
      // taken from the outer provider fields can be shared, depending on how those providers are
      // scoped. The argument order must match the parameter order of SendModule's provide method
      // exactly.
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(sendModule, SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule), SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule), getFindDefaultWalletInteract(), getFetchGasSettingsInteract(), getCreateTransactionInteract(), provideDAppRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), getGetDefaultWalletBalance(), provideNewPayServiceProvider.get(), getFetchTokensInteract(), provideBookMarkRepositoryTypeProvider.get());
    }

    @Override
    public void inject(NewCashActivity activity) {
      injectNewCashActivity(activity);
    }

    private NewCashActivity injectNewCashActivity(NewCashActivity instance) {
      NewCashActivityMembersInjector.injectFactory(instance, getSendViewModelFactory());
      return instance;
    }
  }

  /**
   * The LanguageSettingsActivity subcomponent uses SwitchNetworkModule and gets the same
   * view-model factory type as SwitchNetworkActivity.
   */
  private final class LanguageSettingsActivitySubcomponentBuilder extends BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent.Builder {
    private SwitchNetworkModule switchNetworkModule;

    private LanguageSettingsActivity seedInstance;

    @Override
    public BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent build() {
      if (switchNetworkModule == null) {
        this.switchNetworkModule = new SwitchNetworkModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, LanguageSettingsActivity.class);
      return new LanguageSettingsActivitySubcomponentImpl(switchNetworkModule, seedInstance);
    }

    @Override
    public void seedInstance(LanguageSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LanguageSettingsActivitySubcomponentImpl implements BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent {
    private final SwitchNetworkModule switchNetworkModule;

    private LanguageSettingsActivitySubcomponentImpl(SwitchNetworkModule switchNetworkModule,
        LanguageSettingsActivity activity) {
      this.switchNetworkModule = switchNetworkModule;

    }

    /**
     * Any change here must be mirrored in SwitchNetworkActivitySubcomponentImpl, which builds the
     * factory with the same arguments.
     */
    private SwitchNetworkViewModelFactory getSwitchNetworkViewModelFactory() {
      return SwitchNetworkModule_ProvideSwitchNetworkViewModelFactoryFactory.proxyProvideSwitchNetworkViewModelFactory(switchNetworkModule, provideEthereumNetworkRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), provideNetworkInfoRepositoryTypeProvider.get());
    }

    @Override
    public void inject(LanguageSettingsActivity activity) {
      injectLanguageSettingsActivity(activity);
    }

    private LanguageSettingsActivity injectLanguageSettingsActivity(
        LanguageSettingsActivity instance) {
      LanguageSettingsActivityInjector.injectFactory(instance, getSwitchNetworkViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the SwitchNetworkActivity subcomponent. It uses a new SwitchNetworkModule unless
   * one was set.
   */
  private final class SwitchNetworkActivitySubcomponentBuilder extends BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent.Builder {
    private SwitchNetworkModule switchNetworkModule;

    private SwitchNetworkActivity seedInstance;

    @Override
    public BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent build() {
      if (switchNetworkModule == null) {
        this.switchNetworkModule = new SwitchNetworkModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SwitchNetworkActivity.class);
      return new SwitchNetworkActivitySubcomponentImpl(switchNetworkModule, seedInstance);
    }

    @Override
    public void seedInstance(SwitchNetworkActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SwitchNetworkActivitySubcomponentImpl implements BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent {
    private final SwitchNetworkModule switchNetworkModule;

    private SwitchNetworkActivitySubcomponentImpl(SwitchNetworkModule switchNetworkModule,
        SwitchNetworkActivity activity) {
      this.switchNetworkModule = switchNetworkModule;

    }

    private SwitchNetworkViewModelFactory getSwitchNetworkViewModelFactory() {
      return SwitchNetworkModule_ProvideSwitchNetworkViewModelFactoryFactory.proxyProvideSwitchNetworkViewModelFactory(switchNetworkModule, provideEthereumNetworkRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), provideNetworkInfoRepositoryTypeProvider.get());
    }

    @Override
    public void inject(SwitchNetworkActivity activity) {
      injectSwitchNetworkActivity(activity);
    }

    private SwitchNetworkActivity injectSwitchNetworkActivity(SwitchNetworkActivity instance) {
      SwitchNetworkActivityInjector.injectFactory(instance, getSwitchNetworkViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the AuthorizeV2Activity subcomponent, which takes its bindings from ProfileModule.
   */
  private final class AuthorizeV2ActivitySubcomponentBuilder extends BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent.Builder {
    private ProfileModule profileModule;

    private AuthorizeV2Activity seedInstance;

    @Override
    public BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AuthorizeV2Activity.class);
      return new AuthorizeV2ActivitySubcomponentImpl(profileModule, seedInstance);
    }

    @Override
    public void seedInstance(AuthorizeV2Activity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AuthorizeV2ActivitySubcomponentImpl implements BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent {
    private final ProfileModule profileModule;

    private AuthorizeV2ActivitySubcomponentImpl(ProfileModule profileModule,
        AuthorizeV2Activity activity) {
      this.profileModule = profileModule;

    }

    /**
     * This uses ProfileModule's own binding, separate from the one in SendModule, even though it
     * returns the same interact type.
     */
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
      // The NewPay service provider is read here and again inside getNewIdInteract, so this
      // factory sees two get() calls on one provider, which return the same object only if that
      // provider is scoped.
      return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(profileModule, provideNewPayServiceProvider.get(), providePreferenceRepositoryProvider.get(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(AuthorizeV2Activity activity) {
      injectAuthorizeV2Activity(activity);
    }

    /**
     * Injects a ProfileViewModeFactory, built anew for each injection, into the activity.
     */
    private AuthorizeV2Activity injectAuthorizeV2Activity(AuthorizeV2Activity instance) {
      AuthorizeV2Activity_MembersInjector.injectFactory(instance, getProfileViewModeFactory());
      return instance;
    }
  }
}
