/*
 * Injects a SendViewModelFactory, the same factory type SendActivityInjector uses, into a
 * SendToDEXActivity's viewModelFactory field. The injector keeps only the provider; injectMembers
 * fetches a factory per call and hands it to the static setter, which just assigns it.
 */
package org.ixribex.newpay.android.views.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;

public final class SendToDEXActivityInjector implements MembersInjector<SendToDEXActivity> {
    private final Provider<SendViewModelFactory> viewModelFactoryProvider;

    public SendToDEXActivityInjector(Provider<SendViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SendToDEXActivity> create(
            Provider<SendViewModelFactory> viewModelFactoryProvider) {
        return new SendToDEXActivityInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SendToDEXActivity instance) {
        // Whether this activity and SendActivity receive the same factory instance depends on the
        // providers each injector was created with.
        injectSendViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectSendViewModelFactory(SendToDEXActivity instance,
            SendViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
