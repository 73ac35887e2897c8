/*
 * Stand-in for the chain itself (stubs/server): the state behind the JSON-RPC node, the block
 * explorer and GraphQL stand-ins. Accounts with balances and nonces, ERC-20 token contracts and
 * NRC-7 (ERC-721 style) collections are seeded from stubs/server/genesis.json. Signed raw
 * transactions are decoded and checked with web3j (chain id, signature, nonce, balance for value
 * plus gas), then applied (value transfer, token transfer(), NRC-7 transferFrom()) and recorded
 * one block each. Value the stand-in backend pays out (faucet, unstake, red-pocket redeem...) is
 * moved by server-signed transactions from the genesis faucet or as internal transfers of the
 * backend's contract accounts, so every balance stays computed from what users did.
 */
package org.ixribex.newpay.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.web3j.crypto.Credentials;
import org.web3j.crypto.Hash;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.utils.Numeric;

import java.math.BigInteger;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Keeps all chain state in insertion-ordered maps guarded by this object's monitor, which Explorer
 * also takes while reading. A write is checked and applied inside the lock, then recorded as the
 * next block, and listeners are called only after the lock is released; a listener that throws is
 * logged and skipped. No contract code runs: token effects come only from matching call selectors.
 * Faucet payouts go through sendRaw like any user transaction.
 */
final class Chain {

    /** A refusal that the JSON-RPC layer turns into an error object. */
    static final class RpcError extends Exception {
        final int code;

        RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Account {
        BigInteger balance = BigInteger.ZERO;
        long nonce;
    }

    static final class Erc20 {
        String address;
        String name;
        String symbol;
        int decimals;
        BigInteger totalSupply = BigInteger.ZERO;
        String creator;
        long createdAt;
        String whitePaper = "";
        final Map<String, BigInteger> balances = new LinkedHashMap<>();

        BigInteger balanceOf(String a) {
            BigInteger b = balances.get(a);
            return b == null ? BigInteger.ZERO : b;
        }
    }

    static final class Nrc7 {
        String address;
        String name;
        String symbol;
        String baseUri;
        String owner;
        String txid;
        long createdAt;
        final Map<BigInteger, String> owners = new TreeMap<>();
        final Map<BigInteger, String> uris = new TreeMap<>();
        final Map<BigInteger, Long> minted = new TreeMap<>();
        final Map<BigInteger, JsonObject> meta = new TreeMap<>();

        int balanceOf(String a) {
            int n = 0;
            for (String o : owners.values()) {
                if (o.equals(a)) {
                    n++;
                }
            }
            return n;
        }
    }

    /** One recorded transaction (or an internal transfer made by a contract account). */
    static final class Tx {
        String hash;
        String from;
        String to;
        BigInteger value = BigInteger.ZERO;
        BigInteger gasPrice = BigInteger.ZERO;
        BigInteger gasLimit = BigInteger.ZERO;
        BigInteger gasUsed = BigInteger.ZERO;
        long nonce;
        String input = "0x";
        long block;
        long time;
        boolean success = true;
        boolean internal;
        String parentHash;
        /** Token transfer carried by the call, if any. */
        String tokenContract;
        String tokenFrom;
        String tokenTo;
        BigInteger tokenAmount;
        BigInteger nftId;
        String raw;
        String v;
        String r;
        String s;
    }

    static final BigInteger TRANSFER_GAS = BigInteger.valueOf(21000);
    static final BigInteger TOKEN_GAS = BigInteger.valueOf(50000);
    static final BigInteger CALL_GAS = BigInteger.valueOf(120000);
    static final String SEL_TRANSFER = "a9059cbb";
    static final String SEL_TRANSFER_FROM = "23b872dd";
    static final String SEL_SAFE_TRANSFER_FROM = "42842e0e";
    static final String TRANSFER_TOPIC = Hash.sha3String("Transfer(address,address,uint256)");

