/*
 * Stand-in for the chain's JSON-RPC node (stubs/server): the methods the app calls through web3j
 * and that DApp pages call from the web view (hence the CORS headers): chain id / net version,
 * block number and blocks, balance, transaction count, gas price, estimate gas, eth_call for the
 * ERC-20 and NRC-7 contracts of the genesis, eth_sendRawTransaction, receipts and transactions by
 * hash. Everything is answered from Chain's state.
 */
package org.ixribex.newpay.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint8;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;

/**
 * Each request body is parsed once in handle, and a batch array is answered element by element in
 * the same order. call wraps each dispatch result in a JSON-RPC 2.0 envelope with the request's
 * id, or turns a Chain.RpcError, or any other runtime failure, into an error object with that id.
 * Reads of the chain's height, transactions and contracts happen inside synchronized blocks on the
 * shared Chain instance.
 */
final class RpcNode {

    private final Chain chain;

    RpcNode(Chain chain) {
        this.chain = chain;
    }

    void handle(HttpExchange ex) throws IOException {
        if ("OPTIONS".equals(ex.getRequestMethod())) {
            Http.send(ex, 204, "text/plain", new byte[0]);
            return;
        }
        String text = new String(Http.readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonElement req;
        try {
            req = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            Http.json(ex, 200, error(JsonNull.INSTANCE, -32700, "parse error"));
            return;
        }
        if (req.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement one : req.getAsJsonArray()) {
                out.add(call(one.getAsJsonObject()));
            }
            Http.json(ex, 200, out);
        } else {
            Http.json(ex, 200, call(req.getAsJsonObject()));
        }
    }

    private JsonObject call(JsonObject req) {
        JsonElement id = req.has("id") ? req.get("id") : JsonNull.INSTANCE;
        String method = req.has("method") ? req.get("method").getAsString() : "";
        JsonArray params = req.has("params") && req.get("params").isJsonArray()
                ? req.getAsJsonArray("params") : new JsonArray();
        try {
            JsonObject out = new JsonObject();
            out.addProperty("jsonrpc", "2.0");
            out.add("id", id);
            out.add("result", dispatch(method, params));
            return out;
        } catch (Chain.RpcError e) {
            return error(id, e.code, e.getMessage());
        } catch (RuntimeException e) {
            return error(id, -32602, "invalid params: " + e);
        }
    }

    private static JsonObject error(JsonElement id, int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("jsonrpc", "2.0");
        out.add("id", id);
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        out.add("error", err);
        return out;
    }

    private static String qty(BigInteger v) {
        return Numeric.encodeQuantity(v);
    }

    private static String qty(long v) {
        return Numeric.encodeQuantity(BigInteger.valueOf(v));
    }

    private JsonElement dispatch(String method, JsonArray p) throws Chain.RpcError {
        switch (method) {
            case "eth_chainId":
                return prim(qty(chain.chainId));
            case "net_version":
                return prim(String.valueOf(chain.chainId));
            case "net_listening":
                return new com.google.gson.JsonPrimitive(true);
            case "net_peerCount":
                // net_peerCount is always zero here, whereas a real node reports its connected
                // peers.
                return prim("0x0");
            case "web3_clientVersion":
                return prim("newpay-stub-node/1.0");
            case "eth_syncing":
            case "eth_mining":
                return new com.google.gson.JsonPrimitive(false);
            case "eth_accounts":
                return new JsonArray();
            case "eth_blockNumber":
                synchronized (chain) {
                    return prim(qty(chain.height));
                }
            case "eth_gasPrice":
                return prim(qty(chain.gasPrice));
            case "eth_getBalance":
                return prim(qty(chain.balance(p.get(0).getAsString())));
            case "eth_getTransactionCount":
                return prim(qty(chain.nonce(p.get(0).getAsString())));
            case "eth_getCode": {
                String a = Chain.hex(p.get(0).getAsString());
                boolean isContract = chain.tokens.containsKey(a) || chain.nrc7.containsKey(a)
                        || chain.contracts.containsValue(a);
                // Every known token, collection or contract address gets the same fixed short code
                // instead of its deployed bytecode as on a real node; any other address gets empty
                // code.
                return prim(isContract ? "0x6080604052" : "0x");
            }
            case "eth_estimateGas": {
                JsonObject t = p.get(0).getAsJsonObject();
                String to = t.has("to") && !t.get("to").isJsonNull() ? t.get("to").getAsString() : null;
                String data = t.has("data") ? t.get("data").getAsString()
                        : t.has("input") ? t.get("input").getAsString() : null;
                return prim(qty(chain.estimate(to, data)));
            }
            case "eth_call":
                return prim(ethCall(p.get(0).getAsJsonObject()));
            case "eth_sendRawTransaction":
                return prim(chain.sendRaw(p.get(0).getAsString()).hash);
            case "eth_getTransactionByHash": {
                Chain.Tx tx = chain.tx(p.get(0).getAsString());
                return tx == null || tx.internal ? JsonNull.INSTANCE : txJson(tx);
            }
            case "eth_getTransactionReceipt": {
                Chain.Tx tx = chain.tx(p.get(0).getAsString());
                return tx == null || tx.internal ? JsonNull.INSTANCE : receipt(tx);
            }
            case "eth_getBlockByNumber": {
                String tag = p.get(0).getAsString();
                long n;
                synchronized (chain) {
                    n = "latest".equals(tag) || "pending".equals(tag) ? chain.height
                            : "earliest".equals(tag) ? 0 : Numeric.toBigInt(tag).longValue();
                    if (n > chain.height) {
                        return JsonNull.INSTANCE;
                    }
                }
                return block(n, p.size() > 1 && p.get(1).getAsBoolean());
            }
            case "eth_getBlockByHash": {
                String h = p.get(0).getAsString();
                synchronized (chain) {
                    for (long n = chain.height; n >= 0; n--) {
                        if (chain.blockHash(n).equalsIgnoreCase(h)) {
                            return block(n, p.size() > 1 && p.get(1).getAsBoolean());
                        }
                    }
                }
                return JsonNull.INSTANCE;
            }
            case "eth_getLogs":
                return logs(p.size() > 0 ? p.get(0).getAsJsonObject() : new JsonObject());
            default:
                throw new Chain.RpcError(-32601, "the method " + method + " does not exist/is not available");
        }
    }

