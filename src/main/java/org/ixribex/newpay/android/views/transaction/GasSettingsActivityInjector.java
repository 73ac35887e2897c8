/*
 * Gives a GasSettingsActivity its GasSettingsViewModelFactory. create and the constructor store
 * the provider; injectMembers draws one factory per call from it and delegates to
 * injectViewModelFactory, the static method that only writes the activity's field.
 */
package org.ixribex.newpay.android.views.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.GasSettingsViewModelFactory;

public final class GasSettingsActivityInjector implements MembersInjector<GasSettingsActivity> {
    private final Provider<GasSettingsViewModelFactory> viewModelFactoryProvider;

    public GasSettingsActivityInjector(
            Provider<GasSettingsViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<GasSettingsActivity> create(
            Provider<GasSettingsViewModelFactory> viewModelFactoryProvider) {
        return new GasSettingsActivityInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(GasSettingsActivity instance) {
        // Each activity injection queries the provider anew, so factory sharing follows the
        // provider's own scope.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(GasSettingsActivity instance,
            GasSettingsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
