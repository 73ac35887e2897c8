package org.ixribex.newpay.android.di;

import dagger.internal.Preconditions;
import api.AccountApi;
import api.CommunityNodeApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.account.LockedDetailActivity;
import org.ixribex.newpay.android.views.account.LockedDetailActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.ChangeVoteActionActivity;
import org.ixribex.newpay.android.views.communitynode.ChangeVoteActionActivityInjector;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.MyVoteListActivity;
import org.ixribex.newpay.android.views.communitynode.MyVoteListActivityInjector;
import org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.VoteActionActivity;
import org.ixribex.newpay.android.views.communitynode.VoteActionActivityInjector;
import org.ixribex.newpay.android.views.incentive.NewForceDetailActivity;
import org.ixribex.newpay.android.views.incentive.NewForceDetailActivityMembersInjector;

public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers are read lazily, inside the getter methods of the nested subcomponents, not
     * when a subcomponent is built. They must be assigned before the first inject call, or that
     * call fails with a NullPointerException.
     */
    private Provider<NewpayService> provideNewPayServiceProvider;
    private Provider<NewidServiceType> provideNewidServiceTypeProvider;
    private Provider<PreferenceRepository> providePreferenceRepositoryProvider;
    private Provider<TransactionRepository> provideTransactionRepositoryProvider;
    private Provider<WalletRepository> provideWalletRepositoryProvider;

    /**
     * Builder that collects the activity instance and an optional module before build creates the
     * subcomponent. seedInstance must be called before build.
     */
    private final class ReApplyCommunityNodeActivitySubcomponentBuilder
        extends BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private ReApplyCommunityNodeActivity seedInstance;

      @Override
      public BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent build() {
        // A module left unset is replaced by a default CommunityNodeModule. Every getter of the
        // resulting subcomponent then shares that one module instance.
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        // This throws IllegalStateException when seedInstance was never called, so build cannot
        // return a subcomponent without its activity.
        Preconditions.checkBuilderRequirement(seedInstance, ReApplyCommunityNodeActivity.class);
        return new ReApplyCommunityNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(ReApplyCommunityNodeActivity instance) {
        // Passing null fails here with a NullPointerException instead of later in build. A second
        // call replaces the earlier instance.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the VoteActionActivity subcomponent; seedInstance must be called before build.
     */
    private final class VoteActionActivitySubcomponentBuilder
        extends BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private VoteActionActivity seedInstance;

      @Override
      public BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, VoteActionActivity.class);
        return new VoteActionActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(VoteActionActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the ChangeVoteActionActivity subcomponent; seedInstance must be called before
     * build.
     */
    private final class ChangeVoteActionActivitySubcomponentBuilder
        extends BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private ChangeVoteActionActivity seedInstance;

      @Override
      public BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ChangeVoteActionActivity.class);
        return new ChangeVoteActionActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(ChangeVoteActionActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the MyVoteListActivity subcomponent; seedInstance must be called before build.
     */
    private final class MyVoteListActivitySubcomponentBuilder
        extends BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private MyVoteListActivity seedInstance;

      @Override
      public BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MyVoteListActivity.class);
        return new MyVoteListActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(MyVoteListActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the NewForceDetailActivity subcomponent; seedInstance must be called before
     * build.
     */
    private final class NewForceDetailActivitySubcomponentBuilder
        extends BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private NewForceDetailActivity seedInstance;

      @Override
      public BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NewForceDetailActivity.class);
        return new NewForceDetailActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(NewForceDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the LockedDetailActivity subcomponent; seedInstance must be called before build.
     */
    private final class LockedDetailActivitySubcomponentBuilder
        extends BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private LockedDetailActivity seedInstance;

      @Override
      public BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, LockedDetailActivity.class);
        return new LockedDetailActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(LockedDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent that injects CommunityNodeDetailActivity with a CommunityNodeViewModelFactory.
     * The factory is assembled from this subcomponent's CommunityNodeModule and the outer
     * component's providers.
     */
    private final class CommunityNodeDetailActivitySubcomponentImpl
        implements BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      /**
       * The activity parameter is accepted but not stored; only the module is kept for later
       * provision calls.
       */
      private CommunityNodeDetailActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          CommunityNodeDetailActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(CommunityNodeDetailActivity activity) {
        injectCommunityNodeDetailActivity(activity);
      }

      private CommunityNodeDetailActivity injectCommunityNodeDetailActivity(
          CommunityNodeDetailActivity instance) {
        // Each inject call builds a new view model factory, because
        // getCommunityNodeViewModelFactory keeps nothing between calls. Two injections of the same
        // activity therefore get two distinct factories.
        CommunityNodeDetailActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        // This calls the module method directly on each use, so nothing in this class caches the
        // CommunityNodeApi. It reads the outer component's NewpayService provider at that moment.
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        // The CreateTransactionInteract is rebuilt on every call, from whatever the
        // TransactionRepository provider returns then.
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        // The FetchGasSettingsInteract is rebuilt on every call, from whatever the
        // WalletRepository provider returns then.
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        // This uses the same NewpayService provider as getCommunityNodeInteract. Whether both
        // calls receive one shared service depends on that provider's scope.
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        // The argument order must match the parameter order of the module's
        // provideCommunityNodeViewModelFactory method. Swapping two arguments of the same type
        // would still compile but wire the wrong dependency.
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for VoteActionActivity, with the same dependency graph as the community node
     * detail subcomponent.
     */
    private final class VoteActionActivitySubcomponentImpl
        implements BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private VoteActionActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          VoteActionActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(VoteActionActivity activity) {
        injectVoteActionActivity(activity);
      }

      private VoteActionActivity injectVoteActionActivity(VoteActionActivity instance) {
        // VoteActionActivityInjector sets only the factory member. Any other injected fields of
        // the activity are not filled here.
        VoteActionActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        // The parameter order must stay aligned with the module method, as in the community node
        // detail subcomponent.
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for ChangeVoteActionActivity. It wires the same factory inputs as the other
     * community node subcomponents.
     */
    private final class ChangeVoteActionActivitySubcomponentImpl
        implements BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private ChangeVoteActionActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          ChangeVoteActionActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(ChangeVoteActionActivity activity) {
        injectChangeVoteActionActivity(activity);
      }

      private ChangeVoteActionActivity injectChangeVoteActionActivity(
          ChangeVoteActionActivity instance) {
        // A fresh factory is built per injection; nothing is reused across activity instances.
        ChangeVoteActionActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for MyVoteListActivity, built on the shared CommunityNodeModule wiring.
     */
    private final class MyVoteListActivitySubcomponentImpl
        implements BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private MyVoteListActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          MyVoteListActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(MyVoteListActivity activity) {
        injectMyVoteListActivity(activity);
      }

      private MyVoteListActivity injectMyVoteListActivity(MyVoteListActivity instance) {
        // The factory is created at injection time, so the outer providers must already be set.
        MyVoteListActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for NewForceDetailActivity. It uses CommunityNodeModule even though the
     * activity sits in the incentive package.
     */
    private final class NewForceDetailActivitySubcomponentImpl
        implements BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private NewForceDetailActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          NewForceDetailActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(NewForceDetailActivity activity) {
        injectNewForceDetailActivity(activity);
      }

      private NewForceDetailActivity injectNewForceDetailActivity(NewForceDetailActivity instance) {
        // The factory is obtained per call, in the same way as the other subcomponents.
        NewForceDetailActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for LockedDetailActivity. It uses the same CommunityNodeModule wiring as the
     * community node screens.
     */
    private final class LockedDetailActivitySubcomponentImpl
        implements BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private LockedDetailActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          LockedDetailActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(LockedDetailActivity activity) {
        injectLockedDetailActivity(activity);
      }

      private LockedDetailActivity injectLockedDetailActivity(LockedDetailActivity instance) {
        // The factory is obtained per call; no instance is retained by this subcomponent.
        LockedDetailActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }
}
