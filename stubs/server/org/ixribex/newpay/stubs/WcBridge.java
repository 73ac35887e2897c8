/*
 * Stand-in for a WalletConnect v1 bridge server (stubs/server), on the served Java-WebSocket
 * package: clients send {"topic", "type": "pub"|"sub"|"ack", "payload", "silent"}; a "sub"
 * subscribes the socket to a topic and delivers what was published to it while nobody listened,
 * a "pub" goes to every other subscriber of the topic (or waits in the topic's queue). The
 * payloads stay encrypted end to end: the bridge never reads them.
 */
package org.ixribex.newpay.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

final class WcBridge extends WebSocketServer {

    private final Map<String, Set<WebSocket>> subscribers = new ConcurrentHashMap<>();
    private final Map<String, List<String>> pending = new ConcurrentHashMap<>();

    WcBridge(int port) throws IOException {
        super(new InetSocketAddress("127.0.0.1", port == 0 ? freePort() : port));
        setReuseAddr(true);
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

    /** Starts the server and returns once it listens, so that a client may connect at once. */
    void begin() {
        start();
        try {
            started.await(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void end() {
        try {
            stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        for (Set<WebSocket> set : subscribers.values()) {
            set.remove(conn);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject m;
        try {
            m = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String topic = m.has("topic") ? m.get("topic").getAsString() : null;
        String type = m.has("type") ? m.get("type").getAsString() : "";
        if (topic == null) {
            return;
        }
        synchronized (this) {
            route(conn, message, topic, type);
        }
        // "ack" needs no answer
    }

    private void route(WebSocket conn, String message, String topic, String type) {
        if ("sub".equals(type)) {
            subscribers.computeIfAbsent(topic, t -> new CopyOnWriteArraySet<>()).add(conn);
            List<String> queued = pending.remove(topic);
            if (queued != null) {
                for (String q : queued) {
                    conn.send(q);
                }
            }
        } else if ("pub".equals(type)) {
            Set<WebSocket> set = subscribers.get(topic);
            boolean sent = false;
            if (set != null) {
                for (WebSocket s : set) {
                    if (s != conn && s.isOpen()) {
                        s.send(message);
                        sent = true;
                    }
                }
            }
            if (!sent) {
                pending.computeIfAbsent(topic, t -> new ArrayList<>()).add(message);
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("[stub-bridge] " + ex);
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
