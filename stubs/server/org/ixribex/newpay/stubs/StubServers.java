/*
 * Entry of the stand-in servers (stubs/server) that replace the app's outside servers on this
 * machine: the chain's JSON-RPC node, the block explorer, the two GraphQL endpoints, the backend
 * REST API, the HEP node, the captcha, DApp store, share and NRC-7 metadata/IPFS pages, the
 * socket.io push server and a WalletConnect v1 bridge. All of them listen on 127.0.0.1 and share
 * one state (Chain), seeded from stubs/server/genesis.json and stubs/server/prices.json.
 *
 * One HTTP server holds every route under the paths that AppConstants derives from its one
 * setting, newpay.server (default http://127.0.0.1:18080/):
 *   {base}rpc               JSON-RPC node (CORS)
 *   {base}api/v1/, api/v3/  explorer REST (ExplorerApi's absolute paths)
 *   {base}explorer/         explorer web pages (tx/<hash>, token/<address>)
 *   {base}graphql           market GraphQL
 *   {base}nrc7/graphql      NRC-7 GraphQL
 *   {base}api/v9/           backend REST API (HepApi)
 *   {base}hep/rest/v1/      HEP node (HepNodeApi)
 *   {base}captcha.html, {base}dapps/, {base}pocket/<id>, {base}download, {base}ipfs/<cid>,
 *   {base}nrc7/meta/..., {base}dapp/callback/...  pages and content
 *   {base}socket.io/        socket.io (ApiConstants.SOCKET_URL = {base}), relayed to the
 *                           netty-socketio server on an internal port
 * The WalletConnect bridge is a WebSocket server of its own (bridgeUrl()), since its address comes
 * from each session, not from the app's setting.
 *
 * Start: StubServers.start(0) in tests (free ports), or `main [port]` (default 18080, bridge on
 * port+2), which prints the addresses and runs until killed. The chain id is the system property
 * newpay.chain.id when set (the same setting AppConstants reads), else the genesis's.
 */