    final long chainId;
    final BigInteger gasPrice;
    final String coinbase = "0x0000000000000000000000000000000000000000";
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Erc20> tokens = new LinkedHashMap<>();
    final Map<String, Nrc7> nrc7 = new LinkedHashMap<>();
    final Map<String, String> contracts = new LinkedHashMap<>();
    final Map<String, String> names = new LinkedHashMap<>();
    final Map<String, String> byName = new LinkedHashMap<>();
    final List<Tx> txs = new ArrayList<>();
    final Map<String, Tx> byHash = new LinkedHashMap<>();
    final List<Consumer<Tx>> listeners = new CopyOnWriteArrayList<>();
    final JsonObject genesis;
    Credentials faucet;
    long height;
    final long genesisTime = System.currentTimeMillis() / 1000 - 86400;

    Chain(JsonObject genesis, long chainIdOverride) {
        this.genesis = genesis;
        this.chainId = chainIdOverride > 0 ? chainIdOverride : genesis.get("chainId").getAsLong();
        this.gasPrice = new BigInteger(genesis.get("gasPrice").getAsString());
        this.height = genesis.has("height") ? genesis.get("height").getAsLong() : 1;
        for (JsonElement e : genesis.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            String addr;
            if (a.has("privateKey")) {
                Credentials c = Credentials.create(a.get("privateKey").getAsString());
                addr = c.getAddress().toLowerCase(Locale.ROOT);
                if ("faucet".equals(str(a, "name"))) {
                    faucet = c;
                }
            } else {
                addr = hex(a.get("address").getAsString());
            }
            account(addr).balance = new BigInteger(a.get("balance").getAsString());
            if (a.has("name")) {
                names.put(addr, a.get("name").getAsString());
                byName.put(a.get("name").getAsString(), addr);
            }
        }
        if (genesis.has("contracts")) {
            for (Map.Entry<String, JsonElement> e : genesis.getAsJsonObject("contracts").entrySet()) {
                String addr = hex(e.getValue().getAsString());
                contracts.put(e.getKey(), addr);
                account(addr);
                names.put(addr, e.getKey());
            }
        }
        for (JsonElement e : genesis.getAsJsonArray("tokens")) {
            JsonObject t = e.getAsJsonObject();
            Erc20 tok = new Erc20();
            tok.address = hex(t.get("address").getAsString());
            tok.name = t.get("name").getAsString();
            tok.symbol = t.get("symbol").getAsString();
            tok.decimals = t.get("decimals").getAsInt();
            tok.creator = faucet == null ? coinbase : faucet.getAddress().toLowerCase(Locale.ROOT);
            tok.createdAt = genesisTime;
            tok.whitePaper = str(t, "whitePaper");
            for (Map.Entry<String, JsonElement> h : t.getAsJsonObject("holders").entrySet()) {
                String holder = named(h.getKey());
                BigInteger amount = new BigInteger(h.getValue().getAsString());
                tok.balances.put(holder, amount);
                tok.totalSupply = tok.totalSupply.add(amount);
            }
            tokens.put(tok.address, tok);
            account(tok.address);
        }
        if (genesis.has("nrc7")) {
            for (JsonElement e : genesis.getAsJsonArray("nrc7")) {
                JsonObject t = e.getAsJsonObject();
                Nrc7 c = new Nrc7();
                c.address = hex(t.get("address").getAsString());
                c.name = t.get("name").getAsString();
                c.symbol = t.get("symbol").getAsString();
                c.baseUri = str(t, "baseUri");
                c.owner = faucet == null ? coinbase : faucet.getAddress().toLowerCase(Locale.ROOT);
                c.createdAt = genesisTime;
                c.txid = Numeric.toHexString(Hash.sha3(("deploy:" + c.address).getBytes()));
                for (JsonElement te : t.getAsJsonArray("tokens")) {
                    JsonObject tk = te.getAsJsonObject();
                    BigInteger id = new BigInteger(tk.get("id").getAsString());
                    String owner = named(tk.get("owner").getAsString());
                    c.owners.put(id, owner);
                    c.uris.put(id, tk.get("uri").getAsString());
                    c.minted.put(id, genesisTime);
                    c.meta.put(id, tk);
                }
                nrc7.put(c.address, c);
                account(c.address);
            }
        }
    }

    /** An address given by account name or as an address. */
    String named(String key) {
        String a = byName.get(key);
        return a != null ? a : hex(key);
    }

