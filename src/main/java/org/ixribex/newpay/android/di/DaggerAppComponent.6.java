package org.ixribex.newpay.android.di;
import dagger.internal.Preconditions;
import api.AccountApi;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.PocketApi;
import api.VerifyCaptchaInteract;
import api.CreateTransactionInteract;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.addressbook.AddressBookViewModelFactory;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;
import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModelFactory;
import org.ixribex.newpay.android.views.contact.AddressBookActivity;
import org.ixribex.newpay.android.views.contact.AddressBookActivityMembersInjector;
import org.ixribex.newpay.android.views.guide.GuideActivity;
import org.ixribex.newpay.android.views.guide.GuideActivityMembersInjector;
import org.ixribex.newpay.android.views.redpocket.PocketDetailActivity;
import org.ixribex.newpay.android.views.redpocket.PocketDetailActivityInjector;
import org.ixribex.newpay.android.views.redpocket.ReceivedFragment;
import org.ixribex.newpay.android.views.redpocket.ReceivedFragmentInjector;
import org.ixribex.newpay.android.views.redpocket.RedPocketActivity;
import org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivity;
import org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivityInjector;
import org.ixribex.newpay.android.views.redpocket.SendFragment;
import org.ixribex.newpay.android.views.redpocket.SendFragmentInjector;
import org.ixribex.newpay.android.views.redpocket.RedPocketActivityInjector;

