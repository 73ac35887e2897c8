/*
 * Stand-in for the app's socket.io push server (stubs/server), on the served netty-socketio
 * package. The app connects to ApiConstants.SOCKET_URL (the base address), emits "subscribe" with
 * {"addresses": [...]}, and gets a "message" (an InnerNotification: message_id, message_type,
 * send_time, txid, title, body, payload) whenever the chain stand-in records a transfer to one of
 * those addresses. netty-socketio listens on an internal port; the base HTTP server relays
 * {base}socket.io/ to it (long-polling transport, so no upgrade is needed through the relay).
 */
package org.ixribex.newpay.stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds netty-socketio, polling only, to a port found by briefly opening a ServerSocket on port 0.
 * Each "subscribe" event replaces that client's address set, and a disconnect drops it. The chain
 * listener onTx picks the recipient and amount of each successful transfer, scales the amount by
 * the token's decimals, and emits a "message" to every client whose set holds that recipient.
 * relay forwards each long-polling HTTP exchange to the internal port and copies the reply back.
 */
final class SocketPush {

    private final Chain chain;
    private final int port;
    private final SocketIOServer server;
    /** Subscribed addresses of each connected client. */
    private final Map<UUID, Set<String>> subscriptions = new ConcurrentHashMap<>();

    SocketPush(Chain chain) throws IOException {
        this.chain = chain;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setTransports(Transport.POLLING);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        server = new SocketIOServer(config);
        server.addEventListener("subscribe", Object.class, (client, data, ack) -> subscribe(client, data));
        server.addDisconnectListener(client -> subscriptions.remove(client.getSessionId()));
        chain.listeners.add(this::onTx);
    }

    private volatile boolean running;

    /** Starts netty-socketio; if it cannot start here, the other stand-ins still run. */
    void start() {
        try {
            server.start();
            running = true;
        } catch (Throwable t) {
            System.err.println("[stub-socket] socket.io server did not start: " + t);
        }
    }

    void stop() {
        if (running) {
            server.stop();
            running = false;
        }
    }

    @SuppressWarnings("unchecked")
    private void subscribe(SocketIOClient client, Object data) {
        Object addresses = null;
        if (data instanceof String) {
            JsonElement e = JsonParser.parseString((String) data);
            data = Http.GSON.fromJson(e, Map.class);
        }
        if (data instanceof Map) {
            addresses = ((Map<String, Object>) data).get("addresses");
        } else if (data instanceof List) {
            addresses = data;
        }
        Set<String> set = new HashSet<>();
        if (addresses instanceof Collection) {
            for (Object a : (Collection<Object>) addresses) {
                set.add(Chain.hex(String.valueOf(a)));
            }
        }
        subscriptions.put(client.getSessionId(), set);
        System.out.println("[stub-socket] " + client.getSessionId() + " subscribed " + set);
    }

    /** Whether a connected client has subscribed to the address. */
    boolean subscribed(String address) {
        for (Set<String> set : subscriptions.values()) {
            if (set.contains(Chain.hex(address))) {
                return true;
            }
        }
        return false;
    }

    private void onTx(Chain.Tx tx) {
        if (!tx.success) {
            return;
        }
        String to = tx.tokenTo != null ? tx.tokenTo : tx.to;
        BigInteger amount = tx.tokenTo != null ? tx.tokenAmount : tx.value;
        String symbol = "NEW";
        int decimals = 18;
        if (tx.tokenContract != null) {
            Chain.Erc20 tok = chain.tokens.get(tx.tokenContract);
            Chain.Nrc7 col = chain.nrc7.get(tx.tokenContract);
            symbol = tok != null ? tok.symbol : col.symbol;
            decimals = tok != null ? tok.decimals : 0;
        }
        String shown = new BigDecimal(amount).movePointLeft(decimals).stripTrailingZeros().toPlainString();
        for (Map.Entry<UUID, Set<String>> e : subscriptions.entrySet()) {
            if (!e.getValue().contains(to)) {
                continue;
            }
            SocketIOClient client = server.getClient(e.getKey());
            if (client == null) {
                continue;
            }
            Map<String, Object> message = Http.map(
                    "message_id", UUID.randomUUID().toString(),
                    "message_type", 1,
                    "send_time", System.currentTimeMillis(),
                    "txid", tx.hash,
                    "title", Http.map("en", "Received " + symbol, "zh", "收到 " + symbol),
                    "body", Http.map("en", "You received " + shown + " " + symbol + " from " + tx.from,
                            "zh", "您收到 " + shown + " " + symbol),
                    "payload", Http.map("txid", tx.hash, "from", tx.from, "to", to,
                            "value", amount.toString(), "symbol", symbol, "time", (double) tx.time));
            client.sendEvent("message", message);
        }
    }

    /** Relays one long-polling request of {base}socket.io/ to netty-socketio. */
    void relay(HttpExchange ex) throws IOException {
        if (!running) {
            Http.send(ex, 503, "text/plain; charset=UTF-8", new byte[0]);
            return;
        }
        URL url = new URL("http://127.0.0.1:" + port + ex.getRequestURI().toString());
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(ex.getRequestMethod());
        c.setConnectTimeout(5000);
        c.setReadTimeout(120000);
        for (String h : new String[]{"Content-Type", "Cookie", "Origin"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null) {
                c.setRequestProperty(h, v);
            }
        }
        byte[] body = Http.readAll(ex.getRequestBody());
        if (body.length > 0) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
        }
        int code;
        byte[] reply;
        try {
            code = c.getResponseCode();
            try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
                reply = in == null ? new byte[0] : Http.readAll(in);
            }
        } catch (IOException e) {
            // netty-socketio dropped the poll (its session ended); the client reconnects.
            Http.send(ex, 502, "text/plain; charset=UTF-8", new byte[0]);
            return;
        }
        String type = c.getContentType();
        String cookie = c.getHeaderField("Set-Cookie");
        if (cookie != null) {
            ex.getResponseHeaders().set("Set-Cookie", cookie);
        }
        Http.send(ex, code, type == null ? "text/plain; charset=UTF-8" : type, reply);
    }
}
