/*
 * Stand-in for the block explorer's REST API (stubs/server): the eleven GET routes of
 * data/service/ExplorerApi.kt (transactions of an address, internal and GRV transactions, one
 * transaction, token list and search, token profile/transfers/holders, an address's tokens, the
 * NRC-7 list and detail), plus plain explorer web pages (/explorer/tx/<hash>,
 * /explorer/token/<address>). Everything is computed from Chain's state.
 */
package org.ixribex.newpay.stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves the explorer routes from Chain's state. Each request is built while holding the chain's
 * monitor, so one response sees a single consistent state. Unknown API paths answer 404 with a
 * "detail" object. Every other route answers 200 and reports success or failure in the
 * Backend.envelope body, or in the transaction-page shape. Transaction lists are shown newest
 * first, as Chain.txsOf returns them.
 */
final class Explorer {

    private final Chain chain;
    private final Prices prices;

    Explorer(Chain chain, Prices prices) {
        this.chain = chain;
        this.prices = prices;
    }

    void handle(HttpExchange ex) throws IOException {
        Http.Req r = new Http.Req(ex);
        String p = r.path;
        if (!p.endsWith("/")) {
            p = p + "/";
        }
        String[] seg = p.substring(1).split("/");
        Object out;
        synchronized (chain) {
            if (p.equals("/api/v1/transaction/")) {
                Chain.Tx tx = chain.tx(r.get("txid"));
                out = Http.dualKeys(Http.map("tx", tx == null ? null : tx(tx)));
            } else if (p.equals("/api/v3/transactions/")) {
                out = txPage(chain.txsOf(r.get("address"), false), r);
            } else if (p.equals("/api/v1/transactions/internal/list/")) {
                out = txPage(chain.txsOf(r.get("address"), true), r);
            } else if (p.equals("/api/v1/transactions/gravity/")) {
                out = txPage(gravity(r.get("address")), r);
            } else if (p.equals("/api/v3/tokens/list/")) {
                out = ok(page(tokenList(r.get("keyword"), null), r));
            } else if (p.equals("/api/v3/tokens/nrc7/list/")) {
                out = ok(page(nrc7Of(r.get("wallet_address")), r));
            } else if (p.equals("/api/v3/tokens/nrc7/detail/")) {
                Chain.Nrc7 c = chain.nrc7.get(Chain.hex(r.get("token_address")));
                out = c == null ? fail("token not found") : ok(nrc7Detail(c));
            } else if (seg.length == 5 && p.startsWith("/api/v3/addr/") && "tokens".equals(seg[4])) {
                out = ok(page(tokenList(null, Chain.hex(seg[3])), r));
            } else if (seg.length == 5 && p.startsWith("/api/v3/tokens/")) {
                Chain.Erc20 tok = chain.tokens.get(Chain.hex(seg[3]));
                if (tok == null) {
                    out = fail("token not found");
                } else if ("profile".equals(seg[4])) {
                    out = ok(token(tok, null));
                } else if ("transactions".equals(seg[4])) {
                    out = ok(page(tokenTransfers(tok, r.get("related_address")), r));
                } else if ("holders".equals(seg[4])) {
                    out = ok(page(holders(tok), r));
                } else {
                    out = fail("no such route");
                }
            } else {
                Http.json(ex, 404, Http.map("detail", "Not found."));
                return;
            }
        }
        Http.json(ex, 200, out);
    }

    /** The explorer's web pages, opened by the app in a web view. */
    void page(HttpExchange ex) throws IOException {
        // Callers join the base ("{base}explorer/") and paths that start with "/".
        String p = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (p.startsWith("/explorer/static/token/logo/")) {
            logo(ex, p.substring(p.lastIndexOf('/') + 1).replace(".png", ""));
            return;
        }
        StringBuilder sb = new StringBuilder("<html><head><meta charset='utf-8'><title>Explorer</title></head><body>");
        synchronized (chain) {
            if (p.startsWith("/explorer/tx/")) {
                Chain.Tx tx = chain.tx(p.substring("/explorer/tx/".length()).replace("/", ""));
                if (tx == null) {
                    sb.append("<h1>Transaction not found</h1>");
                } else {
                    sb.append("<h1>Transaction</h1><p id='hash'>").append(tx.hash).append("</p><p>From ")
                            .append(tx.from).append("</p><p>To ").append(tx.to).append("</p><p>Value ")
                            .append(tx.value).append("</p><p>Block ").append(tx.block).append("</p><p>Status ")
                            .append(tx.success ? "success" : "failed").append("</p>");
                }
            } else if (p.startsWith("/explorer/token/")) {
                Chain.Erc20 tok = chain.tokens.get(Chain.hex(p.substring("/explorer/token/".length()).replace("/", "")));
                sb.append(tok == null ? "<h1>Token not found</h1>" : "<h1>" + tok.name + " (" + tok.symbol + ")</h1><p>Supply "
                        + tok.totalSupply + "</p><p>Holders " + holders(tok).size() + "</p>");
            } else if (p.startsWith("/explorer/nrc7/")) {
                String[] seg = p.substring("/explorer/nrc7/".length()).split("/");
                Chain.Nrc7 c = chain.nrc7.get(Chain.hex(seg[0]));
                String owner = c == null || seg.length < 2 ? null : c.owners.get(new BigInteger(seg[1]));
                sb.append(owner == null ? "<h1>Token not found</h1>" : "<h1>" + c.name + " #" + seg[1] + "</h1><p>Owner "
                        + owner + "</p><p>URI " + c.uris.get(new BigInteger(seg[1])) + "</p>");
            } else {
                sb.append("<h1>Explorer</h1><p>Height ").append(chain.height).append("</p>");
            }
        }
        Http.html(ex, sb.append("</body></html>").toString());
    }

