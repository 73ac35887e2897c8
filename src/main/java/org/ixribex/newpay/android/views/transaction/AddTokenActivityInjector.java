/*
 * Puts an AddTokenViewModelFactory into an AddTokenActivity's viewModelFactory field for Dagger.
 * The constructor and create only store the provider; each injectMembers call asks it for a
 * factory and passes that to the static setter, which can also be called with a factory directly.
 */
package org.ixribex.newpay.android.views.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.AddTokenViewModelFactory;

public final class AddTokenActivityInjector implements MembersInjector<AddTokenActivity> {
    private final Provider<AddTokenViewModelFactory> viewModelFactoryProvider;

    public AddTokenActivityInjector(Provider<AddTokenViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AddTokenActivity> create(
            Provider<AddTokenViewModelFactory> viewModelFactoryProvider) {
        return new AddTokenActivityInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AddTokenActivity instance) {
        // The provider is queried on every injection, so whether activities share one factory
        // depends on the provider's scope.
        injectAddTokenViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectAddTokenViewModelFactory(AddTokenActivity instance,
            AddTokenViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
