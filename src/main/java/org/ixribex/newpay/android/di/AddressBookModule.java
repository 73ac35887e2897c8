/*
 * Dagger module for the address book. It builds an AddressBookViewModelFactory from a
 * ContactRepository and a PreferenceRepository, and binds ContactRepository to ContactsRepository.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import org.ixribex.newpay.android.data.repository.ContactsRepository;
import org.ixribex.newpay.android.data.repository.ContactRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.viewmodels.addressbook.AddressBookViewModelFactory;

@dagger.Module
public class AddressBookModule {

    @Provides
    public AddressBookViewModelFactory provideAddressBookViewModelFactory(ContactRepository contactsRepositoryType, PreferenceRepository preferenceRepositoryType) {
        return new AddressBookViewModelFactory(contactsRepositoryType, preferenceRepositoryType);
    }

    @Provides
    public ContactRepository provideContactsRepositoryType() {
        // No scope annotation is present, so every request for ContactRepository creates a new
        // ContactsRepository.
        return new ContactsRepository();
    }
}
