/*
 * Runs one WCSession as the wallet and a second OkHttpTransport as the DApp, both against the
 * bridge that StubServers.start opens. Results cross threads through two blocking queues: the
 * wallet's callback fills walletCalls, the DApp's message handler fills dappInbox. The test waits
 * up to ten seconds on each queue. The DApp's reply is decrypted with the same adapter and key.
 * The order matters: the wallet is initialised and the DApp subscribes to its own peer id before
 * the request is published.
 */
package org.ixribex.newpay.android.components.walletconnect;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.components.walletconnect.impls.FileWCSessionStore;
import org.ixribex.newpay.android.components.walletconnect.impls.MoshiPayloadAdapter;
import org.ixribex.newpay.android.components.walletconnect.impls.OkHttpTransport;
import org.ixribex.newpay.android.components.walletconnect.impls.WCSession;
import org.ixribex.newpay.stubs.StubServers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The v1 bridge protocol end to end, over OkHttp WebSockets and the stand-in bridge on
 * 127.0.0.1: a DApp's session request on the handshake topic reaches the wallet's session, and
 * the wallet's approval reaches the DApp with the accounts and chain, encrypted under the
 * session key; the approved session is kept in session_store.json.
 */
@RunWith(RobolectricTestRunner.class)
public class WCSessionBridgeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDappSessionRequestIsApprovedOverTheBridge() throws Exception {
        // These servers belong to this test alone, and the finally block stops them even when an
        // assert fails.
        StubServers servers = StubServers.start(0);
        try {
            Moshi moshi = new Moshi.Builder().build();
            OkHttpClient client = new OkHttpClient();
            byte[] keyBytes = new byte[32];
            new SecureRandom().nextBytes(keyBytes);
            // One hex key serves both sides: the wallet gets it through Config, and the DApp
            // passes it directly to prepare and parse.
            String key = MoshiPayloadAdapter.Companion.bytesToHex(keyBytes);
            Session.Config config = new Session.Config("handshake-1", servers.bridgeUrl(), key, "wc", 1);
            MoshiPayloadAdapter adapter = new MoshiPayloadAdapter(moshi);

            // the wallet
            File storeFile = new File(folder.getRoot(), "session_store.json");
            FileWCSessionStore store = new FileWCSessionStore(storeFile, moshi);
            // The wallet uses the same adapter and the store file in the temporary folder; its own
            // PeerMeta carries only the name "NewPay App".
            WCSession wallet = new WCSession(config, adapter, store, new OkHttpTransport.Builder(client, moshi),
                    new Session.PeerMeta(null, "NewPay App", null, null), null);
            BlockingQueue<Session.MethodCall> walletCalls = new LinkedBlockingQueue<>();
            // Calls are handed to the test thread through a thread-safe queue, and the test waits
            // on it with a timeout instead of checking once.
            wallet.addCallback(new Session.Callback() {
                @Override
                public void onStatus(Session.Status status) {
                }

                @Override
                public void onMethodCall(Session.MethodCall call, String topic) {
                    walletCalls.add(call);
                }
            });
            wallet.init();

            // the DApp: its own connection, subscribed to its peer id
            BlockingQueue<Session.Transport.Message> dappInbox = new LinkedBlockingQueue<>();
            // Both lambdas return Unit.INSTANCE because Java must return it for Kotlin function
            // types ending in Unit; status changes are ignored.
            Session.Transport dapp = new OkHttpTransport.Builder(client, moshi).build(servers.bridgeUrl(),
                    status -> Unit.INSTANCE, message -> {
                        dappInbox.add(message);
                        return Unit.INSTANCE;
                    });
            dapp.connect();
            // A "sub" with an empty payload on "dapp-peer" subscribes the DApp to its own peer id,
            // where the wallet's answer is expected to arrive.
            dapp.send(new Session.Transport.Message("dapp-peer", "sub", ""));
            Session.PeerData dappPeer = new Session.PeerData("dapp-peer",
                    new Session.PeerMeta("http://127.0.0.1/dapp", "Stub DApp", null, null));
            // The request id 7 is encrypted under the session key and published on the handshake
            // topic; the same 7 must come back as the response id.
            dapp.send(new Session.Transport.Message("handshake-1", "pub",
                    adapter.prepare(new Session.MethodCall.SessionRequest(7L, dappPeer), key)));

            // poll gives null after ten seconds with no call, and String.valueOf puts what
            // arrived, null included, into the failure message.
            Session.MethodCall request = walletCalls.poll(10, TimeUnit.SECONDS);
            assertTrue(String.valueOf(request), request instanceof Session.MethodCall.SessionRequest);
            // The name "Stub DApp" shows that the wallet took the peer details from the request.
            assertEquals("Stub DApp", wallet.peerMeta().getName());

            List<String> accounts = Collections.singletonList("0x1111111111111111111111111111111111111111");
            // Approving one account on chain 1337 sends the answer polled below and, as the last
            // assert checks, writes the session to the store file.
            wallet.approve(accounts, 1337);

            Session.Transport.Message answer = dappInbox.poll(10, TimeUnit.SECONDS);
            assertNotNull("no answer reached the DApp", answer);
            // The cast fails if the decrypted payload is some other kind of call.
            Session.MethodCall.Response response = (Session.MethodCall.Response) adapter.parse(answer.getPayload(), key);
            assertEquals(7L, response.getId());
            // Moshi reads JSON numbers in an untyped map as Double, so chainId is compared through
            // longValue.
            Map<?, ?> result = (Map<?, ?>) response.getResult();
            assertEquals(Boolean.TRUE, result.get("approved"));
            assertEquals(accounts, result.get("accounts"));
            assertEquals(1337L, ((Number) result.get("chainId")).longValue());
            assertEquals(wallet.getClientData().getId(), result.get("peerId"));

            // A new store instance reads the file, so the accounts are checked as they were
            // written to disk.
            assertEquals(accounts, new FileWCSessionStore(storeFile, moshi).load("handshake-1").getApprovedAccounts());
            dapp.close();
            wallet.kill();
        } finally {
            servers.stop();
        }
    }
}
