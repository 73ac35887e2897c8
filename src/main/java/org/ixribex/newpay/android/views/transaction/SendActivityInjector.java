/*
 * Supplies a SendActivity with its SendViewModelFactory on Dagger's request. create wraps the
 * provider in a new injector; injectMembers pulls one factory from it per call and delegates to
 * the static setter, which only assigns the field.
 */
package org.ixribex.newpay.android.views.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;

public final class SendActivityInjector implements MembersInjector<SendActivity> {
    private final Provider<SendViewModelFactory> viewModelFactoryProvider;

    public SendActivityInjector(Provider<SendViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SendActivity> create(
            Provider<SendViewModelFactory> viewModelFactoryProvider) {
        return new SendActivityInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SendActivity instance) {
        // Nothing is cached between calls; each injected activity gets whatever the provider
        // returns at that moment.
        injectSendViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectSendViewModelFactory(SendActivity instance,
            SendViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
