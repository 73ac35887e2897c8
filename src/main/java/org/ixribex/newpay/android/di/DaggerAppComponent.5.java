package org.ixribex.newpay.android.di;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GravityAccountInteract;
import api.ImportWalletInteract;
import dagger.internal.Preconditions;

import app.inject.token.TokenTransactionDetailInjector;
import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;
import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModelFactory;
import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;
import org.ixribex.newpay.android.views.account.ImportWalletByMnemonicActivity;
import org.ixribex.newpay.android.views.account.ImportWalletByMnemonicActivityMembersInjector;
import org.ixribex.newpay.android.views.account.ImportWalletByOthersActivity;
import org.ixribex.newpay.android.views.account.ImportWalletByOthersActivityMembersInjector;
import org.ixribex.newpay.android.views.gravitation.GravityHistoryDetailActivity;
import org.ixribex.newpay.android.views.gravitation.GrvAccountActivity;
import org.ixribex.newpay.android.views.gravitation.GrvMintActivity;
import org.ixribex.newpay.android.views.gravitation.GrvPurchaseActivity;
import org.ixribex.newpay.android.views.gravitation.GravitationFragmentX;
import org.ixribex.newpay.android.views.gravitation.GravitationActivityX;
import org.ixribex.newpay.android.views.gravitation.GrvPurchaseInjector;
import org.ixribex.newpay.android.views.gravitation.GrvAccountInjector;
import org.ixribex.newpay.android.views.token.TokenTransactionDetailActivity;
import org.ixribex.newpay.android.views.token.TokenTransactionsActivity;

