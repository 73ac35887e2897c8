/*
 * Loads the contact list of the wallet whose address the preferences hold as current, and
 * publishes it through contacts. deleteContact removes one entry for that same wallet and, on
 * success, reloads the list through getContacts. Both methods read the current address on each
 * call rather than keeping it.
 */
package org.ixribex.newpay.android.viewmodels.addressbook;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.ContactsInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.ContactRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.viewmodels.BaseViewModel;

/**
 * The address book of the current wallet: contacts are kept per wallet, so switching wallets
 * shows another book.
 */
public class AddressBookViewModel extends BaseViewModel {

    private final ContactRepository contactRepository;
    private final PreferenceRepository preferenceRepository;

    private final MutableLiveData<ArrayList<ContactsInfo>> contacts = new MutableLiveData<>();
    private Disposable loadDisposable;

    AddressBookViewModel(ContactRepository contactRepository, PreferenceRepository preferenceRepository) {
        this.contactRepository = contactRepository;
        this.preferenceRepository = preferenceRepository;
    }

    public LiveData<ArrayList<ContactsInfo>> contacts() {
        return contacts;
    }

    /**
     * Reads the book off the main thread; an app without a current wallet shows an empty book.
     */
    public void getContacts() {
        // The previous load goes to disposableSelf before the field takes the new subscription.
        disposableSelf(loadDisposable);
        // A missing address and a null list from the repository both become an empty ArrayList. A
        // null returned from the callable would end the Single in an error instead of posting a
        // list.
        loadDisposable = Single.fromCallable(() -> {
            String address = preferenceRepository.getCurrentWalletAddress();
            ArrayList<ContactsInfo> list = address == null ? null
                    : contactRepository.getAllContacts(new Wallet(address));
            return list == null ? new ArrayList<ContactsInfo>() : list;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contacts::postValue, onCommonError::postValue);
    }

    /**
     * Removes the contact of address from the current wallet's book and reloads it.
     */
    public boolean deleteContact(String address) {
        // Runs on the calling thread, unlike getContacts. With no current address it returns false
        // without calling the repository, and the list is reloaded only when the repository
        // reports a deletion.
        String current = preferenceRepository.getCurrentWalletAddress();
        boolean deleted = current != null && contactRepository.deleteContact(new Wallet(current), address);
        if (deleted) {
            getContacts();
        }
        return deleted;
    }

    @Override
    public void onCleared() {
        disposableSelf(loadDisposable);
        super.onCleared();
    }
}
