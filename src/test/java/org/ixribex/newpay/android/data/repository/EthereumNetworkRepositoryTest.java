/*
 * Runs under a plain Application. Every HTTP call goes through an interceptor that records its URL
 * and answers {"total":0} itself. The test and the BlockExplorerClient share one
 * EthereumNetworkRepository. Networks the user adds go to networks.json through a separate
 * NetworkInfoRepository, and the default choice is kept through PreferenceRepository. A second
 * repository over the same preferences and file acts as the next start of the app.
 */
package org.ixribex.newpay.android.data.repository;

import android.app.Application;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.service.BlockExplorerClient;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's own network comes from the AppConstants setting; a network the user adds joins the
 * list, and switching to it tells the listeners, so a client built on the repository (here the
 * block explorer client) sends its next call to the new network; the choice is remembered for the
 * next start. Requests are answered on the way out: nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EthereumNetworkRepositoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aNewDefaultNetworkReachesTheClientsAndIsRemembered() throws Exception {
        // URLs are recorded in call order, so urls.get(0) is the first request and urls.get(1) the
        // second.
        List<String> urls = Collections.synchronizedList(new ArrayList<>());
        OkHttpClient recording = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    urls.add(chain.request().url().toString());
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{\"total\":0}"))
                            .build();
                })
                .build();
        PreferenceRepository preferences = new PreferenceRepository(RuntimeEnvironment.getApplication());
        File networksFile = new File(folder.getRoot(), "networks.json");
        EthereumNetworkRepository networks = new EthereumNetworkRepository(preferences, null,
                new NetworkInfoRepository(networksFile));
        // No choice is stored yet, so the default network's URLs are the ones set in AppConstants.
        assertEquals(AppConstants.CURRENT_CORS_RPC, networks.getDefaultNetwork().rpcServerUrl);
        assertEquals(AppConstants.CURRENT_BACKEND_URL, networks.getDefaultNetwork().backendUrl);

        BlockExplorerClient explorer = new BlockExplorerClient(recording, new Gson(), networks);
        explorer.fetchTransactions("0x01", 1).blockingFirst();
        // The URL itself is the failure message, which shows where the call went instead.
        assertTrue(urls.get(0), urls.get(0).startsWith(AppConstants.SERVER + "api/v3/transactions"));

        NetworkInfo mine = new NetworkInfo(null, "NEW", "http://127.0.0.2:18545/", null, null, null,
                "http://127.0.0.2:18081/", 0, false);
        // The network has no name of its own; addNetworkInfo files it as "mine" in networks.json,
        // written through a separate NetworkInfoRepository on the same file.
        assertTrue(new NetworkInfoRepository(networksFile).addNetworkInfo("mine", mine));
        // The added network is expected second in the list, at index 1, behind the network already
        // there.
        NetworkInfo listed = networks.getAvailableNetworkList().blockingFirst().get(1);
        assertEquals("mine", listed.name);
        // what the user's network lacks comes from the app's own
        assertEquals(AppConstants.CURRENT_BACKEND_URL, listed.backendUrl);

        List<String> told = new ArrayList<>();
        // Exactly one notice, for "mine", must follow setDefaultNetworkInfo.
        networks.addOnChangeDefaultNetwork(networkInfo -> told.add(networkInfo.name));
        networks.setDefaultNetworkInfo(listed);
        assertEquals(Collections.singletonList("mine"), told);

        explorer.fetchTransactions("0x01", 1).blockingFirst();
        assertTrue(urls.get(1), urls.get(1).startsWith("http://127.0.0.2:18081/api/v3/transactions"));

        // A new repository over the same preferences and file must pick up the remembered network,
        // as the app would on its next start.
        EthereumNetworkRepository nextStart = new EthereumNetworkRepository(preferences, null,
                new NetworkInfoRepository(networksFile));
        assertEquals("http://127.0.0.2:18545/", nextStart.getDefaultNetwork().rpcServerUrl);
    }
}
