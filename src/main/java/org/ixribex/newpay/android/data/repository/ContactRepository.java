/*
 * Declares contact storage scoped to a Wallet: single contacts are added, renamed, deleted or
 * fetched by an address string, and mutators report success as a boolean.
 */
package org.ixribex.newpay.android.data.repository;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.ContactsInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;

public interface ContactRepository {

    boolean addContact(Wallet wallet, ContactsInfo contactsInfo);
    boolean updateContact(Wallet wallet, String address, String name);
    boolean deleteContact(Wallet wallet, String address);

    ContactsInfo getContacts(Wallet wallet, String address);
    ArrayList<ContactsInfo> getAllContacts(Wallet wallet);

}