/**
 * Root component. It holds the app-wide providers that every activity subcomponent below reads
 * through DaggerAppComponent.this. These fields must be assigned before any subcomponent asks for
 * a dependency, or get() is called on null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PasswordStore> passwordStoreProvider;

  private Provider<NetworkRepository2> provideEthereumNetworkRepositoryProvider;

  private Provider<NewpayService> provideNewPayServiceProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  /**
   * Builder for the token transactions subcomponent. It needs the activity as its seed and falls
   * back to a default TokensModule when none was given.
   */
  private final class TokenTransactionsActivitySubcomponentBuilder
      extends BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent
          .Builder {
    private TokensModule tokensModule;

    private TokenTransactionsActivity seedInstance;

    @Override
    public void seedInstance(TokenTransactionsActivity instance) {
      // A null activity fails here, at the seeding call, rather than later inside build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent
        build() {
      // A caller-supplied module is kept. Otherwise a default one is created here, so build()
      // works when the module was never set.
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      // Throws if seedInstance(...) was never called. The default module above does not cover
      // this, so the activity must be seeded before build().
      Preconditions.checkBuilderRequirement(seedInstance, TokenTransactionsActivity.class);
      return new TokenTransactionsActivitySubcomponentImpl(tokensModule, seedInstance);
    }
  }

  /**
   * Builder for the token transaction detail subcomponent. The activity seed is required, and
   * TransactionDetailModule is optional with a default.
   */
  private final class TokenTransactionDetailActivitySubcomponentBuilder
      extends BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent
          .Builder {
    private TransactionDetailModule transactionDetailModule;

    private TokenTransactionDetailActivity seedInstance;

    @Override
    public void seedInstance(TokenTransactionDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent
        build() {
      // Falls back to a default module only when none was set, so a module set earlier is never
      // replaced.
      if (transactionDetailModule == null) {
        this.transactionDetailModule = new TransactionDetailModule();
      }
      // Fails fast when the detail activity was not seeded.
      Preconditions.checkBuilderRequirement(seedInstance, TokenTransactionDetailActivity.class);
      return new TokenTransactionDetailActivitySubcomponentImpl(
          transactionDetailModule, seedInstance);
    }
  }

  /**
   * Subcomponent that fills the detail activity's view model factory. It keeps only the module;
   * every dependency is resolved again on each inject.
   */
  private final class TokenTransactionDetailActivitySubcomponentImpl
      implements BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent {
    private final TransactionDetailModule transactionDetailModule;

    /**
     * Each call builds a new interact. Only the repository comes from the parent component's
     * provider, so any sharing depends on how that provider is scoped, not on this subcomponent.
     */
    private FetchTransactionsInteract getFetchTransactionsInteract() {
      return TransactionDetailModule_ProvideFetchTransactionInteractFactory
          .proxyProvideFetchTransactionInteract(
              transactionDetailModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              transactionDetailModule,
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return TransactionDetailModule_FindDefaultWalletInteractFactory
          .proxyFindDefaultWalletInteract(
              transactionDetailModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * A new view model factory is built on each call, so every injected activity gets its own
     * instance. Arguments are positional: network, wallet, browser router, then transactions.
     * Reordering them against the module method's parameter list breaks the wiring.
     */
    private TransactionDetailViewModelFactory getTransactionDetailViewModelFactory() {
      return TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory
          .proxyProvideTransactionDetailViewModelFactory(
              transactionDetailModule,
              getFindDefaultNetworkInteract(),
              getFindDefaultWalletInteract(),
              TransactionDetailModule_ExternalBrowserRouterFactory.proxyExternalBrowserRouter(
                  transactionDetailModule),
              getFetchTransactionsInteract());
    }

    /**
     * Sets the factory on the given instance and returns that same instance. No copy is made here.
     */
    private TokenTransactionDetailActivity injectTokenTransactionDetailActivity(
        TokenTransactionDetailActivity instance) {
      // The factory is only set on the activity here. Anything the activity reads from it before
      // inject() runs is not wired yet.
      TokenTransactionDetailInjector.injectSetFactory(instance, getTransactionDetailViewModelFactory());
      return instance;
    }

    /**
     * The seed instance is accepted but not stored. Nothing in this subcomponent reads the
     * activity except through inject().
     */
    private TokenTransactionDetailActivitySubcomponentImpl(
        TransactionDetailModule transactionDetailModuleParam,
        TokenTransactionDetailActivity seedInstance) {
      this.transactionDetailModule = transactionDetailModuleParam;
    }

    @Override
    public void inject(TokenTransactionDetailActivity instance) {
      injectTokenTransactionDetailActivity(instance);
    }
  }

  /**
   * Builder for the keystore and private key import subcomponent. ImportModule defaults when
   * absent, and the activity seed is mandatory.
   */
  private final class ImportWalletByOthersActivitySubcomponentBuilder
      extends BuildersModule_BindImportKeystoreAndPrivateKeyActivity.ImportWalletByOthersActivitySubcomponent
          .Builder {
    private ImportModule importModule;

    private ImportWalletByOthersActivity seedInstance;

    @Override
    public void seedInstance(ImportWalletByOthersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindImportKeystoreAndPrivateKeyActivity.ImportWalletByOthersActivitySubcomponent
        build() {
      if (importModule == null) {
        this.importModule = new ImportModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ImportWalletByOthersActivity.class);
      return new ImportWalletByOthersActivitySubcomponentImpl(importModule, seedInstance);
    }
  }

  /**
   * Import subcomponent for the "others" activity. Its wiring matches the mnemonic subcomponent,
   * but each keeps its own ImportModule.
   */
  private final class ImportWalletByOthersActivitySubcomponentImpl
      implements BuildersModule_BindImportKeystoreAndPrivateKeyActivity
          .ImportWalletByOthersActivitySubcomponent {
    private final ImportModule importModule;

    /**
     * The wallet repository and password store are fetched from the root providers on every call
     * and passed in that order.
     */
    private ImportWalletInteract getImportWalletInteract() {
      return ImportModule_ProvideImportWalletInteractFactory.proxyProvideImportWalletInteract(
          importModule,
          DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
          DaggerAppComponent.this.passwordStoreProvider.get());
    }

    /**
     * Argument order is interact, NewpayService, then PreferenceRepository. It has to match the
     * module method's parameter order.
     */
    private ImportWalletViewModelFactory getImportWalletViewModelFactory() {
      return ImportModule_ProvideImportWalletViewModelFactoryFactory
          .proxyProvideImportWalletViewModelFactory(
              importModule,
              getImportWalletInteract(),
              DaggerAppComponent.this.provideNewPayServiceProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private ImportWalletByOthersActivity injectImportWalletByOthersActivity(
        ImportWalletByOthersActivity instance) {
      // The factory is set on the activity and the instance is returned unchanged.
      ImportWalletByOthersActivityMembersInjector.injectImportWalletViewModelFactory(
          instance,
          getImportWalletViewModelFactory());
      return instance;
    }

    private ImportWalletByOthersActivitySubcomponentImpl(
        ImportModule importModuleParam, ImportWalletByOthersActivity seedInstance) {
      this.importModule = importModuleParam;
    }

    @Override
    public void inject(ImportWalletByOthersActivity instance) {
      injectImportWalletByOthersActivity(instance);
    }
  }

  /**
   * Builder for the mnemonic import subcomponent. It uses the same defaults and checks as the
   * other import builder.
   */
  private final class ImportWalletByMnemonicActivitySubcomponentBuilder
      extends BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent
          .Builder {
    private ImportModule importModule;

    private ImportWalletByMnemonicActivity seedInstance;

    @Override
    public void seedInstance(ImportWalletByMnemonicActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent
        build() {
      if (importModule == null) {
        this.importModule = new ImportModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ImportWalletByMnemonicActivity.class);
      return new ImportWalletByMnemonicActivitySubcomponentImpl(importModule, seedInstance);
    }
  }

  /**
   * Mnemonic import subcomponent. Each inject call builds a fresh interact and a fresh view model
   * factory.
   */
  private final class ImportWalletByMnemonicActivitySubcomponentImpl
      implements BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent {
    private final ImportModule importModule;

    /**
     * Same inputs as the "others" import path: wallet repository first, then password store.
     */
    private ImportWalletInteract getImportWalletInteract() {
      return ImportModule_ProvideImportWalletInteractFactory.proxyProvideImportWalletInteract(
          importModule,
          DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
          DaggerAppComponent.this.passwordStoreProvider.get());
    }

    /**
     * Positional arguments: interact, service, preferences. Keep them aligned with the module
     * method.
     */
    private ImportWalletViewModelFactory getImportWalletViewModelFactory() {
      return ImportModule_ProvideImportWalletViewModelFactoryFactory
          .proxyProvideImportWalletViewModelFactory(
              importModule,
              getImportWalletInteract(),
              DaggerAppComponent.this.provideNewPayServiceProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private ImportWalletByMnemonicActivity injectImportWalletByMnemonicActivity(
        ImportWalletByMnemonicActivity instance) {
      ImportWalletByMnemonicActivityMembersInjector.injectImportWalletViewModelFactory(
          instance,
          getImportWalletViewModelFactory());
      return instance;
    }

    private ImportWalletByMnemonicActivitySubcomponentImpl(
        ImportModule importModuleParam, ImportWalletByMnemonicActivity seedInstance) {
      this.importModule = importModuleParam;
    }

    @Override
    public void inject(ImportWalletByMnemonicActivity instance) {
      injectImportWalletByMnemonicActivity(instance);
    }
  }

  /**
   * Builder for the mint subcomponent. GravityAccountModule defaults when not supplied.
   */
  private final class GrvMintActivitySubcomponentBuilder
      extends BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent.Builder {
    private GravityAccountModule gravityAccountModule;

    private GrvMintActivity seedInstance;

    @Override
    public void seedInstance(GrvMintActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent build() {
      if (gravityAccountModule == null) {
        this.gravityAccountModule = new GravityAccountModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GrvMintActivity.class);
      return new GrvMintActivitySubcomponentImpl(gravityAccountModule, seedInstance);
    }
  }

  /**
   * Mint subcomponent. It builds three interacts and combines them into one view model factory on
   * each inject.
   */
  private final class GrvMintActivitySubcomponentImpl
      implements BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent {
    private final GravityAccountModule gravityAccountModule;

    /**
     * Uses the transaction repository from the root component.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return GravityAccountModule_ProvideCtInteractFactory.proxyProvideCtInteract(
          gravityAccountModule,
          DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * Gas settings are built from the wallet repository, not the transaction repository.
     */
    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return GravityAccountModule_ProvideGasInteractFactory.proxyProvideGasInteract(
          gravityAccountModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * The gravity account interact depends only on NewpayService.
     */
    private GravityAccountInteract getGravityAccountInteract() {
      return GravityAccountModule_ProvideGaInteractFactory.proxyProvideGaInteract(
          gravityAccountModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * The order of the interacts passed is create transaction, gravity account, then gas settings.
     * A swap would put each into the wrong parameter slot.
     */
    private GravityAccountViewModelFactory getGravityAccountViewModelFactory() {
      return GravityAccountModule_ProvideGaViewModelFactoryFactory
          .proxyProvideGaViewModelFactory(
              gravityAccountModule,
              getCreateTransactionInteract(),
              getGravityAccountInteract(),
              getFetchGasSettingsInteract());
    }

    private GrvMintActivity injectGrvMintActivity(GrvMintActivity instance) {
      // The factory is set through GravitationActivityX's helper, not through a mint-specific
      // injector.
      GravitationActivityX.injectFactory(instance, getGravityAccountViewModelFactory());
      return instance;
    }

    private GrvMintActivitySubcomponentImpl(
        GravityAccountModule gravityAccountModuleParam, GrvMintActivity seedInstance) {
      this.gravityAccountModule = gravityAccountModuleParam;
    }

    @Override
    public void inject(GrvMintActivity instance) {
      injectGrvMintActivity(instance);
    }
  }

  /**
   * Builder for the purchase subcomponent. A new GravityAccountModule is made when none was set.
   */
  private final class GrvPurchaseActivitySubcomponentBuilder
      extends BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent.Builder {
    private GravityAccountModule gravityAccountModule;

    private GrvPurchaseActivity seedInstance;

    @Override
    public void seedInstance(GrvPurchaseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent build() {
      if (gravityAccountModule == null) {
        this.gravityAccountModule = new GravityAccountModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GrvPurchaseActivity.class);
      return new GrvPurchaseActivitySubcomponentImpl(gravityAccountModule, seedInstance);
    }
  }

  /**
   * Purchase subcomponent. Its dependency graph is the same as the mint one; only the injector
   * helper differs.
   */
  private final class GrvPurchaseActivitySubcomponentImpl
      implements BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent {
    private final GravityAccountModule gravityAccountModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return GravityAccountModule_ProvideCtInteractFactory.proxyProvideCtInteract(
          gravityAccountModule,
          DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return GravityAccountModule_ProvideGasInteractFactory.proxyProvideGasInteract(
          gravityAccountModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GravityAccountInteract getGravityAccountInteract() {
      return GravityAccountModule_ProvideGaInteractFactory.proxyProvideGaInteract(
          gravityAccountModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Same argument order as the other gravity subcomponents: create transaction, gravity account,
     * gas settings.
     */
    private GravityAccountViewModelFactory getGravityAccountViewModelFactory() {
      return GravityAccountModule_ProvideGaViewModelFactoryFactory
          .proxyProvideGaViewModelFactory(
              gravityAccountModule,
              getCreateTransactionInteract(),
              getGravityAccountInteract(),
              getFetchGasSettingsInteract());
    }

    private GrvPurchaseActivity injectGrvPurchaseActivity(GrvPurchaseActivity instance) {
      // The factory is set through GrvPurchaseInjector.
      GrvPurchaseInjector.injectFactory(instance, getGravityAccountViewModelFactory());
      return instance;
    }

    private GrvPurchaseActivitySubcomponentImpl(
        GravityAccountModule gravityAccountModuleParam, GrvPurchaseActivity seedInstance) {
      this.gravityAccountModule = gravityAccountModuleParam;
    }

    @Override
    public void inject(GrvPurchaseActivity instance) {
      injectGrvPurchaseActivity(instance);
    }
  }

  /**
   * Builder for the gravity history detail subcomponent. The activity seed is required before
   * build().
   */
  private final class GravityHistoryDetailActivitySubcomponentBuilder
      extends BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent
          .Builder {
    private GravityAccountModule gravityAccountModule;

    private GravityHistoryDetailActivity seedInstance;

    @Override
    public void seedInstance(GravityHistoryDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent
        build() {
      if (gravityAccountModule == null) {
        this.gravityAccountModule = new GravityAccountModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GravityHistoryDetailActivity.class);
      return new GravityHistoryDetailActivitySubcomponentImpl(
          gravityAccountModule, seedInstance);
    }
  }

  /**
   * History detail subcomponent. It wires the same gravity view model factory as the other gravity
   * subcomponents.
   */
  private final class GravityHistoryDetailActivitySubcomponentImpl
      implements BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent {
    private final GravityAccountModule gravityAccountModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return GravityAccountModule_ProvideCtInteractFactory.proxyProvideCtInteract(
          gravityAccountModule,
          DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return GravityAccountModule_ProvideGasInteractFactory.proxyProvideGasInteract(
          gravityAccountModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GravityAccountInteract getGravityAccountInteract() {
      return GravityAccountModule_ProvideGaInteractFactory.proxyProvideGaInteract(
          gravityAccountModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * A fresh factory is built per inject call, with interacts in the order create transaction,
     * gravity account, gas settings.
     */
    private GravityAccountViewModelFactory getGravityAccountViewModelFactory() {
      return GravityAccountModule_ProvideGaViewModelFactoryFactory
          .proxyProvideGaViewModelFactory(
              gravityAccountModule,
              getCreateTransactionInteract(),
              getGravityAccountInteract(),
              getFetchGasSettingsInteract());
    }

    private GravityHistoryDetailActivity injectGravityHistoryDetailActivity(
        GravityHistoryDetailActivity instance) {
      // The factory is set through GravitationFragmentX's helper, with the activity instance as
      // the target.
      GravitationFragmentX.injectFactory(instance, getGravityAccountViewModelFactory());
      return instance;
    }

    private GravityHistoryDetailActivitySubcomponentImpl(
        GravityAccountModule gravityAccountModuleParam,
        GravityHistoryDetailActivity seedInstance) {
      this.gravityAccountModule = gravityAccountModuleParam;
    }

    @Override
    public void inject(GravityHistoryDetailActivity instance) {
      injectGravityHistoryDetailActivity(instance);
    }
  }

  /**
   * Builder for the gravity account subcomponent. It defaults GravityAccountModule and requires
   * the activity seed.
   */
  private final class GrvAccountActivitySubcomponentBuilder
      extends BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent.Builder {
    private GravityAccountModule gravityAccountModule;

    private GrvAccountActivity seedInstance;

    @Override
    public void seedInstance(GrvAccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent build() {
      if (gravityAccountModule == null) {
        this.gravityAccountModule = new GravityAccountModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GrvAccountActivity.class);
      return new GrvAccountActivitySubcomponentImpl(gravityAccountModule, seedInstance);
    }
  }

  /**
   * Gravity account subcomponent. Each inject creates new interacts over the shared root
   * repositories and service.
   */
  private final class GrvAccountActivitySubcomponentImpl
      implements BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent {
    private final GravityAccountModule gravityAccountModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return GravityAccountModule_ProvideCtInteractFactory.proxyProvideCtInteract(
          gravityAccountModule,
          DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return GravityAccountModule_ProvideGasInteractFactory.proxyProvideGasInteract(
          gravityAccountModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GravityAccountInteract getGravityAccountInteract() {
      return GravityAccountModule_ProvideGaInteractFactory.proxyProvideGaInteract(
          gravityAccountModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Positional arguments: create transaction, gravity account, gas settings.
     */
    private GravityAccountViewModelFactory getGravityAccountViewModelFactory() {
      return GravityAccountModule_ProvideGaViewModelFactoryFactory
          .proxyProvideGaViewModelFactory(
              gravityAccountModule,
              getCreateTransactionInteract(),
              getGravityAccountInteract(),
              getFetchGasSettingsInteract());
    }

    private GrvAccountActivity injectGrvAccountActivity(GrvAccountActivity instance) {
      // The factory is set through GrvAccountInjector.
      GrvAccountInjector.injectFactory(instance, getGravityAccountViewModelFactory());
      return instance;
    }

    private GrvAccountActivitySubcomponentImpl(
        GravityAccountModule gravityAccountModuleParam, GrvAccountActivity seedInstance) {
      this.gravityAccountModule = gravityAccountModuleParam;
    }

    @Override
    public void inject(GrvAccountActivity instance) {
      injectGrvAccountActivity(instance);
    }
  }
}
