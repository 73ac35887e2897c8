/*
 * Stand-in for the web pages and content hosts the app opens or fetches (stubs/server): the
 * captcha page (AppConstants.REQUEST_CAPTCHA_URL = {base}captcha.html, also the oracle/captcha/url/
 * answer) and its script ({base}captcha.js), which get a one-time ticket from the
 * stand-in and hand it to the app's JS bridge (isHumanCallback); the DApp store page
 * ({base}dapps/, from hep/new/config/) and the seeded DApps' pages, which open DApps through the
 * bridge (requestRoute); DApp callback URLs; red-pocket share pages ({base}pocket/<id>); the app
 * download page; avatars; NRC-7 metadata and images ({base}nrc7/meta/..., {base}ipfs/<cid>); and
 * plain document pages.
 */
package org.ixribex.newpay.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Pages {

    /** What a page does to reach the app's bridge object (DSBridge protocol). */
    private static final String BRIDGE_JS =
            "function dsCall(method, data) {\n"
            + "  var arg = JSON.stringify({data: data === undefined ? null : data});\n"
            + "  if (window._dsbridge) { return _dsbridge.call(method, arg); }\n"
            + "  if (window._dswk || navigator.userAgent.indexOf('_dsbridge') !== -1) {\n"
            + "    return prompt('_dsbridge=' + method, arg);\n"
            + "  }\n"
            + "  document.getElementById('status').innerText = 'Open this page in the app to continue.';\n"
            + "}\n";

    private final Chain chain;
    private final Backend backend;
    private final String base;
    final List<Map<String, Object>> callbacks = new ArrayList<>();

    Pages(Chain chain, Backend backend, String base) {
        this.chain = chain;
        this.backend = backend;
        this.base = base;
    }

    void handle(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath();
        if ("OPTIONS".equals(ex.getRequestMethod())) {
            Http.send(ex, 204, "text/plain", new byte[0]);
        } else if (p.equals("/captcha.html") || p.equals("/captcha/")) {
            Http.html(ex, page("Security check", "<p id='status'>Checking…</p><script src='" + base + "captcha.js'></script>"));
        } else if (p.equals("/captcha.js")) {
            Http.send(ex, 200, "application/javascript; charset=utf-8", (BRIDGE_JS
                    + "var x = new XMLHttpRequest();\n"
                    + "x.open('GET', '" + base + "captcha/ticket', true);\n"
                    + "x.onload = function () {\n"
                    + "  var t = JSON.parse(x.responseText).ticket;\n"
                    + "  document.getElementById('status').innerText = 'Verified';\n"
                    + "  dsCall('isHumanCallback', t);\n"
                    + "};\n"
                    + "x.send();\n").getBytes(StandardCharsets.UTF_8));
        } else if (p.equals("/captcha/ticket")) {
            Http.json(ex, 200, Http.map("ticket", backend.issueTicket()));
        } else if (p.equals("/dapps/") || p.equals("/dapps")) {
            storePage(ex);
        } else if (p.startsWith("/dapp/callback/")) {
            Http.Req r = new Http.Req(ex);
            synchronized (callbacks) {
                callbacks.add(Http.map("path", p, "body", new String(r.body, StandardCharsets.UTF_8)));
            }
            Http.json(ex, 200, "ok");
        } else if (p.startsWith("/dapp/")) {
            dappPage(ex, p.substring("/dapp/".length()).replace("/", ""));
        } else if (p.startsWith("/pocket/")) {
            pocketPage(ex, p.substring("/pocket/".length()).replace("/", ""));
        } else if (p.equals("/download")) {
            Http.html(ex, page("Download", "<p>The app is installed from this machine's build.</p>"));
        } else if (p.startsWith("/avatar/")) {
            byte[] img;
            synchronized (backend) {
                Backend.Profile pr = backend.profiles.get(p.substring("/avatar/".length()));
                img = pr == null ? null : pr.avatar;
            }
            if (img == null) {
                Http.json(ex, 404, Http.map("detail", "Not found."));
            } else {
                Http.send(ex, 200, "image/jpeg", img);
            }
        } else if (p.startsWith("/ipfs/")) {
            metadataByCid(ex, p.substring("/ipfs/".length()));
        } else if (p.startsWith("/nrc7/meta/") || p.startsWith("/nrc7/image/")) {
            String[] seg = p.substring(1).split("/");
            if (seg.length < 4) {
                Http.json(ex, 404, Http.map("detail", "Not found."));
                return;
            }
            String id = seg[3].replace(".svg", "");
            if (p.startsWith("/nrc7/image/")) {
                image(ex, seg[2], id);
            } else {
                metadata(ex, Chain.hex(seg[2]), new BigInteger(id));
            }
        } else if (p.startsWith("/docs/") || p.startsWith("/icons/")) {
            Http.html(ex, page(p.substring(p.lastIndexOf('/') + 1), "<p>Stand-in document " + p + "</p>"));
        } else if (p.equals("/")) {
            Http.html(ex, page("Stand-in servers", "<p>JSON-RPC: " + base + "rpc</p><p>Backend: " + base
                    + "api/v9/</p><p>Chain id " + chain.chainId + "</p>"));
        } else {
            Http.json(ex, 404, Http.map("detail", "Not found."));
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String esc(Object s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    private void storePage(HttpExchange ex) throws IOException {
        StringBuilder sb = new StringBuilder("<p id='status'></p><ul>");
        synchronized (backend) {
            for (Map<String, Object> d : backend.dapps) {
                String route = Http.GSON.toJson(Http.map("page", "WebView", "params", Http.map("website", d.get("website"),
                        "name", d.get("name"), "icon", d.get("icon"), "is_need_authority", false)));
                sb.append("<li><a href='#' class='dapp' onclick='dsCall(\"requestRoute\", ").append(esc(route))
                        .append("); return false;'>").append(esc(d.get("name"))).append("</a> ")
                        .append(esc(d.get("description"))).append("</li>");
            }
        }
        sb.append("</ul><script>").append(BRIDGE_JS).append("</script>");
        Http.html(ex, page("DApp store", sb.toString()));
    }

    private void dappPage(HttpExchange ex, String id) throws IOException {
        Map<String, Object> d;
        synchronized (backend) {
            try {
                d = backend.dapp(id);
            } catch (Backend.Refused e) {
                Http.json(ex, 404, Http.map("detail", "Not found."));
                return;
            }
        }
        String body = "<p>" + esc(d.get("description")) + "</p><p id='status'></p>"
                + "<button onclick='dsCall(\"requestProfile\", {dapp_id: \"" + esc(d.get("dapp_id")) + "\"})'>Sign in with NewID</button>"
                + "<script>" + BRIDGE_JS + "</script>";
        Http.html(ex, page(String.valueOf(d.get("name")), body));
    }

    private void pocketPage(HttpExchange ex, String id) throws IOException {
        String body;
        synchronized (backend) {
            Backend.Pocket pk = backend.pockets.get(id);
            body = pk == null ? "<p>No such red pocket.</p>"
                    : "<p>From " + esc(pk.giverName.isEmpty() ? pk.giver : pk.giverName) + ": " + esc(pk.message) + "</p><p>"
                    + pk.claims.size() + " of " + pk.copies + " opened</p><p>Pocket id <b>" + esc(pk.id) + "</b></p>";
        }
        Http.html(ex, page("Red pocket", body));
    }

    private void metadataByCid(HttpExchange ex, String cid) throws IOException {
        synchronized (chain) {
            for (Chain.Nrc7 c : chain.nrc7.values()) {
                for (Map.Entry<BigInteger, String> e : c.uris.entrySet()) {
                    if (e.getValue().equals("ipfs://" + cid) || e.getValue().endsWith("/ipfs/" + cid)) {
                        metadata(ex, c.address, e.getKey());
                        return;
                    }
                }
            }
        }
        Http.json(ex, 404, Http.map("detail", "Not found."));
    }

    private void metadata(HttpExchange ex, String contract, BigInteger id) throws IOException {
        Map<String, Object> out;
        synchronized (chain) {
            Chain.Nrc7 c = chain.nrc7.get(contract);
            JsonObject meta = c == null ? null : c.meta.get(id);
            if (meta == null) {
                Http.json(ex, 404, Http.map("detail", "Not found."));
                return;
            }
            out = Http.map("name", meta.has("name") ? meta.get("name").getAsString() : c.name + " #" + id,
                    "description", meta.has("description") ? meta.get("description").getAsString() : "",
                    "image", base + "nrc7/image/" + c.address + "/" + id + ".svg",
                    "attributes", Http.map("owner", c.owners.get(id)));
        }
        Http.json(ex, 200, out);
    }

    private void image(HttpExchange ex, String contract, String id) throws IOException {
        int hue = Math.abs((contract + id).hashCode()) % 360;
        String svg = "<svg xmlns='http://www.w3.org/2000/svg' width='120' height='120'><rect width='120' height='120' fill='hsl("
                + hue + ",60%,60%)'/><text x='60' y='70' font-size='28' text-anchor='middle'>#" + esc(id) + "</text></svg>";
        Http.send(ex, 200, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
    }
}
