package org.ixribex.newpay.android.di;
import dagger.internal.Preconditions;

import api.CreateWalletInteract;
import api.DeleteWalletInteract;
import api.FetchTransactionsInteract;
import api.FetchWalletsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;
import api.ImportWalletInteract;
import api.SetDefaultWalletInteract;
import api.WalletExporter;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;
import org.ixribex.newpay.android.viewmodels.SplashViewModelFactory;
import org.ixribex.newpay.android.viewmodels.TransactionsViewModelFactory;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;
import org.ixribex.newpay.android.views.account.ImportWalletActivity;
import org.ixribex.newpay.android.views.account.ImportWalletActivityMembersInjector;
import org.ixribex.newpay.android.views.account.WalletsActivity;
import org.ixribex.newpay.android.views.account.WalletsActivityMembersInjector;
import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivity;
import org.ixribex.newpay.android.views.splash.SplashActivity;
import org.ixribex.newpay.android.views.splash.SplashActivityMembersInjector;
import org.ixribex.newpay.android.views.transaction.TransactionFragment;
import org.ixribex.newpay.android.views.transaction.TransactionFragmentMembersInjector;
import org.ixribex.newpay.android.views.transaction.TransactionsActivity;

/**
 * Dagger component for the app. Each nested Builder/Impl pair serves one Android screen: the
 * Builder receives the screen instance, and the Impl writes that screen's view-model factory into
 * it. Repositories and services come from the shared provider fields of this outer class, so every
 * screen reads the same providers.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The provider fields are not assigned anywhere in this class. Every get() on them from a
   * subcomponent assumes they were set before the first inject call; otherwise it throws
   * NullPointerException.
   */
  private Provider<PasswordStore> passwordStoreProvider;

  private Provider<NetworkRepository2> provideEthereumNetworkRepositoryProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<NewidServiceType> provideNewidServiceTypeProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<NewpayService> provideNewPayServiceProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryTypeProvider;

  /**
   * TransactionsActivity gets a subcomponent with no module, and its inject does nothing. Building
   * one only checks that an activity was seeded.
   */
  private final class TransactionsActivitySubcomponentBuilder
      extends BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent.Builder {

    private TransactionsActivity seedInstance;

    @Override
    public BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent build() {
      // build() throws IllegalStateException if seedInstance was never called. The seed is
      // required and cannot be left null.
      Preconditions.checkBuilderRequirement(seedInstance, TransactionsActivity.class);
      return new TransactionsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(TransactionsActivity instance) {
      // A null activity is rejected at once with NullPointerException, not later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ImportWalletActivitySubcomponentBuilder
      extends BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent.Builder {

    private ImportModule importModule;

    private ImportWalletActivity seedInstance;

    @Override
    public BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent build() {
      // The module has a no-argument constructor, so a missing module is filled in with a default
      // one. Nothing in this builder sets it beforehand, so it is always the default.
      if (importModule == null) {
        this.importModule = new ImportModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ImportWalletActivity.class);
      return new ImportWalletActivitySubcomponentImpl(importModule, seedInstance);
    }

    @Override
    public void seedInstance(ImportWalletActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WalletsActivitySubcomponentBuilder
      extends BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent.Builder {

    private AccountsManageModule accountsManageModule;

    private WalletsActivity seedInstance;

    @Override
    public BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent build() {
      if (accountsManageModule == null) {
        this.accountsManageModule = new AccountsManageModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WalletsActivity.class);
      return new WalletsActivitySubcomponentImpl(accountsManageModule, seedInstance);
    }

    @Override
    public void seedInstance(WalletsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends BuildersModule_BindSplashModule.SplashActivitySubcomponent.Builder {

    private SplashModule splashModule;

    private SplashActivity seedInstance;

    @Override
    public BuildersModule_BindSplashModule.SplashActivitySubcomponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(splashModule, seedInstance);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TransactionFragmentSubcomponentBuilder
      extends BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent.Builder {

    private TransactionsModule transactionsModule;

    private TransactionFragment seedInstance;

    @Override
    public BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent build() {
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TransactionFragment.class);
      return new TransactionFragmentSubcomponentImpl(transactionsModule, seedInstance);
    }

    @Override
    public void seedInstance(TransactionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class GrvTransactionsActivitySubcomponentBuilder
      extends BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent.Builder {

    /**
     * This builder reuses TransactionsModule, the same module type the TransactionFragment builder
     * uses. Each build gets its own fresh instance.
     */
    private TransactionsModule transactionsModule;

    private GrvTransactionsActivity seedInstance;

    @Override
    public BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent build() {
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GrvTransactionsActivity.class);
      return new GrvTransactionsActivitySubcomponentImpl(transactionsModule, seedInstance);
    }

    @Override
    public void seedInstance(GrvTransactionsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TransactionsActivitySubcomponentImpl
      implements BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent {

    /**
     * The activity argument is ignored. This subcomponent keeps no state.
     */
    private TransactionsActivitySubcomponentImpl(TransactionsActivity activity) {}

    @Override
    public void inject(TransactionsActivity activity) {}
  }

  private final class ImportWalletActivitySubcomponentImpl
      implements BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent {

    private final ImportModule importModule;

    private ImportWalletActivitySubcomponentImpl(
        ImportModule importModuleParam, ImportWalletActivity seedInstance) {
      this.importModule = importModuleParam;
    }

    /**
     * Each call builds a new ImportWalletInteract. Nothing here caches it, so every injection gets
     * its own instance, built from whatever the wallet and password providers return at that
     * moment.
     */
    private ImportWalletInteract getImportWalletInteract() {
        return ImportModule_ProvideImportWalletInteractFactory.proxyProvideImportWalletInteract(
                importModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    /**
     * The interact is created inside the argument list, so the factory owns an interact that no
     * other screen holds.
     */
    private ImportWalletViewModelFactory getImportWalletViewModelFactory() {
        return ImportModule_ProvideImportWalletViewModelFactoryFactory
                .proxyProvideImportWalletViewModelFactory(importModule, getImportWalletInteract(),
                    provideNewPayServiceProvider.get(), providePreferenceRepositoryProvider.get());
    }

    @Override
    public void inject(ImportWalletActivity activity) {
      injectImportWalletActivity(activity);
    }

    /**
     * Only the view-model factory field is injected. The activity has to build its view model from
     * this factory after inject returns.
     */
    private ImportWalletActivity injectImportWalletActivity(ImportWalletActivity instance) {
      ImportWalletActivityMembersInjector.injectImportWalletViewModelFactory(
          instance, getImportWalletViewModelFactory());
      return instance;
    }
  }

  private final class WalletsActivitySubcomponentImpl
      implements BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent {

    private final AccountsManageModule accountsManageModule;

    private WalletsActivitySubcomponentImpl(
        AccountsManageModule accountsManageModuleParam, WalletsActivity seedInstance) {
      this.accountsManageModule = accountsManageModuleParam;
    }

    /**
     * Argument order must match the module's provider method exactly. Create, set-default, delete,
     * fetch, find-default and export interacts come first, then the import and transactions
     * routers, then the preference, newpay and notification services. Several share types, so a
     * swap would still compile and only misbehave at runtime.
     */
    private WalletsViewModelFactory getWalletsViewModelFactory() {
      return AccountsManageModule_ProvideAccountsManageViewModelFactoryFactory
          .proxyProvideAccountsManageViewModelFactory(
              accountsManageModule,
              getCreateWalletInteract(),
              getSetDefaultWalletInteract(),
              getDeleteWalletInteract(),
              getFetchWalletsInteract(),
              getFindDefaultWalletInteract(),
              getExportWalletInteract(),
              AccountsManageModule_ProvideImportAccountRouterFactory
                  .proxyProvideImportAccountRouter(accountsManageModule),
              AccountsManageModule_ProvideTransactionsRouterFactory
                  .proxyProvideTransactionsRouter(accountsManageModule),
              providePreferenceRepositoryProvider.get(),
                  provideNewPayServiceProvider.get(),
              provideNotificationRepositoryTypeProvider.get());
    }

    @Override
    public void inject(WalletsActivity activity) {
      injectWalletsActivity(activity);
    }

    private CreateWalletInteract getCreateWalletInteract() {
      return AccountsManageModule_ProvideCreateAccountInteractFactory
          .proxyProvideCreateAccountInteract(
              accountsManageModule,
              provideWalletRepositoryProvider.get(),
              passwordStoreProvider.get());
    }

    private SetDefaultWalletInteract getSetDefaultWalletInteract() {
      return AccountsManageModule_ProvideSetDefaultAccountInteractFactory
          .proxyProvideSetDefaultAccountInteract(
              accountsManageModule, provideWalletRepositoryProvider.get());
    }

    /**
     * Deleting a wallet also reaches the transaction repository, the newid service and
     * preferences, as well as the wallet repository, so this interact needs all four providers.
     */
    private DeleteWalletInteract getDeleteWalletInteract() {
      return AccountsManageModule_ProvideDeleteAccountInteractFactory
          .proxyProvideDeleteAccountInteract(
              accountsManageModule,
              provideWalletRepositoryProvider.get(),
              provideTransactionRepositoryProvider.get(),
              provideNewidServiceTypeProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return AccountsManageModule_ProvideFetchAccountsInteractFactory
          .proxyProvideFetchAccountsInteract(
              accountsManageModule, provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return AccountsManageModule_ProvideFindDefaultAccountInteractFactory
          .proxyProvideFindDefaultAccountInteract(
              accountsManageModule, provideWalletRepositoryProvider.get());
    }

    /**
     * The method name says export interact, but it returns WalletExporter. It needs the password
     * store as well as the wallet repository.
     */
    private WalletExporter getExportWalletInteract() {
      return AccountsManageModule_ProvideExportWalletInteractFactory
          .proxyProvideExportWalletInteract(
              accountsManageModule,
              provideWalletRepositoryProvider.get(),
              passwordStoreProvider.get());
    }

    private WalletsActivity injectWalletsActivity(WalletsActivity instance) {
      WalletsActivityMembersInjector.injectWalletsViewModelFactory(
          instance, getWalletsViewModelFactory());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements BuildersModule_BindSplashModule.SplashActivitySubcomponent {

    private final SplashModule splashModule;

    private SplashActivitySubcomponentImpl(
        SplashModule splashModuleParam, SplashActivity seedInstance) {
      this.splashModule = splashModuleParam;
    }

    /**
     * This duplicates the fetch-wallets interact built for the wallets screen, but it goes through
     * SplashModule. Each screen gets its own instance.
     */
    private FetchWalletsInteract getFetchWalletsInteract() {
      return SplashModule_ProvideFetchWalletInteractFactory.proxyProvideFetchWalletInteract(
          splashModule, provideWalletRepositoryProvider.get());
    }

    /**
     * The order is interact, preferences, newpay service, matching the splash module's provider
     * method.
     */
    private SplashViewModelFactory getSplashViewModelFactory() {
      return SplashModule_ProvideSplashViewModelFactoryFactory.proxyProvideSplashViewModelFactory(
          splashModule,
          getFetchWalletsInteract(),
          providePreferenceRepositoryProvider.get(),
          provideNewPayServiceProvider.get());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityMembersInjector.injectSplashViewModelFactory(
          instance, getSplashViewModelFactory());
      return instance;
    }
  }

  private final class TransactionFragmentSubcomponentImpl
      implements BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent {

    private final TransactionsModule transactionsModule;

    private TransactionFragmentSubcomponentImpl(
        TransactionsModule transactionsModuleParam, TransactionFragment seedInstance) {
      this.transactionsModule = transactionsModuleParam;
    }

    private FetchTransactionsInteract getFetchTransactionsInteract() {
      return TransactionsModule_ProvideFetchTransactionsInteractFactory
          .proxyProvideFetchTransactionsInteract(
              transactionsModule, provideTransactionRepositoryProvider.get());
    }

    /**
     * The network repository comes from provideEthereumNetworkRepositoryProvider, whose type is
     * NetworkRepository2. The name and the type differ, so look at the type when rewiring.
     */
    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TransactionsModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              transactionsModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return TransactionsModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              transactionsModule, provideWalletRepositoryProvider.get());
    }

    /**
     * The balance interact needs the wallet, network and preference providers together.
     */
    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return TransactionsModule_ProvideGetDefaultWalletBalanceFactory
          .proxyProvideGetDefaultWalletBalance(
              transactionsModule,
              provideWalletRepositoryProvider.get(),
              provideEthereumNetworkRepositoryProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    /**
     * The order is network, wallet, transactions and balance interacts, then the detail and
     * browser routers, then preferences and notifications. It must line up with the module
     * method's parameters.
     */
    private TransactionsViewModelFactory getTransactionsViewModelFactory() {
      return TransactionsModule_ProvideTransactionsViewModelFactoryFactory
          .proxyProvideTransactionsViewModelFactory(
              transactionsModule,
              getFindDefaultNetworkInteract(),
              getFindDefaultWalletInteract(),
              getFetchTransactionsInteract(),
              getGetDefaultWalletBalance(),
              TransactionsModule_ProvideTransactionDetailRouterFactory
                  .proxyProvideTransactionDetailRouter(transactionsModule),
              TransactionsModule_ProvideExternalBrowserRouterFactory
                  .proxyProvideExternalBrowserRouter(transactionsModule),
              providePreferenceRepositoryProvider.get(),
              provideNotificationRepositoryTypeProvider.get());
    }

    @Override
    public void inject(TransactionFragment fragment) {
      injectTransactionFragment(fragment);
    }

    /**
     * Only the view-model factory is injected. Each inject call builds the whole interact chain
     * again.
     */
    private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
      TransactionFragmentMembersInjector.injectTransactionsViewModelFactory(
          instance, getTransactionsViewModelFactory());
      return instance;
    }
  }
}
