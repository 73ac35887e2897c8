package org.ixribex.newpay.android;

import java.io.File;

/**
 * App-wide settings: server addresses, chain id, keys, channel and environment names, and the
 * data directories App creates at start.
 *
 * Every server address comes from one setting, the Java system property {@code newpay.server},
 * read once when this class loads. Its default, {@code http://127.0.0.1:18080/}, is where the
 * stand-in servers (stubs/server) listen; the tests and the README's start command set it. Each
 * address below is that base plus a fixed path:
 * <pre>
 *   backend REST API   {base}            (HEPClient adds "api/v9/")
 *   explorer REST API  {base}            (ExplorerApi's paths start at the root: "/api/v1/"...)
 *   HEP node API       {base}hep/        (HepNodeClient adds "rest/v1/")
 *   explorer GraphQL   {base}graphql
 *   NRC-7 GraphQL      {base}nrc7/graphql
 *   JSON-RPC (CORS)    {base}rpc
 *   explorer site      {base}explorer/
 *   IPFS gateway       {base} without the last slash (callers add "/ipfs/" + hash)
 *   captcha page       {base}captcha.html
 *   pocket share link  {base}pocket/      (callers add the pocket id)
 *   app share link     {base}download
 *   socket URL         {base}             (ApiConstants.SOCKET_URL)
 * </pre>
 * The chain id is the setting {@code newpay.chain.id} (default 1337), which the stand-in JSON-RPC
 * node answers too. Keys for outside services (Umeng, Alibaba feedback, reCAPTCHA) and the HEP
 * dapp/app keys are settings of their own whose default is empty.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Name of the one setting every server address is derived from. */
    public static final String SERVER_PROPERTY = "newpay.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080/";

    /** The base address, always ending in a slash. */
    public static final String SERVER = withSlash(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER));

    // Server addresses
    public static final String CURRENT_BACKEND_URL = SERVER;
    public static final String CURRENT_EXPLORER_API_URL = SERVER;
    public static final String CURRENT_HEP_API_URL = SERVER + "hep/";
    public static final String CURRENT_GRAPHQL_URL = SERVER + "graphql";
    public static final String GRAPHQL_NRC7_V1 = SERVER + "nrc7/graphql";
    public static final String CURRENT_CORS_RPC = SERVER + "rpc";
    public static final String CURRENT_EXPLORER_BROWSER_URL = SERVER + "explorer/";
    public static final String IPFS_HOST = SERVER.substring(0, SERVER.length() - 1);
    public static final String REQUEST_CAPTCHA_URL = SERVER + "captcha.html";
    public static final String POCKET_SHARE = SERVER + "pocket/";
    public static final String SHARE_APP_URL = SERVER + "download";

    /**
     * Chain id used to sign transactions and approve WalletConnect sessions; the stand-in node
     * shares it. A long, as web3j's signMessage and WalletConnect's approve take it.
     */
    public static final long CURRENT_CHAIN_ID = Long.parseLong(System.getProperty("newpay.chain.id", "1337"));

    /**
     * Chain id of the gravity network, whose coin GRV is spent when minting (GrvMintActivity);
     * the stand-in backend reads the same setting.
     */
    public static final long GRAVITY_CHAIN_ID = Long.parseLong(System.getProperty("newpay.grv.chain.id", "1338"));

    // Build channel and environment ("product", "testnet", anything else is a dev net)
    public static final String CHANNEL = System.getProperty("newpay.channel", "local");
    public static final String APP_ENV = System.getProperty("newpay.env", "devnet");

    // Keys for outside services: empty unless set
    public static final String UMENG_KEY = System.getProperty("newpay.umeng.key", "");
    public static final String ALIBABAKEY = System.getProperty("newpay.alibaba.key", "");
    public static final String ALIBABASECRET = System.getProperty("newpay.alibaba.secret", "");
    public static final String GOOGLE_RECAPTCHA_ID = System.getProperty("newpay.recaptcha.id", "");

    // Keys the HEP request signatures are made with: empty unless set
    public static final String TOKEN_DAPP_ID_VALUE = System.getProperty("newpay.dapp.id", "");
    public static final String TOKEN_DAPP_KEY_VALUE = System.getProperty("newpay.dapp.key", "");
    public static final String TOKEN_DAPP_SECRET = System.getProperty("newpay.dapp.secret", "");
    public static final String AUTH_APP_KEY = System.getProperty("newpay.auth.key", "");
    public static final String AUTH_APP_SECRET = System.getProperty("newpay.auth.secret", "");

    /**
     * Folder the data directories below live in: the setting newpay.data, else "newpay" in the
     * temp dir, which Android points at the app's own cache dir. It is created here, since App
     * creates each data directory with mkdir, which needs the parent to exist.
     */
    public static final String DATA_DIR = System.getProperty("newpay.data",
            new File(System.getProperty("java.io.tmpdir"), "newpay").getPath());

    static {
        new File(DATA_DIR).mkdirs();
    }

    // Data directories App creates at start
    public static final String AVATAR = DATA_DIR + File.separator + "avatar";
    public static final String HEP_CACHE = DATA_DIR + File.separator + "hep_cache";
    public static final String CONTACT_DIR = DATA_DIR + File.separator + "contact";
    public static final String FAVICON = DATA_DIR + File.separator + "favicon";
    public static final String TRANSACTION_CACHE = DATA_DIR + File.separator + "transaction_cache";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
