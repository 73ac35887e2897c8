/*
 * Builds HEPClient on an OkHttpClient whose interceptor records each URL and replies with the JSON
 * string "ok". It then compares the recorded URLs from before and after the default network
 * changes. Only setDefaultNetworkInfo on the shared repository happens between the two calls. The
 * networks file is new and empty, so the first call uses the app's own network.
 */
package org.ixribex.newpay.android.data.service;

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
import org.ixribex.newpay.android.data.repository.EthereumNetworkRepository;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * A change of default network reaches HEPClient: the same client's calls go to the new network's
 * backend (its backendUrl + "api/v9/") from then on, and the network repository remembers the
 * choice for the next start. The requests are answered on the way out, so nothing leaves the
 * machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HEPClientNetworkTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void callsFollowTheDefaultNetwork() throws Exception {
        // The cache folder from AppConstants exists before HEPClient is built; mkdirs leaves an
        // existing folder alone.
        new File(AppConstants.HEP_CACHE).mkdirs();
        List<String> urls = Collections.synchronizedList(new ArrayList<>());
        // The interceptor returns its own response without calling chain.proceed, so urls records
        // where each call would have gone.
        OkHttpClient recording = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    urls.add(chain.request().url().toString());
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "\"ok\""))
                            .build();
                })
                .build();
        PreferenceRepository preferences = new PreferenceRepository(RuntimeEnvironment.getApplication());
        File networksFile = folder.newFile("networks.json");
        EthereumNetworkRepository networks = new EthereumNetworkRepository(preferences, null,
                new NetworkInfoRepository(networksFile));

        HEPClient client = new HEPClient(recording, new Gson(), networks);
        // blockingFirst waits for the reply the interceptor gives, so the URL is recorded before
        // the assert reads it.
        client.sendAddress("0x01").blockingFirst();
        assertEquals(AppConstants.CURRENT_BACKEND_URL + "api/v9/wallet/post/", urls.get(0));

        NetworkInfo other = new NetworkInfo("other", "NEW", "http://127.0.0.2:18545/",
                "http://127.0.0.2:18080/", "http://127.0.0.2:18080/hep/", null, null, 1337, false);
        networks.setDefaultNetworkInfo(other);
        // The same client instance makes this call, so the new URL must come from the repository
        // at call time.
        client.sendAddress("0x01").blockingFirst();
        assertEquals("http://127.0.0.2:18080/api/v9/wallet/post/", urls.get(1));
        // The choice is kept in the preferences as the network's name, "other".
        assertEquals("other", preferences.getDefaultNetwork());
    }
}