/**
 * Root component. It holds the shared providers that every nested subcomponent reads through the
 * outer instance. Each activity or fragment gets its own builder and implementation pair, keyed by
 * the bind declarations in BuildersModule.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared across subcomponents. Whether get() returns the same object each time depends on how
   * the binding is scoped, not on this field.
   */
  private Provider<PasswordStore> passwordStoreProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private Provider<TokenRepository> provideTokenRepositoryProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<NewidServiceType> provideNewidServiceTypeProvider;

  private Provider<NewpayService> provideNewPayServiceProvider;

  /**
   * Collects the module and the activity instance, then hands both to a new subcomponent in
   * build(). The seed must be set before build() is called.
   */
  private final class AddressBookActivitySubcomponentBuilder extends BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent.Builder {
    private AddressBookModule addressBookModule;

    private AddressBookActivity seedInstance;

    @Override
    public BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent build() {
      // The module is optional for callers. When none was supplied, a default instance is made
      // here, so each built subcomponent always has a non-null module.
      if (addressBookModule == null) {
        this.addressBookModule = new AddressBookModule();
      }
      // The seed instance is mandatory. If seedInstance was never called, this throws
      // IllegalStateException before any subcomponent is created.
      Preconditions.checkBuilderRequirement(seedInstance, AddressBookActivity.class);
      return new AddressBookActivitySubcomponentImpl(addressBookModule, seedInstance);
    }

    @Override
    public void seedInstance(AddressBookActivity instance) {
      // A null instance is rejected right away with NullPointerException, not later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds only the module. Factories are built on demand from it and from the outer component's
   * providers.
   */
  private final class AddressBookActivitySubcomponentImpl implements BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent {
    private final AddressBookModule addressBookModule;

    private AddressBookActivitySubcomponentImpl(AddressBookModule addressBookModule,
        AddressBookActivity seedInstance) {
      this.addressBookModule = addressBookModule;

    }

    @Override
    public void inject(AddressBookActivity arg0) {
      // Delegates to the private injector so the injected instance can be returned internally
      // while the interface method stays void.
      injectAddressBookActivity(arg0);
    }

    private AddressBookViewModelFactory getAddressBookViewModelFactory() {
      // The contacts repository is created inline from the same module instance on each call, so
      // every injection gets its own repository object.
      return AddressBookModule_ProvideAddressBookViewModelFactoryFactory.proxyProvideAddressBookViewModelFactory(addressBookModule, AddressBookModule_ProvideContactsRepositoryTypeFactory.proxyProvideContactsRepositoryType(addressBookModule), providePreferenceRepositoryProvider.get());
    }

    /**
     * Sets the view model factory on the activity. A new factory is made for each injection, so
     * repeated calls replace rather than reuse it.
     */
    private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
      AddressBookActivityMembersInjector.injectFactory(instance, getAddressBookViewModelFactory());
      return instance;
    }
  }

  /**
   * Same contract as the address book builder. It uses NewIdModule and requires a GuideActivity
   * seed.
   */
  private final class GuideActivitySubcomponentBuilder extends BuildersModule_BindGuideActivity.GuideActivitySubcomponent.Builder {
    private NewIdModule newIdModule;

    private GuideActivity seedInstance;

    @Override
    public BuildersModule_BindGuideActivity.GuideActivitySubcomponent build() {
      if (newIdModule == null) {
        this.newIdModule = new NewIdModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GuideActivity.class);
      return new GuideActivitySubcomponentImpl(newIdModule, seedInstance);
    }

    @Override
    public void seedInstance(GuideActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires the create-id view model factory from six dependencies, four of them built through
   * NewIdModule.
   */
  private final class GuideActivitySubcomponentImpl implements BuildersModule_BindGuideActivity.GuideActivitySubcomponent {
    private final NewIdModule newIdModule;

    private GuideActivitySubcomponentImpl(NewIdModule newIdModule, GuideActivity seedInstance) {
      this.newIdModule = newIdModule;

    }

    @Override
    public void inject(GuideActivity arg0) {
      injectGuideActivity(arg0);
    }

    private CreateNewIdViewModelFactory getCreateNewIdViewModelFactory() {
      // Argument order must match the parameter order of the module's provider method. Each helper
      // call builds a fresh interact, so the factory gets new instances on every injection and
      // shares none with other screens.
      return NewIdModule_ProvideCreateNewIdViewModelFactoryFactory.proxyProvideCreateNewIdViewModelFactory(newIdModule, providePreferenceRepositoryProvider.get(), getNewIdInteract(), getVerifyCaptchaInteract(), getCreateTransactionInteract(), provideNewidServiceTypeProvider.get(), getFetchGasSettingsInteract());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      // This variant also receives the password store, unlike the red pocket variant that takes
      // only the transaction repository. The two modules are not interchangeable for this binding.
      return NewIdModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(newIdModule, provideTransactionRepositoryProvider.get(), passwordStoreProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return NewIdModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(newIdModule, provideWalletRepositoryProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return NewIdModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(newIdModule, provideNewPayServiceProvider.get());
    }

    private VerifyCaptchaInteract getVerifyCaptchaInteract() {
      return NewIdModule_ProvideVerifyCaptchaInteractFactory.proxyProvideVerifyCaptchaInteract(newIdModule, provideNewPayServiceProvider.get());
    }

    /**
     * Injection is a single field assignment. The activity gets a newly built factory on each
     * call.
     */
    private GuideActivity injectGuideActivity(GuideActivity instance) {
      GuideActivityMembersInjector.injectFactory(instance, getCreateNewIdViewModelFactory());
      return instance;
    }
  }

  /**
   * Pocket detail builder. Each build gets its own RedPocketModule unless one was supplied before.
   */
  private final class PocketDetailActivitySubcomponentBuilder extends BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private PocketDetailActivity seedInstance;

    @Override
    public BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PocketDetailActivity.class);
      return new PocketDetailActivitySubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(PocketDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This class and the other red pocket implementations below resolve the same five helper
   * bindings. Only the injector target differs.
   */
  private final class PocketDetailActivitySubcomponentImpl implements BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent {
    private final RedPocketModule redPocketModule;

    private PocketDetailActivitySubcomponentImpl(RedPocketModule redPocketModule,
        PocketDetailActivity seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(PocketDetailActivity arg0) {
      injectPocketDetailActivity(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      // Five arguments in a fixed order: pocket API, transaction interact, preference repository,
      // gas settings, tokens. The same wiring is repeated in every red pocket subcomponent, so a
      // change to the module signature must be made in all five.
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private PocketDetailActivity injectPocketDetailActivity(PocketDetailActivity instance) {
      // Only the view model factory is injected. No other member of the activity is set here.
      PocketDetailActivityInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }

  /**
   * Same builder contract as above, for RedPocketActivity.
   */
  private final class RedPocketActivitySubcomponentBuilder extends BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private RedPocketActivity seedInstance;

    @Override
    public BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, RedPocketActivity.class);
      return new RedPocketActivitySubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(RedPocketActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The module is per subcomponent, so state kept in a RedPocketModule is not shared with the
   * detail, records or fragment screens.
   */
  private final class RedPocketActivitySubcomponentImpl implements BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent {
    private final RedPocketModule redPocketModule;

    private RedPocketActivitySubcomponentImpl(RedPocketModule redPocketModule,
        RedPocketActivity seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(RedPocketActivity arg0) {
      injectRedPocketActivity(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private RedPocketActivity injectRedPocketActivity(RedPocketActivity instance) {
      RedPocketActivityInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }

  /**
   * Same builder contract, for RedPocketRecordsActivity.
   */
  private final class RedPocketRecordsActivitySubcomponentBuilder extends BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private RedPocketRecordsActivity seedInstance;

    @Override
    public BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, RedPocketRecordsActivity.class);
      return new RedPocketRecordsActivitySubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(RedPocketRecordsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Identical wiring to the other red pocket subcomponents. Keep them in step when a provider
   * changes.
   */
  private final class RedPocketRecordsActivitySubcomponentImpl implements BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent {
    private final RedPocketModule redPocketModule;

    private RedPocketRecordsActivitySubcomponentImpl(RedPocketModule redPocketModule,
        RedPocketRecordsActivity seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(RedPocketRecordsActivity arg0) {
      injectRedPocketRecordsActivity(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private RedPocketRecordsActivity injectRedPocketRecordsActivity(
        RedPocketRecordsActivity instance) {
      RedPocketRecordsActivityInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }

  /**
   * Fragment builder. It follows the same rules as the activity builders: optional module,
   * mandatory non-null seed.
   */
  private final class SendFragmentSubcomponentBuilder extends BuildersModule_BindSendFragment.SendFragmentSubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private SendFragment seedInstance;

    @Override
    public BuildersModule_BindSendFragment.SendFragmentSubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SendFragment.class);
      return new SendFragmentSubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(SendFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives SendFragment its own RedPocketViewModelFactory, separate from the one held by its host
   * activity.
   */
  private final class SendFragmentSubcomponentImpl implements BuildersModule_BindSendFragment.SendFragmentSubcomponent {
    private final RedPocketModule redPocketModule;

    private SendFragmentSubcomponentImpl(RedPocketModule redPocketModule, SendFragment seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(SendFragment arg0) {
      injectSendFragment(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private SendFragment injectSendFragment(SendFragment instance) {
      SendFragmentInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }

  /**
   * Same contract, for ReceivedFragment.
   */
  private final class ReceivedFragmentSubcomponentBuilder extends BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private ReceivedFragment seedInstance;

    @Override
    public BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ReceivedFragment.class);
      return new ReceivedFragmentSubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(ReceivedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Built independently of SendFragment's subcomponent, so the two fragments never share interacts
   * or factories.
   */
  private final class ReceivedFragmentSubcomponentImpl implements BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent {
    private final RedPocketModule redPocketModule;

    private ReceivedFragmentSubcomponentImpl(RedPocketModule redPocketModule,
        ReceivedFragment seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(ReceivedFragment arg0) {
      injectReceivedFragment(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private ReceivedFragment injectReceivedFragment(ReceivedFragment instance) {
      ReceivedFragmentInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }
}
