/*
 * Dagger Factory that builds a CreateNewIdViewModelFactory on demand by taking one value from each
 * of six Providers and handing them to NewIdModule.provideCreateNewIdViewModelFactory. The static
 * create method and the constructor only store the module and the providers, and no dependency is
 * resolved until get is called. get resolves the six inputs and delegates to the static proxy,
 * which runs the module method and rejects a null result. Nothing is cached, so every get call
 * asks each provider again and returns a new view-model factory.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.AccountApi;
import api.FetchGasSettingsInteract;
import api.VerifyCaptchaInteract;
import api.CreateTransactionInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModelFactory;

public final class NewIdModule_ProvideCreateNewIdViewModelFactoryFactory
        implements Factory<CreateNewIdViewModelFactory> {
    /**
     * The module instance whose provide method actually builds the result; every get call goes
     * through this same object.
     */
    private final NewIdModule module;

    private final Provider<PreferenceRepository> preferenceRepositoryTypeProvider;

    private final Provider<AccountApi> newIdInteractProvider;

    private final Provider<VerifyCaptchaInteract> verifyCaptchaInteractProvider;

    private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

    /**
     * Supplies the NewidServiceType argument, which lands in the fifth position of the module
     * call.
     */
    private final Provider<NewidServiceType> profileRepositoryTypeProvider;

    private final Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider;

    /**
     * Stores references only and calls no provider, so building this factory has no side effects
     * and resolves nothing.
     */
    public NewIdModule_ProvideCreateNewIdViewModelFactoryFactory(
            NewIdModule module,
            Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
            Provider<AccountApi> newIdInteractProvider,
            Provider<VerifyCaptchaInteract> verifyCaptchaInteractProvider,
            Provider<CreateTransactionInteract> createTransactionInteractProvider,
            Provider<NewidServiceType> profileRepositoryTypeProvider,
            Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider) {
        this.module = module;
        this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
        this.newIdInteractProvider = newIdInteractProvider;
        this.verifyCaptchaInteractProvider = verifyCaptchaInteractProvider;
        this.createTransactionInteractProvider = createTransactionInteractProvider;
        this.profileRepositoryTypeProvider = profileRepositoryTypeProvider;
        this.fetchGasSettingsInteractProvider = fetchGasSettingsInteractProvider;
    }

    /**
     * Static entry point with the same parameters as the constructor; it simply returns a new
     * instance.
     */
    public static NewIdModule_ProvideCreateNewIdViewModelFactoryFactory create(NewIdModule module,
                                                              Provider<PreferenceRepository> preferenceRepositoryTypeProvider,
                                                              Provider<AccountApi> newIdInteractProvider,
                                                              Provider<VerifyCaptchaInteract> verifyCaptchaInteractProvider,
                                                              Provider<CreateTransactionInteract> createTransactionInteractProvider,
                                                              Provider<NewidServiceType> profileRepositoryTypeProvider,
                                                              Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider) {
        return new NewIdModule_ProvideCreateNewIdViewModelFactoryFactory(module, preferenceRepositoryTypeProvider, newIdInteractProvider, verifyCaptchaInteractProvider, createTransactionInteractProvider, profileRepositoryTypeProvider, fetchGasSettingsInteractProvider);
    }

    /**
     * Java evaluates arguments left to right, so the providers are asked in parameter order. If,
     * for example, the AccountApi provider throws, the captcha, transaction, service and gas
     * providers are never called.
     */
    @Override
    public CreateNewIdViewModelFactory get() {
        return proxyProvideCreateNewIdViewModelFactory(module, preferenceRepositoryTypeProvider.get(), newIdInteractProvider.get(), verifyCaptchaInteractProvider.get(), createTransactionInteractProvider.get(), profileRepositoryTypeProvider.get(), fetchGasSettingsInteractProvider.get());
    }

    /**
     * Proxies {@link NewIdModule#provideCreateNewIdViewModelFactory(org.ixribex.newpay.android.data.repository.PreferenceRepository, api.AccountApi, api.VerifyCaptchaInteract, api.CreateTransactionInteract, org.ixribex.newpay.android.data.service.NewidServiceType, api.FetchGasSettingsInteract)}
     */
    public static CreateNewIdViewModelFactory proxyProvideCreateNewIdViewModelFactory(NewIdModule instance, PreferenceRepository preferenceRepositoryType, AccountApi newIdInteract, VerifyCaptchaInteract verifyCaptchaInteract, CreateTransactionInteract createTransactionInteract, NewidServiceType profileRepositoryType, FetchGasSettingsInteract fetchGasSettingsInteract) {
        // Static, so already-resolved values can reach the module method without a factory
        // instance. checkNotNull throws a NullPointerException with this message if the module
        // returns null, which keeps the non-null contract of a @Provides method without @Nullable.
        return Preconditions.checkNotNull(instance.provideCreateNewIdViewModelFactory(preferenceRepositoryType, newIdInteract, verifyCaptchaInteract, createTransactionInteract, profileRepositoryType, fetchGasSettingsInteract), "Cannot return null from a non-@Nullable @Provides method");
    }
}