package org.ixribex.newpay.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServers {

    private final HttpServer http;
    private final ExecutorService pool;
    private final SocketPush socket;
    private final WcBridge bridge;
    final Chain chain;
    final Backend backend;
    private final String base;

    private StubServers(int port, int bridgePort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String genesis = read("genesis.json").replace("${base}", base);
        JsonObject g = Chain.loadJson(genesis);
        String chainId = System.getProperty("newpay.chain.id");
        chain = new Chain(g, chainId == null ? 0 : Long.parseLong(chainId.trim()));
        Prices prices = new Prices(Chain.loadJson(read("prices.json")));
        RpcNode rpc = new RpcNode(chain);
        Explorer explorer = new Explorer(chain, prices);
        Graphql graphql = new Graphql(chain, prices);
        socket = new SocketPush(chain);
        backend = new Backend(chain, prices, base);
        HepNode hepNode = new HepNode(backend);
        Pages pages = new Pages(chain, backend, base);

        http.createContext("/rpc", ex -> guard(ex, () -> rpc.handle(ex)));
        http.createContext("/api/v1/", ex -> guard(ex, () -> explorer.handle(ex)));
        http.createContext("/api/v3/", ex -> guard(ex, () -> explorer.handle(ex)));
        http.createContext("/explorer/", ex -> guard(ex, () -> explorer.page(ex)));
        http.createContext("/graphql", ex -> guard(ex, () -> graphql.handle(ex, false)));
        http.createContext("/nrc7/graphql", ex -> guard(ex, () -> graphql.handle(ex, true)));
        http.createContext("/api/v9/", ex -> guard(ex, () -> backend.handle(ex)));
        http.createContext("/hep/", ex -> guard(ex, () -> hepNode.handle(ex)));
        http.createContext("/socket.io/", ex -> guard(ex, () -> socket.relay(ex)));
        http.createContext("/", ex -> guard(ex, () -> pages.handle(ex)));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        bridge = new WcBridge(bridgePort);
    }

    private interface Io {
        void run() throws IOException;
    }

    private static void guard(com.sun.net.httpserver.HttpExchange ex, Io body) {
        try {
            body.run();
        } catch (Throwable t) {
            System.err.println("[stub] " + ex.getRequestURI() + " failed: " + t);
            t.printStackTrace();
            try {
                Http.json(ex, 500, Backend.envelope(0, "stub error: " + t, null));
            } catch (IOException | RuntimeException ignored) {
                ex.close();
            }
        } finally {
            ex.close();
        }
    }

    /** Reads a data file of stubs/server: the folder named by stub.dir, the working tree, or the class path. */
    static String read(String name) throws IOException {
        String dir = System.getProperty("stub.dir");
        File[] candidates = {
                dir == null ? null : new File(dir, name),
                new File("stubs/server", name),
                new File(name)
        };
        for (File f : candidates) {
            if (f != null && f.isFile()) {
                return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        }
        try (InputStream in = StubServers.class.getResourceAsStream("/" + name)) {
            if (in == null) {
                throw new IOException("stub data file not found: " + name + " (set -Dstub.dir=<repo>/stubs/server)");
            }
            return new String(Http.readAll(in), StandardCharsets.UTF_8);
        }
    }

    /** Starts every stand-in on 127.0.0.1; port 0 picks free ports. */
    public static StubServers start(int port) {
        return start(port, 0);
    }

    public static StubServers start(int port, int bridgePort) {
        try {
            StubServers s = new StubServers(port, bridgePort);
            s.socket.start();
            s.http.start();
            s.bridge.begin();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in servers failed to start", e);
        }
    }

    private static StubServers shared;

    /**
     * One set of stand-ins for the whole JVM, since AppConstants reads newpay.server once: it
     * starts on the port that newpay.server names (when set to 127.0.0.1), or on a free port and
     * then sets newpay.server to it. Call it before anything loads AppConstants.
     */
    public static synchronized StubServers shared() {
        if (shared == null) {
            String server = System.getProperty("newpay.server");
            int port = 0;
            if (server != null) {
                java.net.URI uri = java.net.URI.create(server);
                if (!"127.0.0.1".equals(uri.getHost()) && !"localhost".equals(uri.getHost())) {
                    throw new IllegalStateException("newpay.server must point at 127.0.0.1: " + server);
                }
                port = uri.getPort();
            }
            shared = start(Math.max(port, 0));
            if (server == null) {
                System.setProperty("newpay.server", shared.baseUrl());
            }
            Runtime.getRuntime().addShutdownHook(new Thread(shared::stop));
        }
        return shared;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        socket.stop();
        bridge.end();
    }

    /** The one base address the app's setting newpay.server takes. */
    public String baseUrl() {
        return base;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String rpcUrl() {
        return base + "rpc";
    }

    public String bridgeUrl() {
        return "ws://127.0.0.1:" + bridge.getPort();
    }

    /** Chain id the node checks signatures against. */
    public long chainId() {
        return chain.chainId;
    }

    /** Address of a genesis account by name (e.g. "faucet", "alice"). */
    public String accountAddress(String name) {
        return chain.byName.get(name);
    }

    /** Native balance of an address in wei, as the node holds it. */
    public java.math.BigInteger balanceOf(String address) {
        return chain.balance(address);
    }

    /** Private key of a genesis account by name (e.g. "alice"), for importing it as a wallet. */
    public String accountKey(String name) {
        for (com.google.gson.JsonElement e : chain.genesis.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("privateKey") && name.equals(a.get("name").getAsString())) {
                return a.get("privateKey").getAsString();
            }
        }
        return null;
    }

    /**
     * State set-up for tests: gives a genesis account (e.g. "alice") a NewID of the given name, as
     * if it had been registered from another device; returns the NewID.
     */
    public String giveNewId(String account, String name) {
        java.math.BigInteger key = org.web3j.utils.Numeric.toBigInt(accountKey(account));
        String publicKey = org.web3j.utils.Numeric.toHexStringWithPrefixZeroPadded(
                org.web3j.crypto.Sign.publicKeyFromPrivate(key), 128);
        return backend.giveNewId(accountAddress(account), publicKey, name);
    }

    /** Private key a seeded DApp signs its requests with (its profile gives the public key). */
    public String dappKey(String dappId) {
        for (com.google.gson.JsonElement e : chain.genesis.getAsJsonObject("backend").getAsJsonArray("dapps")) {
            JsonObject d = e.getAsJsonObject();
            if (d.has("privateKey") && dappId.equals(d.get("dapp_id").getAsString())) {
                return d.get("privateKey").getAsString();
            }
        }
        return null;
    }

    /** A captcha ticket, as the captcha page gets one for the person it checked. */
    public String issueCaptchaTicket() {
        return backend.issueTicket();
    }

    /** The last SMS code the stand-in sent to a number (what its log shows to the person trying it). */
    public String lastSmsCode(String cellphone) {
        return backend.lastSmsCode(cellphone);
    }

    /** The push registration the backend holds for an address (its registration_id...), or null. */
    public java.util.Map<String, Object> pushRegistration(String address) {
        synchronized (backend) {
            return backend.pushTokens.get(address);
        }
    }

    /** Makes upgrade/ offer a newer version (code 0: none), forced or not. */
    public void offerUpgrade(int versionCode, String version, boolean force) {
        synchronized (backend) {
            backend.upgradeCode = versionCode;
            backend.upgradeVersion = version;
            backend.forceUpgrade = force;
        }
    }

    /** Whether an app on the socket.io push server has subscribed to the address's transfers. */
    public boolean socketSubscribed(String address) {
        return socket.subscribed(address);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        int bridgePort = args.length > 1 ? Integer.parseInt(args[1]) : port + 2;
        StubServers s = start(port, bridgePort);
        System.out.println("stand-in servers on 127.0.0.1 (chain id " + s.chainId() + ")");
        System.out.println("  base (newpay.server)  " + s.baseUrl());
        System.out.println("  JSON-RPC node         " + s.rpcUrl());
        System.out.println("  explorer REST         " + s.baseUrl() + "api/v3/ , " + s.baseUrl() + "api/v1/");
        System.out.println("  GraphQL               " + s.baseUrl() + "graphql , " + s.baseUrl() + "nrc7/graphql");
        System.out.println("  backend REST          " + s.baseUrl() + "api/v9/");
        System.out.println("  HEP node              " + s.baseUrl() + "hep/rest/v1/");
        System.out.println("  socket.io             " + s.baseUrl() + "socket.io/");
        System.out.println("  WalletConnect bridge  " + s.bridgeUrl());
        System.out.println("  faucet account        " + s.accountAddress("faucet"));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
