/*
 * Supplies FindDefaultWalletInteract for the settings graph. get takes a WalletRepository from its
 * provider and passes it to SettingsFragmentModule.provideFindDefaultWalletInteract, which wraps
 * it in a new interact. The static proxy turns a null result into a NullPointerException, though
 * the module method shown always returns a fresh object.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.FindDefaultWalletInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.WalletRepository;

public final class SettingsFragmentModule_ProvideFindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
    private final SettingsFragmentModule module;
    private final Provider<WalletRepository> walletRepositoryProvider;

    public SettingsFragmentModule_ProvideFindDefaultWalletInteractFactory(SettingsFragmentModule module, Provider<WalletRepository> walletRepositoryProvider) {
        this.module = module;
        this.walletRepositoryProvider = walletRepositoryProvider;
    }

    /**
     * Every call yields a new interact, because the module method constructs one each time.
     * Whether the repository inside is shared depends on the repository's own binding.
     */
    @Override
    public FindDefaultWalletInteract get() {
        return proxyProvideFindDefaultWalletInteract(this.module, this.walletRepositoryProvider.get());
    }

    public static SettingsFragmentModule_ProvideFindDefaultWalletInteractFactory create(SettingsFragmentModule module, Provider<WalletRepository> walletRepositoryProvider) {
        return new SettingsFragmentModule_ProvideFindDefaultWalletInteractFactory(module, walletRepositoryProvider);
    }

    /**
     * Lets a caller with a repository already in hand skip the provider while keeping the null
     * check.
     */
    public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(SettingsFragmentModule instance, WalletRepository walletRepository) {
        return Preconditions.checkNotNull(instance.provideFindDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
