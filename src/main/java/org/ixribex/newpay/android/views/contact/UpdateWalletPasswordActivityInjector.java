/*
 * Dagger members injector that fills the password activity's password view-model factory field.
 * The static create builds an injector around a provider. Each injectMembers call takes one
 * factory from that provider and assigns it through injectUpdatePasswordModelFactory.
 */
package org.ixribex.newpay.android.views.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.UpdatePasswordModelFactory;

public final class UpdateWalletPasswordActivityInjector implements MembersInjector<UpdateWalletPasswordActivity> {
    private final Provider<UpdatePasswordModelFactory> updatePasswordFactoryProvider;

    public UpdateWalletPasswordActivityInjector(Provider<UpdatePasswordModelFactory> updatePasswordFactoryProvider) {
        this.updatePasswordFactoryProvider = updatePasswordFactoryProvider;
    }

    public static MembersInjector<UpdateWalletPasswordActivity> create(Provider<UpdatePasswordModelFactory> updatePasswordFactoryProvider) {
        return new UpdateWalletPasswordActivityInjector(updatePasswordFactoryProvider);
    }

    @Override
    public void injectMembers(UpdateWalletPasswordActivity instance) {
        injectUpdatePasswordModelFactory(instance, updatePasswordFactoryProvider.get());
    }

    /**
     * Assigns the field directly with no null check. Generated component code can call this static
     * method without an injector instance.
     */
    public static void injectUpdatePasswordModelFactory(UpdateWalletPasswordActivity instance, UpdatePasswordModelFactory updatePasswordModelFactory) {
        instance.updatePasswordModelFactory = updatePasswordModelFactory;
    }
}
