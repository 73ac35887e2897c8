/*
 * Keeps each wallet's contacts as a JSON list in a file of its own. Each call reads the list and
 * finds a contact by address, ignoring case. A change writes the whole list back. The synchronized
 * methods keep one instance's read and write together. Adding refuses an address already present,
 * and updating changes only the name.
 */
package org.ixribex.newpay.android.data.repository;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.ContactsInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * The address book of each wallet, one JSON file per wallet in the app's contact folder. A
 * contact is known by its address (letter case aside); its name can be changed.
 */
public class ContactsRepository implements ContactRepository {

    private final File dir;

    public ContactsRepository() {
        this(new File(AppConstants.CONTACT_DIR));
    }

    public ContactsRepository(File dir) {
        this.dir = dir;
    }

    private JsonFileStore storeOf(Wallet wallet) {
        // Lower-casing with Locale.ROOT maps an address given in upper or lower case to the same
        // file, whatever the device's language.
        return new JsonFileStore(new File(dir, wallet.address.toLowerCase(Locale.ROOT) + ".json"));
    }

    private ArrayList<ContactsInfo> read(Wallet wallet) {
        ArrayList<ContactsInfo> list = storeOf(wallet).read(new TypeToken<ArrayList<ContactsInfo>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * A stored entry without an address never matches. A null address matches nothing and gives
     * -1.
     */
    private static int indexOf(ArrayList<ContactsInfo> list, String address) {
        for (int i = 0; i < list.size(); i++) {
            String stored = list.get(i).address;
            if (stored != null && address != null && stored.equalsIgnoreCase(address)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * False when the contact has no address or the wallet already has a contact with it.
     */
    @Override
    public synchronized boolean addContact(Wallet wallet, ContactsInfo contactsInfo) {
        if (contactsInfo == null || contactsInfo.address == null || contactsInfo.address.isEmpty()) {
            return false;
        }
        ArrayList<ContactsInfo> list = read(wallet);
        // A duplicate is refused, not replaced, unlike a bookmark, so a rename must go through
        // updateContact.
        if (indexOf(list, contactsInfo.address) >= 0) {
            return false;
        }
        list.add(contactsInfo);
        return storeOf(wallet).write(list);
    }

    @Override
    public synchronized boolean updateContact(Wallet wallet, String address, String name) {
        ArrayList<ContactsInfo> list = read(wallet);
        int index = indexOf(list, address);
        if (index < 0) {
            return false;
        }
        // Only the name changes; the contact keeps its address and its place in the list.
        list.get(index).name = name;
        return storeOf(wallet).write(list);
    }

    @Override
    public synchronized boolean deleteContact(Wallet wallet, String address) {
        ArrayList<ContactsInfo> list = read(wallet);
        int index = indexOf(list, address);
        if (index < 0) {
            return false;
        }
        list.remove(index);
        return storeOf(wallet).write(list);
    }

    /**
     * The wallet's contact with the address, or null.
     */
    @Override
    public synchronized ContactsInfo getContacts(Wallet wallet, String address) {
        ArrayList<ContactsInfo> list = read(wallet);
        int index = indexOf(list, address);
        return index < 0 ? null : list.get(index);
    }

    @Override
    public synchronized ArrayList<ContactsInfo> getAllContacts(Wallet wallet) {
        // Contacts come in stored order, as an empty list when the file gives nothing.
        return read(wallet);
    }
}
