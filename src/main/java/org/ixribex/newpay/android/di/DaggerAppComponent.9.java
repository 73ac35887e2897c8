package org.ixribex.newpay.android.di;

import api.AccountApi;
import api.CommunityNodeApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.VerifyCaptchaInteract;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModelFactory;
import org.ixribex.newpay.android.views.communitynode.ApplyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.ApplyCommunityNodeActivityInjector;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivityInjector;
import org.ixribex.newpay.android.views.communitynode.FillInNodeActivity;
import org.ixribex.newpay.android.views.communitynode.FillInNodeActivityInjector;
import org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.UpdateCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.UpdateCommunityNodeActivityInjector;
import org.ixribex.newpay.android.views.user.CreateNewIdActivity;
import org.ixribex.newpay.android.views.user.CreateNewIdActivityInjector;

/**
 * Dagger component for the app. The six Provider fields are shared by every activity subcomponent
 * below; each subcomponent only calls get() on them and never stores the result.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Among the subcomponents shown, only CreateNewIdActivitySubcomponentImpl reads this provider,
   * to build its CreateTransactionInteract. The community node subcomponents build theirs without
   * it.
   */
  private Provider<PasswordStore> passwordStoreProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<NewpayService> provideNewPayServiceProvider;

  private Provider<NewidServiceType> provideNewidServiceTypeProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  /**
   * Builds the subcomponent for CommunityNodeDetailActivity. It follows the same rules as the
   * other builders below: the module is optional and the seed activity is required.
   */
  private final class CommunityNodeDetailActivitySubcomponentBuilder
      extends BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private CommunityNodeDetailActivity seedInstance;

    @Override
    public BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent build() {
      // The module can be left unset by callers. A fresh CommunityNodeModule is created here so
      // the subcomponent never holds a null module.
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // Fails at build time if seedInstance was never called. This happens before the subcomponent
      // is constructed, so a missing activity is reported here rather than later during injection.
      Preconditions.checkBuilderRequirement(seedInstance, CommunityNodeDetailActivity.class);
      return new CommunityNodeDetailActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(CommunityNodeDetailActivity instance) {
      // A null activity is rejected right away by checkNotNull. Calling seedInstance a second time
      // replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for UpdateCommunityNodeActivity. The activity passed to the constructor is not
   * kept. Only the module is stored, and every dependency is built again on each get call.
   */
  private final class UpdateCommunityNodeActivitySubcomponentImpl
      implements BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private UpdateCommunityNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        UpdateCommunityNodeActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    /**
     * This gives a new CommunityNodeApi on every call, built from whatever NewpayService the root
     * provider returns at that moment.
     */
    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Builds the AccountApi through CommunityNodeModule. The same NewpayService provider backs
     * this and getCommunityNodeInteract.
     */
    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * The argument order must match the parameter order of the module's provide method. Each
     * getXxx helper runs once per call, so every injection gets its own set of interacts.
     */
    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(UpdateCommunityNodeActivity activity) {
      injectUpdateCommunityNodeActivity(activity);
    }

    /**
     * The activity's field is set directly, and the same instance is returned so calls can be
     * chained. Nothing else on the activity is injected.
     */
    private UpdateCommunityNodeActivity injectUpdateCommunityNodeActivity(
        UpdateCommunityNodeActivity instance) {
      UpdateCommunityNodeActivityInjector.injectFactory(instance,
          getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the UpdateCommunityNodeActivity subcomponent. A null module becomes a new
   * CommunityNodeModule, and a missing seed activity fails in build().
   */
  private final class UpdateCommunityNodeActivitySubcomponentBuilder
      extends BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private UpdateCommunityNodeActivity seedInstance;

    /**
     * The module is created by default before the builder requirement is checked. A builder that
     * is missing its activity therefore still creates a module and then throws.
     */
    @Override
    public BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, UpdateCommunityNodeActivity.class);
      return new UpdateCommunityNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(UpdateCommunityNodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MyCommunityNodeActivity. Its dependency graph is the same as the Update
   * subcomponent's. Only the members injector used in the final step is different.
   */
  private final class MyCommunityNodeActivitySubcomponentImpl
      implements BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private MyCommunityNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        MyCommunityNodeActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * The same seven-argument wiring as the other community node subcomponents. If the module's
     * provide method signature changes, all of these copies must be changed together.
     */
    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(MyCommunityNodeActivity activity) {
      injectMyCommunityNodeActivity(activity);
    }

    /**
     * This one goes through MyCommunityNodeActivityMembersInjector and not a class named
     * ...Injector like its siblings. That class name must match the one that actually exists.
     */
    private MyCommunityNodeActivity injectMyCommunityNodeActivity(MyCommunityNodeActivity instance) {
      MyCommunityNodeActivityMembersInjector.injectFactory(instance,
          getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for MyCommunityNodeActivity. A null module is defaulted, and the seed activity is
   * required before build().
   */
  private final class MyCommunityNodeActivitySubcomponentBuilder
      extends BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private MyCommunityNodeActivity seedInstance;

    @Override
    public BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MyCommunityNodeActivity.class);
      return new MyCommunityNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(MyCommunityNodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CommunityNodeListActivity. Each call to inject builds a new
   * CommunityNodeViewModelFactory, because no scope caches it.
   */
  private final class CommunityNodeListActivitySubcomponentImpl
      implements BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private CommunityNodeListActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        CommunityNodeListActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * The preference repository and the NewidServiceType come from the root providers. The four
     * interacts are built locally through CommunityNodeModule.
     */
    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(CommunityNodeListActivity activity) {
      injectCommunityNodeListActivity(activity);
    }

    private CommunityNodeListActivity injectCommunityNodeListActivity(
        CommunityNodeListActivity instance) {
      CommunityNodeListActivityInjector.injectFactory(instance,
          getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for CommunityNodeListActivity. The module is defaulted when absent, and a null or
   * missing activity is rejected.
   */
  private final class CommunityNodeListActivitySubcomponentBuilder
      extends BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private CommunityNodeListActivity seedInstance;

    @Override
    public BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CommunityNodeListActivity.class);
      return new CommunityNodeListActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(CommunityNodeListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FillInNodeActivity. It shares the community node wiring and injects only the
   * view model factory.
   */
  private final class FillInNodeActivitySubcomponentImpl
      implements BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private FillInNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        FillInNodeActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(FillInNodeActivity activity) {
      injectFillInNodeActivity(activity);
    }

    private FillInNodeActivity injectFillInNodeActivity(FillInNodeActivity instance) {
      FillInNodeActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for FillInNodeActivity. It follows the same default-module and required-seed rules as
   * the other builders.
   */
  private final class FillInNodeActivitySubcomponentBuilder
      extends BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private FillInNodeActivity seedInstance;

    @Override
    public BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, FillInNodeActivity.class);
      return new FillInNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(FillInNodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ApplyCommunityNodeActivity. It has the same dependency graph as the other
   * CommunityNodeModule subcomponents.
   */
  private final class ApplyCommunityNodeActivitySubcomponentImpl
      implements BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private ApplyCommunityNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        ApplyCommunityNodeActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(ApplyCommunityNodeActivity activity) {
      injectApplyCommunityNodeActivity(activity);
    }

    private ApplyCommunityNodeActivity injectApplyCommunityNodeActivity(
        ApplyCommunityNodeActivity instance) {
      ApplyCommunityNodeActivityInjector.injectFactory(instance,
          getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for ApplyCommunityNodeActivity. The module is optional and the activity is required.
   */
  private final class ApplyCommunityNodeActivitySubcomponentBuilder
      extends BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private ApplyCommunityNodeActivity seedInstance;

    @Override
    public BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ApplyCommunityNodeActivity.class);
      return new ApplyCommunityNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(ApplyCommunityNodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CreateNewIdActivity. It uses NewIdModule and not CommunityNodeModule, and its
   * CreateTransactionInteract also needs the PasswordStore.
   */
  private final class CreateNewIdActivitySubcomponentImpl
      implements BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent {
    private final NewIdModule newIdModule;

    private CreateNewIdActivitySubcomponentImpl(NewIdModule newIdModule, CreateNewIdActivity activity) {
      this.newIdModule = newIdModule;
    }

    /**
     * Captcha verification exists only in this subcomponent. It is backed by the same
     * NewpayService provider as the account API.
     */
    private VerifyCaptchaInteract getVerifyCaptchaInteract() {
      return NewIdModule_ProvideVerifyCaptchaInteractFactory.proxyProvideVerifyCaptchaInteract(
          newIdModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return NewIdModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(newIdModule,
          DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return NewIdModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(newIdModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * This takes two root dependencies: the transaction repository and the password store. The
     * community node version of this helper takes only the repository.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return NewIdModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(
          newIdModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get(),
          DaggerAppComponent.this.passwordStoreProvider.get());
    }

    /**
     * The argument order here differs from CommunityNodeViewModelFactory's: preferences first,
     * then the account, captcha and transaction interacts, then the NewidServiceType, and the gas
     * settings last. It must follow NewIdModule's provide method.
     */
    private CreateNewIdViewModelFactory getCreateNewIdViewModelFactory() {
      return NewIdModule_ProvideCreateNewIdViewModelFactoryFactory
          .proxyProvideCreateNewIdViewModelFactory(newIdModule,
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), getVerifyCaptchaInteract(), getCreateTransactionInteract(),
              DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getFetchGasSettingsInteract());
    }

    @Override
    public void inject(CreateNewIdActivity activity) {
      injectCreateNewIdActivity(activity);
    }

    /**
     * Sets the CreateNewIdViewModelFactory on the activity. A new factory, with new interacts, is
     * built for every inject call.
     */
    private CreateNewIdActivity injectCreateNewIdActivity(CreateNewIdActivity instance) {
      CreateNewIdActivityInjector.injectFactory(instance, getCreateNewIdViewModelFactory());
      return instance;
    }
  }
}
