/*
 * Dagger Factory that produces a ProfileViewModeFactory by resolving seven Providers and passing
 * their values to ProfileModule.provideCompleteProfileViewModelFactory. The constructor and create
 * only keep the module and the providers. get does all the resolving and then delegates to the
 * static proxy, which runs the module method and rejects a null result. No value is cached, so
 * each get call resolves all seven providers again and returns a new view-model factory.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.AccountApi;
import api.FetchGasSettingsInteract;
import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;

public final class ProfileModule_ProvideCompleteProfileViewModelFactoryFactory
        implements Factory<ProfileViewModeFactory> {
    /**
     * The module object whose provide method builds the result; every get call goes through this
     * same instance.
     */
    private final ProfileModule module;

    private final Provider<NewpayService> newpayServiceProvider;

    private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

    /**
     * Supplies the NewidServiceType argument, third in the module call.
     */
    private final Provider<NewidServiceType> profileRepositoryTypeProvider;

    private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

    /**
     * Supplies the AccountApi argument, fifth in the module call.
     */
    private final Provider<AccountApi> newIdInteractProvider;

    private final Provider<HepNodeService> hepNodeServiceProvider;

    private final Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider;

    /**
     * Assigns fields only and calls no provider, so constructing this object resolves nothing and
     * has no side effects.
     */
    public ProfileModule_ProvideCompleteProfileViewModelFactoryFactory(
            ProfileModule module,
            Provider<NewpayService> newpayServiceProvider,
            Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
            Provider<NewidServiceType> profileRepositoryTypeProvider,
            Provider<CreateTransactionInteract> createTransactionInteractProvider,
            Provider<AccountApi> newIdInteractProvider,
            Provider<HepNodeService> hepNodeServiceProvider,
            Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider) {
        this.module = module;
        this.newpayServiceProvider = newpayServiceProvider;
        this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
        this.profileRepositoryTypeProvider = profileRepositoryTypeProvider;
        this.createTransactionInteractProvider = createTransactionInteractProvider;
        this.newIdInteractProvider = newIdInteractProvider;
        this.hepNodeServiceProvider = hepNodeServiceProvider;
        this.fetchGasSettingsInteractProvider = fetchGasSettingsInteractProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameters in the same order; it simply
     * returns a new instance.
     */
    public static ProfileModule_ProvideCompleteProfileViewModelFactoryFactory create(
            ProfileModule module,
            Provider<NewpayService> newpayServiceProvider,
            Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
            Provider<NewidServiceType> profileRepositoryTypeProvider,
            Provider<CreateTransactionInteract> createTransactionInteractProvider,
            Provider<AccountApi> newIdInteractProvider,
            Provider<HepNodeService> hepNodeServiceProvider,
            Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider) {
        return new ProfileModule_ProvideCompleteProfileViewModelFactoryFactory(
                module,
                newpayServiceProvider,
                preferenceRepositoryTypeProvider,
                profileRepositoryTypeProvider,
                createTransactionInteractProvider,
                newIdInteractProvider,
                hepNodeServiceProvider,
                fetchGasSettingsInteractProvider);
    }

    /**
     * Arguments are evaluated left to right, so the providers are asked in field order, from
     * NewpayService through FetchGasSettingsInteract. If, say, the CreateTransactionInteract
     * provider throws, the AccountApi, HepNodeService and gas providers are never called and no
     * view-model factory is built.
     */
    @Override
    public ProfileViewModeFactory get() {
        return proxyProvideCompleteProfileViewModelFactory(
                module,
                newpayServiceProvider.get(),
                preferenceRepositoryTypeProvider.get(),
                profileRepositoryTypeProvider.get(),
                createTransactionInteractProvider.get(),
                newIdInteractProvider.get(),
                hepNodeServiceProvider.get(),
                fetchGasSettingsInteractProvider.get());
    }

    /**
     * Proxies {@link ProfileModule#provideCompleteProfileViewModelFactory(NewpayService,
            PreferenceRepository,
            NewidServiceType,
            CreateTransactionInteract, AccountApi,
            HepNodeService,
            FetchGasSettingsInteract)}
     */
    public static ProfileViewModeFactory proxyProvideCompleteProfileViewModelFactory(
            ProfileModule instance,
            NewpayService newpayService,
            PreferenceRepository preferenceRepositoryType,
            NewidServiceType newidServiceType,
            CreateTransactionInteract createTransactionInteract,
            AccountApi accountApi,
            HepNodeService hepNodeService,
            FetchGasSettingsInteract fetchGasSettingsInteract) {
        // Static, so already-resolved values can reach the module method without a factory
        // instance. checkNotNull throws a NullPointerException with this message when the module
        // returns null, so callers never receive null from a @Provides method without @Nullable.
        return Preconditions.checkNotNull(
                instance.provideCompleteProfileViewModelFactory(
                        newpayService,
                        preferenceRepositoryType,
                        newidServiceType,
                        createTransactionInteract,
                        accountApi,
                        hepNodeService,
                        fetchGasSettingsInteract),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
