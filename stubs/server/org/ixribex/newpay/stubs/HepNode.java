/*
 * Stand-in for the HEP node REST API (stubs/server), under {base}hep/rest/v1/ (HepNodeClient adds
 * "rest/v1/" to AppConstants.CURRENT_HEP_API_URL = {base}hep/). The app's four GET routes
 * (newnet/caches/pay/{hash}/, newnet/caches/auth/{hash}/, proofs/{hash}/, dapps/{dapp_id}/) check
 * the HepSigner signature of their query parameters: dapp_signature = MD5 of the sorted "k=v"
 * pairs (without dapp_signature and dapp_signature_method) followed by the dapp secret (the
 * setting newpay.dapp.secret, as in AppConstants). The caches they read are created by DApps with
 * POST newnet/caches/pay/, newnet/caches/auth/ and proofs/ (what a DApp's server does), so a
 * pay order or proof the app confirms is one somebody made.
 */
package org.ixribex.newpay.stubs;

import com.sun.net.httpserver.HttpExchange;

import org.web3j.crypto.Hash;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class HepNode {

    private final Backend backend;

    HepNode(Backend backend) {
        this.backend = backend;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String prefix = "/hep/rest/v1/";
        if (!path.startsWith(prefix)) {
            Http.json(ex, 404, Http.map("detail", "Not found."));
            return;
        }
        String route = path.substring(prefix.length());
        if (!route.endsWith("/")) {
            route += "/";
        }
        String[] seg = route.split("/");
        if ("POST".equals(ex.getRequestMethod())) {
            create(ex, route);
            return;
        }
        if (!signed(Http.rawQuery(ex))) {
            Http.json(ex, 401, Http.map("detail", "dapp_signature invalid"));
            return;
        }
        Object reply = null;
        synchronized (backend) {
            if (seg.length == 4 && route.startsWith("newnet/caches/pay/")) {
                reply = backend.payCaches.get(seg[3]);
            } else if (seg.length == 4 && route.startsWith("newnet/caches/auth/")) {
                reply = backend.authCaches.get(seg[3]);
            } else if (seg.length == 2 && "proofs".equals(seg[0])) {
                reply = backend.proofs.get(seg[1]);
            } else if (seg.length == 2 && "dapps".equals(seg[0])) {
                try {
                    reply = backend.dappProfile2(backend.dapp(seg[1]));
                } catch (Backend.Refused e) {
                    reply = null;
                }
            }
        }
        if (reply == null) {
            Http.json(ex, 404, Http.map("detail", "Not found."));
        } else {
            Http.json(ex, 200, Http.dualKeys(reply));
        }
    }

    static boolean signed(Map<String, String> query) {
        String sign = query.get("dapp_signature");
        if (sign == null) {
            return false;
        }
        String key = System.getProperty("newpay.dapp.key", "");
        if (!key.isEmpty() && !key.equals(query.get("dapp_key"))) {
            return false;
        }
        TreeMap<String, String> sorted = new TreeMap<>(query);
        sorted.remove("dapp_signature");
        sorted.remove("dapp_signature_method");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return Backend.md5(sb.toString() + System.getProperty("newpay.dapp.secret", "")).equalsIgnoreCase(sign);
    }

    /** A DApp's server posts an order, an auth request or a proof; the reply names its hash. */
    @SuppressWarnings("unchecked")
    private void create(HttpExchange ex, String route) throws IOException {
        Http.Req r = new Http.Req(ex);
        Map<String, Object> body = r.json != null && r.json.isJsonObject()
                ? Http.GSON.fromJson(r.json, LinkedHashMap.class) : new LinkedHashMap<String, Object>(r.raw);
        String uuid = body.containsKey("uuid") ? String.valueOf(body.get("uuid")) : UUID.randomUUID().toString();
        body.put("uuid", uuid);
        String hash = Numeric.toHexStringNoPrefix(Hash.sha3((route + uuid).getBytes())).substring(0, 32);
        Map<String, Map<String, Object>> store;
        synchronized (backend) {
            if (route.equals("newnet/caches/pay/")) {
                body.putIfAbsent("action", "hep.pay.order");
                store = backend.payCaches;
            } else if (route.equals("newnet/caches/auth/")) {
                body.putIfAbsent("action", "hep.auth.login");
                body.putIfAbsent("scope", "base");
                store = backend.authCaches;
            } else if (route.equals("proofs/")) {
                body.putIfAbsent("action", "hep.proof.submit");
                if (!body.containsKey("order_items")) {
                    body.put("order_items", new ArrayList<Object>());
                }
                store = backend.proofs;
            } else {
                Http.json(ex, 404, Http.map("detail", "Not found."));
                return;
            }
            body.putIfAbsent("dapp_id", "");
            body.putIfAbsent("protocol", "HEP");
            body.putIfAbsent("version", "1.0");
            body.putIfAbsent("ts", String.valueOf(Backend.now()));
            body.putIfAbsent("nonce", UUID.randomUUID().toString().replace("-", ""));
            // a request the DApp signed keeps its signature (the app checks it with the DApp's key)
            Map<String, Object> signed = body.containsKey("signature") ? body : backend.hepSigned(body);
            signed.put("status", "created");
            store.put(hash, signed);
        }
        Http.json(ex, 201, Http.map("hash", hash, "uuid", uuid));
    }
}
