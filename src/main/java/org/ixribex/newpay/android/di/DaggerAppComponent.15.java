package org.ixribex.newpay.android.di;
import dagger.internal.Preconditions;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.FetchTransactionsInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.ConfirmationViewModelFactory;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;
import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModelFactory;
import org.ixribex.newpay.android.viewmodels.TransactionsViewModelFactory;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivity;
import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivityInjector;
import org.ixribex.newpay.android.views.transaction.ConfirmationActivity;
import org.ixribex.newpay.android.views.transaction.ConfirmationActivityInjector;
import org.ixribex.newpay.android.views.transaction.SendActivity;
import org.ixribex.newpay.android.views.transaction.SendActivityInjector;
import org.ixribex.newpay.android.views.transaction.SendToDEXActivity;
import org.ixribex.newpay.android.views.transaction.SendToDEXActivityInjector;
import org.ixribex.newpay.android.views.transaction.TokensActivity;
import org.ixribex.newpay.android.views.transaction.TokensActivityInjector;
import org.ixribex.newpay.android.views.transaction.TransactionDetailActivity;
import org.ixribex.newpay.android.views.transaction.TransactionDetailActivityInjector;

/**
 * Graph root for the activity subcomponents below. Each subcomponent reads the shared repositories
 * and services through these providers, so the fields must be set before any subcomponent is built
 * and injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PasswordStore> passwordStoreProvider;
  private Provider<BookMarkRepository> provideBookMarkRepositoryTypeProvider;
  private Provider<DappRepositoryImpl> provideDAppRepositoryProvider;
  private Provider<NetworkRepository2> provideEthereumNetworkRepositoryProvider;
  private Provider<GraphqlService> provideGraphqlServiceProvider;
  private Provider<NewpayService> provideNewPayServiceProvider;
  private Provider<NotificationRepository> provideNotificationRepositoryTypeProvider;
  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;
  private Provider<TokenRepository> provideTokenRepositoryProvider;
  private Provider<TransactionRepository> provideTransactionRepositoryProvider;
  private Provider<WalletRepository> provideWalletRepositoryProvider;

  /**
   * Builds the transactions screen graph. The interacts and the view model factory are created
   * fresh on each call rather than cached. Only the repository objects from the outer providers
   * can be shared between screens.
   */
  private final class GrvTransactionsActivitySubcomponentImpl
      implements BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent {
    private final TransactionsModule transactionsModule;

    /**
     * The activity instance is accepted to match the builder contract but is not stored, because
     * nothing in this graph depends on it.
     */
    private GrvTransactionsActivitySubcomponentImpl(
        TransactionsModule transactionsModule, GrvTransactionsActivity instance) {
      this.transactionsModule = transactionsModule;
    }

    private FetchTransactionsInteract getFetchTransactionsInteract() {
      return TransactionsModule_ProvideFetchTransactionsInteractFactory
          .proxyProvideFetchTransactionsInteract(
              transactionsModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TransactionsModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              transactionsModule,
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return TransactionsModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              transactionsModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return TransactionsModule_ProvideGetDefaultWalletBalanceFactory
          .proxyProvideGetDefaultWalletBalance(
              transactionsModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    /**
     * Argument order must match the module's provider method exactly, since positions are bound by
     * type and order. Swapping the two interacts of the same kind would still compile if their
     * types matched.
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
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              DaggerAppComponent.this.provideNotificationRepositoryTypeProvider.get());
    }

    /**
     * Injection happens through the generated injector helper, so the activity field has to stay
     * visible to that helper. The same instance is returned so calls can be chained.
     */
    private GrvTransactionsActivity injectGrvTransactionsActivity(GrvTransactionsActivity instance) {
      GrvTransactionsActivityInjector.injectTransactionsViewModelFactory(
          instance, getTransactionsViewModelFactory());
      return instance;
    }

    /**
     * This is the entry point used by the subcomponent interface. Each call builds a new view
     * model factory, so injecting twice gives the activity a different factory the second time.
     */
    @Override
    public void inject(GrvTransactionsActivity activity) {
      injectGrvTransactionsActivity(activity);
    }
  }

  /**
   * Builds the transaction detail graph. It reads only the transaction, network and wallet
   * repositories from the outer component.
   */
  private final class TransactionDetailActivitySubcomponentImpl
      implements BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent {
    private final TransactionDetailModule transactionDetailModule;

    private TransactionDetailActivitySubcomponentImpl(
        TransactionDetailModule transactionDetailModule, TransactionDetailActivity instance) {
      this.transactionDetailModule = transactionDetailModule;
    }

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
              transactionDetailModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * The external browser router comes straight from the module, not from a provider, so a fresh
     * router is made every time this factory is built.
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

    private TransactionDetailActivity injectTransactionDetailActivity(
        TransactionDetailActivity instance) {
      TransactionDetailActivityInjector.injectTransactionDetailViewModelFactory(
          instance, getTransactionDetailViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TransactionDetailActivity activity) {
      injectTransactionDetailActivity(activity);
    }
  }

  /**
   * Builder used for the transaction detail screen. The seed instance is required, while the
   * module is optional.
   */
  private final class TransactionDetailActivitySubcomponentBuilder
      extends BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent.Builder {
    private TransactionDetailModule transactionDetailModule;

    private TransactionDetailActivity seedInstance;

    /**
     * If no module was supplied, a default one is created with its no-argument constructor. The
     * missing seed check runs after that default, so build fails with an exception naming
     * TransactionDetailActivity when seedInstance was never called.
     */
    @Override
    public BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent build() {
      if (transactionDetailModule == null) {
        this.transactionDetailModule = new TransactionDetailModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TransactionDetailActivity.class);
      return new TransactionDetailActivitySubcomponentImpl(transactionDetailModule, seedInstance);
    }

    /**
     * Null is rejected here, so a null activity fails at seeding rather than later at build.
     */
    @Override
    public void seedInstance(TransactionDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the send screen graph. Its wiring is the same as SendToDEXActivitySubcomponentImpl,
   * because both use SendModule; a change to one send graph usually has to be made in both.
   */
  private final class SendActivitySubcomponentImpl
      implements BuildersModule_BindSendModule.SendActivitySubcomponent {
    private final SendModule sendModule;

    private SendActivitySubcomponentImpl(SendModule sendModule, SendActivity instance) {
      this.sendModule = sendModule;
    }

    /**
     * The send screen's create transaction interact is given only the transaction repository. The
     * confirmation graph's version also receives the password store.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(
          sendModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(
          sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          sendModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return SendModule_ProvideGetDefaultWalletBalanceFactory
          .proxyProvideGetDefaultWalletBalance(
              sendModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    /**
     * This factory takes eleven dependencies after the module, and their order is fixed by the
     * module method. The wallet repository provider is read by both the default wallet and the gas
     * settings interacts.
     */
    private SendViewModelFactory getSendViewModelFactory() {
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(
          sendModule,
          SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule),
          SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule),
          getFindDefaultWalletInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          DaggerAppComponent.this.provideDAppRepositoryProvider.get(),
          DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
          getGetDefaultWalletBalance(),
          DaggerAppComponent.this.provideNewPayServiceProvider.get(),
          getFetchTokensInteract(),
          DaggerAppComponent.this.provideBookMarkRepositoryTypeProvider.get());
    }

    private SendActivity injectSendActivity(SendActivity instance) {
      SendActivityInjector.injectSendViewModelFactory(instance, getSendViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SendActivity activity) {
      injectSendActivity(activity);
    }
  }

  /**
   * The module defaults to a new SendModule when none was set. The seed instance is mandatory and
   * is checked in build.
   */
  private final class SendActivitySubcomponentBuilder
      extends BuildersModule_BindSendModule.SendActivitySubcomponent.Builder {
    private SendModule sendModule;

    private SendActivity seedInstance;

    @Override
    public BuildersModule_BindSendModule.SendActivitySubcomponent build() {
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SendActivity.class);
      return new SendActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(SendActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This graph is bound through the BindSendToBnbActivity builders module, but it injects
   * SendToDEXActivity. It reuses SendModule, so it builds the same send view model factory as the
   * send screen.
   */
  private final class SendToDEXActivitySubcomponentImpl
      implements BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent {
    private final SendModule sendModule;

    /**
     * The SendToDEXActivity instance is not kept, because none of the provided objects need it.
     */
    private SendToDEXActivitySubcomponentImpl(SendModule sendModule, SendToDEXActivity instance) {
      this.sendModule = sendModule;
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(
          sendModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(
          sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          sendModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return SendModule_ProvideGetDefaultWalletBalanceFactory
          .proxyProvideGetDefaultWalletBalance(
              sendModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private SendViewModelFactory getSendViewModelFactory() {
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(
          sendModule,
          SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule),
          SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule),
          getFindDefaultWalletInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          DaggerAppComponent.this.provideDAppRepositoryProvider.get(),
          DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
          getGetDefaultWalletBalance(),
          DaggerAppComponent.this.provideNewPayServiceProvider.get(),
          getFetchTokensInteract(),
          DaggerAppComponent.this.provideBookMarkRepositoryTypeProvider.get());
    }

    /**
     * This goes through SendToDEXActivityInjector, so the field it fills belongs to
     * SendToDEXActivity, not to SendActivity.
     */
    private SendToDEXActivity injectSendToDEXActivity(SendToDEXActivity instance) {
      SendToDEXActivityInjector.injectSendViewModelFactory(instance, getSendViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SendToDEXActivity activity) {
      injectSendToDEXActivity(activity);
    }
  }

  /**
   * Builder for the DEX send graph. Its module defaulting and seed check work the same way as the
   * other builders.
   */
  private final class SendToDEXActivitySubcomponentBuilder
      extends BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent.Builder {
    private SendModule sendModule;

    private SendToDEXActivity seedInstance;

    @Override
    public BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent build() {
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SendToDEXActivity.class);
      return new SendToDEXActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(SendToDEXActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the confirmation graph. This is the only graph here that uses passwordStoreProvider.
   */
  private final class ConfirmationActivitySubcomponentImpl
      implements BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent {
    private final ConfirmationModule confirmationModule;

    private ConfirmationActivitySubcomponentImpl(
        ConfirmationModule confirmationModule, ConfirmationActivity instance) {
      this.confirmationModule = confirmationModule;
    }

    /**
     * Confirmation needs the password store in addition to the transaction repository. That is why
     * this interact comes from ConfirmationModule and not from SendModule.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return ConfirmationModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              confirmationModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get(),
              DaggerAppComponent.this.passwordStoreProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return ConfirmationModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(
              confirmationModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return ConfirmationModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              confirmationModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * Argument order is fixed by the module: wallet, gas settings, create transaction, then the
     * gas settings router.
     */
    private ConfirmationViewModelFactory getConfirmationViewModelFactory() {
      return ConfirmationModule_ProvideConfirmationViewModelFactoryFactory
          .proxyProvideConfirmationViewModelFactory(
              confirmationModule,
              getFindDefaultWalletInteract(),
              getFetchGasSettingsInteract(),
              getCreateTransactionInteract(),
              ConfirmationModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(
                  confirmationModule));
    }

    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
      ConfirmationActivityInjector.injectConfirmationViewModelFactory(
          instance, getConfirmationViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ConfirmationActivity activity) {
      injectConfirmationActivity(activity);
    }
  }

  /**
   * Builder for the confirmation graph. It creates a default ConfirmationModule when none was
   * supplied and requires a non-null seed activity.
   */
  private final class ConfirmationActivitySubcomponentBuilder
      extends BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent.Builder {
    private ConfirmationModule confirmationModule;

    private ConfirmationActivity seedInstance;

    @Override
    public BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent build() {
      if (confirmationModule == null) {
        this.confirmationModule = new ConfirmationModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ConfirmationActivity.class);
      return new ConfirmationActivitySubcomponentImpl(confirmationModule, seedInstance);
    }

    @Override
    public void seedInstance(ConfirmationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the tokens graph. Besides the repositories, it is the only graph that draws on the
   * GraphQL service provider.
   */
  private final class TokensActivitySubcomponentImpl
      implements BuildersModule_BindTokensModule.TokensActivitySubcomponent {
    private final TokensModule tokensModule;

    private TokensActivitySubcomponentImpl(TokensModule tokensModule, TokensActivity instance) {
      this.tokensModule = tokensModule;
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(
          tokensModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(
              tokensModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule,
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get());
    }

    /**
     * The GraphQL service is resolved on each call through its provider, so whether it is shared
     * depends on how that provider was bound.
     */
    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          DaggerAppComponent.this.provideGraphqlServiceProvider.get());
    }

    /**
     * The injector method is named for a transactions view model factory, but it receives the
     * tokens view model factory.
     */
    private TokensActivity injectTokensActivity(TokensActivity instance) {
      TokensActivityInjector.injectTransactionsViewModelFactory(
          instance, getTokensViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TokensActivity activity) {
      injectTokensActivity(activity);
    }
  }

  /**
   * Builder for the tokens graph. It creates a default TokensModule when none was supplied, and
   * build throws if seedInstance was never called.
   */
  private final class TokensActivitySubcomponentBuilder
      extends BuildersModule_BindTokensModule.TokensActivitySubcomponent.Builder {
    private TokensModule tokensModule;

    private TokensActivity seedInstance;

    @Override
    public BuildersModule_BindTokensModule.TokensActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokensActivity.class);
      return new TokensActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokensActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
