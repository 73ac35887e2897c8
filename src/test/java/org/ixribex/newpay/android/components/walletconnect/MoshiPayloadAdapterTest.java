/*
 * Checks two WalletConnect parts with plain JUnit and no Android runtime. MoshiPayloadAdapter
 * turns a method call into an encrypted JSON payload and back. FileWCSessionStore writes session
 * state to a JSON file and reads it back. Keys come from newKey, so each test uses fresh random
 * keys. The store test reads through new FileWCSessionStore instances, so the values it asserts
 * must come through the file.
 */
package org.ixribex.newpay.android.components.walletconnect;

import com.squareup.moshi.Moshi;

import java.io.File;
import java.security.SecureRandom;
import java.util.Collections;

import org.ixribex.newpay.android.components.walletconnect.impls.FileWCSessionStore;
import org.ixribex.newpay.android.components.walletconnect.impls.MoshiPayloadAdapter;
import org.ixribex.newpay.android.components.walletconnect.impls.WCSessionStore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * WalletConnect v1 payloads: a call encrypted with the session key (AES-256-CBC + HMAC-SHA256)
 * comes back the same with that key, while a payload under another key is refused; and sessions
 * kept in session_store.json come back from the file.
 */
public class MoshiPayloadAdapterTest {

    /**
     * A new folder for each test, deleted afterwards, so session_store.json never holds entries
     * from an earlier run.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * 32 random bytes give the 256-bit key AES-256 needs; bytesToHex gives the hex string that
     * prepare, parse and Session.Config take as the key.
     */
    private static String newKey() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return MoshiPayloadAdapter.Companion.bytesToHex(key);
    }

    @Test
    public void aPayloadOpensWithItsKeyAndIsRefusedWithAnother() {
        MoshiPayloadAdapter adapter = new MoshiPayloadAdapter(new Moshi.Builder().build());
        String key = newKey();
        Session.MethodCall.SignMessage call = new Session.MethodCall.SignMessage(
                42L, "0x1111111111111111111111111111111111111111", "0xdeadbeef");

        String payload = adapter.prepare(call, key);
        // Only the quoted field names are checked here, not their values.
        assertTrue(payload.contains("\"hmac\"") && payload.contains("\"iv\""));
        assertEquals(call, adapter.parse(payload, key));

        // A second newKey call gives another random key, so the HMAC check fails and parse must
        // throw with the message "Invalid HMAC"; a normal return reaches fail.
        try {
            adapter.parse(payload, newKey());
            fail("a payload under another key must be refused");
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid HMAC", expected.getMessage());
        }
    }

    @Test
    public void sessionsComeBackFromTheStoreFile() throws Exception {
        File file = new File(folder.getRoot(), "session_store.json");
        Moshi moshi = new Moshi.Builder().build();
        Session.Config config = new Session.Config("topic-1", "http://127.0.0.1:18082", newKey(), "wc", 1);
        WCSessionStore.State state = new WCSessionStore.State(config,
                new Session.PeerData("client-1", new Session.PeerMeta(null, "NewPay App", null, null)),
                new Session.PeerData("peer-1", new Session.PeerMeta("http://127.0.0.1/dapp", "DApp", null,
                        Collections.singletonList("http://127.0.0.1/dapp/icon.png"))),
                1234567L, config.getKey(), Collections.singletonList("0x1111111111111111111111111111111111111111"), 1337L);
        // The state is stored under the handshake topic "topic-1", which is the name load and
        // remove use below.
        new FileWCSessionStore(file, moshi).store(config.getHandshakeTopic(), state);

        FileWCSessionStore reopened = new FileWCSessionStore(file, moshi);
        assertEquals(state, reopened.load("topic-1"));
        reopened.remove("topic-1");
        // A third instance reads the file again, so the removal must have reached the file and not
        // only the second instance.
        assertNull(new FileWCSessionStore(file, moshi).load("topic-1"));
    }
}
