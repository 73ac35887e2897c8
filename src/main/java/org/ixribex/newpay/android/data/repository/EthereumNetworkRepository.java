package org.ixribex.newpay.android.data.repository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Ticker;
import org.ixribex.newpay.android.data.service.TickerService;

/**
 * The networks the app can use and the one in use. The app's own network comes from the
 * AppConstants setting: its JSON-RPC node, backend, HEP node and explorer addresses all derive
 * from that one server address. Networks the user added (NetworkInfoRepositoryType) follow it.
 * The default network is remembered by name in the preferences; when it changes, every
 * registered OnChangeDefaultNetworkListener is told, in the order they registered, so clients
 * such as HEPClient and HepNodeClient rebuild on the new addresses.
 */
public class EthereumNetworkRepository implements NetworkRepository2 {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The currency of getTicker.
     */
    static final String DEFAULT_CURRENCY = "USD";

    private final PreferenceRepositoryType preferences;
    private final TickerService tickerService;
    private final NetworkInfoRepositoryType networkInfoRepository;
    private final List<OnChangeDefaultNetworkListener> listeners = new CopyOnWriteArrayList<>();
    private final OkHttpClient rpcClient = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    private NetworkInfo defaultNetwork;

    public EthereumNetworkRepository(PreferenceRepositoryType preferenceRepository,
                                     TickerService tickerService,
                                     NetworkInfoRepositoryType networkInfoRepository) {
        this.preferences = preferenceRepository;
        this.tickerService = tickerService;
        this.networkInfoRepository = networkInfoRepository;
        defaultNetwork = findByName(preferenceRepository.getDefaultNetwork());
        if (defaultNetwork == null) {
            defaultNetwork = builtInNetwork();
        }
    }

    /**
     * The gravity network, whose coin GRV a mint spends: its node is the AppConstants setting's,
     * its chain id its own. Looked up by symbol only; it is not a network to switch to.
     */
    private static NetworkInfo gravityNetwork() {
        NetworkInfo builtIn = builtInNetwork();
        return new NetworkInfo("Gravity", "GRV", builtIn.rpcServerUrl, builtIn.backendUrl, builtIn.hepNodeUrl,
                builtIn.explorerUrl, builtIn.etherscanUrl, (int) AppConstants.GRAVITY_CHAIN_ID, builtIn.isMainNetwork);
    }

    /**
     * The app's own network, on the addresses of the AppConstants setting.
     */
    public static NetworkInfo builtInNetwork() {
        boolean main = "product".equals(AppConstants.APP_ENV);
        return new NetworkInfo(
                main ? "Newton" : "Newton " + AppConstants.APP_ENV,
                "NEW",
                AppConstants.CURRENT_CORS_RPC,
                AppConstants.CURRENT_BACKEND_URL,
                AppConstants.CURRENT_HEP_API_URL,
                AppConstants.CURRENT_EXPLORER_BROWSER_URL,
                AppConstants.SERVER,
                (int) AppConstants.CURRENT_CHAIN_ID,
                main);
    }

    /**
     * The built-in network first, then the user's. A user network keeps its own name and RPC
     * address; whatever else it lacks comes from the built-in one.
     */
    ArrayList<NetworkInfo> networks() {
        NetworkInfo builtIn = builtInNetwork();
        ArrayList<NetworkInfo> list = new ArrayList<>();
        list.add(builtIn);
        if (networkInfoRepository != null) {
            for (NetworkInfo custom : networkInfoRepository.getNetworkInfos()) {
                if (custom.name == null || custom.name.equals(builtIn.name)) {
                    continue;
                }
                if (custom.symbol == null) custom.symbol = builtIn.symbol;
                if (custom.rpcServerUrl == null) custom.rpcServerUrl = builtIn.rpcServerUrl;
                if (custom.backendUrl == null) custom.backendUrl = builtIn.backendUrl;
                if (custom.hepNodeUrl == null) custom.hepNodeUrl = builtIn.hepNodeUrl;
                if (custom.explorerUrl == null) custom.explorerUrl = builtIn.explorerUrl;
                if (custom.etherscanUrl == null) custom.etherscanUrl = builtIn.etherscanUrl;
                if (custom.chainId == 0) custom.chainId = builtIn.chainId;
                list.add(custom);
            }
        }
        return list;
    }

    private NetworkInfo findByName(String name) {
        if (name == null) {
            return null;
        }
        for (NetworkInfo networkInfo : networks()) {
            if (name.equals(networkInfo.name)) {
                return networkInfo;
            }
        }
        return null;
    }

