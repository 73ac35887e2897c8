package org.ixribex.newpay.android.di;
import dagger.internal.Preconditions;

import api.AccountApi;
import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;

import javax.inject.Provider;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.views.authorize.AuthorizeActivity;
import org.ixribex.newpay.android.views.authorize.AuthorizeActivity_MembersInjector;
import org.ixribex.newpay.android.views.user.InviteCodeActivity;
import org.ixribex.newpay.android.views.user.InviteCodeActivityMembersInjector;
import org.ixribex.newpay.android.views.user.MeProfileActivity;
import org.ixribex.newpay.android.views.user.MeProfileActivityMembersInjector;
import org.ixribex.newpay.android.views.user.NewidBarcodeActivity;
import org.ixribex.newpay.android.views.user.NewidBarcodeActivityMembersInjector;
import org.ixribex.newpay.android.views.user.ProfileSecondStepActivity;
import org.ixribex.newpay.android.views.user.ProfileSecondStepActivityMembersInjector;
import org.ixribex.newpay.android.views.user.UpdateCellphoneActivity;
import org.ixribex.newpay.android.views.user.UpdateCellphoneActivityMembersInjector;
import org.ixribex.newpay.android.views.user.UpdateNickNameActivity;
import org.ixribex.newpay.android.views.user.UpdateNickNameActivityMembersInjector;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Provider fields shared by every subcomponent below; each get call returns whatever instance
     * the provider yields, so sharing depends on how each provider is bound.
     */
    private Provider<HepNodeService> provideHepNodeServiceProvider;

    private Provider<NewidServiceType> provideNewidServiceTypeProvider;

    private Provider<NewpayService> provideNewPayServiceProvider;

    private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

    private Provider<TransactionRepository> provideTransactionRepositoryProvider;

    private Provider<WalletRepository> provideWalletRepositoryProvider;

    /**
     * Subcomponent scoped to one AuthorizeActivity. It holds only the ProfileModule, and every
     * accessor reaches back to the enclosing component's providers through
     * DaggerAppComponent.this, so an instance must not outlive its enclosing component.
     */
    private final class AuthorizeActivitySubcomponentImpl implements BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            // The cast narrows the raw provider result to the type the ProfileModule method takes;
            // the module receives the repository and does not fetch it itself.
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            // Every call builds a fresh factory graph: the create-transaction, new-id and
            // gas-settings interacts are made anew each time, and only the component-level
            // providers decide whether the services and repositories behind them are shared.
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private AuthorizeActivity injectAuthorizeActivity(AuthorizeActivity authorizeActivity) {
            // Only the view-model factory is injected here, so any other field on the activity
            // stays untouched by this subcomponent.
            AuthorizeActivity_MembersInjector.injectViewModeFactory(authorizeActivity, getProfileViewModeFactory());
            return authorizeActivity;
        }

        /**
         * The activity argument is accepted to satisfy the builder's contract but is not stored;
         * injection works on the instance passed to inject instead.
         */
        private AuthorizeActivitySubcomponentImpl(ProfileModule profileModule, AuthorizeActivity authorizeActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(AuthorizeActivity authorizeActivity) {
            // Injection sets the activity's view-model factory field in place; it must run before
            // the activity reads that field.
            injectAuthorizeActivity(authorizeActivity);
        }
    }

    /**
     * Builder for the authorize subcomponent; each build call returns a new subcomponent, and a
     * reused builder keeps its module and seed between builds.
     */
    private final class AuthorizeActivitySubcomponentBuilder extends BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private AuthorizeActivity seedInstance;

        @Override
        public BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent build() {
            // A module left unset falls back to a new ProfileModule, so callers may skip supplying
            // one; a module set beforehand is kept as is.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Building without a seeded activity throws here, so seedInstance must be called
            // before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, AuthorizeActivity.class);
            return new AuthorizeActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(AuthorizeActivity authorizeActivity) {
            // A null activity is rejected at seeding time rather than at build time, so the
            // failure points at the caller that passed it.
            this.seedInstance = Preconditions.checkNotNull(authorizeActivity);
        }
    }

    /**
     * Same wiring as the authorize subcomponent, applied to ProfileSecondStepActivity; only the
     * injected member name differs.
     */
    private final class ProfileSecondStepActivitySubcomponentImpl implements BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private ProfileSecondStepActivity injectProfileSecondStepActivity(ProfileSecondStepActivity profileSecondStepActivity) {
            // This activity's injector names the member injectFactory, unlike the
            // injectViewModeFactory used for the authorize screen.
            ProfileSecondStepActivityMembersInjector.injectFactory(profileSecondStepActivity, getProfileViewModeFactory());
            return profileSecondStepActivity;
        }

        private ProfileSecondStepActivitySubcomponentImpl(ProfileModule profileModule, ProfileSecondStepActivity profileSecondStepActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(ProfileSecondStepActivity profileSecondStepActivity) {
            injectProfileSecondStepActivity(profileSecondStepActivity);
        }
    }

    private final class ProfileSecondStepActivitySubcomponentBuilder extends BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private ProfileSecondStepActivity seedInstance;

        @Override
        public BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no ProfileSecondStepActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, ProfileSecondStepActivity.class);
            return new ProfileSecondStepActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(ProfileSecondStepActivity profileSecondStepActivity) {
            this.seedInstance = Preconditions.checkNotNull(profileSecondStepActivity);
        }
    }

    /**
     * Subcomponent for UpdateCellphoneActivity, wired identically to the other profile screens.
     */
    private final class UpdateCellphoneActivitySubcomponentImpl implements BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            // Each call creates new interacts and a new factory, so two injections never share
            // these objects.
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private UpdateCellphoneActivity injectUpdateCellphoneActivity(UpdateCellphoneActivity updateCellphoneActivity) {
            UpdateCellphoneActivityMembersInjector.injectFactory(updateCellphoneActivity, getProfileViewModeFactory());
            return updateCellphoneActivity;
        }

        private UpdateCellphoneActivitySubcomponentImpl(ProfileModule profileModule, UpdateCellphoneActivity updateCellphoneActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(UpdateCellphoneActivity updateCellphoneActivity) {
            injectUpdateCellphoneActivity(updateCellphoneActivity);
        }
    }

    private final class UpdateCellphoneActivitySubcomponentBuilder extends BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private UpdateCellphoneActivity seedInstance;

        @Override
        public BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no UpdateCellphoneActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, UpdateCellphoneActivity.class);
            return new UpdateCellphoneActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(UpdateCellphoneActivity updateCellphoneActivity) {
            this.seedInstance = Preconditions.checkNotNull(updateCellphoneActivity);
        }
    }

    /**
     * Subcomponent for InviteCodeActivity, wired identically to the other profile screens.
     */
    private final class InviteCodeActivitySubcomponentImpl implements BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            // Each call creates new interacts and a new factory for this injection.
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private InviteCodeActivity injectInviteCodeActivity(InviteCodeActivity inviteCodeActivity) {
            InviteCodeActivityMembersInjector.injectFactory(inviteCodeActivity, getProfileViewModeFactory());
            return inviteCodeActivity;
        }

        private InviteCodeActivitySubcomponentImpl(ProfileModule profileModule, InviteCodeActivity inviteCodeActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(InviteCodeActivity inviteCodeActivity) {
            injectInviteCodeActivity(inviteCodeActivity);
        }
    }

    private final class InviteCodeActivitySubcomponentBuilder extends BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private InviteCodeActivity seedInstance;

        @Override
        public BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no InviteCodeActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, InviteCodeActivity.class);
            return new InviteCodeActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(InviteCodeActivity inviteCodeActivity) {
            this.seedInstance = Preconditions.checkNotNull(inviteCodeActivity);
        }
    }

    /**
     * Subcomponent for NewidBarcodeActivity, wired identically to the other profile screens.
     */
    private final class NewidBarcodeActivitySubcomponentImpl implements BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private NewidBarcodeActivity injectNewidBarcodeActivity(NewidBarcodeActivity newidBarcodeActivity) {
            // This activity's injector method is injectViewModeFactory, matching the authorize
            // screen rather than the injectFactory screens.
            NewidBarcodeActivityMembersInjector.injectViewModeFactory(newidBarcodeActivity, getProfileViewModeFactory());
            return newidBarcodeActivity;
        }

        private NewidBarcodeActivitySubcomponentImpl(ProfileModule profileModule, NewidBarcodeActivity newidBarcodeActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(NewidBarcodeActivity newidBarcodeActivity) {
            injectNewidBarcodeActivity(newidBarcodeActivity);
        }
    }

    private final class NewidBarcodeActivitySubcomponentBuilder extends BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private NewidBarcodeActivity seedInstance;

        @Override
        public BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no NewidBarcodeActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, NewidBarcodeActivity.class);
            return new NewidBarcodeActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(NewidBarcodeActivity newidBarcodeActivity) {
            this.seedInstance = Preconditions.checkNotNull(newidBarcodeActivity);
        }
    }

    /**
     * Subcomponent for UpdateNickNameActivity, wired identically to the other profile screens.
     */
    private final class UpdateNickNameActivitySubcomponentImpl implements BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private UpdateNickNameActivity injectUpdateNickNameActivity(UpdateNickNameActivity updateNickNameActivity) {
            // This activity's injector method is injectViewModeFactory.
            UpdateNickNameActivityMembersInjector.injectViewModeFactory(updateNickNameActivity, getProfileViewModeFactory());
            return updateNickNameActivity;
        }

        private UpdateNickNameActivitySubcomponentImpl(ProfileModule profileModule, UpdateNickNameActivity updateNickNameActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(UpdateNickNameActivity updateNickNameActivity) {
            injectUpdateNickNameActivity(updateNickNameActivity);
        }
    }

    private final class UpdateNickNameActivitySubcomponentBuilder extends BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private UpdateNickNameActivity seedInstance;

        @Override
        public BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no UpdateNickNameActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, UpdateNickNameActivity.class);
            return new UpdateNickNameActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(UpdateNickNameActivity updateNickNameActivity) {
            this.seedInstance = Preconditions.checkNotNull(updateNickNameActivity);
        }
    }

    /**
     * Subcomponent for MeProfileActivity, wired identically to the other profile screens.
     */
    private final class MeProfileActivitySubcomponentImpl implements BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private MeProfileActivity injectMeProfileActivity(MeProfileActivity meProfileActivity) {
            // This activity's injector names the member injectViewModelFactory, spelled
            // differently from the other screens' injectViewModeFactory.
            MeProfileActivityMembersInjector.injectViewModelFactory(meProfileActivity, getProfileViewModeFactory());
            return meProfileActivity;
        }

        /**
         * As with the other subcomponents, the activity argument is not stored.
         */
        private MeProfileActivitySubcomponentImpl(ProfileModule profileModule, MeProfileActivity meProfileActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(MeProfileActivity meProfileActivity) {
            injectMeProfileActivity(meProfileActivity);
        }
    }

}