    private static JsonElement prim(String s) {
        return new com.google.gson.JsonPrimitive(s);
    }

    private static String enc(Type<?> t) {
        return "0x" + FunctionEncoder.encodeConstructor(Collections.<Type>singletonList(t));
    }

    /** Read-only contract calls of the genesis tokens and collections. */
    private String ethCall(JsonObject t) throws Chain.RpcError {
        String to = Chain.hex(t.get("to").getAsString());
        String data = Numeric.cleanHexPrefix(t.has("data") ? t.get("data").getAsString()
                : t.has("input") ? t.get("input").getAsString() : "");
        if (data.length() < 8) {
            return "0x";
        }
        String sel = data.substring(0, 8).toLowerCase(Locale.ROOT);
        String arg = data.length() >= 72 ? data.substring(8, 72) : null;
        synchronized (chain) {
            Chain.Erc20 tok = chain.tokens.get(to);
            if (tok != null) {
                // Only the listed selectors are answered, and any other one reverts with code 3,
                // whereas a real node would run the contract's code.
                switch (sel) {
                    case "70a08231":
                        return enc(new Uint256(tok.balanceOf("0x" + arg.substring(24).toLowerCase(Locale.ROOT))));
                    case "313ce567":
                        return enc(new Uint8(BigInteger.valueOf(tok.decimals)));
                    case "95d89b41":
                        return enc(new Utf8String(tok.symbol));
                    case "06fdde03":
                        return enc(new Utf8String(tok.name));
                    case "18160ddd":
                        return enc(new Uint256(tok.totalSupply));
                    default:
                        throw new Chain.RpcError(3, "execution reverted");
                }
            }
            Chain.Nrc7 col = chain.nrc7.get(to);
            if (col != null) {
                switch (sel) {
                    case "70a08231":
                        return enc(new Uint256(col.balanceOf("0x" + arg.substring(24).toLowerCase(Locale.ROOT))));
                    case "95d89b41":
                        return enc(new Utf8String(col.symbol));
                    case "06fdde03":
                        return enc(new Utf8String(col.name));
                    case "18160ddd":
                        return enc(new Uint256(BigInteger.valueOf(col.owners.size())));
                    case "6352211e": {
                        String owner = col.owners.get(new BigInteger(arg, 16));
                        if (owner == null) {
                            throw new Chain.RpcError(3, "execution reverted: owner query for nonexistent token");
                        }
                        return enc(new Address(owner));
                    }
                    case "c87b56dd": {
                        String uri = col.uris.get(new BigInteger(arg, 16));
                        if (uri == null) {
                            throw new Chain.RpcError(3, "execution reverted: URI query for nonexistent token");
                        }
                        return enc(new Utf8String(uri));
                    }
                    default:
                        throw new Chain.RpcError(3, "execution reverted");
                }
            }
        }
        return "0x";
    }