    static JsonObject loadJson(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    // ---------------------------------------------------------------- addresses

    private static final String B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    /**
     * Lower-case 0x form of an address given as 0x hex, bare hex, or the app's NEW-prefixed base58
     * form (the 20 address bytes sit right before the 4 checksum bytes).
     */
    static String hex(String a) {
        if (a == null) {
            return null;
        }
        a = a.trim();
        if (a.isEmpty()) {
            return a;
        }
        if (a.startsWith("0x") || a.startsWith("0X")) {
            return "0x" + a.substring(2).toLowerCase(Locale.ROOT);
        }
        if (a.matches("[0-9a-fA-F]{40}")) {
            return "0x" + a.toLowerCase(Locale.ROOT);
        }
        if (a.toUpperCase(Locale.ROOT).startsWith("NEW")) {
            byte[] raw = base58(a.substring(3));
            if (raw != null && raw.length >= 24) {
                byte[] addr = new byte[20];
                System.arraycopy(raw, raw.length - 24, addr, 0, 20);
                return Numeric.toHexString(addr);
            }
        }
        return a.toLowerCase(Locale.ROOT);
    }

    private static byte[] base58(String s) {
        BigInteger n = BigInteger.ZERO;
        for (char c : s.toCharArray()) {
            int d = B58.indexOf(c);
            if (d < 0) {
                return null;
            }
            n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(d));
        }
        byte[] b = n.toByteArray();
        if (b.length > 1 && b[0] == 0) {
            byte[] t = new byte[b.length - 1];
            System.arraycopy(b, 1, t, 0, t.length);
            b = t;
        }
        int zeros = 0;
        while (zeros < s.length() && s.charAt(zeros) == '1') {
            zeros++;
        }
        byte[] out = new byte[zeros + b.length];
        System.arraycopy(b, 0, out, zeros, b.length);
        return out;
    }

    // ---------------------------------------------------------------- reads

    synchronized Account account(String addr) {
        Account a = accounts.get(addr);
        if (a == null) {
            a = new Account();
            accounts.put(addr, a);
        }
        return a;
    }

    synchronized BigInteger balance(String addr) {
        Account a = accounts.get(hex(addr));
        return a == null ? BigInteger.ZERO : a.balance;
    }

    synchronized long nonce(String addr) {
        Account a = accounts.get(hex(addr));
        return a == null ? 0 : a.nonce;
    }

    String faucetAddress() {
        return faucet == null ? coinbase : faucet.getAddress().toLowerCase(Locale.ROOT);
    }

    String contract(String role) {
        String c = contracts.get(role);
        return c == null ? coinbase : c;
    }

    synchronized List<Tx> txsOf(String addr, boolean internal) {
        String a = hex(addr);
        List<Tx> out = new ArrayList<>();
        for (Tx t : txs) {
            if (t.internal != internal) {
                continue;
            }
            if (a == null || a.equals(t.from) || a.equals(t.to)
                    || a.equals(t.tokenFrom) || a.equals(t.tokenTo)) {
                out.add(t);
            }
        }
        Collections.reverse(out);
        return out;
    }

    synchronized Tx tx(String hash) {
        return hash == null ? null : byHash.get(hash.toLowerCase(Locale.ROOT));
    }

    /** Gas a call needs: a plain transfer, a token transfer, or any other contract call. */
    BigInteger estimate(String to, String data) {
        String d = data == null ? "" : Numeric.cleanHexPrefix(data);
        if (to == null || to.isEmpty()) {
            return BigInteger.valueOf(500000);
        }
        if (d.isEmpty()) {
            return TRANSFER_GAS;
        }
        String t = hex(to);
        if (tokens.containsKey(t) || nrc7.containsKey(t)) {
            return TOKEN_GAS;
        }
        return CALL_GAS;
    }

    // ---------------------------------------------------------------- writes

