package org.ixribex.newpay.android.di;
import dagger.internal.Preconditions;

import api.CreateWalletInteract;
import api.DeleteWalletInteract;
import api.FetchWalletsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.ImportWalletInteract;
import api.SetDefaultWalletInteract;
import api.TokenAdder;
import api.UnreadChecker;
import api.WalletExporter;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.EthereumNetworkRepository;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.AddTokenViewModelFactory;
import org.ixribex.newpay.android.viewmodels.GasSettingsViewModelFactory;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;
import org.ixribex.newpay.android.viewmodels.home.HomeActivityViewModelFactory;
import org.ixribex.newpay.android.views.account.CreateWalletActivity;
import org.ixribex.newpay.android.views.account.ValidateBackupActivity;
import org.ixribex.newpay.android.views.account.WalletDetailActivity;
import org.ixribex.newpay.android.views.account.WalletsListActivity;
import org.ixribex.newpay.android.views.account.WalletDetailActivityMembersInjector;
import org.ixribex.newpay.android.views.account.CreateWalletActivityMembersInjector;
import org.ixribex.newpay.android.views.account.ValidateBackupActivityMembersInjector;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.HomeActivityMembersInjector;
import org.ixribex.newpay.android.views.transaction.AddTokenActivity;
import org.ixribex.newpay.android.views.transaction.AddTokenActivityInjector;
import org.ixribex.newpay.android.views.transaction.GasSettingsActivity;
import org.ixribex.newpay.android.views.transaction.GasSettingsActivityInjector;

