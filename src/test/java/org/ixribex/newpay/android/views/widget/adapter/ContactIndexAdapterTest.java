/*
 * Feeds ContactIndexAdapter four contacts and checks the letter index it builds and the flat row
 * at which each letter's header lies; names that start with a non-letter go under # after the
 * letters, and a null list gives a null index.
 */
package org.ixribex.newpay.android.views.widget.adapter;

import android.app.Application;

import java.util.Arrays;

import org.ixribex.newpay.android.data.entity.common.ContactsInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The address book's letter index: groups, their order and where each starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactIndexAdapterTest {

    @Test
    public void contactsAreGroupedByFirstLetterWithOthersLast() {
        ContactIndexAdapter adapter = new ContactIndexAdapter(null, null);
        adapter.setContacts(Arrays.asList(
                new ContactsInfo("bob", "0x2"),
                new ContactsInfo("9lives", "0x3"),
                new ContactsInfo("Alice", "0x1"),
                new ContactsInfo("anna", "0x4")));

        // Alice and anna share A, so grouping ignores case; 9lives does not start with a letter
        // and falls under #.
        assertArrayEquals(new String[]{"A", "B", "#"}, adapter.getIndexStrings());
        // A, Alice, anna, B, bob, #, 9lives
        assertEquals(0, adapter.getPositionForIndex("A"));
        assertEquals(3, adapter.getPositionForIndex("B"));
        assertEquals(5, adapter.getPositionForIndex("#"));
        // A letter with no contacts gives -1 rather than the nearest group.
        assertEquals(-1, adapter.getPositionForIndex("Z"));
        // Seven rows: four contacts plus three group headers.
        assertEquals(7, adapter.getItemCount());
    }

    @Test
    public void anEmptyBookHasNoIndex() {
        ContactIndexAdapter adapter = new ContactIndexAdapter(null, null);
        adapter.setContacts(null);
        assertNull(adapter.getIndexStrings());
    }
}
