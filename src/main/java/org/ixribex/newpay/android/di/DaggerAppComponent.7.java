package org.ixribex.newpay.android.di;
import dagger.internal.Preconditions;
import api.AccountApi;
import api.WalletExporter;
import api.SetDefaultWalletInteract;
import api.CreateTransactionInteract;
import api.FetchWalletsInteract;
import api.FindDefaultWalletInteract;
import api.DeleteWalletInteract;
import api.CreateWalletInteract;
import api.CommunityNodeApi;
import api.FetchGasSettingsInteract;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.account.BackupActivity;
import org.ixribex.newpay.android.views.account.BackupActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.ChangeLockedActivity;
import org.ixribex.newpay.android.views.communitynode.PartnersListActivity;
import org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.UnLockConfirmActivity;
import org.ixribex.newpay.android.views.communitynode.VoterListActivity;
import org.ixribex.newpay.android.views.communitynode.VoterListActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.ChangeLockedActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivityInjector;
import org.ixribex.newpay.android.views.communitynode.PartnersListActivityInjector;
import org.ixribex.newpay.android.views.communitynode.UnLockConfirmActivityInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These Provider fields are not final and are read lazily through get() inside the subcomponent
   * getters. They must all be assigned before any subcomponent injects an activity. If one is
   * still null, the first inject that reaches it fails with a NullPointerException rather than
   * failing at build time.
   */
  private Provider<NewpayService> provideNewPayServiceProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<NewidServiceType> provideNewidServiceTypeProvider;

  private Provider<PasswordStore> passwordStoreProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryTypeProvider;

  /**
   * Builder for the backup screen's subcomponent. It is an inner, non-static class so the
   * subcomponent it builds can reach the enclosing component's providers through
   * DaggerAppComponent.this.
   */
  private final class BackupActivitySubcomponentBuilder extends BuildersModule_BindBackupActivity.BackupActivitySubcomponent.Builder {
    private CreateWalletModule createWalletModule;

    private BackupActivity seedInstance;

    @Override
    public void seedInstance(BackupActivity instance) {
      // A null activity is rejected here with a NullPointerException. Without this check, the
      // failure would only surface later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindBackupActivity.BackupActivitySubcomponent build() {
      // A caller may supply its own module. If none was set, a default instance is created, so
      // build() never passes a null module onward.
      if (createWalletModule == null) {
        this.createWalletModule = new CreateWalletModule();
      }
      // This throws IllegalStateException if seedInstance was never called. The activity must
      // therefore be seeded before build(), even though the implementation's constructor only
      // keeps the module.
      Preconditions.checkBuilderRequirement(seedInstance, BackupActivity.class);
      return new BackupActivitySubcomponentImpl(createWalletModule, seedInstance);
    }
  }

  /**
   * Subcomponent scoped to one BackupActivity. It holds only the module, and each inject call
   * resolves the view-model factory again from scratch.
   */
  private final class BackupActivitySubcomponentImpl implements BuildersModule_BindBackupActivity.BackupActivitySubcomponent {

    private final CreateWalletModule createWalletModule;

    private CreateWalletInteract getCreateWalletInteract() {
      // Every getter in this subcomponent builds a new object through the module each time it is
      // called, and nothing here caches the result. One inject call therefore creates one fresh
      // object graph. Only the app-level Provider fields decide whether a shared repository or
      // password store comes back on each get().
      return CreateWalletModule_ProvideCreateAccountInteractFactory.proxyProvideCreateAccountInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.passwordStoreProvider.get());
    }

    private SetDefaultWalletInteract getSetDefaultWalletInteract() {
      return CreateWalletModule_ProvideSetDefaultAccountInteractFactory.proxyProvideSetDefaultAccountInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private DeleteWalletInteract getDeleteWalletInteract() {
      // The delete interact needs four app-level dependencies: wallet, transaction,
      // identity-service and preference. A change to the module method's signature has to be
      // mirrored in this argument list.
      return CreateWalletModule_ProvideDeleteAccountInteractFactory.proxyProvideDeleteAccountInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.provideTransactionRepositoryProvider.get(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return CreateWalletModule_ProvideFetchAccountsInteractFactory.proxyProvideFetchAccountsInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return CreateWalletModule_ProvideFindDefaultAccountInteractFactory.proxyProvideFindDefaultAccountInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private WalletExporter getExportWalletInteract() {
      // This takes the same wallet repository and password store providers as the create interact.
      // Whether both end up sharing instances depends only on how those providers are scoped.
      return CreateWalletModule_ProvideExportWalletInteractFactory.proxyProvideExportWalletInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.passwordStoreProvider.get());
    }

    /**
     * Returning the instance lets this injection step be chained. The public inject method ignores
     * the return value.
     */
    private BackupActivity injectBackupActivity(BackupActivity instance) {
      // The activity receives only the view-model factory, so the whole graph below it is built at
      // this single point.
      BackupActivityMembersInjector.injectFactory(instance, getWalletsViewModelFactory());
      return instance;
    }

    private BackupActivitySubcomponentImpl(CreateWalletModule createWalletModuleParam, BackupActivity activity) {
      this.createWalletModule = createWalletModuleParam;
    }

      private WalletsViewModelFactory getWalletsViewModelFactory() {
          // The argument order must match the parameter order of the module's provider method,
          // because the proxy passes its arguments straight through. The two routers come from the
          // module alone, with no app-level dependency. The preference repository, pay service and
          // notification repository are read from the enclosing component when this method runs.
          return CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory.proxyProvideCreateWalletViewModelFactory(createWalletModule, getCreateWalletInteract(), getSetDefaultWalletInteract(), getDeleteWalletInteract(), getFetchWalletsInteract(), getFindDefaultWalletInteract(), getExportWalletInteract(), CreateWalletModule_ProvideImportAccountRouterFactory.proxyProvideImportAccountRouter(createWalletModule), CreateWalletModule_ProvideTransactionsRouterFactory.proxyProvideTransactionsRouter(createWalletModule), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), DaggerAppComponent.this.provideNewPayServiceProvider.get(), DaggerAppComponent.this.provideNotificationRepositoryTypeProvider.get());

      }

    @Override
    public void inject(BackupActivity activity) {
      // All injection work happens on this call. Calling it twice on the same activity builds and
      // sets a second factory.
      injectBackupActivity(activity);
    }
  }

  /**
   * Same shape as the backup builder, but for the community-node module. A module that is not set
   * explicitly is replaced by a default one in build().
   */
  private final class VoterListActivitySubcomponentBuilder extends BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private VoterListActivity seedInstance;

    @Override
    public void seedInstance(VoterListActivity instance) {
      // A null activity fails immediately with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // This throws IllegalStateException when build() is called without seeding an activity
      // first.
      Preconditions.checkBuilderRequirement(seedInstance, VoterListActivity.class);
      return new VoterListActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }
  }

  /**
   * Builder for the partners list screen. Its null handling and default-module rules are identical
   * to those of the voter list builder.
   */
  private final class PartnersListActivitySubcomponentBuilder extends BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private PartnersListActivity seedInstance;

    @Override
    public void seedInstance(PartnersListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // This enforces the seed requirement before the implementation is created.
      Preconditions.checkBuilderRequirement(seedInstance, PartnersListActivity.class);
      return new PartnersListActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }
  }

  /**
   * The voter list subcomponent. Its getters repeat those of the other community-node
   * subcomponents, so a change to a CommunityNodeModule provider signature must be made in each
   * copy.
   */
  private final class VoterListActivitySubcomponentImpl implements BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private VoterListActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, VoterListActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      // The arguments follow the module method's parameter order: node interact, preferences,
      // account interact, identity service, transaction interact, gas settings. Four of these are
      // built fresh by the local getters on each call.
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      // The account interact and the community-node interact are both built on the same pay
      // service provider.
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      // Gas settings are resolved from the wallet repository, not from the transaction repository.
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private VoterListActivity injectVoterListActivity(VoterListActivity instance) {
      // This uses the voter list's own members injector. Each activity class has its own injector
      // type, and the four community-node screens must not share one.
      VoterListActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(VoterListActivity activity) {
      injectVoterListActivity(activity);
    }
  }

  /**
   * The partners list subcomponent. It resolves the same community-node graph as the voter list,
   * and nothing is shared between the two subcomponents.
   */
  private final class PartnersListActivitySubcomponentImpl implements BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private PartnersListActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, PartnersListActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private PartnersListActivity injectPartnersListActivity(PartnersListActivity instance) {
      // The partners list is injected through PartnersListActivityInjector rather than a
      // MembersInjector-named class. The only requirement is that its injectFactory accepts this
      // activity type.
      PartnersListActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(PartnersListActivity activity) {
      injectPartnersListActivity(activity);
    }
  }

  /**
   * Builder for the change-locked screen, following the same seed and default-module rules.
   */
  private final class ChangeLockedActivitySubcomponentBuilder extends BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private ChangeLockedActivity seedInstance;

    @Override
    public void seedInstance(ChangeLockedActivity instance) {
      // A null activity is rejected immediately with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // This throws IllegalStateException if no activity was seeded before build().
      Preconditions.checkBuilderRequirement(seedInstance, ChangeLockedActivity.class);
      return new ChangeLockedActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }
  }

  /**
   * Builder for the unlock-confirm screen, following the same seed and default-module rules.
   */
  private final class UnLockConfirmActivitySubcomponentBuilder extends BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private UnLockConfirmActivity seedInstance;

    @Override
    public void seedInstance(UnLockConfirmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // The seed check runs after the default module is filled in, so a missing seed fails with
      // the activity class in the message and not as a null module.
      Preconditions.checkBuilderRequirement(seedInstance, UnLockConfirmActivity.class);
      return new UnLockConfirmActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }
  }

  /**
   * The change-locked subcomponent. Every inject builds a new view-model factory with fresh
   * interacts around the app-level repositories.
   */
  private final class ChangeLockedActivitySubcomponentImpl implements BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private ChangeLockedActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, ChangeLockedActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private ChangeLockedActivity injectChangeLockedActivity(ChangeLockedActivity instance) {
      // The factory is created here, at injection time, not when the subcomponent is built.
      ChangeLockedActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChangeLockedActivity activity) {
      injectChangeLockedActivity(activity);
    }
  }

  /**
   * The unlock-confirm subcomponent. It has the same dependency graph as the other community-node
   * screens.
   */
  private final class UnLockConfirmActivitySubcomponentImpl implements BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private UnLockConfirmActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, UnLockConfirmActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private UnLockConfirmActivity injectUnLockConfirmActivity(UnLockConfirmActivity instance) {
      // The activity is injected through its own injector type with a freshly built factory.
      UnLockConfirmActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(UnLockConfirmActivity activity) {
      injectUnLockConfirmActivity(activity);
    }
  }

  /**
   * The re-apply subcomponent takes its module and activity directly from the caller. The module
   * passed in must be non-null, because every getter dereferences it through the proxy calls.
   */
  private final class ReApplyCommunityNodeActivitySubcomponentImpl implements BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private ReApplyCommunityNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, ReApplyCommunityNodeActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      // This passes the same argument order as the other community-node subcomponents. A change to
      // the module method's parameters has to be applied here too.
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private ReApplyCommunityNodeActivity injectReApplyCommunityNodeActivity(ReApplyCommunityNodeActivity instance) {
      // Injection goes through ReApplyCommunityNodeActivityInjector. Nothing checks whether the
      // activity was already injected, so repeated calls replace the factory.
      ReApplyCommunityNodeActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReApplyCommunityNodeActivity activity) {
      injectReApplyCommunityNodeActivity(activity);
    }
  }
}
