/*
 * Dagger Factory behind ProfileModule's AccountApi binding. Each get call resolves a NewpayService
 * and passes it through the static proxy to provideNewIdInteract, which builds a new AccountApi
 * around it. The proxy rejects a null result, and nothing is cached between calls.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.AccountApi;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class ProfileModule_ProvideNewIdInteractFactory implements Factory<AccountApi> {
    private final ProfileModule module;

    /**
     * Asked on every get call for the service that the AccountApi is built around.
     */
    private final Provider<NewpayService> newpayServiceProvider;

    public ProfileModule_ProvideNewIdInteractFactory(
            ProfileModule module, Provider<NewpayService> newpayServiceProvider) {
        this.module = module;
        this.newpayServiceProvider = newpayServiceProvider;
    }

    public static ProfileModule_ProvideNewIdInteractFactory create(
            ProfileModule module, Provider<NewpayService> newpayServiceProvider) {
        return new ProfileModule_ProvideNewIdInteractFactory(module, newpayServiceProvider);
    }

    @Override
    public AccountApi get() {
        // The service is resolved first; the module method is called only after the provider
        // returns.
        return proxyProvideNewIdInteract(module, newpayServiceProvider.get());
    }

    /**
     * Proxies {@link ProfileModule#provideNewIdInteract(NewpayService)}
     */
    public static AccountApi proxyProvideNewIdInteract(
            ProfileModule instance, NewpayService newpayService) {
        // A null returned from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideNewIdInteract(newpayService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
