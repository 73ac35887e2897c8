/*
 * Keeps the contact and preference repositories and passes them, in that order, to a new
 * AddressBookViewModel each time a ViewModelProvider has no cached model for its key.
 */
package org.ixribex.newpay.android.viewmodels.addressbook;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.ixribex.newpay.android.data.repository.ContactRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;

/**
 * Builds the AddressBookViewModel of the address book screen.
 */
public class AddressBookViewModelFactory implements ViewModelProvider.Factory {

    private final ContactRepository contactRepository;
    private final PreferenceRepository preferenceRepository;

    public AddressBookViewModelFactory(ContactRepository contactRepository,
                                       PreferenceRepository preferenceRepository) {
        this.contactRepository = contactRepository;
        this.preferenceRepository = preferenceRepository;
    }

    /**
     * modelClass is not read and the cast is unchecked, so this factory must only be asked for
     * AddressBookViewModel.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new AddressBookViewModel(contactRepository, preferenceRepository);
    }
}
