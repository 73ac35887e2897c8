package org.ixribex.newpay.android.data.repository;

import android.app.Application;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each wallet's password is generated, kept in the app's private storage and given back for that
 * wallet (whatever the letter case of its address), from a new repository too; a wallet without
 * one gets an error, not a null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordRepositoryImplTest {

    @Test
    public void aGeneratedPasswordIsStoredAndGivenBackPerWallet() {
        PasswordRepositoryImpl store = new PasswordRepositoryImpl(RuntimeEnvironment.getApplication());
        Wallet alice = new Wallet("0xAbCd000000000000000000000000000000000001");
        Wallet bob = new Wallet("0xabcd000000000000000000000000000000000002");

        String first = store.generatePassword().blockingGet();
        String second = store.generatePassword().blockingGet();
        assertNotEquals(first, second);
        assertTrue(first.length() >= 40);

        store.setPassword(alice, first).blockingAwait();
        store.setPassword(bob, second).blockingAwait();

        PasswordRepositoryImpl reopened = new PasswordRepositoryImpl(RuntimeEnvironment.getApplication());
        assertEquals(first, reopened.getPassword(new Wallet(alice.address.toLowerCase())).blockingGet());
        assertEquals(second, reopened.getPassword(bob).blockingGet());

        try {
            reopened.getPassword(new Wallet("0xabcd000000000000000000000000000000000003")).blockingGet();
            fail("a wallet without a stored password must fail");
        } catch (IllegalStateException expected) {
            // no password stored for it
        }
    }
}