    @Override
    public Observable<ArrayList<NetworkInfo>> getAvailableNetworkList() {
        return Observable.fromCallable(this::networks);
    }

    @Override
    public synchronized NetworkInfo getDefaultNetwork() {
        return defaultNetwork;
    }

    /**
     * Makes the network the default, remembers its name and tells the listeners, even when it
     * has the name of the current one (its addresses may have been edited).
     */
    @Override
    public void setDefaultNetworkInfo(NetworkInfo networkInfo) {
        if (networkInfo == null) {
            return;
        }
        synchronized (this) {
            defaultNetwork = networkInfo;
            preferences.setDefaultNetwork(networkInfo.name);
        }
        for (OnChangeDefaultNetworkListener listener : listeners) {
            listener.onChangeDefaultNetwork(networkInfo);
        }
    }

    @Override
    public void addOnChangeDefaultNetwork(OnChangeDefaultNetworkListener onChangeDefaultNetwork) {
        if (onChangeDefaultNetwork != null) {
            listeners.add(onChangeDefaultNetwork);
        }
    }

    /**
     * Price of the default network's coin in US dollars.
     */
    @Override
    public Single<Ticker> getTicker() {
        return tickerService.fetchTickerPrice(getDefaultNetwork().symbol, currency())
                .singleOrError();
    }

    String currency() {
        return DEFAULT_CURRENCY;
    }

    /**
     * The network whose coin has the symbol, the default one first, then the gravity network;
     * null when none has.
     */
    @Override
    public NetworkInfo getNetworkBySymbolName(String symbolName) {
        if (symbolName == null) {
            return null;
        }
        NetworkInfo current = getDefaultNetwork();
        if (symbolName.equalsIgnoreCase(current.symbol)) {
            return current;
        }
        for (NetworkInfo networkInfo : networks()) {
            if (symbolName.equalsIgnoreCase(networkInfo.symbol)) {
                return networkInfo;
            }
        }
        NetworkInfo gravity = gravityNetwork();
        return symbolName.equalsIgnoreCase(gravity.symbol) ? gravity : null;
    }

    /**
     * Reads the network list again; when the default network's entry changed (edited addresses)
     * or is gone, the listeners get the new default.
     */
    @Override
    public void updateNetworkConfig() {
        NetworkInfo current = getDefaultNetwork();
        NetworkInfo fresh = findByName(current.name);
        if (fresh == null) {
            setDefaultNetworkInfo(builtInNetwork());
        } else if (!same(fresh, current)) {
            setDefaultNetworkInfo(fresh);
        }
    }

    private static boolean same(NetworkInfo a, NetworkInfo b) {
        return eq(a.rpcServerUrl, b.rpcServerUrl) && eq(a.backendUrl, b.backendUrl)
                && eq(a.hepNodeUrl, b.hepNodeUrl) && eq(a.explorerUrl, b.explorerUrl)
                && eq(a.etherscanUrl, b.etherscanUrl) && a.chainId == b.chainId;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Keeps the default network when its node answers; otherwise switches to the first network
     * whose node does. With none answering, nothing changes.
     */
    @Override
    public void autoChoiceNetwork() {
        NetworkInfo current = getDefaultNetwork();
        checkRpcServer(current);
        if (current.isAccessed) {
            return;
        }
        for (NetworkInfo networkInfo : networks()) {
            if (networkInfo.name != null && networkInfo.name.equals(current.name)) {
                continue;
            }
            checkRpcServer(networkInfo);
            if (networkInfo.isAccessed) {
                setDefaultNetworkInfo(networkInfo);
                return;
            }
        }
    }

    /**
     * Asks the network's node for its chain id (eth_chainId) and sets isAccessed to whether a
     * JSON-RPC answer came. Blocks for up to a few seconds: call it off the main thread.
     */
    @Override
    public void checkRpcServer(NetworkInfo networkInfo) {
        networkInfo.isAccessed = false;
        if (networkInfo.rpcServerUrl == null || networkInfo.rpcServerUrl.isEmpty()) {
            return;
        }
        String body = "{\"jsonrpc\":\"2.0\",\"method\":\"eth_chainId\",\"params\":[],\"id\":1}";
        try {
            Request request = new Request.Builder()
                    .url(networkInfo.rpcServerUrl)
                    .post(RequestBody.create(JSON, body))
                    .build();
            try (Response response = rpcClient.newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                networkInfo.isAccessed = response.isSuccessful() && responseBody != null
                        && responseBody.string().contains("\"result\"");
            }
        } catch (IOException | IllegalArgumentException e) {
            // an unreachable node or a malformed address: not accessed
            networkInfo.isAccessed = false;
        }
    }
}