/**
 * Dagger-style component: each nested Builder/Impl pair wires one activity. The provider fields
 * are shared by every subcomponent, and none of them is assigned in this class. Any inject call
 * reaches at least one provider's get(), so it fails until those fields are set.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are resolved lazily with get() on every call that builds a graph, so each
   * inject call asks the provider again. Whether that yields a shared or a fresh instance depends
   * on the provider, not on this class.
   */
  private Provider<PasswordStore> passwordStoreProvider;
  private Provider<EthereumNetworkRepository> provideEthereumNetworkRepositoryProvider;
  private Provider<NewpayService> provideNewPayServiceProvider;
  private Provider<NewidServiceType> provideNewidServiceTypeProvider;
  private Provider<NotificationRepository> provideNotificationRepositoryTypeProvider;
  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;
  private Provider<TokenRepository> provideTokenRepositoryProvider;
  private Provider<TransactionRepository> provideTransactionRepositoryProvider;
  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private final class WalletsListActivitySubcomponentBuilder
      extends BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent.Builder {
    private WalletsListModule walletsListModule;

    private WalletsListActivity seedInstance;

    @Override
    public BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent build() {
      // The module is created on demand when none was supplied, so build() works with only
      // seedInstance set. A module passed in beforehand is kept as is.
      if (walletsListModule == null) {
        this.walletsListModule = new WalletsListModule();
      }
      // seedInstance is the one required input; build() fails here if seedInstance(...) was never
      // called, before any subcomponent exists.
      Preconditions.checkBuilderRequirement(seedInstance, WalletsListActivity.class);
      return new WalletsListActivitySubcomponentImpl(walletsListModule, seedInstance);
    }

    /**
     * Rejects null at once, so the later builder check only ever sees an unset field, never a
     * stored null.
     */
    @Override
    public void seedInstance(WalletsListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeActivitySubcomponentBuilder
      extends BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivityModule homeActivityModule;

    private HomeActivity seedInstance;

    @Override
    public BuildersModule_BindHomeActivity.HomeActivitySubcomponent build() {
      if (homeActivityModule == null) {
        this.homeActivityModule = new HomeActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      return new HomeActivitySubcomponentImpl(homeActivityModule, seedInstance);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each inject call rebuilds the whole chain (interactor, then view-model factory), so two
   * injections of HomeActivity get two distinct factory objects built from the same module.
   */
  private final class HomeActivitySubcomponentImpl
      implements BuildersModule_BindHomeActivity.HomeActivitySubcomponent {
    private final HomeActivityModule homeActivityModule;

    /**
     * The notification repository comes from the outer component's provider, fetched anew on every
     * call.
     */
    private UnreadChecker getNotificationInteract() {
      return HomeActivityModule_ProvideNotificationInteractFactory.proxyProvideNotificationInteract(
          homeActivityModule, provideNotificationRepositoryTypeProvider.get());
    }

    /**
     * getNotificationInteract() runs before the service provider's get(), following argument
     * order. A failure in the interactor stops the service lookup.
     */
    private HomeActivityViewModelFactory getHomeActivityViewModelFactory() {
      return HomeActivityModule_ProvideHomeActivityViewModelFactoryFactory
          .proxyProvideHomeActivityViewModelFactory(
              homeActivityModule,
              getNotificationInteract(),
              provideNewPayServiceProvider.get());
    }

    /**
     * Only the view-model factory is injected; no other member of HomeActivity is touched here.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivityMembersInjector.injectHomeActivityViewModelFactory(
          instance, getHomeActivityViewModelFactory());
      return instance;
    }

    /**
     * seedInstance is accepted but not stored; the instance that actually receives members is the
     * one passed to inject(), which may differ from the seed.
     */
    private HomeActivitySubcomponentImpl(
        HomeActivityModule homeActivityModuleParam, HomeActivity seedInstance) {
      this.homeActivityModule = homeActivityModuleParam;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }
  }

  private final class ValidateBackupActivitySubcomponentBuilder
      extends BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent
          .Builder {
    private ValidateBackupModule validateBackupModule;

    private ValidateBackupActivity seedInstance;

    @Override
    public BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent build() {
      if (validateBackupModule == null) {
        this.validateBackupModule = new ValidateBackupModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ValidateBackupActivity.class);
      return new ValidateBackupActivitySubcomponentImpl(validateBackupModule, seedInstance);
    }

    @Override
    public void seedInstance(ValidateBackupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the home subcomponent, but the import interactor needs both the wallet
   * repository and the password store, so both outer providers must be populated before inject().
   */
  private final class ValidateBackupActivitySubcomponentImpl
      implements BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent {
    private final ValidateBackupModule validateBackupModule;

    private ImportWalletInteract getImportWalletInteract() {
      return ValidateBackupModule_ProviderImportWalletInteractFactory
          .proxyProviderImportWalletInteract(
              validateBackupModule,
              provideWalletRepositoryProvider.get(),
              passwordStoreProvider.get());
    }

    /**
     * Argument order is interactor, then service, then preferences; each provider's get() runs in
     * that order on every call.
     */
    private ImportWalletViewModelFactory getImportWalletViewModelFactory() {
      return ValidateBackupModule_ImportWalletViewModelFactoryFactory
          .proxyImportWalletViewModelFactory(
              validateBackupModule,
              getImportWalletInteract(),
              provideNewPayServiceProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    private ValidateBackupActivity injectValidateBackupActivity(ValidateBackupActivity instance) {
      ValidateBackupActivityMembersInjector.injectImportWalletViewModelFactory(
          instance, getImportWalletViewModelFactory());
      return instance;
    }

    private ValidateBackupActivitySubcomponentImpl(
        ValidateBackupModule validateBackupModuleParam, ValidateBackupActivity seedInstance) {
      this.validateBackupModule = validateBackupModuleParam;
    }

    @Override
    public void inject(ValidateBackupActivity instance) {
      injectValidateBackupActivity(instance);
    }
  }

  /**
   * WalletDetailActivity is wired with CreateWalletModule, the same module type
   * CreateWalletActivity uses, so both screens receive a WalletsViewModelFactory built the same
   * way.
   */
  private final class WalletDetailActivitySubcomponentBuilder
      extends BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent.Builder {
    private CreateWalletModule createWalletModule;

    private WalletDetailActivity seedInstance;

    @Override
    public BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent build() {
      if (createWalletModule == null) {
        this.createWalletModule = new CreateWalletModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WalletDetailActivity.class);
      return new WalletDetailActivitySubcomponentImpl(createWalletModule, seedInstance);
    }

    @Override
    public void seedInstance(WalletDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This class mirrors CreateWalletActivitySubcomponentImpl method for method; a change to how the
   * wallets factory is assembled has to be made in both places or the two screens drift apart.
   */
  private final class WalletDetailActivitySubcomponentImpl
      implements BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent {
    private final CreateWalletModule createWalletModule;

    private CreateWalletInteract getCreateWalletInteract() {
      return CreateWalletModule_ProvideCreateAccountInteractFactory.proxyProvideCreateAccountInteract(
          createWalletModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    /**
     * Deleting a wallet touches four collaborators (wallets, transactions, the NewID service,
     * preferences). Every one of those providers must be set, or this getter fails even though the
     * other interactors would build.
     */
    private DeleteWalletInteract getDeleteWalletInteract() {
      return CreateWalletModule_ProvideDeleteAccountInteractFactory
          .proxyProvideDeleteAccountInteract(
              createWalletModule,
              provideWalletRepositoryProvider.get(),
              provideTransactionRepositoryProvider.get(),
              provideNewidServiceTypeProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    private WalletExporter getExportWalletInteract() {
      return CreateWalletModule_ProvideExportWalletInteractFactory
          .proxyProvideExportWalletInteract(
              createWalletModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return CreateWalletModule_ProvideFetchAccountsInteractFactory
          .proxyProvideFetchAccountsInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return CreateWalletModule_ProvideFindDefaultAccountInteractFactory
          .proxyProvideFindDefaultAccountInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    private SetDefaultWalletInteract getSetDefaultWalletInteract() {
      return CreateWalletModule_ProvideSetDefaultAccountInteractFactory
          .proxyProvideSetDefaultAccountInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    /**
     * Builds six interactors plus two routers per call, so one injection calls the wallet
     * repository provider six times (create, set default, delete, fetch, find default, export).
     * The routers are made straight from the module and come from no outer provider.
     */
    private WalletsViewModelFactory getWalletsViewModelFactory() {
      return CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory
          .proxyProvideCreateWalletViewModelFactory(
              createWalletModule,
              getCreateWalletInteract(),
              getSetDefaultWalletInteract(),
              getDeleteWalletInteract(),
              getFetchWalletsInteract(),
              getFindDefaultWalletInteract(),
              getExportWalletInteract(),
              CreateWalletModule_ProvideImportAccountRouterFactory.proxyProvideImportAccountRouter(
                  createWalletModule),
              CreateWalletModule_ProvideTransactionsRouterFactory.proxyProvideTransactionsRouter(
                  createWalletModule),
              providePreferenceRepositoryProvider.get(),
              provideNewPayServiceProvider.get(),
              provideNotificationRepositoryTypeProvider.get());
    }

    /**
     * The member injector writes the factory into the activity; without this call the activity's
     * factory field keeps its previous value.
     */
    private WalletDetailActivity injectWalletDetailActivity(WalletDetailActivity instance) {
      WalletDetailActivityMembersInjector.injectWalletsViewModelFactory(
          instance, getWalletsViewModelFactory());
      return instance;
    }

    private WalletDetailActivitySubcomponentImpl(
        CreateWalletModule createWalletModuleParam, WalletDetailActivity seedInstance) {
      this.createWalletModule = createWalletModuleParam;
    }

    @Override
    public void inject(WalletDetailActivity instance) {
      injectWalletDetailActivity(instance);
    }
  }

  private final class CreateWalletActivitySubcomponentBuilder
      extends BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent.Builder {
    private CreateWalletModule createWalletModule;

    private CreateWalletActivity seedInstance;

    @Override
    public BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent build() {
      if (createWalletModule == null) {
        this.createWalletModule = new CreateWalletModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CreateWalletActivity.class);
      return new CreateWalletActivitySubcomponentImpl(createWalletModule, seedInstance);
    }

    @Override
    public void seedInstance(CreateWalletActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Field-for-field duplicate of the wallet-detail subcomponent, differing only in the activity
   * type it injects.
   */
  private final class CreateWalletActivitySubcomponentImpl
      implements BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent {
    private final CreateWalletModule createWalletModule;

    private CreateWalletInteract getCreateWalletInteract() {
      return CreateWalletModule_ProvideCreateAccountInteractFactory.proxyProvideCreateAccountInteract(
          createWalletModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    private DeleteWalletInteract getDeleteWalletInteract() {
      return CreateWalletModule_ProvideDeleteAccountInteractFactory
          .proxyProvideDeleteAccountInteract(
              createWalletModule,
              provideWalletRepositoryProvider.get(),
              provideTransactionRepositoryProvider.get(),
              provideNewidServiceTypeProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    private WalletExporter getExportWalletInteract() {
      return CreateWalletModule_ProvideExportWalletInteractFactory
          .proxyProvideExportWalletInteract(
              createWalletModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return CreateWalletModule_ProvideFetchAccountsInteractFactory
          .proxyProvideFetchAccountsInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return CreateWalletModule_ProvideFindDefaultAccountInteractFactory
          .proxyProvideFindDefaultAccountInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    private SetDefaultWalletInteract getSetDefaultWalletInteract() {
      return CreateWalletModule_ProvideSetDefaultAccountInteractFactory
          .proxyProvideSetDefaultAccountInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    /**
     * Argument order must match the provider method's parameter list. Swapping two interactors of
     * different types would not compile, but the three trailing repository/service arguments are
     * distinct types too, so the order is enforced by type.
     */
    private WalletsViewModelFactory getWalletsViewModelFactory() {
      return CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory
          .proxyProvideCreateWalletViewModelFactory(
              createWalletModule,
              getCreateWalletInteract(),
              getSetDefaultWalletInteract(),
              getDeleteWalletInteract(),
              getFetchWalletsInteract(),
              getFindDefaultWalletInteract(),
              getExportWalletInteract(),
              CreateWalletModule_ProvideImportAccountRouterFactory.proxyProvideImportAccountRouter(
                  createWalletModule),
              CreateWalletModule_ProvideTransactionsRouterFactory.proxyProvideTransactionsRouter(
                  createWalletModule),
              providePreferenceRepositoryProvider.get(),
              provideNewPayServiceProvider.get(),
              provideNotificationRepositoryTypeProvider.get());
    }

    private CreateWalletActivity injectCreateWalletActivity(CreateWalletActivity instance) {
      CreateWalletActivityMembersInjector.injectWalletsViewModelFactory(
          instance, getWalletsViewModelFactory());
      return instance;
    }

    private CreateWalletActivitySubcomponentImpl(
        CreateWalletModule createWalletModuleParam, CreateWalletActivity seedInstance) {
      this.createWalletModule = createWalletModuleParam;
    }

    @Override
    public void inject(CreateWalletActivity instance) {
      injectCreateWalletActivity(instance);
    }
  }

  private final class AddTokenActivitySubcomponentBuilder
      extends BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent.Builder {
    private AddTokenModule addTokenModule;

    private AddTokenActivity seedInstance;

    @Override
    public BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent build() {
      if (addTokenModule == null) {
        this.addTokenModule = new AddTokenModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AddTokenActivity.class);
      return new AddTokenActivitySubcomponentImpl(addTokenModule, seedInstance);
    }

    @Override
    public void seedInstance(AddTokenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Token adding uses its own FindDefaultWalletInteract from AddTokenModule rather than the one
   * CreateWalletModule provides, so the two can be configured independently.
   */
  private final class AddTokenActivitySubcomponentImpl
      implements BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent {
    private final AddTokenModule addTokenModule;

    /**
     * Needs both the token and wallet repository providers.
     */
    private TokenAdder getAddTokenInteract() {
      return AddTokenModule_ProvideAddTokenInteractFactory.proxyProvideAddTokenInteract(
          addTokenModule, provideTokenRepositoryProvider.get(), provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return AddTokenModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              addTokenModule, provideWalletRepositoryProvider.get());
    }

    /**
     * The my-tokens router is made from the module alone on each call; only the two interactors
     * depend on outer providers.
     */
    private AddTokenViewModelFactory getAddTokenViewModelFactory() {
      return AddTokenModule_AddTokenViewModelFactoryFactory.proxyAddTokenViewModelFactory(
          addTokenModule,
          getAddTokenInteract(),
          getFindDefaultWalletInteract(),
          AddTokenModule_ProvideMyTokensRouterFactory.proxyProvideMyTokensRouter(addTokenModule));
    }

    private AddTokenActivity injectAddTokenActivity(AddTokenActivity instance) {
      AddTokenActivityInjector.injectAddTokenViewModelFactory(
          instance, getAddTokenViewModelFactory());
      return instance;
    }

    private AddTokenActivitySubcomponentImpl(
        AddTokenModule addTokenModuleParam, AddTokenActivity seedInstance) {
      this.addTokenModule = addTokenModuleParam;
    }

    @Override
    public void inject(AddTokenActivity instance) {
      injectAddTokenActivity(instance);
    }
  }

  /**
   * The builder's outer type is named after GasSettingsModule, not the activity, but it builds and
   * injects GasSettingsActivity like the other builders.
   */
  private final class GasSettingsActivitySubcomponentBuilder
      extends BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent.Builder {
    private GasSettingsModule gasSettingsModule;

    private GasSettingsActivity seedInstance;

    @Override
    public BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent build() {
      if (gasSettingsModule == null) {
        this.gasSettingsModule = new GasSettingsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GasSettingsActivity.class);
      return new GasSettingsActivitySubcomponentImpl(gasSettingsModule, seedInstance);
    }

    @Override
    public void seedInstance(GasSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Depends on a single outer provider, the network repository, so this is the only subcomponent
   * that works when just that provider is set.
   */
  private final class GasSettingsActivitySubcomponentImpl
      implements BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent {
    private final GasSettingsModule gasSettingsModule;

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return GasSettingsModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              gasSettingsModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private GasSettingsViewModelFactory getGasSettingsViewModelFactory() {
      return GasSettingsModule_ProvideGasSettingsViewModelFactoryFactory
          .proxyProvideGasSettingsViewModelFactory(
              gasSettingsModule, getFindDefaultNetworkInteract());
    }

    /**
     * The injected member is named viewModelFactory here, unlike the more specific names the other
     * activities use.
     */
    private GasSettingsActivity injectGasSettingsActivity(GasSettingsActivity instance) {
      GasSettingsActivityInjector.injectViewModelFactory(
          instance, getGasSettingsViewModelFactory());
      return instance;
    }

    private GasSettingsActivitySubcomponentImpl(
        GasSettingsModule gasSettingsModuleParam, GasSettingsActivity seedInstance) {
      this.gasSettingsModule = gasSettingsModuleParam;
    }

    @Override
    public void inject(GasSettingsActivity instance) {
      injectGasSettingsActivity(instance);
    }
  }

}
