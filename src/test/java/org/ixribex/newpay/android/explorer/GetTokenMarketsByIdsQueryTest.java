package org.ixribex.newpay.android.explorer;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.ixribex.newpay.stubs.StubServers;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The market query as Apollo sends it (its request body) is answered by the stand-in GraphQL
 * endpoint, and the query reads that reply: one token per id the market knows, with its price in
 * the native coin under the alias newPrice; an unknown id is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class GetTokenMarketsByIdsQueryTest {

    @Test
    public void theQueryParsesTheMarketsReply() throws Exception {
        StubServers servers = StubServers.start(0);
        try {
            String known = "0x2000000000000000000000000000000000000001";
            String unknown = "0x20000000000000000000000000000000000000ff";
            List<String> ids = Arrays.asList(known, unknown);
            GetTokenMarketsByIdsQuery query = new GetTokenMarketsByIdsQuery(new Input<>(ids, true));

            Request request = new Request.Builder()
                    .url(servers.baseUrl() + "graphql")
                    .post(RequestBody.create(MediaType.parse("application/json"), query.composeRequestBody()))
                    .build();
            okhttp3.Response reply = new OkHttpClient().newCall(request).execute();
            Response<GetTokenMarketsByIdsQuery.GetTokenMarketsByIdsData> response = query.parse(reply.body().source());

            assertFalse(String.valueOf(response.getErrors()), response.hasErrors());
            List<GetTokenMarketsByIdsQuery.Token> tokens = response.getData().tokens();
            assertEquals(1, tokens.size());
            assertEquals(known, tokens.get(0).id().toLowerCase());
            assertNotNull(tokens.get(0).newPrice());
            assertEquals("833.3", String.valueOf(tokens.get(0).newPrice()));
        } finally {
            servers.stop();
        }
    }
}
