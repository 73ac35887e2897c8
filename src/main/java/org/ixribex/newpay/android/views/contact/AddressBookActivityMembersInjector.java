/*
 * Writes the address book activity's view-model factory field from a Dagger provider. create wraps
 * the provider in an injector, and injectMembers takes one factory from it and passes it to the
 * static injectFactory, which assigns the field directly. The field must therefore be reachable
 * from this package.
 */
package org.ixribex.newpay.android.views.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.ixribex.newpay.android.viewmodels.addressbook.AddressBookViewModelFactory;

public final class AddressBookActivityMembersInjector implements MembersInjector<AddressBookActivity> {
    private final Provider<AddressBookViewModelFactory> factoryProvider;

    public AddressBookActivityMembersInjector(Provider<AddressBookViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<AddressBookActivity> create(Provider<AddressBookViewModelFactory> factoryProvider) {
        return new AddressBookActivityMembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(AddressBookActivity instance) {
        // A new get() runs on every injection, so whether activities share one factory instance
        // depends on how the provider's binding is scoped.
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(AddressBookActivity instance, AddressBookViewModelFactory factory) {
        instance.factory = factory;
    }
}