    JsonObject txJson(Chain.Tx tx) {
        JsonObject o = new JsonObject();
        o.addProperty("hash", tx.hash);
        o.addProperty("nonce", qty(tx.nonce));
        o.addProperty("blockHash", chain.blockHash(tx.block));
        o.addProperty("blockNumber", qty(tx.block));
        // transactionIndex is always 0 here, whereas a real node gives the transaction's position
        // in its block.
        o.addProperty("transactionIndex", "0x0");
        o.addProperty("from", tx.from);
        o.addProperty("to", tx.to);
        o.addProperty("value", qty(tx.value));
        o.addProperty("gasPrice", qty(tx.gasPrice));
        o.addProperty("gas", qty(tx.gasLimit));
        o.addProperty("input", tx.input);
        o.addProperty("v", tx.v);
        o.addProperty("r", tx.r);
        o.addProperty("s", tx.s);
        o.addProperty("type", "0x0");
        return o;
    }

    private JsonObject receipt(Chain.Tx tx) {
        JsonObject o = new JsonObject();
        o.addProperty("transactionHash", tx.hash);
        o.addProperty("transactionIndex", "0x0");
        o.addProperty("blockHash", chain.blockHash(tx.block));
        o.addProperty("blockNumber", qty(tx.block));
        o.addProperty("from", tx.from);
        o.addProperty("to", tx.to);
        // cumulativeGasUsed simply repeats gasUsed, unlike a real node, which sums the gas of the
        // earlier transactions in the block.
        o.addProperty("cumulativeGasUsed", qty(tx.gasUsed));
        o.addProperty("gasUsed", qty(tx.gasUsed));
        o.addProperty("effectiveGasPrice", qty(tx.gasPrice));
        o.add("contractAddress", JsonNull.INSTANCE);
        o.add("logs", chain.logs(tx));
        // The bloom filter is all zeros rather than computed from the receipt's logs.
        o.addProperty("logsBloom", "0x" + new String(new char[512]).replace('\0', '0'));
        o.addProperty("status", tx.success ? "0x1" : "0x0");
        o.addProperty("type", "0x0");
        return o;
    }

    private JsonObject block(long n, boolean full) {
        JsonObject b = new JsonObject();
        JsonArray txs = new JsonArray();
        // The timestamp starts as genesisTime plus the block number and is replaced by the time of
        // each listed transaction of that block, so the last one in list order wins.
        long time = chain.genesisTime + n;
        synchronized (chain) {
            for (Chain.Tx tx : chain.txs) {
                if (tx.block == n && !tx.internal) {
                    txs.add(full ? txJson(tx) : prim(tx.hash));
                    time = tx.time;
                }
            }
        }
        b.addProperty("number", qty(n));
        b.addProperty("hash", chain.blockHash(n));
        b.addProperty("parentHash", n == 0 ? "0x" + new String(new char[64]).replace('\0', '0') : chain.blockHash(n - 1));
        b.addProperty("nonce", "0x0000000000000000");
        b.addProperty("sha3Uncles", "0x1dcc4de8dec75d7aab85b567b6ccd41ad312451b948a7413f0a142fd40d49347");
        b.addProperty("logsBloom", "0x" + new String(new char[512]).replace('\0', '0'));
        // The three roots reuse the block hash instead of being trie roots, and gasUsed below is
        // fixed at 0.
        b.addProperty("transactionsRoot", chain.blockHash(n));
        b.addProperty("stateRoot", chain.blockHash(n));
        b.addProperty("receiptsRoot", chain.blockHash(n));
        b.addProperty("miner", chain.coinbase);
        b.addProperty("difficulty", "0x1");
        b.addProperty("totalDifficulty", qty(n + 1));
        b.addProperty("extraData", "0x");
        b.addProperty("size", "0x200");
        b.addProperty("gasLimit", qty(8000000));
        b.addProperty("gasUsed", "0x0");
        b.addProperty("timestamp", qty(time));
        b.add("transactions", txs);
        b.add("uncles", new JsonArray());
        return b;
    }

    /**
     * Only a single string address filters the logs; fromBlock, toBlock, topics and an address
     * array are ignored, whereas a real node applies them.
     */
    private JsonArray logs(JsonObject filter) {
        JsonArray out = new JsonArray();
        String address = filter.has("address") && filter.get("address").isJsonPrimitive()
                ? Chain.hex(filter.get("address").getAsString()) : null;
        synchronized (chain) {
            for (Chain.Tx tx : chain.txs) {
                if (tx.internal) {
                    continue;
                }
                for (JsonElement l : chain.logs(tx)) {
                    if (address == null || address.equals(l.getAsJsonObject().get("address").getAsString())) {
                        out.add(l);
                    }
                }
            }
        }
        return out;
    }
}
