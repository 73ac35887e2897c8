/*
 * Dagger Factory for NewIdModule's VerifyCaptchaInteract binding. Each get call resolves a
 * NewpayService and hands it to provideVerifyCaptchaInteract through the static proxy, which
 * rejects a null result. The constructor and create only store references, and no result is cached
 * between calls.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.VerifyCaptchaInteract;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewpayService;

public final class NewIdModule_ProvideVerifyCaptchaInteractFactory
        implements Factory<VerifyCaptchaInteract> {
    private final NewIdModule module;

    /**
     * Provides the service that each new VerifyCaptchaInteract wraps; it is asked once per get
     * call.
     */
    private final Provider<NewpayService> newpayServiceProvider;

    public NewIdModule_ProvideVerifyCaptchaInteractFactory(
            NewIdModule module, Provider<NewpayService> newpayServiceProvider) {
        this.module = module;
        this.newpayServiceProvider = newpayServiceProvider;
    }

    public static NewIdModule_ProvideVerifyCaptchaInteractFactory create(
            NewIdModule module, Provider<NewpayService> newpayServiceProvider) {
        return new NewIdModule_ProvideVerifyCaptchaInteractFactory(module, newpayServiceProvider);
    }

    @Override
    public VerifyCaptchaInteract get() {
        // Every call builds a separate VerifyCaptchaInteract, even when the provider returns the
        // same service instance.
        return proxyProvideVerifyCaptchaInteract(module, newpayServiceProvider.get());
    }

    /**
     * Proxies {@link NewIdModule#provideVerifyCaptchaInteract(NewpayService)}.
     */
    public static VerifyCaptchaInteract proxyProvideVerifyCaptchaInteract(
            NewIdModule instance, NewpayService newpayService) {
        // Turns a null from the module method into a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideVerifyCaptchaInteract(newpayService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