    /** A token's logo: a plain PNG disc in a colour derived from its address. */
    private void logo(HttpExchange ex, String address) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((Math.abs(address.hashCode()) % 360) / 360f, 0.5f, 0.9f));
        g.fillOval(0, 0, 48, 48);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        Http.send(ex, 200, "image/png", out.toByteArray());
    }

    static Map<String, Object> ok(Object result) {
        return Backend.envelope(1, "", Http.dualKeys(result));
    }

    static Map<String, Object> fail(String message) {
        return Backend.envelope(0, message, null);
    }

    private static int pageId(Http.Req r) {
        return Math.max(1, r.getInt("page_id", r.getInt("pageNum", r.getInt("page", 1))));
    }

    private static int limit(Http.Req r) {
        int l = r.getInt("limit", r.getInt("page_size", 50));
        return l <= 0 ? 50 : l;
    }

    /** PaginationList: total_page, total_count, limit, current_page, data. */
    static Map<String, Object> page(List<?> all, Http.Req r) {
        int pageId = pageId(r);
        int limit = limit(r);
        return pageOf(all, pageId, limit);
    }

    static Map<String, Object> pageOf(List<?> all, int pageId, int limit) {
        int from = Math.min(all.size(), (pageId - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        int pages = Math.max(1, (all.size() + limit - 1) / limit);
        return Http.map("total_page", pages, "total_count", all.size(), "limit", limit,
                "current_page", pageId, "page_id", pageId, "data", new ArrayList<>(all.subList(from, to)));
    }

    /** TransactionResponse: docs, total, limit, page, pages (pageNum is 1-based; 0 reads as 1). */
    private Object txPage(List<Chain.Tx> all, Http.Req r) {
        int pageNum = Math.max(1, r.getInt("pageNum", 1));
        int limit = limit(r);
        int from = Math.min(all.size(), (pageNum - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        List<Object> docs = new ArrayList<>();
        for (Chain.Tx t : all.subList(from, to)) {
            docs.add(tx(t));
        }
        return Http.dualKeys(Http.map("docs", docs, "total", all.size(), "limit", limit, "page", pageNum,
                "pages", Math.max(1, (all.size() + limit - 1) / limit)));
    }

    /** GRV transactions: the account's transfers to and from the gravity escrow contract. */
    private List<Chain.Tx> gravity(String address) {
        String escrow = chain.contract("gravity");
        List<Chain.Tx> out = new ArrayList<>();
        for (Chain.Tx t : chain.txsOf(address, false)) {
            if (escrow.equals(t.to) || escrow.equals(t.from)) {
                out.add(t);
            }
        }
        for (Chain.Tx t : chain.txsOf(address, true)) {
            if (escrow.equals(t.from)) {
                out.add(t);
            }
        }
        return out;
    }

    Map<String, Object> tx(Chain.Tx t) {
        List<Object> ops = new ArrayList<>();
        if (t.tokenContract != null && t.success) {
            Chain.Erc20 tok = chain.tokens.get(t.tokenContract);
            Chain.Nrc7 col = chain.nrc7.get(t.tokenContract);
            Map<String, Object> contract = Http.map("address", t.tokenContract,
                    "name", tok != null ? tok.name : col.name,
                    "symbol", tok != null ? tok.symbol : col.symbol,
                    "decimals", tok != null ? tok.decimals : 0,
                    "totalSupply", tok != null ? tok.totalSupply.toString() : String.valueOf(col.owners.size()));
            ops.add(Http.map("transactionId", t.hash, "viewType", "token_transfer", "from", t.tokenFrom,
                    "to", t.tokenTo, "value", t.tokenAmount.toString(), "contract", contract));
        }
        Map<String, Object> m = Http.map(
                "id", t.hash, "hash", t.hash, "txid", t.hash,
                "blockNumber", String.valueOf(t.block), "timeStamp", String.valueOf(t.time), "time", t.time,
                "nonce", t.nonce, "from", t.from, "to", t.to, "value", t.value.toString(),
                "gas", t.gasLimit.toString(), "gasPrice", t.gasPrice.toString(), "gasUsed", t.gasUsed.toString(),
                "fee", t.gasUsed.multiply(t.gasPrice).toString(),
                "input", t.input, "status", t.success ? 1 : 0, "error", t.success ? "" : "reverted",
                "isError", t.success ? "0" : "1", "type", t.internal ? "internal" : "normal",
                "parentHash", t.parentHash, "operations", ops);
        if (t.tokenContract != null) {
            m.put("contractAddress", t.tokenContract);
        }
        return m;
    }

    /** Every token, or the tokens one address holds (balance in subunits). */
    private List<Object> tokenList(String keyword, String holder) {
        List<Object> out = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (Chain.Erc20 tok : chain.tokens.values()) {
            if (holder != null && tok.balanceOf(holder).signum() == 0) {
                continue;
            }
            if (!k.isEmpty() && !tok.name.toLowerCase(Locale.ROOT).contains(k)
                    && !tok.symbol.toLowerCase(Locale.ROOT).contains(k)
                    && !tok.address.contains(Chain.hex(k))) {
                continue;
            }
            out.add(token(tok, holder));
        }
        return out;
    }

    Map<String, Object> token(Chain.Erc20 tok, String holder) {
        int transfers = 0;
        for (Chain.Tx t : chain.txs) {
            if (tok.address.equals(t.tokenContract) && t.success) {
                transfers++;
            }
        }
        BigInteger circulating = tok.totalSupply.subtract(tok.balanceOf(tok.creator));
        return Http.map("address", tok.address, "token_address", tok.address, "name", tok.name,
                "symbol", tok.symbol, "decimals", tok.decimals,
                "balance", holder == null ? "0" : tok.balanceOf(holder).toString(),
                "total_supply", tok.totalSupply.toString(), "circulating_supply", circulating.toString(),
                "holder_number", holders(tok).size(), "transfer_number", transfers,
                "issue_date", tok.createdAt, "new_price", prices.priceOf(tok.address).toPlainString(),
                "token_creator_address", tok.creator, "token_owner_address", tok.creator,
                "white_paper", tok.whitePaper, "icon", "");
    }

    private List<Object> tokenTransfers(Chain.Erc20 tok, String related) {
        String a = Chain.hex(related);
        List<Object> out = new ArrayList<>();
        for (Chain.Tx t : chain.txs) {
            if (!tok.address.equals(t.tokenContract)) {
                continue;
            }
            if (a != null && !a.isEmpty() && !a.equals(t.tokenFrom) && !a.equals(t.tokenTo)) {
                continue;
            }
            out.add(Http.map("transaction_id", t.hash, "block_height", String.valueOf(t.block),
                    "from_address", t.tokenFrom, "from_address_is_contract", isContract(t.tokenFrom),
                    "to_address", t.tokenTo, "to_address_is_contract", isContract(t.tokenTo),
                    "amount", t.tokenAmount.toString(), "status", t.success ? 1 : 0,
                    "time", t.time * 1000, "token_decimals", tok.decimals));
        }
        Collections.reverse(out);
        return out;
    }

    private int isContract(String a) {
        return chain.tokens.containsKey(a) || chain.nrc7.containsKey(a) || chain.contracts.containsValue(a) ? 1 : 0;
    }

    private List<Object> holders(Chain.Erc20 tok) {
        List<Map.Entry<String, BigInteger>> list = new ArrayList<>();
        for (Map.Entry<String, BigInteger> e : tok.balances.entrySet()) {
            if (e.getValue().signum() > 0) {
                list.add(e);
            }
        }
        list.sort((x, y) -> y.getValue().compareTo(x.getValue()));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, BigInteger> e : list) {
            out.add(Http.map("address", e.getKey(), "balance", e.getValue().toString()));
        }
        return out;
    }

    /** TokenNrc7 rows: one per token the wallet owns. */
    private List<Object> nrc7Of(String wallet) {
        String w = Chain.hex(wallet);
        List<Object> out = new ArrayList<>();
        for (Chain.Nrc7 c : chain.nrc7.values()) {
            for (Map.Entry<BigInteger, String> e : c.owners.entrySet()) {
                if (w != null && !w.equals(e.getValue())) {
                    continue;
                }
                String uri = c.uris.get(e.getKey());
                out.add(Http.map("token_id", e.getKey().intValue(), "token_uri", uri,
                        "token_uri_mine_type", "application/json", "token_uri_url", uri,
                        "token_address", c.address, "wallet_address", e.getValue(),
                        "created_at", c.minted.get(e.getKey()), "balance", 1));
            }
        }
        return out;
    }

    private Map<String, Object> nrc7Detail(Chain.Nrc7 c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token_name", c.name);
        m.put("token_symbol", c.symbol);
        m.put("token_address", c.address);
        m.put("txid", c.txid);
        m.put("owner_address", c.owner);
        m.put("base_uri", c.baseUri);
        m.put("created_at", c.createdAt);
        m.put("total_supply", c.owners.size());
        return m;
    }
}
