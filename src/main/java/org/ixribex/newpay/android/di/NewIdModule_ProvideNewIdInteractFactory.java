/*
 * Dagger Factory behind NewIdModule's AccountApi binding. Each get call resolves a NewpayService
 * from its provider and passes it to provideNewIdInteract through the static proxy, which rejects
 * a null result. Nothing is cached, so every call yields a new AccountApi.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.AccountApi;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class NewIdModule_ProvideNewIdInteractFactory implements Factory<AccountApi> {
    private final NewIdModule module;

    /**
     * Asked on each get call for the service that the new AccountApi is built around.
     */
    private final Provider<NewpayService> newpayServiceProvider;

    public NewIdModule_ProvideNewIdInteractFactory(NewIdModule module, Provider<NewpayService> newpayServiceProvider) {
        this.module = module;
        this.newpayServiceProvider = newpayServiceProvider;
    }

    public static NewIdModule_ProvideNewIdInteractFactory create(NewIdModule module, Provider<NewpayService> newpayServiceProvider) {
        return new NewIdModule_ProvideNewIdInteractFactory(module, newpayServiceProvider);
    }

    @Override
    public AccountApi get() {
        // The service is resolved before the module method runs, so a failing service provider
        // means no AccountApi is built.
        return proxyProvideNewIdInteract(module, newpayServiceProvider.get());
    }

    /**
     * Proxies {@link NewIdModule#provideNewIdInteract(org.ixribex.newpay.android.data.service.NewpayService)}
     */
    public static AccountApi proxyProvideNewIdInteract(NewIdModule instance, NewpayService newpayService) {
        // checkNotNull raises a NullPointerException with this message if the module ever returns
        // null.
        return Preconditions.checkNotNull(instance.provideNewIdInteract(newpayService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
