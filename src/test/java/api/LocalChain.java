package api;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Ticker;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.OnChangeDefaultNetworkListener;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.service.NewKeystoreAccountService;
import org.ixribex.newpay.android.utils.crypto.NewtonKeystore;
import org.ixribex.newpay.stubs.StubServers;

/**
 * The chain as the interacts see it in tests: a stand-in JSON-RPC node of stubs/server on
 * 127.0.0.1 (its own, started from the genesis, so a test's transfers don't reach other tests) as
 * the only network, a keystore in a folder of the test holding genesis accounts under a password,
 * and the real transaction repository over both. close() stops the node.
 */
public final class LocalChain implements AutoCloseable {

    public static final String PASSWORD = "Right-Passw0rd";

    public final StubServers servers = StubServers.start(0);
    public final NetworkInfo network;
    public final NewtonKeystore keystore;
    public final TransactionRepository transactionRepository;

    public LocalChain(File keystoreFolder) {
        network = new NetworkInfo("local", "AB", servers.rpcUrl(), servers.baseUrl(), null,
                servers.baseUrl() + "explorer/", null, (int) servers.chainId(), false);
        keystore = new NewtonKeystore(keystoreFolder.getAbsolutePath());
        transactionRepository = new TransactionRepository(networks(network),
                new NewKeystoreAccountService(keystore), null, new OkHttpClient());
    }

    /**
     * Puts a genesis account ("alice", "bob"...) into the keystore under PASSWORD.
     */
    public Wallet wallet(String name) throws Exception {
        return keystore.importPrivateKey(servers.accountKey(name), PASSWORD);
    }

    @Override
    public void close() {
        servers.stop();
    }

    static NetworkRepository2 networks(NetworkInfo only) {
        return new NetworkRepository2() {
            @Override
            public Observable<ArrayList<NetworkInfo>> getAvailableNetworkList() {
                ArrayList<NetworkInfo> list = new ArrayList<>();
                list.add(only);
                return Observable.just(list);
            }

            @Override
            public NetworkInfo getDefaultNetwork() {
                return only;
            }

            @Override
            public void setDefaultNetworkInfo(NetworkInfo networkInfo) {
            }

            @Override
            public void addOnChangeDefaultNetwork(OnChangeDefaultNetworkListener listener) {
            }

            @Override
            public Single<Ticker> getTicker() {
                return Single.error(new UnsupportedOperationException("no ticker on the local chain"));
            }

            @Override
            public NetworkInfo getNetworkBySymbolName(String symbolName) {
                return only.symbol.equals(symbolName) ? only : null;
            }

            @Override
            public void updateNetworkConfig() {
            }

            @Override
            public void autoChoiceNetwork() {
            }

            @Override
            public void checkRpcServer(NetworkInfo networkInfo) {
            }
        };
    }
}