    /** Decodes, checks and applies a signed transaction; returns its hash. */
    Tx sendRaw(String rawHex) throws RpcError {
        RawTransaction raw;
        try {
            raw = TransactionDecoder.decode(rawHex);
        } catch (RuntimeException e) {
            throw new RpcError(-32602, "rlp: could not decode transaction");
        }
        if (!(raw instanceof SignedRawTransaction)) {
            throw new RpcError(-32000, "invalid sender: transaction is not signed");
        }
        SignedRawTransaction signed = (SignedRawTransaction) raw;
        Long txChain;
        String from;
        try {
            txChain = signed.getChainId();
            from = signed.getFrom().toLowerCase(Locale.ROOT);
        } catch (SignatureException | RuntimeException e) {
            throw new RpcError(-32000, "invalid sender: bad signature");
        }
        if (txChain == null || txChain != chainId) {
            throw new RpcError(-32000, "invalid chain id: " + txChain + ", the node runs " + chainId);
        }
        String hash = Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(rawHex))).toLowerCase(Locale.ROOT);
        Tx tx;
        synchronized (this) {
            if (byHash.containsKey(hash)) {
                throw new RpcError(-32000, "already known");
            }
            Account acc = account(from);
            long n = raw.getNonce().longValue();
            if (n < acc.nonce) {
                throw new RpcError(-32000, "nonce too low: next nonce " + acc.nonce + ", tx nonce " + n);
            }
            // A real Ethereum node keeps a transaction whose nonce is ahead of the account's in
            // its pool until the gap is filled. This stub refuses it outright, so transactions
            // must arrive strictly in nonce order.
            if (n > acc.nonce) {
                throw new RpcError(-32000, "nonce too high: next nonce " + acc.nonce + ", tx nonce " + n);
            }
            String to = raw.getTo() == null || raw.getTo().isEmpty() || "0x".equals(raw.getTo())
                    ? null : hex(raw.getTo());
            BigInteger need = estimate(to, raw.getData());
            // A real node checks only intrinsic gas here, which is 21000 plus a charge for the
            // call data, and lets a token call run out of gas during execution. This stub demands
            // the whole fixed estimate up front. A token call with a gas limit under 50000 is
            // therefore refused rather than mined as failed.
            if (raw.getGasLimit().compareTo(need) < 0) {
                throw new RpcError(-32000, "intrinsic gas too low: have " + raw.getGasLimit() + ", want " + need);
            }
            BigInteger cost = raw.getValue().add(raw.getGasLimit().multiply(raw.getGasPrice()));
            if (acc.balance.compareTo(cost) < 0) {
                throw new RpcError(-32000, "insufficient funds for gas * price + value: balance "
                        + acc.balance + ", tx cost " + cost);
            }
            tx = new Tx();
            tx.hash = hash;
            tx.from = from;
            tx.to = to;
            tx.value = raw.getValue();
            tx.gasPrice = raw.getGasPrice();
            tx.gasLimit = raw.getGasLimit();
            // Gas used is the fixed estimate, not gas metered during execution as on a real chain.
            // So the fee is always 21000, 50000 or 120000 times the gas price.
            tx.gasUsed = need;
            tx.nonce = n;
            tx.input = raw.getData() == null || raw.getData().isEmpty() ? "0x" : Numeric.prependHexPrefix(raw.getData());
            tx.raw = rawHex;
            tx.v = Numeric.toHexString(signed.getSignatureData().getV());
            tx.r = Numeric.toHexString(signed.getSignatureData().getR());
            tx.s = Numeric.toHexString(signed.getSignatureData().getS());
            acc.nonce++;
            BigInteger fee = need.multiply(raw.getGasPrice());
            acc.balance = acc.balance.subtract(fee);
            account(coinbase).balance = account(coinbase).balance.add(fee);
            tx.success = applyCall(tx);
            if (tx.success && tx.value.signum() > 0) {
                acc.balance = acc.balance.subtract(tx.value);
                Account dest = account(to == null ? contractAddress(from, n) : to);
                dest.balance = dest.balance.add(tx.value);
            }
            record(tx);
        }
        notifyListeners(tx);
        return tx;
    }

    private static String contractAddress(String from, long nonce) {
        // Ethereum derives a created contract's address from the Keccak hash of the RLP encoding
        // of sender and nonce. This stub hashes the text "from:nonce" instead, so the address
        // differs from the real one. No code is stored at it.
        return Numeric.toHexString(Hash.sha3((from + ":" + nonce).getBytes())).substring(0, 42);
    }

    /** Applies the token part of a call; false when the call reverts. */
    private boolean applyCall(Tx tx) {
        String data = Numeric.cleanHexPrefix(tx.input);
        if (tx.to == null || data.length() < 8) {
            return true;
        }
        String sel = data.substring(0, 8).toLowerCase(Locale.ROOT);
        Erc20 tok = tokens.get(tx.to);
        if (tok != null) {
            if (SEL_TRANSFER.equals(sel) && data.length() >= 8 + 128) {
                String dst = "0x" + data.substring(8 + 24, 8 + 64).toLowerCase(Locale.ROOT);
                BigInteger amount = new BigInteger(data.substring(8 + 64, 8 + 128), 16);
                return tokenMove(tx, tok, tx.from, dst, amount);
            }
            if (SEL_TRANSFER_FROM.equals(sel) && data.length() >= 8 + 192) {
                String src = "0x" + data.substring(8 + 24, 8 + 64).toLowerCase(Locale.ROOT);
                String dst = "0x" + data.substring(8 + 64 + 24, 8 + 128).toLowerCase(Locale.ROOT);
                BigInteger amount = new BigInteger(data.substring(8 + 128, 8 + 192), 16);
                // No allowances are kept: only the holder may move its own tokens.
                return src.equals(tx.from) && tokenMove(tx, tok, src, dst, amount);
            }
            // Every other selector on a token fails here, approve included, whereas a real ERC-20
            // contract accepts approve and read-only calls.
            return false;
        }
        Nrc7 col = nrc7.get(tx.to);
        if (col != null) {
            if ((SEL_TRANSFER_FROM.equals(sel) || SEL_SAFE_TRANSFER_FROM.equals(sel)) && data.length() >= 8 + 192) {
                String src = "0x" + data.substring(8 + 24, 8 + 64).toLowerCase(Locale.ROOT);
                String dst = "0x" + data.substring(8 + 64 + 24, 8 + 128).toLowerCase(Locale.ROOT);
                BigInteger id = new BigInteger(data.substring(8 + 128, 8 + 192), 16);
                // Only the current owner may send its own token here. ERC-721 also lets an
                // approved address or operator call transferFrom, and safeTransferFrom there also
                // checks a contract recipient, which this stub does not.
                if (!src.equals(tx.from) || !src.equals(col.owners.get(id))) {
                    return false;
                }
                col.owners.put(id, dst);
                tx.tokenContract = col.address;
                tx.tokenFrom = src;
                tx.tokenTo = dst;
                tx.tokenAmount = BigInteger.ONE;
                tx.nftId = id;
                return true;
            }
            return false;
        }
        // A call to any other address succeeds with no effect beyond its value transfer.
        return true;
    }

    private boolean tokenMove(Tx tx, Erc20 tok, String src, String dst, BigInteger amount) {
        if (tok.balanceOf(src).compareTo(amount) < 0) {
            return false;
        }
        tok.balances.put(src, tok.balanceOf(src).subtract(amount));
        tok.balances.put(dst, tok.balanceOf(dst).add(amount));
        tx.tokenContract = tok.address;
        tx.tokenFrom = src;
        tx.tokenTo = dst;
        tx.tokenAmount = amount;
        return true;
    }

    private void record(Tx tx) {
        // Each transaction, internal ones included, gets a block of its own. On a real chain a
        // block can hold many transactions, and internal transfers share their parent's block.
        height++;
        tx.block = height;
        tx.time = System.currentTimeMillis() / 1000;
        txs.add(tx);
        byHash.put(tx.hash, tx);
    }

    private void notifyListeners(Tx tx) {
        for (Consumer<Tx> l : listeners) {
            try {
                l.accept(tx);
            } catch (RuntimeException e) {
                System.err.println("[stub-chain] listener failed: " + e);
            }
        }
    }

    /** Pays value from the genesis faucet account with a transaction the stand-in signs itself. */
    Tx faucetSend(String to, BigInteger value) throws RpcError {
        String toHex = hex(to);
        RawTransaction raw = RawTransaction.createEtherTransaction(
                BigInteger.valueOf(nonce(faucetAddress())), gasPrice, TRANSFER_GAS, toHex, value);
        byte[] signed = TransactionEncoder.signMessage(raw, chainId, faucet);
        return sendRaw(Numeric.toHexString(signed));
    }

    /**
     * Moves value held by one of the backend's contract accounts (stakes, red pockets, escrow) to
     * a user, as the contract would; recorded as an internal transaction of the parent hash.
     */
    Tx internalTransfer(String fromContract, String to, BigInteger value, String parentHash) throws RpcError {
        Tx tx;
        synchronized (this) {
            Account src = account(hex(fromContract));
            if (src.balance.compareTo(value) < 0) {
                throw new RpcError(-32000, "contract balance too low");
            }
            src.balance = src.balance.subtract(value);
            Account dst = account(hex(to));
            dst.balance = dst.balance.add(value);
            tx = new Tx();
            tx.internal = true;
            tx.from = hex(fromContract);
            tx.to = hex(to);
            tx.value = value;
            tx.parentHash = parentHash;
            tx.hash = Numeric.toHexString(Hash.sha3((fromContract + to + value + System.nanoTime()).getBytes()));
            record(tx);
        }
        notifyListeners(tx);
        return tx;
    }

    /** Moves tokens held by one of the backend's contract accounts, as the contract would. */
    Tx internalTokenTransfer(String token, String fromContract, String to, BigInteger amount, String parentHash)
            throws RpcError {
        Tx tx;
        synchronized (this) {
            Erc20 tok = tokens.get(hex(token));
            if (tok == null || tok.balanceOf(hex(fromContract)).compareTo(amount) < 0) {
                throw new RpcError(-32000, "contract token balance too low");
            }
            tx = new Tx();
            tx.internal = true;
            tx.from = hex(fromContract);
            tx.to = tok.address;
            tx.parentHash = parentHash;
            tx.hash = Numeric.toHexString(Hash.sha3((token + fromContract + to + amount + System.nanoTime()).getBytes()));
            tokenMove(tx, tok, hex(fromContract), hex(to), amount);
            record(tx);
        }
        notifyListeners(tx);
        return tx;
    }

    /** Adds token supply to a holder (a payout in a token the stand-in issues). */
    synchronized void mintToken(String tokenAddress, String to, BigInteger amount) {
        Erc20 tok = tokens.get(hex(tokenAddress));
        if (tok != null) {
            tok.balances.put(hex(to), tok.balanceOf(hex(to)).add(amount));
            tok.totalSupply = tok.totalSupply.add(amount);
        }
    }

    String blockHash(long n) {
        // Block hashes are derived from the chain id and block number only, not from block
        // contents as on a real chain.
        return Numeric.toHexString(Hash.sha3(("block:" + chainId + ":" + n).getBytes()));
    }

    /** ABI word of an address. */
    static String word(String addr) {
        return Numeric.toHexStringNoPrefixZeroPadded(Numeric.toBigInt(addr), 64);
    }

    JsonArray logs(Tx tx) {
        JsonArray logs = new JsonArray();
        if (tx.tokenContract != null && tx.success) {
            JsonObject log = new JsonObject();
            log.addProperty("address", tx.tokenContract);
            JsonArray topics = new JsonArray();
            topics.add(TRANSFER_TOPIC);
            topics.add("0x" + word(tx.tokenFrom));
            topics.add("0x" + word(tx.tokenTo));
            if (tx.nftId != null) {
                topics.add("0x" + Numeric.toHexStringNoPrefixZeroPadded(tx.nftId, 64));
                log.addProperty("data", "0x");
            } else {
                log.addProperty("data", "0x" + Numeric.toHexStringNoPrefixZeroPadded(tx.tokenAmount, 64));
            }
            log.add("topics", topics);
            log.addProperty("blockNumber", Numeric.encodeQuantity(BigInteger.valueOf(tx.block)));
            log.addProperty("blockHash", blockHash(tx.block));
            log.addProperty("transactionHash", tx.hash);
            log.addProperty("transactionIndex", "0x0");
            log.addProperty("logIndex", "0x0");
            log.addProperty("removed", false);
            logs.add(log);
        }
        return logs;
    }
}
