/*
 * Stand-in for the app's backend REST API (stubs/server): the POST routes of
 * data/service/HepApi.java under {base}api/v9/, with the envelope {error_code, error_message,
 * result} (also spelled errorCode/errorMessage; 1 = success, 0 = refused). State is computed from
 * what users do: NewID profiles (created from a relayed, signed registration transaction and a
 * signed nonce), invite codes, one-time SMS codes (written to this process's log) and captcha
 * tickets, community nodes, partners, votes and stakes (each writing route relays its signed
 * transaction to the chain stand-in; reductions are released back on chain after an unlock time),
 * mining and GRV summaries computed from the stakes held, red pockets (funded by relayed
 * transfers, split among claimers on chain), DApp config and profiles, pay and proof
 * confirmations, the faucet (transfers from the genesis faucet account) and push registrations.
 * Reply field names follow the app's entity classes (data/entity/**); each key is sent in both
 * snake_case and camelCase.
 */
package org.ixribex.newpay.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.Sign;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Answers every request under one lock on this object. handle strips /api/v9/, adds a trailing
 * slash and runs settle() to release due reductions, then route dispatches. A Refused or a
 * Chain.RpcError becomes an envelope with code 0, still sent as HTTP 200; wallet/post/ and
 * dapp/list/ reply without the envelope. Stakes form an append-only ledger in which adds count
 * plus and reductions count minus up to a given time. Rounds, ranks, NewForce and rewards are
 * worked out from that ledger on each request rather than stored. Writing routes first pass
 * signedProfile (a nonce signature, once per route) and relay (a signed transaction from the
 * wallet to the contract, of at least the minimum value).
 */
final class Backend {

    static final BigInteger WEI = BigInteger.TEN.pow(18);

    /** A refusal: answered with error_code 0 and the message. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    static final class Profile {
        String newid;
        String address;
        String name = "";
        String publicKey;
        String accessKey;
        String accessAddress;
        String countryCode = "";
        String cellphone = "";
        String inviteCode;
        String invitedBy;
        byte[] avatar;
        long createdAt;
        final List<Map<String, Object>> nfLog = new ArrayList<>();
    }

    static final class Node {
        int id;
        String owner;
        String name;
        String url = "";
        String summary = "";
        String country = "";
        int type = 1;
        String managementRatio = "0.1";
        long createdAt;
        boolean active = true;
        boolean partnerNode;
        String txid;
    }

    /** One stake movement: an add, or a reduction that is released after the unlock time. */
    static final class Stake {
        long id;
        String newid;
        String kind;
        int nodeId;
        BigInteger amount;
        String action;
        long time;
        long endAt;
        boolean released;
        String txid;
        String releaseTxid;
        int roundId;
    }

    static final class Cast {
        String newid;
        BigInteger locked;
        BigInteger gravity;
        int days;
        long start;
        long end;
        boolean collected;
        String txid;
    }

    static final class Claim {
        String address;
        BigInteger amount;
        long time;
        boolean lucky;
        String txid;
    }

    static final class Pocket {
        String id;
        String giver;
        String giverName = "";
        String giverAvatar = "";
        int type = 1;
        int receiveType = 1;
        BigInteger total;
        int copies;
        String message = "";
        String token;
        String symbol;
        int decimals = 18;
        String tokenName;
        long createdAt;
        final List<Claim> claims = new ArrayList<>();
    }

    final Chain chain;
    private final Prices prices;
    final String base;
    private final SecureRandom random = new SecureRandom();
    private final Credentials oracle;
    final Credentials hepKey;

    final long roundSeconds;
    final long unlockSeconds;
    final BigInteger newidFee;
    final BigInteger faucetAmount;
    final BigInteger nodeMinimum;
    final BigInteger organizerMinimum;
    final BigInteger partnerMinimum;
    final BigInteger voteMinimum;
    final BigInteger pocketFee;
    final BigDecimal nfPerToken = BigDecimal.ONE;
    /** Reward per NewForce per completed round, in wei. */
    final BigInteger rewardPerNf = new BigInteger("10000000000000000");
    /** Gravity per whole token: the exchange rate the cast condition publishes, and subscribing. */
    final BigDecimal castRate = new BigDecimal("10");
    final BigDecimal subscribeRate = new BigDecimal("5");
    /** Gravity up to which a mint locks its tokens for the minimum of 1 day. */
    final BigInteger castThreshold = BigInteger.valueOf(100);
    /** Chain id of the gravity network, on which a mint's GRV is signed (the setting AppConstants reads). */
    final long gravityChainId = Long.parseLong(System.getProperty("newpay.grv.chain.id", "1338"));

    final Map<String, Profile> profiles = new LinkedHashMap<>();
    final Map<String, String> newidByAddress = new LinkedHashMap<>();
    final Set<String> inviteCodes = new HashSet<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> lastSms = new LinkedHashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    /** The NewID without a phone that last saved its name (CompleteProfileActivity's first step). */
    private Profile completing;
    final Map<String, Boolean> tickets = new LinkedHashMap<>();
    private final Set<String> usedNonces = new HashSet<>();
    final Map<Integer, Node> nodes = new TreeMap<>();
    final List<Stake> stakes = new ArrayList<>();
    final Map<String, Integer> voteTarget = new LinkedHashMap<>();
    final List<Cast> casts = new ArrayList<>();
    final Map<String, BigInteger> subscribed = new LinkedHashMap<>();
    final Map<String, BigInteger> subscribedGravity = new LinkedHashMap<>();
    final Map<String, Pocket> pockets = new LinkedHashMap<>();
    final Map<String, String> faucetClaims = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> pushTokens = new LinkedHashMap<>();
    /** The newer version upgrade/ offers (code 0: none), as StubServers.offerUpgrade sets it. */
    int upgradeCode;
    String upgradeVersion = "0";
    boolean forceUpgrade;
    final Set<String> postedWallets = new HashSet<>();
    final List<Map<String, Object>> dapps = new ArrayList<>();
    final List<Map<String, Object>> usage = new ArrayList<>();
    /** HEP node caches: pay orders, auth requests and proofs, by hash. */
    final Map<String, Map<String, Object>> payCaches = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> authCaches = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> proofs = new LinkedHashMap<>();
    private long nextStakeId = 1;
    private int nextNodeId = 1;

    Backend(Chain chain, Prices prices, String base) {
        this.chain = chain;
        this.prices = prices;
        this.base = base;
        this.oracle = Credentials.create(newKey());
        this.hepKey = Credentials.create(newKey());
        JsonObject cfg = chain.genesis.has("backend") ? chain.genesis.getAsJsonObject("backend") : new JsonObject();
        // The system properties stub.roundSeconds / stub.unlockSeconds override the genesis.
        roundSeconds = Math.max(1, Long.getLong("stub.roundSeconds", num(cfg, "roundSeconds", 600)));
        unlockSeconds = Long.getLong("stub.unlockSeconds", num(cfg, "unlockSeconds", 120));
        newidFee = wei(cfg, "newidFee", "1000000000000000000");
        faucetAmount = wei(cfg, "faucetAmount", "10000000000000000000");
        nodeMinimum = wei(cfg, "nodeMinimum", "100000000000000000000");
        organizerMinimum = wei(cfg, "organizerMinimum", "200000000000000000000");
        partnerMinimum = wei(cfg, "partnerMinimum", "10000000000000000000");
        voteMinimum = wei(cfg, "voteMinimum", "1000000000000000000");
        pocketFee = wei(cfg, "pocketFee", "1000000000000000");
        if (cfg.has("inviteCodes")) {
            for (JsonElement e : cfg.getAsJsonArray("inviteCodes")) {
                inviteCodes.add(e.getAsString().toUpperCase(Locale.ROOT));
            }
        }
        if (cfg.has("nodes")) {
            for (JsonElement e : cfg.getAsJsonArray("nodes")) {
                JsonObject n = e.getAsJsonObject();
                Node node = new Node();
                node.id = nextNodeId++;
                node.owner = n.get("newid").getAsString();
                node.name = n.get("name").getAsString();
                node.url = str(n, "url");
                node.summary = str(n, "summary");
                node.country = str(n, "country");
                node.type = n.has("type") ? n.get("type").getAsInt() : 1;
                node.partnerNode = n.has("partner") && n.get("partner").getAsBoolean();
                node.createdAt = chain.genesisTime;
                nodes.put(node.id, node);
                Stake st = new Stake();
                st.id = nextStakeId++;
                st.newid = node.owner;
                st.kind = "node";
                st.nodeId = node.id;
                st.amount = new BigInteger(n.get("stake").getAsString());
                st.action = "add";
                st.time = chain.genesisTime;
                st.roundId = 1;
                stakes.add(st);
            }
        }
        if (cfg.has("dapps")) {
            for (JsonElement e : cfg.getAsJsonArray("dapps")) {
                dapps.add(Http.GSON.fromJson(e.toString().replace("${base}", base), Map.class));
            }
        }
    }

    private static ECKeyPair newKey() {
        try {
            return Keys.createEcKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static long num(JsonObject o, String k, long def) {
        return o.has(k) ? o.get(k).getAsLong() : def;
    }

    private static BigInteger wei(JsonObject o, String k, String def) {
        return new BigInteger(o.has(k) ? o.get(k).getAsString() : def);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    synchronized String lastSmsCode(String cellphone) {
        return lastSms.get(digits(cellphone));
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    // ================================================================== dispatch

    void handle(HttpExchange ex) throws IOException {
        Http.Req r = new Http.Req(ex);
        String route = r.path.substring("/api/v9/".length());
        if (!route.endsWith("/")) {
            route = route + "/";
        }
        r.route = route;
        Object reply;
        try {
            synchronized (this) {
                settle();
                if ("wallet/post/".equals(route)) {
                    String address = Chain.hex(r.get("address"));
                    if (address == null || address.isEmpty()) {
                        throw new Refused("address is required");
                    }
                    postedWallets.add(address);
                    Http.json(ex, 200, "ok");
                    return;
                }
                if ("dapp/list/".equals(route)) {
                    Http.json(ex, 200, Http.dualKeys(dappListResponse()));
                    return;
                }
                reply = Http.dualKeys(route(route, r));
            }
            Http.json(ex, 200, envelope(1, "", reply));
        } catch (Refused e) {
            Http.json(ex, 200, envelope(0, e.getMessage(), null));
        } catch (Chain.RpcError e) {
            Http.json(ex, 200, envelope(0, e.getMessage(), null));
        }
    }

    static Map<String, Object> envelope(int code, String message, Object result) {
        return Http.map("error_code", code, "errorCode", code, "error_message", message,
                "errorMessage", message, "result", result);
    }

    private Object route(String route, Http.Req r) throws Chain.RpcError {
        if (route.startsWith("hep/new/chain/proof/") && route.endsWith("/confirm/")) {
            return confirmProof(route.substring("hep/new/chain/proof/".length(), route.length() - "/confirm/".length()), r);
        }
        switch (route) {
            // ---------------------------------------------------------- NewID
            case "hep/new/id/invite/verify/":
                requireInvite(r.get("code", "invite_code"));
                return null;
            case "hep/new/id/invite/bind/":
                return bindInvite(r);
            case "hep/new/id/condition/":
                return Http.map("contract_address", chain.contract("newid"), "fee", newidFee.toString(),
                        "gas_fee", chain.gasPrice.multiply(Chain.CALL_GAS).toString());
            case "hep/new/id/create/":
                return createNewId(r);
            case "hep/new/id/check/": {
                String a = Chain.hex(r.get("wallet_address", "address"));
                return Http.map("is_exist", newidByAddress.containsKey(a), "is_show_exchange_rate", true);
            }
            case "hep/new/id/restore/":
                return profileJson(restore(r));
            case "hep/new/id/profile/":
                return profileJson(signedProfile(r));
            case "hep/new/id/profile/base/":
                return updateProfile(r);
            case "hep/new/id/profile/cellphone/":
                return updateCellphone(r);
            case "hep/new/id/asset/":
                return asset(signedProfile(r));
            // ---------------------------------------------------------- SMS and captcha
            case "oracle/captcha/url/":
                return Http.map("url", base + "captcha.html", "js_url", base + "captcha.html");
            case "oracle/cellphone/code/":
            case "newid/cellphone/code/":
                return sendSms(r, route.startsWith("oracle"));
            case "oracle/cellphone/verify/":
                return verifySms(r);
            case "newid/cellphone/verify/": {
                // The phone step of completing a profile names no NewID: the phone goes to the one
                // completing its profile, which gets its invite code back.
                Map<String, Object> signed = verifySms(r);
                Profile p = completing;
                completing = null;
                if (p != null) {
                    p.countryCode = (String) signed.get("country_code");
                    p.cellphone = (String) signed.get("cellphone");
                }
                signed.put("invite_code", p != null ? p.inviteCode : newInviteCode());
                return signed;
            }
            case "newid/captcha/verify/":
                useTicket(r.get("ticket", "captcha_ticket", "token"), r.get("api_name", "type"));
                return null;
            // ---------------------------------------------------------- faucet
            case "hep/new/chain/faucet/": {
                String a = Chain.hex(r.get("address", "wallet_address"));
                boolean claimed = a != null && faucetClaims.containsKey(a);
                return Http.map("amount", claimed ? "0" : faucetAmount.toString(), "is_claimed", claimed,
                        "txid", claimed ? faucetClaims.get(a) : "");
            }
            case "hep/new/chain/faucet/claim/":
                return claimFaucet(r);
            // ---------------------------------------------------------- governance
            case "hep/new/govern/node/condition/":
                return nodeCondition(r);
            case "hep/new/govern/node/list/":
                return nodeList(r);
            case "hep/new/govern/node/profile/":
                return nodeProfile(node(r), r);
            case "hep/new/govern/node/rank/history/":
                return rankHistory(node(r), r);
            case "hep/new/govern/node/check/": {
                Node n = nodes.get(r.getInt("node_id", r.getInt("nodeid", -1)));
                return Http.map("is_exist", n != null && n.active, "is_show_exchange_rate", true);
            }
            case "hep/new/govern/node/create/":
                return createNode(r, false);
            case "hep/new/govern/node/reapply/":
                return createNode(r, true);
            case "hep/new/govern/node/profile/update/":
                return updateNode(r);
            case "hep/new/govern/node/quit/":
                return quitNode(r);
            case "hep/new/govern/node/partner/join/condition/":
                return Http.map("newid_escrow_address", chain.contract("node"), "contract_address", chain.contract("node"),
                        "partner_minimum_tokens", partnerMinimum.toString());
            case "hep/new/govern/node/partner/join/stake/":
                return joinPartner(r);
            case "hep/new/govern/node/partner/staking_list/":
                return partnerList(node(r), r);
            case "hep/new/govern/node/staking/add/":
                return addStake(r, false);
            case "hep/new/govern/node/staking/reduce/":
                return reduceStake(r, false);
            case "hep/new/govern/node/staking/list/":
                return stakingHistory(r, "node", false);
            case "hep/new/govern/vote/condition/":
                return Http.map("contract_address", chain.contract("vote"), "minimum_tokens", voteMinimum.toString(),
                        "change_minimum_tokens", voteMinimum.toString(), "round_id", roundId(now()),
                        "vote_nf_rate", nfPerToken.toPlainString());
            case "hep/new/govern/vote/vote/":
                return vote(r);
            case "hep/new/govern/vote/change/":
                return changeVote(r);
            case "hep/new/govern/vote/quit/":
                return quitVote(r);
            case "hep/new/govern/vote/round/profile/": {
                // The app asks with round_id -1 for the current round.
                int id = r.getInt("round_id", -1);
                return roundInfo(id > 0 ? id : roundId(now()));
            }
            case "hep/new/govern/vote/user/profile/":
                return userVotes(r);
            case "hep/new/govern/vote/user/staking/add/":
                return addStake(r, true);
            case "hep/new/govern/vote/user/staking/reduce/":
                return reduceStake(r, true);
            case "hep/new/govern/vote/user/staking/list/":
                return stakingHistory(r, "vote", false);
            case "hep/new/govern/vote/user/staking/pending/":
                return stakingHistory(r, null, true);
            case "hep/new/govern/vote/voter/list/":
                return voterList(node(r), r);
            case "hep/new/govern/announcement/":
                return announcement();
            // ---------------------------------------------------------- mining (token amounts in whole tokens)
            case "hep/new/user/mining/":
                return miningSummary(profile(r.get("newid")));
            case "hep/new/user/mining/gnf/today/":
                return globalNewForce();
            case "hep/new/user/mining/latest/exchange/rate/":
                return Http.map("newforce", "1", "token_amount", new BigDecimal(rewardPerNf).movePointLeft(18).toPlainString(),
                        "exchange_rate", new BigDecimal(rewardPerNf).movePointLeft(18).doubleValue(),
                        "round_id", roundId(now()), "document_url", base + "docs/mining", "node_nf_rate", 1);
            case "hep/new/user/mining/nf/":
                return nfHistory(profile(r.get("newid")), r);
            case "hep/new/user/mining/token/":
            case "hep/new/user/mining/token/round/":
                return rewardHistory(profile(r.get("newid")), r);
            case "hep/new/user/mining/token/today/release/":
                return todayRelease();
            case "hep/new/user/mining/type/list/":
                return miningTypes();
            // ---------------------------------------------------------- gravity
            case "hep/new/gravity/account/":
                return grvAccount(signedProfile(r));
            case "hep/new/gravity/cast/condition/":
                return Http.map("exchange_rate", castRate.toPlainString(), "locked_tokens_rate", "1",
                        "gravity_escrow_address", chain.contract("gravity"), "locked_tokens_threshold", castThreshold.toString(),
                        "cast_formula_constant", "1", "casting_gravity_maximum", "1000000",
                        "casting_gravity_minimum", "1", "locked_tokens_days_minimum", 1,
                        "document_url", base + "docs/gravity");
            case "hep/new/gravity/cast/submit/":
                return castSubmit(r);
            case "hep/new/gravity/cast/data/current/":
                return grvCurrent(profile(r.get("newid")));
            case "hep/new/gravity/cast/data/history/":
                return grvHistory(profile(r.get("newid")), r);
            case "hep/new/gravity/cast/collect/":
                return collect(r);
            case "hep/new/gravity/subscribe/condition/": {
                return Http.map("reward_pool_balance", chain.balance(chain.contract("gravity")).toString(),
                        // the limits in whole tokens, as the app compares them with the amount typed
                        "subscribe_rate", subscribeRate.toPlainString(), "subscribe_minimum", "1",
                        "subscribe_maximum", "100000",
                        "gravity_escrow_address", chain.contract("gravity"), "subscribe_bonus_constant", "0");
            }
            case "hep/new/gravity/subscribe/submit/":
                return subscribe(r);
            // ---------------------------------------------------------- red pockets
            case "dapp/redpocket/rule/":
                return Http.map("contract_address", chain.contract("redpocket"), "min_amount", "10000000000000000",
                        "max_amount", WEI.multiply(BigInteger.valueOf(1000)).toString(), "min_copies", 1, "max_copies", 100,
                        "rule_url", base + "docs/redpocket", "fee", pocketFee.toString(),
                        "gas_fee", chain.gasPrice.multiply(Chain.TRANSFER_GAS).toString(),
                        "contract_gas_fee", chain.gasPrice.multiply(Chain.TOKEN_GAS).toString());
            case "dapp/redpocket/send/":
                return sendPocket(r);
            case "dapp/redpocket/profile/":
                return pocketDetail(pocket(r.get("pocket_id", "share_code")), r.get("receipt_address"), r);
            case "dapp/redpocket/redeem/":
                return redeem(r);
            case "dapp/redpocket/received/records/":
                return receivedRecords(Chain.hex(r.get("receipt_address", "address")), r);
            case "dapp/redpocket/given/records/":
                return givenRecords(Chain.hex(r.get("giver_address", "address")), r);
            // ---------------------------------------------------------- DApps and chain
            case "hep/new/config/":
                return Http.map("dapp_store_url", base + "dapps/", "is_show_token_price", true);
            case "hep/new/carousel/banners/":
                return banners();
            case "hep/new/recommends/banners/":
            case "dapp/browser/recommend/list/":
                return Explorer.pageOf(recommends(), 1, 50);
            case "dapp/browser/list/":
                return Explorer.pageOf(browserDapps(), Math.max(1, r.getInt("page_id", 1)), 50);
            case "hep/new/dapp/list/":
            case "hep/new/dapp/latest/":
            case "hep/new/dapp/recommend/":
                return dappList(r, route);
            case "hep/new/dapp/profile/":
                return dappProfile(dapp(r.get("app_id", "dapp_id")));
            case "hep/new/dapp/profilev2/":
                return dappProfile2(dapp(r.get("dapp_id", "app_id")));
            case "hep/new/dapp/usage/":
                usage.add(Http.map("dapp_id", r.get("dapp_id"), "newid", r.get("newid"), "action", r.get("action"),
                        "parameters", r.get("parameters"), "time", now()));
                return null;
            case "hep/new/chain/contract/call/":
                return contractCall(r);
            case "hep/new/chain/pay/":
                return pay(r);
            // ---------------------------------------------------------- the rest
            case "hep/new/user/push/create/":
            case "hep/new/user/push/update/": {
                String key = r.get("newid", "address", "wallet_address", "client_id");
                if (key == null) {
                    throw new Refused("newid or address is required");
                }
                pushTokens.put(key, new LinkedHashMap<String, Object>(r.raw));
                return null;
            }
            case "hep/new/user/push/delete/":
                pushTokens.remove(r.get("newid", "address", "wallet_address", "client_id"));
                return null;
            case "market/token/": {
                List<Object> quotes = new ArrayList<>();
                for (Map.Entry<String, BigDecimal> e : prices.nativeQuotes().entrySet()) {
                    quotes.add(Http.map("symbol", e.getKey(), "price", e.getValue().doubleValue()));
                }
                return Http.map("name", prices.nativeName, "symbol", prices.nativeSymbol, "quote", quotes);
            }
            case "market/dex/condition/":
                return Http.map("symbol", r.getOr(prices.nativeSymbol, "symbol"), "contract_address", chain.contract("gravity"),
                        "min_amount", WEI.toString(), "max_amount", WEI.multiply(BigInteger.valueOf(10000)).toString(),
                        "fee", pocketFee.toString());
            case "upgrade/":
                return Http.map("version", upgradeVersion, "is_force_upgrade", forceUpgrade, "version_code", upgradeCode,
                        "download_url", base + "download", "is_show", upgradeCode > 0,
                        "message", upgradeCode > 0 ? "Version " + upgradeVersion : "", "appstore_url", "");
            default:
                throw new Refused("no such route: " + route);
        }
    }

    // ================================================================== signatures

    /** Addresses that may have signed message with (r, s) (v = 27 or 28). */
    static Set<String> signers(String message, String r, String s) {
        Set<String> out = new HashSet<>();
        if (message == null || r == null || s == null) {
            return out;
        }
        byte[] rb;
        byte[] sb;
        try {
            rb = Numeric.toBytesPadded(Numeric.toBigInt(r), 32);
            sb = Numeric.toBytesPadded(Numeric.toBigInt(s), 32);
        } catch (RuntimeException e) {
            return out;
        }
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        for (byte v = 27; v <= 28; v++) {
            for (int prefixed = 0; prefixed < 2; prefixed++) {
                try {
                    Sign.SignatureData sig = new Sign.SignatureData(v, rb, sb);
                    // Sign.signMessage (Keccak of the text) or the personal_sign form.
                    BigInteger key = prefixed == 0 ? Sign.signedMessageToKey(bytes, sig)
                            : Sign.signedPrefixedMessageToKey(bytes, sig);
                    out.add("0x" + Keys.getAddress(key).toLowerCase(Locale.ROOT));
                    out.add("pub:" + key.toString(16));
                } catch (Exception ignored) {
                    // not this form
                }
            }
        }
        return out;
    }

    /** The nonce-signature fields of a request: (message, r, s). */
    private static String[] signature(Http.Req r) {
        return new String[]{
                r.get("sign_message", "nonce", "message"),
                r.get("sign_r", "signR", "r", "v"),
                r.get("sign_s", "signS", "s")
        };
    }

    /**
     * The profile named by newid (or the wallet address), after checking that the request's nonce
     * is signed by its access key or by its wallet, and that the nonce was not used before.
     */
    private Profile signedProfile(Http.Req r) {
        Profile p = profileOrNull(r.get("newid"));
        if (p == null) {
            String a = Chain.hex(r.get("address", "wallet_address"));
            p = a == null ? null : profiles.get(newidByAddress.get(a));
        }
        if (p == null) {
            throw new Refused("NewID not found");
        }
        String[] sig = signature(r);
        Set<String> who = signers(sig[0], sig[1], sig[2]);
        if (!who.contains(p.accessAddress) && !who.contains(p.address)) {
            throw new Refused("signature invalid");
        }
        // A signed nonce may serve several reads (the app sends one to profile/ and asset/), but
        // each writing route takes it once.
        if (!READS.contains(r.route) && !usedNonces.add(p.newid + ":" + r.route + ":" + sig[0])) {
            throw new Refused("nonce already used");
        }
        return p;
    }

    private static final Set<String> READS = new HashSet<>(Arrays.asList(
            "hep/new/id/profile/", "hep/new/id/asset/", "hep/new/id/restore/", "hep/new/gravity/account/"));

    private Profile profileOrNull(String newid) {
        return newid == null ? null : profiles.get(newid);
    }

    private Profile profile(String newid) {
        Profile p = profileOrNull(newid);
        if (p == null) {
            throw new Refused("NewID not found");
        }
        return p;
    }

    /** Every signed raw transaction among the parameters, in parameter order. */
    private static List<String> rawTxs(Http.Req r) {
        List<String> out = new ArrayList<>();
        for (String v : r.params.values()) {
            collectRaw(v, out);
        }
        return out;
    }

    private static void collectRaw(String v, List<String> out) {
        if (v == null) {
            return;
        }
        String t = v.trim();
        if (t.startsWith("[") || t.startsWith("{")) {
            try {
                JsonElement e = com.google.gson.JsonParser.parseString(t);
                if (e.isJsonArray()) {
                    for (JsonElement x : e.getAsJsonArray()) {
                        if (x.isJsonPrimitive()) {
                            collectRaw(x.getAsString(), out);
                        }
                    }
                } else {
                    for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                        if (x.getValue().isJsonPrimitive()) {
                            collectRaw(x.getValue().getAsString(), out);
                        }
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON
            }
            return;
        }
        if (t.length() < 100 || !t.matches("(0x)?[0-9a-fA-F]+")) {
            return;
        }
        try {
            if (TransactionDecoder.decode(t) instanceof SignedRawTransaction) {
                out.add(Numeric.prependHexPrefix(t));
            }
        } catch (RuntimeException ignored) {
            // not a transaction
        }
    }

    /**
     * Relays the request's signed transaction to the chain; it must come from the profile's wallet
     * and pay at least min to the contract.
     */
    private Chain.Tx relay(Http.Req r, Profile p, String contract, BigInteger min) throws Chain.RpcError {
        List<String> raws = rawTxs(r);
        if (raws.isEmpty()) {
            throw new Refused("signed transaction is required");
        }
        String raw = raws.get(0);
        RawTransaction decoded = TransactionDecoder.decode(raw);
        if (!Chain.hex(decoded.getTo()).equals(contract)) {
            throw new Refused("transaction must go to " + contract);
        }
        if (decoded.getValue().compareTo(min) < 0) {
            throw new Refused("amount is below the minimum " + min);
        }
        if (p != null) {
            requireSender(raw, p.address);
        }
        return chain.sendRaw(raw);
    }

    /** Refuses a signed transaction that the given wallet did not sign, before it is relayed. */
    private static void requireSender(String raw, String address) {
        String from;
        try {
            from = ((SignedRawTransaction) TransactionDecoder.decode(raw)).getFrom();
        } catch (Exception e) {
            throw new Refused("transaction signature invalid");
        }
        if (!from.equalsIgnoreCase(address)) {
            throw new Refused("transaction is not from the wallet " + address);
        }
    }

    // ================================================================== NewID

    private void requireInvite(String code) {
        if (code == null || !inviteCodes.contains(code.trim().toUpperCase(Locale.ROOT))) {
            throw new Refused("invite code is invalid");
        }
    }

    private String newInviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            code = sb.toString();
        } while (inviteCodes.contains(code));
        return code;
    }

    private Object bindInvite(Http.Req r) {
        Profile p = signedProfile(r);
        String code = r.get("invite_by", "invite_code", "code");
        requireInvite(code);
        if (code.equalsIgnoreCase(p.inviteCode)) {
            throw new Refused("you cannot use your own invite code");
        }
        if (p.invitedBy != null) {
            throw new Refused("an invite code is already bound");
        }
        p.invitedBy = code.toUpperCase(Locale.ROOT);
        // the app keeps the answer as the NewID's own invite code (ProfileViewModel.bindInviteCode)
        return Http.map("invite_code", p.inviteCode);
    }

    /** NEWID + Base58Check(chain id bytes + Keccak-256 of the public key), as the app derives it. */
    String newIdOf(String publicKey) {
        byte[] key = Numeric.toBytesPadded(Numeric.toBigInt(publicKey), 64);
        byte[] hash = Hash.sha3(key);
        String hex = Long.toHexString(chain.chainId);
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] chainBytes = Numeric.hexStringToByteArray(hex);
        byte[] payload = new byte[chainBytes.length + hash.length];
        System.arraycopy(chainBytes, 0, payload, 0, chainBytes.length);
        System.arraycopy(hash, 0, payload, chainBytes.length, hash.length);
        return "NEWID" + base58Check(payload);
    }

    private static String base58Check(byte[] payload) {
        byte[] check;
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            check = sha.digest(sha.digest(payload));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        byte[] data = Arrays.copyOf(payload, payload.length + 4);
        System.arraycopy(check, 0, data, payload.length, 4);
        String alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        BigInteger n = new BigInteger(1, data);
        StringBuilder sb = new StringBuilder();
        BigInteger fiftyEight = BigInteger.valueOf(58);
        while (n.signum() > 0) {
            BigInteger[] qr = n.divideAndRemainder(fiftyEight);
            sb.append(alphabet.charAt(qr[1].intValue()));
            n = qr[0];
        }
        for (byte b : data) {
            if (b != 0) {
                break;
            }
            sb.append('1');
        }
        return sb.reverse().toString();
    }

    /** Checks the oracle's signature over a verified phone number. */
    private void requireOracle(Http.Req r, String countryCode, String cellphone) {
        String message = r.get("un_sign_message", "unsign_message", "oracle_message");
        String or = r.get("oracle_sign_r");
        String os = r.get("oracle_sign_s");
        if (message == null || !signers(message, or, os).contains(oracle.getAddress().toLowerCase(Locale.ROOT))) {
            throw new Refused("cellphone is not verified");
        }
        if (!message.startsWith(digits(countryCode) + ":" + digits(cellphone) + ":")) {
            throw new Refused("verified cellphone does not match");
        }
    }

    private Object createNewId(Http.Req r) throws Chain.RpcError {
        checkAppSign(r);
        String address = Chain.hex(r.get("address", "wallet_address"));
        String publicKey = r.get("public_key", "publickey");
        String newid = r.get("newid");
        if (address == null || publicKey == null || newid == null) {
            throw new Refused("address, public_key and newid are required");
        }
        String nonce = r.get("nonce", "sign_message");
        Set<String> who = signers(nonce, r.get("sign_r"), r.get("sign_s"));
        if (!who.contains("pub:" + Numeric.toBigInt(publicKey).toString(16))) {
            throw new Refused("signature does not match the public key");
        }
        if (!("0x" + Keys.getAddress(Numeric.toBigInt(publicKey))).equalsIgnoreCase(address)) {
            throw new Refused("public key does not belong to the address");
        }
        if (!newid.equals(newIdOf(publicKey))) {
            throw new Refused("newid does not match the public key");
        }
        if (newidByAddress.containsKey(address) || profiles.containsKey(newid)) {
            throw new Refused("NewID already exists");
        }
        String cellphone = r.get("cellphone");
        String countryCode = r.get("country_code", "state_code", "countrycode");
        if (cellphone != null) {
            requireOracle(r, countryCode, cellphone);
        }
        String invite = r.get("invite_code", "invite_by");
        if (invite != null) {
            requireInvite(invite);
        }
        List<String> regs = rawTxs(r);
        if (regs.isEmpty()) {
            throw new Refused("signed registration transaction is required");
        }
        requireSender(regs.get(0), address);
        Chain.Tx tx = relay(r, null, chain.contract("newid"), newidFee);
        Profile p = new Profile();
        p.newid = newid;
        p.address = address;
        p.publicKey = publicKey;
        p.name = r.getOr("", "name");
        p.countryCode = countryCode == null ? "" : countryCode;
        p.cellphone = cellphone == null ? "" : cellphone;
        p.invitedBy = invite == null ? null : invite.toUpperCase(Locale.ROOT);
        ECKeyPair access = newKey();
        p.accessKey = Numeric.toHexStringWithPrefixZeroPadded(access.getPrivateKey(), 64);
        p.accessAddress = "0x" + Keys.getAddress(access).toLowerCase(Locale.ROOT);
        p.inviteCode = newInviteCode();
        p.createdAt = now();
        p.avatar = r.files.get("avatar");
        inviteCodes.add(p.inviteCode);
        profiles.put(newid, p);
        newidByAddress.put(address, newid);
        if (p.invitedBy != null) {
            for (Profile inviter : profiles.values()) {
                if (p.invitedBy.equals(inviter.inviteCode)) {
                    inviter.nfLog.add(Http.map("created_at", now(), "reward_nf", "1", "action", "invite",
                            "txid", tx.hash, "from", newid, "id", inviter.nfLog.size() + 1));
                }
            }
        }
        System.out.println("[stub-backend] NewID " + newid + " created for " + address + " (tx " + tx.hash + ")");
        return profileJson(p);
    }

    /**
     * State set-up for tests: the NewID of a wallet, registered as if from another device (no fee
     * is paid and no phone is verified); the wallet then restores it in the app. An existing one is
     * kept.
     */
    synchronized String giveNewId(String address, String publicKey, String name) {
        address = Chain.hex(address);
        if (newidByAddress.containsKey(address)) {
            return newidByAddress.get(address);
        }
        Profile p = new Profile();
        p.newid = newIdOf(publicKey);
        p.address = address;
        p.publicKey = publicKey;
        p.name = name;
        ECKeyPair access = newKey();
        p.accessKey = Numeric.toHexStringWithPrefixZeroPadded(access.getPrivateKey(), 64);
        p.accessAddress = "0x" + Keys.getAddress(access).toLowerCase(Locale.ROOT);
        p.inviteCode = newInviteCode();
        p.createdAt = now();
        inviteCodes.add(p.inviteCode);
        profiles.put(p.newid, p);
        newidByAddress.put(address, p.newid);
        return p.newid;
    }

    /** HepSigner.sign: md5 of the sorted k=v pairs plus the app secret (setting newpay.auth.secret). */
    private static void checkAppSign(Http.Req r) {
        String sign = r.raw.get("sign");
        if (sign == null) {
            throw new Refused("request is not signed");
        }
        String secret = System.getProperty("newpay.auth.secret", "");
        TreeMap<String, String> sorted = new TreeMap<>(r.raw);
        sorted.remove("sign");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        if (!md5(sb.toString() + secret).equalsIgnoreCase(sign)) {
            throw new Refused("request signature invalid");
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return Numeric.toHexStringNoPrefix(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Profile restore(Http.Req r) {
        String[] sig = signature(r);
        Set<String> who = signers(sig[0], sig[1], sig[2]);
        Profile p = profileOrNull(r.get("newid"));
        if (p == null) {
            for (String a : who) {
                if (newidByAddress.containsKey(a)) {
                    p = profiles.get(newidByAddress.get(a));
                }
            }
        }
        if (p == null) {
            throw new Refused("NewID not found");
        }
        if (!who.contains(p.address) && !who.contains(p.accessAddress)) {
            throw new Refused("signature invalid");
        }
        return p;
    }

    private Object updateProfile(Http.Req r) {
        Profile p = signedProfile(r);
        String name = r.get("name");
        if (name != null) {
            p.name = name;
        }
        if (r.files.containsKey("avatar")) {
            p.avatar = r.files.get("avatar");
        }
        completing = p.cellphone.isEmpty() ? p : null;
        return profileJson(p);
    }

    private Object updateCellphone(Http.Req r) {
        Profile p = signedProfile(r);
        String cc = r.get("country_code", "state_code");
        String phone = r.get("cellphone");
        requireOracle(r, cc, phone);
        p.countryCode = cc;
        p.cellphone = phone;
        return null;
    }

    Map<String, Object> profileJson(Profile p) {
        Node own = null;
        Node partnerOf = null;
        for (Node n : nodes.values()) {
            if (n.owner.equals(p.newid) && n.active) {
                own = n;
            }
        }
        for (Stake s : stakes) {
            if ("partner".equals(s.kind) && s.newid.equals(p.newid) && active(p.newid, "partner", s.nodeId).signum() > 0) {
                partnerOf = nodes.get(s.nodeId);
            }
        }
        Node cand = own != null ? own : partnerOf;
        // The app reads candidate_status -1 as no node (free to apply or join as partner) and 3 as
        // a node of its own that quit (to re-apply).
        Node quit = null;
        for (Node n : nodes.values()) {
            if (cand == null && n.owner.equals(p.newid) && !n.active) {
                quit = n;
            }
        }
        Integer voteId = voteTarget.get(p.newid);
        Node voted = voteId == null ? null : nodes.get(voteId);
        boolean voting = voted != null && voted.active && active(p.newid, "vote", -1).signum() > 0;
        // A vote for a node that quit is stale (vote_status -3): to be changed or withdrawn.
        boolean stale = voted != null && !voted.active && active(p.newid, "vote", -1).signum() > 0;
        // The app shows a NewID its own invite code once it has an inviter, and offers to bind one
        // while the code is empty (MeProfileActivity).
        Map<String, Object> m = Http.map(
                "newid", p.newid, "address", p.address, "name", p.name, "access_key", p.accessKey,
                "avatar_path", p.avatar == null ? "" : base + "avatar/" + p.newid,
                "country_code", p.countryCode, "cellphone", p.cellphone, "invite_code", p.invitedBy == null ? "" : p.inviteCode,
                "is_organizer", own != null, "is_in_counting", hasPending(p.newid),
                "vote_node_id", voting ? String.valueOf(voted.id) : "",
                "vote_node_name", voting ? voted.name : "", "vote_node_type", voting ? voted.type : 0,
                "vote_status", voting ? 1 : stale ? -3 : 0, "vote_rank", voting ? rank(voted) : 0,
                "vote_is_partner_node", voting && voted.partnerNode,
                "can_vote_add", voting, "can_vote_change", voting || stale,
                "candidate_node_id", cand != null ? String.valueOf(cand.id) : quit != null ? String.valueOf(quit.id) : "",
                "candidate_node_name", cand != null ? cand.name : quit != null ? quit.name : "",
                "candidate_node_type", cand != null ? cand.type : quit != null ? quit.type : 0,
                "candidate_status", cand != null ? 1 : quit != null ? 3 : -1, "candidate_rank", cand == null ? 0 : rank(cand),
                "candidate_is_partner_node", cand != null ? cand.partnerNode : quit != null && quit.partnerNode,
                "can_candidate_add", cand != null);
        return m;
    }

    private static String tokens(BigInteger wei) {
        return new BigDecimal(wei).movePointLeft(18).stripTrailingZeros().toPlainString();
    }

    private Object asset(Profile p) {
        BigInteger node = active(p.newid, "node", -1).add(active(p.newid, "partner", -1));
        BigInteger vote = active(p.newid, "vote", -1);
        BigInteger nodePending = pending(p.newid, "node").add(pending(p.newid, "partner"));
        BigInteger votePending = pending(p.newid, "vote");
        BigInteger casting = BigInteger.ZERO;
        for (Cast c : casts) {
            if (c.newid.equals(p.newid) && !c.collected) {
                casting = casting.add(c.locked);
            }
        }
        BigInteger mine = node.add(vote).add(nodePending).add(votePending).add(casting);
        // The app reads these amounts in whole tokens (it converts them to wei itself).
        Map<String, Object> st = Http.map("node", tokens(node), "vote", tokens(vote),
                "node_pending", tokens(nodePending), "vote_pending", tokens(votePending),
                "casting_staking_tokens", tokens(casting), "my_staking_tokens", tokens(mine),
                "candidate_staking_tokens", tokens(node));
        return Http.map("newid", p.newid, "address", p.address, "balance", chain.balance(p.address).toString(),
                "staking_tokens", st);
    }

    // ================================================================== SMS, captcha, faucet

    /** A captcha ticket the captcha page fetched; each is accepted once. */
    synchronized String issueTicket() {
        String t = "t-" + UUID.randomUUID();
        tickets.put(t, Boolean.FALSE);
        return t;
    }

    /**
     * Accepts a captcha ticket once. Tickets come from the stand-in's captcha page; a reCAPTCHA
     * token (type "google") is made by the device's SafetyNet, which this machine cannot check
     * with Google, so any such token is taken once, as the site-verify would.
     */
    private void useTicket(String ticket, String type) {
        if (ticket != null && ticket.trim().startsWith("{")) {
            JsonObject o = Http.obj(com.google.gson.JsonParser.parseString(ticket));
            ticket = o.has("ticket") ? o.get("ticket").getAsString() : null;
        }
        if (ticket == null || ticket.trim().isEmpty()) {
            throw new Refused("captcha ticket invalid");
        }
        if (!tickets.containsKey(ticket) && "google".equalsIgnoreCase(type) && !ticket.startsWith("t-")) {
            tickets.put(ticket, Boolean.FALSE);
        }
        if (!Boolean.FALSE.equals(tickets.get(ticket))) {
            throw new Refused("captcha ticket invalid");
        }
        tickets.put(ticket, Boolean.TRUE);
    }

    private Object sendSms(Http.Req r, boolean needTicket) {
        String cc = r.get("country_code", "state_code", "internation_code", "international_code", "countrycode");
        String phone = r.get("cellphone", "phone");
        if (phone == null || digits(phone).length() < 5) {
            throw new Refused("cellphone is invalid");
        }
        if (needTicket) {
            useTicket(r.get("ticket", "captcha_ticket"), r.get("api_name", "type"));
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(digits(cc) + ":" + digits(phone), code);
        lastSms.put(digits(phone), code);
        System.out.println("[stub-sms] verification code for +" + digits(cc) + " " + phone + ": " + code);
        return Http.map("cellphone", phone, "country_code", cc == null ? "" : cc, "expire", 300);
    }

    private Map<String, Object> verifySms(Http.Req r) {
        String cc = r.get("country_code", "state_code", "internation_code", "international_code", "countrycode");
        String phone = r.get("cellphone", "phone");
        String code = r.get("verify_code", "code", "verification_code", "sms_code");
        String key = digits(cc) + ":" + digits(phone);
        String expected = smsCodes.get(key);
        if (expected == null || code == null || !expected.equals(code.trim())) {
            throw new Refused("verification code is wrong");
        }
        smsCodes.remove(key);
        verifiedPhones.add(key);
        String message = key + ":" + now();
        Sign.SignatureData sig = Sign.signMessage(message.getBytes(StandardCharsets.UTF_8), oracle.getEcKeyPair());
        return Http.map("oracle_sign_r", Numeric.toHexString(sig.getR()), "oracle_sign_s", Numeric.toHexString(sig.getS()),
                "un_sign_message", message, "country_code", cc == null ? "" : cc, "cellphone", phone);
    }

    private Object claimFaucet(Http.Req r) throws Chain.RpcError {
        String a = Chain.hex(r.get("address", "wallet_address"));
        if (a == null || !a.matches("0x[0-9a-f]{40}")) {
            throw new Refused("address is invalid");
        }
        if (faucetClaims.containsKey(a)) {
            throw new Refused("this address has already claimed");
        }
        useTicket(r.get("ticket", "captcha_ticket"), r.get("type", "api_name"));
        Chain.Tx tx = chain.faucetSend(a, faucetAmount);
        faucetClaims.put(a, tx.hash);
        return Http.map("amount", faucetAmount.toString(), "txid", tx.hash);
    }

    // ================================================================== governance

    long roundId(long t) {
        return Math.max(1, (t - chain.genesisTime) / roundSeconds + 1);
    }

    long roundStart(long id) {
        return chain.genesisTime + (id - 1) * roundSeconds;
    }

    private Object roundInfo(long id) {
        // The app counts the round down against its clock in milliseconds.
        long start = roundStart(id) * 1000;
        long length = roundSeconds * 1000;
        return Http.map("round_id", id, "start_ts", start, "end_ts", start + length,
                "next_start_ts", start + length, "next_end_ts", start + 2 * length,
                "start_time", start, "end_time", start + length);
    }

    /** Active stake of a NewID (nodeId -1: on any node) of one kind, at a time. */
    private BigInteger stakeAt(String newid, String kind, int nodeId, long t) {
        BigInteger sum = BigInteger.ZERO;
        for (Stake s : stakes) {
            if (!s.kind.equals(kind) || s.time > t || (newid != null && !s.newid.equals(newid))
                    || (nodeId >= 0 && s.nodeId != nodeId)) {
                continue;
            }
            sum = "add".equals(s.action) ? sum.add(s.amount) : sum.subtract(s.amount);
        }
        return sum;
    }

    BigInteger active(String newid, String kind, int nodeId) {
        return stakeAt(newid, kind, nodeId, Long.MAX_VALUE);
    }

    private BigInteger pending(String newid, String kind) {
        BigInteger sum = BigInteger.ZERO;
        for (Stake s : stakes) {
            if (!"add".equals(s.action) && !s.released && s.newid.equals(newid) && s.kind.equals(kind)) {
                sum = sum.add(s.amount);
            }
        }
        return sum;
    }

    private boolean hasPending(String newid) {
        for (Stake s : stakes) {
            if (!"add".equals(s.action) && !s.released && s.newid.equals(newid)) {
                return true;
            }
        }
        return false;
    }

    /** Releases reductions whose unlock time has passed: the contract pays the stake back. */
    private void settle() {
        long t = now();
        for (Stake s : stakes) {
            if ("add".equals(s.action) || s.released || s.endAt > t) {
                continue;
            }
            Profile p = profiles.get(s.newid);
            if (p == null) {
                s.released = true;
                continue;
            }
            String contract = "vote".equals(s.kind) ? chain.contract("vote") : chain.contract("node");
            try {
                s.releaseTxid = chain.internalTransfer(contract, p.address, s.amount, s.txid).hash;
                s.released = true;
            } catch (Chain.RpcError e) {
                System.err.println("[stub-backend] release failed: " + e.getMessage());
            }
        }
    }

    private Node node(Http.Req r) {
        int id = r.getInt("node_id", r.getInt("nodeid", -1));
        Node n = nodes.get(id);
        if (n == null) {
            throw new Refused("node not found");
        }
        return n;
    }

    /** Votes count whole tokens. */
    static long whole(BigInteger wei) {
        return wei.divide(WEI).longValue();
    }

    BigInteger nodeStake(Node n) {
        return stakeAt(null, "node", n.id, Long.MAX_VALUE).add(stakeAt(null, "partner", n.id, Long.MAX_VALUE));
    }

    BigInteger nodeVotes(Node n) {
        BigInteger sum = BigInteger.ZERO;
        for (Map.Entry<String, Integer> e : voteTarget.entrySet()) {
            if (e.getValue() == n.id) {
                sum = sum.add(active(e.getKey(), "vote", -1));
            }
        }
        return sum;
    }

    private List<Node> ranked() {
        List<Node> list = new ArrayList<>();
        for (Node n : nodes.values()) {
            if (n.active) {
                list.add(n);
            }
        }
        list.sort((a, b) -> nodeStake(b).add(nodeVotes(b)).compareTo(nodeStake(a).add(nodeVotes(a))));
        return list;
    }

    int rank(Node n) {
        return ranked().indexOf(n) + 1;
    }

    /** 1 elected (top 21), 2 backup (next 21), 3 candidate, 0 quit. */
    private int status(Node n) {
        if (!n.active) {
            return 0;
        }
        int rank = rank(n);
        return rank <= 21 ? 1 : rank <= 42 ? 2 : 3;
    }

    private Map<String, Object> nodeSummary(Node n) {
        return Http.map("node_id", String.valueOf(n.id), "newid", n.owner, "url", n.url, "status", status(n),
                "rank", rank(n), "contract_address", chain.contract("node"), "votes", whole(nodeVotes(n)),
                "staking_tokens", tokens(nodeStake(n)), "node_type", n.type, "node_name", n.name,
                "is_partner_node", n.partnerNode);
    }

    private Object nodeCondition(Http.Req r) {
        String newid = r.get("newid");
        boolean isPartner = false;
        if (newid != null) {
            isPartner = active(newid, "partner", -1).signum() > 0;
        }
        List<Object> types = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            types.add(Http.map("node_type", type, "minimum_tokens", (type == 1 ? nodeMinimum : organizerMinimum).toString(),
                    "organizer_minimum_tokens", organizerMinimum.toString(), "change_minimum_tokens", voteMinimum.toString(),
                    "partner_minimum_tokens", partnerMinimum.toString(), "contract_address", chain.contract("node"),
                    "management_ratio_minimum", "0", "management_ratio_maximum", "1"));
        }
        return Http.map("contract_address", chain.contract("node"), "node_type_list", types,
                "document_url", base + "docs/node", "is_partner", isPartner);
    }

    private Object nodeList(Http.Req r) {
        List<Object> all = new ArrayList<>();
        for (Node n : ranked()) {
            all.add(nodeSummary(n));
        }
        Map<String, Object> page = Explorer.pageOf(all, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        return page;
    }

    private Object nodeProfile(Node n, Http.Req r) {
        long cur = roundId(now());
        int elected = 0;
        for (long id = Math.max(1, cur - 50); id < cur; id++) {
            if (stakeAt(null, "node", n.id, roundStart(id + 1)).signum() > 0) {
                elected++;
            }
        }
        BigDecimal totalReward = BigDecimal.ZERO;
        for (Map<String, Object> row : rankRows(n)) {
            totalReward = totalReward.add(new BigDecimal((String) row.get("reward_tokens")));
        }
        Map<String, Object> m = nodeSummary(n);
        m.put("summary", n.summary);
        m.put("country", n.country);
        m.put("total_reward_tokens", totalReward.stripTrailingZeros().toPlainString());
        m.put("created_at", n.createdAt);
        m.put("total_rounds", cur);
        m.put("elected_rounds", elected);
        m.put("backup_rounds", 0);
        m.put("candidate_rounds", cur - elected);
        m.put("candidate_staking_tokens", tokens(stakeAt(null, "node", n.id, Long.MAX_VALUE)));
        m.put("vote_staking_tokens", tokens(nodeVotes(n)));
        m.put("management_ratio", n.managementRatio);
        m.put("partner_node_permission", n.partnerNode ? 1 : 0);
        return m;
    }

    private List<Map<String, Object>> rankRows(Node n) {
        List<Map<String, Object>> rows = new ArrayList<>();
        long cur = roundId(now());
        for (long id = cur - 1; id >= Math.max(1, cur - 50); id--) {
            long end = roundStart(id + 1);
            BigInteger staked = stakeAt(null, "node", n.id, end).add(stakeAt(null, "partner", n.id, end));
            if (staked.signum() <= 0) {
                continue;
            }
            BigInteger nf = new BigDecimal(staked).movePointLeft(18).multiply(nfPerToken).toBigInteger();
            rows.add(Http.map("round_id", id, "staking_tokens", tokens(staked), "votes", whole(nodeVotes(n)),
                    "rank", rank(n), "status", status(n), "reward_tokens", tokens(nf.multiply(rewardPerNf)),
                    "end_ts", end, "start_ts", roundStart(id)));
        }
        return rows;
    }

    private Object rankHistory(Node n, Http.Req r) {
        List<Map<String, Object>> rows = rankRows(n);
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> row : rows) {
            total = total.add(new BigDecimal((String) row.get("reward_tokens")));
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("total_reward_tokens", total.stripTrailingZeros().toPlainString());
        return page;
    }

    private Stake addStakeRecord(String newid, String kind, int nodeId, BigInteger amount, String action, String txid) {
        Stake s = new Stake();
        s.id = nextStakeId++;
        s.newid = newid;
        s.kind = kind;
        s.nodeId = nodeId;
        s.amount = amount;
        s.action = action;
        s.time = now();
        s.txid = txid;
        s.roundId = (int) roundId(s.time);
        s.endAt = "add".equals(action) ? s.time : s.time + unlockSeconds;
        stakes.add(s);
        return s;
    }

    private Object createNode(Http.Req r, boolean reapply) throws Chain.RpcError {
        Profile p = signedProfile(r);
        Node n = null;
        for (Node x : nodes.values()) {
            if (x.owner.equals(p.newid)) {
                n = x;
            }
        }
        if (reapply) {
            if (n == null) {
                throw new Refused("no node to reapply");
            }
            if (n.active) {
                throw new Refused("node is active");
            }
        } else if (n != null && n.active) {
            throw new Refused("this NewID already runs a node");
        }
        int type = r.getInt("node_type", 1);
        BigInteger min = type == 2 ? organizerMinimum : nodeMinimum;
        Chain.Tx tx = relay(r, p, chain.contract("node"), min);
        if (n == null) {
            n = new Node();
            n.id = nextNodeId++;
            n.owner = p.newid;
            n.createdAt = now();
            nodes.put(n.id, n);
        }
        n.active = true;
        n.type = type;
        n.name = r.getOr(p.name.isEmpty() ? "Node " + n.id : p.name, "node_name", "name");
        n.url = r.getOr(n.url, "url", "website");
        n.summary = r.getOr(n.summary, "summary");
        n.country = r.getOr(n.country, "country", "state_code");
        n.managementRatio = r.getOr(n.managementRatio, "management_ratio");
        String partner = r.get("is_partner_node", "partner_node_permission");
        n.partnerNode = type == 2 || "1".equals(partner) || "true".equalsIgnoreCase(partner);
        n.txid = tx.hash;
        addStakeRecord(p.newid, "node", n.id, tx.value, "add", tx.hash);
        return Http.map("node_id", String.valueOf(n.id), "txid", tx.hash);
    }

    private Object updateNode(Http.Req r) {
        Profile p = signedProfile(r);
        Node n = ownNode(p);
        n.name = r.getOr(n.name, "node_name", "name");
        n.url = r.getOr(n.url, "url", "website");
        n.summary = r.getOr(n.summary, "summary");
        n.country = r.getOr(n.country, "country", "state_code");
        n.managementRatio = r.getOr(n.managementRatio, "management_ratio");
        return null;
    }

    private Node ownNode(Profile p) {
        for (Node x : nodes.values()) {
            if (x.owner.equals(p.newid) && x.active) {
                return x;
            }
        }
        throw new Refused("this NewID runs no node");
    }

    private Object quitNode(Http.Req r) {
        Profile p = signedProfile(r);
        Node n = ownNode(p);
        n.active = false;
        BigInteger own = active(p.newid, "node", n.id);
        if (own.signum() > 0) {
            addStakeRecord(p.newid, "node", n.id, own, "quit", null);
        }
        // Partners of a quit node get their stakes back too.
        for (String partner : new ArrayList<>(stakeHolders("partner", n.id))) {
            BigInteger amount = active(partner, "partner", n.id);
            if (amount.signum() > 0) {
                addStakeRecord(partner, "partner", n.id, amount, "quit", null);
            }
        }
        // Votes for a quit node stay locked but stale: their voters change or withdraw them.
        return null;
    }

    private Set<String> stakeHolders(String kind, int nodeId) {
        Set<String> out = new java.util.LinkedHashSet<>();
        for (Stake s : stakes) {
            if (s.kind.equals(kind) && s.nodeId == nodeId) {
                out.add(s.newid);
            }
        }
        return out;
    }

    private Object joinPartner(Http.Req r) throws Chain.RpcError {
        Profile p = signedProfile(r);
        Node n = node(r);
        if (!n.active || !n.partnerNode) {
            throw new Refused("this node takes no partners");
        }
        if (n.owner.equals(p.newid)) {
            throw new Refused("the organizer cannot join as a partner");
        }
        Chain.Tx tx = relay(r, p, chain.contract("node"), partnerMinimum);
        addStakeRecord(p.newid, "partner", n.id, tx.value, "add", tx.hash);
        return Http.map("txid", tx.hash);
    }

    private Object partnerList(Node n, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        BigInteger total = nodeStake(n);
        List<String> members = new ArrayList<>();
        members.add(n.owner);
        for (String s : stakeHolders("partner", n.id)) {
            if (!members.contains(s)) {
                members.add(s);
            }
        }
        for (String m : members) {
            BigInteger amount = m.equals(n.owner) ? active(m, "node", n.id) : active(m, "partner", n.id);
            if (amount.signum() <= 0) {
                continue;
            }
            Profile p = profiles.get(m);
            long joined = n.createdAt;
            for (Stake s : stakes) {
                if (s.newid.equals(m) && s.nodeId == n.id) {
                    joined = s.time;
                    break;
                }
            }
            rows.add(Http.map("newid", m, "name", p == null ? m : p.name, "wallet_address", p == null ? "" : p.address,
                    "staking_tokens", tokens(amount),
                    "staking_tokens_ratio", total.signum() == 0 ? "0" : new BigDecimal(amount).multiply(BigDecimal.valueOf(100))
                            .divide(new BigDecimal(total), 2, BigDecimal.ROUND_DOWN).toPlainString(),
                    "is_organizer", m.equals(n.owner), "joined_at", joined, "joined_round_id", roundId(joined)));
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("page_size", r.getInt("page_size", 20));
        page.put("total_partners", rows.size());
        page.put("total_staking_tokens", tokens(total));
        return page;
    }

    private Object addStake(Http.Req r, boolean vote) throws Chain.RpcError {
        Profile p = signedProfile(r);
        if (vote) {
            Integer target = voteTarget.get(p.newid);
            if (target == null) {
                throw new Refused("vote for a node first");
            }
            Chain.Tx tx = relay(r, p, chain.contract("vote"), BigInteger.ONE);
            addStakeRecord(p.newid, "vote", target, tx.value, "add", tx.hash);
            return Http.map("txid", tx.hash);
        }
        Node own = null;
        for (Node x : nodes.values()) {
            if (x.owner.equals(p.newid) && x.active) {
                own = x;
            }
        }
        Chain.Tx tx = relay(r, p, chain.contract("node"), BigInteger.ONE);
        if (own != null) {
            addStakeRecord(p.newid, "node", own.id, tx.value, "add", tx.hash);
        } else {
            int partnerOf = -1;
            for (Stake s : stakes) {
                if ("partner".equals(s.kind) && s.newid.equals(p.newid) && active(p.newid, "partner", s.nodeId).signum() > 0) {
                    partnerOf = s.nodeId;
                }
            }
            if (partnerOf < 0) {
                throw new Refused("this NewID stakes on no node");
            }
            addStakeRecord(p.newid, "partner", partnerOf, tx.value, "add", tx.hash);
        }
        return Http.map("txid", tx.hash);
    }

    private Object reduceStake(Http.Req r, boolean vote) {
        Profile p = signedProfile(r);
        String amountText = r.get("amount", "value");
        if (amountText == null) {
            throw new Refused("amount is required");
        }
        BigInteger amount = new BigInteger(amountText);
        if (amount.signum() <= 0) {
            throw new Refused("amount must be positive");
        }
        String kind = vote ? "vote" : active(p.newid, "node", -1).signum() > 0 ? "node" : "partner";
        BigInteger have = active(p.newid, kind, -1);
        if (have.compareTo(amount) < 0) {
            throw new Refused("staked amount is lower than " + amount);
        }
        int nodeId = -1;
        for (Stake s : stakes) {
            if (s.kind.equals(kind) && s.newid.equals(p.newid)) {
                nodeId = s.nodeId;
            }
        }
        BigInteger left = have.subtract(amount);
        if (!vote && "node".equals(kind) && left.signum() > 0 && left.compareTo(nodeMinimum) < 0) {
            throw new Refused("a node must keep at least " + nodeMinimum);
        }
        Stake s = addStakeRecord(p.newid, kind, nodeId, amount, "reduce", null);
        return Http.map("end_at", s.endAt);
    }

    private Object stakingHistory(Http.Req r, String kind, boolean pendingOnly) {
        String newid = r.get("newid");
        int nodeId = r.getInt("node_id", -1);
        List<Object> rows = new ArrayList<>();
        for (int i = stakes.size() - 1; i >= 0; i--) {
            Stake s = stakes.get(i);
            if (newid != null && !s.newid.equals(newid)) {
                continue;
            }
            if (kind != null && !(s.kind.equals(kind) || ("node".equals(kind) && "partner".equals(s.kind)))) {
                continue;
            }
            if (nodeId >= 0 && s.nodeId != nodeId) {
                continue;
            }
            if (pendingOnly && ("add".equals(s.action) || s.released)) {
                continue;
            }
            rows.add(Http.map("id", s.id, "newid", s.newid, "node_id", String.valueOf(s.nodeId), "kind", s.kind,
                    "action", s.action, "amount", tokens(s.amount), "created_at", s.time, "end_at", s.endAt,
                    "status", "add".equals(s.action) ? 1 : s.released ? 3 : 2, "txid", s.txid == null ? s.releaseTxid : s.txid,
                    "round_id", s.roundId));
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("datas", page.get("data"));
        return page;
    }

    private Object vote(Http.Req r) throws Chain.RpcError {
        Profile p = signedProfile(r);
        Node n = node(r);
        if (!n.active) {
            throw new Refused("node is not active");
        }
        Integer current = voteTarget.get(p.newid);
        if (current != null && current != n.id && active(p.newid, "vote", -1).signum() > 0) {
            throw new Refused("already voting for node " + current + "; change the vote instead");
        }
        Chain.Tx tx = relay(r, p, chain.contract("vote"), voteMinimum);
        voteTarget.put(p.newid, n.id);
        addStakeRecord(p.newid, "vote", n.id, tx.value, "add", tx.hash);
        return Http.map("txid", tx.hash);
    }

    private Object changeVote(Http.Req r) {
        Profile p = signedProfile(r);
        Node n = node(r);
        if (!n.active) {
            throw new Refused("node is not active");
        }
        if (active(p.newid, "vote", -1).signum() <= 0) {
            throw new Refused("no vote to change");
        }
        voteTarget.put(p.newid, n.id);
        return null;
    }

    private Object quitVote(Http.Req r) {
        Profile p = signedProfile(r);
        BigInteger amount = active(p.newid, "vote", -1);
        if (amount.signum() <= 0) {
            throw new Refused("no vote to quit");
        }
        Integer target = voteTarget.remove(p.newid);
        addStakeRecord(p.newid, "vote", target == null ? -1 : target, amount, "quit", null);
        return null;
    }

    private Object userVotes(Http.Req r) {
        Profile p = profile(r.get("newid"));
        List<Object> rows = new ArrayList<>();
        long cur = roundId(now());
        for (long id = cur; id >= Math.max(1, cur - 50); id--) {
            long end = Math.min(now(), roundStart(id + 1));
            BigInteger staked = stakeAt(p.newid, "vote", -1, end);
            if (staked.signum() <= 0) {
                continue;
            }
            Integer target = voteTarget.get(p.newid);
            BigInteger nf = new BigDecimal(staked).movePointLeft(18).multiply(nfPerToken).toBigInteger();
            String reward = id < cur ? tokens(nf.multiply(rewardPerNf)) : "0";
            rows.add(Http.map("nodeid", target == null ? "" : String.valueOf(target), "node_id", target == null ? "" : String.valueOf(target),
                    "round_id", id, "staking_tokens", tokens(staked), "reward_tokens", reward, "rewrad_tokens", reward,
                    "status", id < cur ? 2 : 1));
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("datas", page.get("data"));
        return page;
    }

    private Object voterList(Node n, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        BigInteger total = BigInteger.ZERO;
        for (Map.Entry<String, Integer> e : voteTarget.entrySet()) {
            if (e.getValue() != n.id) {
                continue;
            }
            BigInteger amount = active(e.getKey(), "vote", -1);
            if (amount.signum() <= 0) {
                continue;
            }
            total = total.add(amount);
            Profile p = profiles.get(e.getKey());
            long votedAt = 0;
            for (Stake s : stakes) {
                if (s.newid.equals(e.getKey()) && "vote".equals(s.kind)) {
                    votedAt = s.time;
                }
            }
            rows.add(Http.map("newid", e.getKey(), "name", p == null ? "" : p.name, "staking_tokens", tokens(amount),
                    "wallet_address", p == null ? "" : p.address, "voted_at", votedAt, "voted_round_id", roundId(votedAt)));
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("page_size", r.getInt("page_size", 20));
        page.put("total_staking_tokens", tokens(total));
        page.put("total_votes", whole(total));
        return page;
    }

    private Object announcement() {
        long id = roundId(now());
        return Http.map("id", id, "title", "Round " + id + " is open",
                "content", ranked().size() + " nodes are standing in round " + id + ".",
                "url", base + "docs/announcement", "document_url", base + "docs/announcement", "created_at", roundStart(id));
    }

    // ================================================================== mining

    /** NewForce of a NewID at a time: whole tokens staked on nodes and votes. */
    private BigInteger nfAt(String newid, long t) {
        BigInteger staked = stakeAt(newid, "node", -1, t).add(stakeAt(newid, "partner", -1, t))
                .add(stakeAt(newid, "vote", -1, t));
        return new BigDecimal(staked).movePointLeft(18).multiply(nfPerToken).toBigInteger();
    }

    private List<Map<String, Object>> rewardRows(Profile p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        long cur = roundId(now());
        for (long id = cur - 1; id >= Math.max(1, cur - 100); id--) {
            long end = roundStart(id + 1);
            if (end < p.createdAt) {
                break;
            }
            BigInteger nf = nfAt(p.newid, end);
            if (nf.signum() <= 0) {
                continue;
            }
            rows.add(Http.map("created_at", end, "reward_tokens", nf.multiply(rewardPerNf).toString(),
                    "reward_nf", nf.toString(), "exchange_rate", new BigDecimal(rewardPerNf).movePointLeft(18).toPlainString(),
                    "txid", Numeric.toHexString(Hash.sha3((p.newid + ":" + id).getBytes())), "round_id", id));
        }
        return rows;
    }

    private Object miningSummary(Profile p) {
        List<Map<String, Object>> rows = rewardRows(p);
        BigInteger total = BigInteger.ZERO;
        BigInteger totalNf = BigInteger.ZERO;
        for (Map<String, Object> row : rows) {
            total = total.add(new BigInteger((String) row.get("reward_tokens")));
            totalNf = totalNf.add(new BigInteger((String) row.get("reward_nf")));
        }
        BigInteger latestNf = nfAt(p.newid, now());
        long cur = roundId(now());
        BigInteger previousNf = nfAt(p.newid, roundStart(cur));
        return Http.map("newid", p.newid, "total_reward", tokens(total),
                "latest_reward", rows.isEmpty() ? "0" : tokens(new BigInteger((String) rows.get(0).get("reward_tokens"))),
                "pending_reward", tokens(latestNf.multiply(rewardPerNf)),
                "exchange_rate", new BigDecimal(rewardPerNf).movePointLeft(18).toPlainString(),
                "latest_nf", latestNf.toString(), "previous_nf", previousNf.toString(), "total_nf", totalNf.toString());
    }

    private Object globalNewForce() {
        BigInteger gnf = BigInteger.ZERO;
        for (String newid : profiles.keySet()) {
            gnf = gnf.add(nfAt(newid, now()));
        }
        BigInteger invite = BigInteger.ZERO;
        for (Profile p : profiles.values()) {
            invite = invite.add(BigInteger.valueOf(p.nfLog.size()));
        }
        long perDay = Math.max(1, 86400 / roundSeconds);
        return Http.map("today_gnf", gnf.toString(), "today_reward_tokens",
                tokens(gnf.multiply(rewardPerNf).multiply(BigInteger.valueOf(perDay))), "invite_reward_nf", invite.toString());
    }

    private Object nfHistory(Profile p, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = p.nfLog.size() - 1; i >= 0; i--) {
            rows.add(p.nfLog.get(i));
        }
        for (Map<String, Object> row : rewardRows(p)) {
            rows.add(Http.map("created_at", row.get("created_at"), "reward_nf", row.get("reward_nf"), "action", "staking",
                    "txid", row.get("txid"), "from", p.newid, "id", row.get("round_id")));
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("page_size", r.getInt("page_size", 20));
        return page;
    }

    /** The rewards of the completed rounds (received), or the current round's (pending). */
    private Object rewardHistory(Profile p, Http.Req r) {
        List<Map<String, Object>> rows = rewardRows(p);
        if ("pending".equals(r.get("category"))) {
            long cur = roundId(now());
            BigInteger nf = nfAt(p.newid, now());
            rows = new ArrayList<>();
            if (nf.signum() > 0) {
                rows.add(Http.map("created_at", roundStart(cur + 1), "reward_tokens", nf.multiply(rewardPerNf).toString(),
                        "reward_nf", nf.toString(), "exchange_rate", new BigDecimal(rewardPerNf).movePointLeft(18).toPlainString(),
                        "txid", null, "round_id", cur));
            }
        }
        if ("asc".equalsIgnoreCase(r.get("order_by"))) {
            Collections.reverse(rows);
        }
        for (Map<String, Object> row : rows) {
            row.put("reward_tokens", tokens(new BigInteger((String) row.get("reward_tokens"))));
        }
        return Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
    }

    private Object todayRelease() {
        BigInteger totalStaking = BigInteger.ZERO;
        for (String kind : new String[]{"node", "partner", "vote"}) {
            totalStaking = totalStaking.add(stakeAt(null, kind, -1, Long.MAX_VALUE));
        }
        long perDay = Math.max(1, 86400 / roundSeconds);
        BigInteger nf = new BigDecimal(totalStaking).movePointLeft(18).multiply(nfPerToken).toBigInteger();
        BigInteger nfReward = nf.multiply(rewardPerNf).multiply(BigInteger.valueOf(perDay));
        return Http.map("total_reward", tokens(nfReward), "total_staking", tokens(totalStaking),
                "nf_reward", tokens(nfReward), "liquidity_reward", "0", "ledger_reward", "0",
                "community_reward", "0", "document_url", base + "docs/mining");
    }

    private Object miningTypes() {
        BigInteger nodeStaking = stakeAt(null, "node", -1, Long.MAX_VALUE).add(stakeAt(null, "partner", -1, Long.MAX_VALUE));
        BigInteger voteStaking = stakeAt(null, "vote", -1, Long.MAX_VALUE);
        BigInteger castStaking = BigInteger.ZERO;
        for (Cast c : casts) {
            if (!c.collected) {
                castStaking = castStaking.add(c.locked);
            }
        }
        long perYear = 365L * 86400 / roundSeconds;
        String apy = new BigDecimal(rewardPerNf).movePointLeft(18).multiply(nfPerToken)
                .multiply(BigDecimal.valueOf(perYear)).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString();
        List<Object> rows = new ArrayList<>();
        rows.add(miningType(1, "Community node", nodeStaking, apy, 1));
        rows.add(miningType(2, "Vote", voteStaking, apy, 2));
        rows.add(miningType(3, "Gravity", castStaking, "0", 3));
        return Explorer.pageOf(rows, 1, 50);
    }

    private Map<String, Object> miningType(int id, String name, BigInteger staking, String apy, int page) {
        return Http.map("id", id, "name", name, "document_url", base + "docs/mining", "icon_url", base + "icons/mining" + id + ".png",
                "total_staking", tokens(staking), "apy", apy, "show_type", 1, "is_need_authority", false,
                "website_url", null, "local_page_flag", page, "has_more", page == 2,
                "more_info", page == 2 ? "My mining rewards" : null,
                // more_local_page_flag 2: the app's own reward page (MiningDetailActivity)
                "more_show_type", page == 2 ? 2 : 0, "more_local_page_flag", page == 2 ? 2 : 0, "mining_status", 1);
    }

    // ================================================================== gravity
    // (token amounts in whole tokens and gravity in whole GRV: the app shows them as they come)

    private Object castSubmit(Http.Req r) throws Chain.RpcError {
        Profile p = signedProfile(r);
        BigInteger gravity = gravitySpent(r.get("tx_signature"), p);
        Chain.Tx tx = relay(r, p, chain.contract("gravity"), WEI);
        Cast c = new Cast();
        c.newid = p.newid;
        c.locked = tx.value;
        c.gravity = gravity;
        c.days = lockDays(gravity);
        c.start = now();
        c.end = c.start + c.days * 86400L;
        c.txid = tx.hash;
        casts.add(c);
        return Http.map("txid", tx.hash, "casting_gravity", c.gravity.toString());
    }

    /**
     * The GRV a mint spends: its transfer to the escrow, signed by the wallet on the gravity
     * network; no more than the NewID's gravity that no mint has taken yet.
     */
    private BigInteger gravitySpent(String raw, Profile p) {
        if (raw == null || raw.isEmpty()) {
            throw new Refused("the signed GRV transaction is required");
        }
        requireSender(raw, p.address);
        SignedRawTransaction grv = (SignedRawTransaction) TransactionDecoder.decode(raw);
        if (grv.getChainId() == null || grv.getChainId() != gravityChainId
                || !chain.contract("gravity").equals(Chain.hex(grv.getTo()))) {
            throw new Refused("the GRV transaction must go to " + chain.contract("gravity") + " on the gravity network");
        }
        BigInteger gravity = new BigDecimal(grv.getValue()).movePointLeft(18).toBigInteger();
        BigInteger left = subscribedGravity.getOrDefault(p.newid, BigInteger.ZERO);
        for (Cast c : casts) {
            if (c.newid.equals(p.newid)) {
                left = left.subtract(c.gravity);
            }
        }
        if (gravity.signum() <= 0 || gravity.compareTo(left) > 0) {
            throw new Refused("not enough gravity: " + left + " left");
        }
        return gravity;
    }

    /**
     * A mint's lock days, by the rule the cast condition publishes: 1 up to the threshold, above it
     * ceil(c / (5 log10 c)) with c = gravity / (threshold / 100).
     */
    private int lockDays(BigInteger gravity) {
        if (gravity.compareTo(castThreshold) <= 0) {
            return 1;
        }
        double c = gravity.doubleValue() / (castThreshold.doubleValue() / 100);
        return (int) Math.ceil(c / (5 * Math.log10(c)));
    }

    private Object subscribe(Http.Req r) throws Chain.RpcError {
        Profile p = signedProfile(r);
        Chain.Tx tx = relay(r, p, chain.contract("gravity"), WEI);
        subscribed.merge(p.newid, tx.value, BigInteger::add);
        BigInteger gravity = new BigDecimal(tx.value).movePointLeft(18).multiply(subscribeRate).toBigInteger();
        subscribedGravity.merge(p.newid, gravity, BigInteger::add);
        return Http.map("txid", tx.hash, "gravity", gravity.toString());
    }

    private Object collect(Http.Req r) throws Chain.RpcError {
        Profile p = signedProfile(r);
        BigInteger sum = BigInteger.ZERO;
        String txid = null;
        for (Cast c : casts) {
            if (c.newid.equals(p.newid) && !c.collected && c.end <= now()) {
                txid = chain.internalTransfer(chain.contract("gravity"), p.address, c.locked, c.txid).hash;
                c.collected = true;
                sum = sum.add(c.locked);
            }
        }
        if (txid == null) {
            throw new Refused("nothing to collect yet");
        }
        return Http.map("txid", txid, "collected_tokens", tokens(sum));
    }

    private Object grvAccount(Profile p) {
        BigInteger casting = BigInteger.ZERO;
        BigInteger casted = BigInteger.ZERO;
        BigInteger canCollect = BigInteger.ZERO;
        boolean anyCasting = false;
        for (Cast c : casts) {
            if (!c.newid.equals(p.newid)) {
                continue;
            }
            if (c.end > now()) {
                casting = casting.add(c.gravity);
                anyCasting = true;
            } else {
                casted = casted.add(c.gravity);
                if (!c.collected) {
                    canCollect = canCollect.add(c.locked);
                }
            }
        }
        BigInteger bought = subscribedGravity.getOrDefault(p.newid, BigInteger.ZERO);
        // cast_status as the app reads it: 1 may start a mint, 3 minting, 4 minted and collectable;
        // the gravity of finished mints is spent, that of running ones still counts in the total
        return Http.map("is_in_whitelist", true, "cast_status", anyCasting ? 3 : canCollect.signum() > 0 ? 4 : 1,
                "can_collect", canCollect.signum() > 0, "total_gravity", bought.subtract(casted).toString(),
                "in_casting_gravity", casting.toString(), "casted_gravity", casted.toString(),
                "exchanged_tokens", tokens(subscribed.getOrDefault(p.newid, BigInteger.ZERO)),
                "exchange_rate", castRate.toPlainString(), "gravity_escrow_address", chain.contract("gravity"),
                "can_collect_tokens", tokens(canCollect), "collect_status", canCollect.signum() > 0 ? 1 : 0);
    }

    private Map<String, Object> castRow(Cast c) {
        long t = now();
        long castedDays = Math.min(c.days, Math.max(0, (t - c.start) / 86400));
        return Http.map("casted_gravity", c.gravity.toString(), "collected_tokens", c.collected ? tokens(c.locked) : "0",
                "end_timestamp", c.end, "locked_days", c.days, "locked_tokens", tokens(c.locked),
                "start_timestamp", c.start, "casted_days", castedDays, "txid", c.txid);
    }

    private Object grvCurrent(Profile p) {
        Cast cur = null;
        for (Cast c : casts) {
            if (c.newid.equals(p.newid) && !c.collected) {
                cur = c;
            }
        }
        if (cur == null) {
            return Http.map("can_collect", false, "can_collect_tokens", "0", "casted_days", 0, "collect_status", 0,
                    "collected_tokens", "0", "current_casting_stage", 0, "current_collect_stage", 0, "end_timestamp", 0,
                    "in_casting_gravity", "0", "locked_days", 0, "locked_tokens", "0", "released_tokens", "0",
                    "remaining_days", 0, "remaining_timestamp", 0, "start_timestamp", 0, "total_cast_amount", "0",
                    "total_casting_stages", 0, "total_exchange_tokens",
                    tokens(subscribed.getOrDefault(p.newid, BigInteger.ZERO)));
        }
        Map<String, Object> m = castRow(cur);
        long t = now();
        boolean done = cur.end <= t;
        m.put("can_collect", done);
        m.put("can_collect_tokens", done ? tokens(cur.locked) : "0");
        m.put("collect_status", done ? 1 : 0);
        m.put("current_casting_stage", m.get("casted_days"));
        m.put("current_collect_stage", done ? 1 : 0);
        m.put("in_casting_gravity", done ? "0" : cur.gravity.toString());
        m.put("released_tokens", done ? tokens(cur.locked) : "0");
        m.put("remaining_days", Math.max(0, (cur.end - t + 86399) / 86400));
        m.put("remaining_timestamp", Math.max(0, cur.end - t));
        m.put("total_cast_amount", cur.gravity.toString());
        m.put("total_casting_stages", cur.days);
        m.put("total_exchange_tokens", tokens(subscribed.getOrDefault(p.newid, BigInteger.ZERO)));
        return m;
    }

    private Object grvHistory(Profile p, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = casts.size() - 1; i >= 0; i--) {
            if (casts.get(i).newid.equals(p.newid)) {
                rows.add(castRow(casts.get(i)));
            }
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("page_size", r.getInt("page_size", 20));
        page.put("data_list", page.get("data"));
        return page;
    }

    // ================================================================== red pockets

    private Object sendPocket(Http.Req r) throws Chain.RpcError {
        List<String> raws = rawTxs(r);
        if (raws.isEmpty()) {
            throw new Refused("signed transaction is required");
        }
        String contract = chain.contract("redpocket");
        int copies = r.getInt("copies", r.getInt("pocket_total_copies", r.getInt("red_pocket_count", 1)));
        if (copies < 1 || copies > 100) {
            throw new Refused("copies must be 1 to 100");
        }
        RawTransaction first = TransactionDecoder.decode(raws.get(0));
        if (!contract.equals(Chain.hex(first.getTo()))) {
            throw new Refused("the pocket must be funded to " + contract);
        }
        Pocket pk = new Pocket();
        Chain.Tx fund = chain.sendRaw(raws.get(0));
        pk.giver = fund.from;
        if (raws.size() > 1) {
            Chain.Tx tokenTx = chain.sendRaw(raws.get(1));
            if (!tokenTx.success || !contract.equals(tokenTx.tokenTo)) {
                throw new Refused("the token transfer to the pocket failed");
            }
            Chain.Erc20 tok = chain.tokens.get(tokenTx.tokenContract);
            pk.total = tokenTx.tokenAmount;
            pk.token = tok.address;
            pk.symbol = tok.symbol;
            pk.decimals = tok.decimals;
            pk.tokenName = tok.name;
            pk.type = 2;
        } else {
            // The funding transfer carries the pocket's amount plus the fee.
            String amount = r.get("amount");
            BigInteger asked = amount != null && amount.matches("[0-9]+") ? new BigInteger(amount) : null;
            pk.total = asked != null && asked.compareTo(fund.value) <= 0 ? asked : fund.value.subtract(pocketFee);
            if (pk.total.signum() <= 0) {
                throw new Refused("the pocket holds nothing after the fee");
            }
            pk.token = "";
            pk.symbol = prices.nativeSymbol;
            pk.tokenName = prices.nativeName;
            pk.type = 1;
        }
        if (BigInteger.valueOf(copies).compareTo(pk.total) > 0) {
            throw new Refused("the pocket is too small for " + copies + " copies");
        }
        pk.id = r.get("pocket_id", "gift_id", "giftid");
        if (pk.id == null || pockets.containsKey(pk.id)) {
            pk.id = Numeric.toHexString(Hash.sha3((fund.hash + copies).getBytes())).substring(0, 34);
        }
        pk.copies = copies;
        String lucky = r.get("divide_type", "pocket_receive_type", "lucky_type");
        pk.receiveType = lucky == null ? 1 : (int) Double.parseDouble(lucky);
        String type = r.get("pocket_type");
        if (type != null && type.matches("[0-9.]+")) {
            pk.type = (int) Double.parseDouble(type);
        }
        pk.message = r.getOr("", "wish_message", "wish", "pocket_message");
        Profile giver = profiles.get(newidByAddress.get(pk.giver));
        pk.giverName = r.getOr(giver == null ? "" : giver.name, "wallet_title", "giver_name");
        pk.giverAvatar = r.getOr("", "avatar", "giver_avatar");
        pk.createdAt = now();
        pockets.put(pk.id, pk);
        return Http.map("pocket_id", pk.id);
    }

    private Pocket pocket(String id) {
        Pocket p = id == null ? null : pockets.get(id);
        if (p == null && id != null) {
            for (Pocket x : pockets.values()) {
                if (x.id.equalsIgnoreCase(id)) {
                    p = x;
                }
            }
        }
        if (p == null) {
            throw new Refused("red pocket not found");
        }
        return p;
    }

    /** The pocket a redeem names: by id, by share code or by password (all the pocket's id). */
    private Pocket pocketFor(String... keys) {
        for (String k : keys) {
            if (k != null && (pockets.containsKey(k) || pocketOrNull(k) != null)) {
                return pocket(k);
            }
        }
        throw new Refused("red pocket not found");
    }

    private Pocket pocketOrNull(String id) {
        for (Pocket x : pockets.values()) {
            if (x.id.equalsIgnoreCase(id)) {
                return x;
            }
        }
        return null;
    }

    private BigInteger redeemed(Pocket p) {
        BigInteger sum = BigInteger.ZERO;
        for (Claim c : p.claims) {
            sum = sum.add(c.amount);
        }
        return sum;
    }

    private int pocketStatus(Pocket p) {
        return p.claims.size() >= p.copies ? 2 : 1;
    }

    private Object pocketDetail(Pocket p, String receipt, Http.Req r) {
        String me = Chain.hex(receipt);
        BigInteger mine = BigInteger.ZERO;
        List<Object> rows = new ArrayList<>();
        BigInteger best = BigInteger.ZERO;
        for (Claim c : p.claims) {
            if (c.amount.compareTo(best) > 0) {
                best = c.amount;
            }
        }
        for (Claim c : p.claims) {
            if (c.address.equals(me)) {
                mine = c.amount;
            }
            rows.add(Http.map("receipt_address", c.address, "pocket_redeemed_time", c.time,
                    "pocket_redeemed_amount", c.amount.toString(), "pocket_symbol", p.symbol, "pocket_token_address", p.token,
                    "pocket_decimals", p.decimals, "pocket_token_name", p.tokenName,
                    "is_lucky", p.receiveType == 0 && pocketStatus(p) == 2 && c.amount.equals(best), "txid", c.txid));
        }
        Map<String, Object> m = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        m.put("pocket_id", p.id);
        m.put("giver_address", p.giver);
        m.put("giver_name", p.giverName);
        m.put("giver_avatar", p.giverAvatar);
        m.put("pocket_type", p.type);
        m.put("pocket_receive_type", p.receiveType);
        m.put("created_at", p.createdAt);
        m.put("pocket_redeemed_amount", redeemed(p).toString());
        m.put("pocket_total_amount", p.total.toString());
        m.put("pocket_redeemed_copies", p.claims.size());
        m.put("pocket_total_copies", p.copies);
        m.put("contract_address", chain.contract("redpocket"));
        m.put("pocket_status", pocketStatus(p));
        m.put("pocket_message", p.message);
        m.put("pocket_symbol", p.symbol);
        m.put("pocket_token_address", p.token);
        m.put("pocket_decimals", p.decimals);
        m.put("pocket_token_name", p.tokenName);
        m.put("run_out_time", pocketStatus(p) == 2 ? p.claims.get(p.claims.size() - 1).time : 0);
        m.put("my_pocket_redeemed_amount", mine.toString());
        return m;
    }

    private Object redeem(Http.Req r) throws Chain.RpcError {
        Pocket p = pocketFor(r.get("pocket_id"), r.get("share_code"), r.get("password"));
        String who = Chain.hex(r.get("receipt_address", "address", "wallet_address"));
        if (who == null || !who.matches("0x[0-9a-f]{40}")) {
            throw new Refused("receipt address is invalid");
        }
        for (Claim c : p.claims) {
            if (c.address.equals(who)) {
                throw new Refused("already redeemed");
            }
        }
        if (p.claims.size() >= p.copies) {
            throw new Refused("the red pocket is empty");
        }
        BigInteger left = p.total.subtract(redeemed(p));
        int copiesLeft = p.copies - p.claims.size();
        BigInteger amount;
        if (copiesLeft == 1) {
            amount = left;
        } else if (p.receiveType == 0) {
            // Lucky split: 1 .. twice the average of what is left, keeping 1 unit per copy after it.
            BigInteger max = left.multiply(BigInteger.valueOf(2)).divide(BigInteger.valueOf(copiesLeft));
            BigInteger cap = left.subtract(BigInteger.valueOf(copiesLeft - 1));
            max = max.min(cap).max(BigInteger.ONE);
            amount = new BigInteger(max.bitLength() + 8, random).mod(max).add(BigInteger.ONE);
        } else {
            amount = left.divide(BigInteger.valueOf(copiesLeft));
        }
        Chain.Tx tx = p.token.isEmpty()
                ? chain.internalTransfer(chain.contract("redpocket"), who, amount, null)
                : chain.internalTokenTransfer(p.token, chain.contract("redpocket"), who, amount, null);
        Claim c = new Claim();
        c.address = who;
        c.amount = amount;
        c.time = now();
        c.txid = tx.hash;
        p.claims.add(c);
        return pocketDetail(p, who, r);
    }

    private Map<String, Object> giftSummary(Pocket p) {
        return Http.map("pocket_id", p.id, "pocket_status", pocketStatus(p), "pocket_type", p.type,
                "pocket_receive_type", p.receiveType, "pocket_total_amount", p.total.toString(),
                "pocket_total_copies", p.copies, "pocket_redeemed_amount", redeemed(p).toString(),
                "pocket_redeemed_copies", p.claims.size(), "created_at", p.createdAt, "giver_name", p.giverName,
                "giver_address", p.giver, "giver_avatar", p.giverAvatar, "pocket_token_address", p.token,
                "pocket_symbol", p.symbol, "pocket_decimals", p.decimals);
    }

    private Object receivedRecords(String who, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        BigInteger total = BigInteger.ZERO;
        for (Pocket p : pockets.values()) {
            for (Claim c : p.claims) {
                if (c.address.equals(who)) {
                    Map<String, Object> row = giftSummary(p);
                    row.put("pocket_redeemed_amount", c.amount.toString());
                    row.put("pocket_redeemed_time", c.time);
                    rows.add(0, row);
                    total = total.add(c.amount);
                }
            }
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("total_amount", total.toString());
        page.put("total_copies", rows.size());
        return page;
    }

    private Object givenRecords(String who, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        BigInteger total = BigInteger.ZERO;
        for (Pocket p : pockets.values()) {
            if (p.giver.equals(who)) {
                rows.add(0, giftSummary(p));
                total = total.add(p.total);
            }
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("total_amount", total.toString());
        page.put("total_copies", rows.size());
        return page;
    }

    // ================================================================== DApps, pay, proofs

    Map<String, Object> dapp(String id) {
        for (Map<String, Object> d : dapps) {
            if (String.valueOf(d.get("dapp_id")).equals(id) || String.valueOf(d.get("app_id")).equals(id)) {
                return d;
            }
        }
        throw new Refused("DApp not found");
    }

    private int users(Map<String, Object> d) {
        Set<String> who = new HashSet<>();
        for (Map<String, Object> u : usage) {
            if (String.valueOf(d.get("dapp_id")).equals(String.valueOf(u.get("dapp_id")))) {
                who.add(String.valueOf(u.get("newid")));
            }
        }
        return who.size();
    }

    private Object dappProfile(Map<String, Object> d) {
        return Http.map("app_id", d.get("dapp_id"), "app_name", d.get("name"), "bundle", d.get("package_name"),
                "platform_type", 1, "summary", d.get("description"), "url", d.get("website"), "icon", d.get("icon"),
                "app_store_url", d.get("website"), "public_key", d.get("public_key"), "app_introduction", d.get("description"),
                "is_show", true, "banner", d.get("banner"));
    }

    Map<String, Object> dappProfile2(Map<String, Object> d) {
        String site = String.valueOf(d.get("website"));
        return Http.map("dapp_id", d.get("dapp_id"), "dapp_name", d.get("name"), "description_short", d.get("description"),
                "icon", d.get("icon"), "dapp_type_name", "web", "package_name", d.get("package_name"),
                "bundle_id", d.get("package_name"), "schema", "", "website", site, "banner", d.get("banner"),
                "description_long", d.get("description"), "developer_name", "Stand-in developer",
                "dapp_category_name", "Tools", "android_download_url", "", "ios_download_url", "",
                "dweb_download_url", "", "newdapp_download_url", "",
                // HEP v2 requests are signed with secp256r1: the DApp's key for them
                "dapp_public_key", d.containsKey("public_key_v2") ? d.get("public_key_v2") : d.get("public_key"),
                "deposit_contract_address", chain.contract("mining"),
                "auth_login_callback", base + "dapp/callback/" + d.get("dapp_id") + "/login",
                "pay_order_callback", base + "dapp/callback/" + d.get("dapp_id") + "/pay",
                "proof_submit_callback", base + "dapp/callback/" + d.get("dapp_id") + "/proof",
                "dapp_type_ids", Arrays.asList(1), "android_status", 1, "ios_status", 1, "dweb_status", 1,
                "is_recommended", true, "newdapp_status", 1, "dapp_category_id", 1, "dapp_type_id", 1,
                "developer_copyright", "", "number_of_users", users(d));
    }

    private Object dappList(Http.Req r, String route) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> d : dapps) {
            if (route.endsWith("recommend/") && !Boolean.TRUE.equals(d.get("recommended"))) {
                continue;
            }
            rows.add(dappProfile2(d));
        }
        if (route.endsWith("latest/")) {
            Collections.reverse(rows);
        }
        Map<String, Object> page = Explorer.pageOf(rows, Math.max(1, r.getInt("page_id", 1)), Math.max(1, r.getInt("page_size", 20)));
        page.put("page_size", r.getInt("page_size", 20));
        return page;
    }

    private Object dappListResponse() {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> d : dapps) {
            rows.add(Http.map("dapp_id", d.get("dapp_id"), "dapp_name", d.get("name"), "dapp_desc", d.get("description"),
                    "dapp_image", d.get("icon"), "dapp_url", d.get("website"), "dapp_owner", "Stand-in developer",
                    "dapp_status", 1, "dapp_version", "1.0", "dapp_download_url", "", "bundle_id", d.get("package_name"),
                    "md5", "", "open_type", 1, "type", 1));
        }
        return Http.map("dapps", rows, "data", rows, "total", rows.size());
    }

    private List<Object> recommends() {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> d : dapps) {
            if (Boolean.TRUE.equals(d.get("recommended"))) {
                rows.add(Http.map("banner", d.get("banner"), "is_need_authority", false, "website", d.get("website"),
                        "name", d.get("name"), "icon", d.get("icon")));
            }
        }
        return rows;
    }

    private List<Object> browserDapps() {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> d : dapps) {
            rows.add(Http.map("name", d.get("name"), "website", d.get("website"), "icon", d.get("icon"),
                    "desc", d.get("description"), "is_recommended", Boolean.TRUE.equals(d.get("recommended")) ? 1 : 0,
                    "banner", d.get("banner"), "bg_img", d.get("banner")));
        }
        return rows;
    }

    private Object banners() {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> d : dapps) {
            rows.add(Http.map("banner_url_en", d.get("banner"), "banner_url_zh", d.get("banner"),
                    "document_url", d.get("website"), "package_name", d.get("package_name")));
        }
        return Http.map("total_banners", rows.size(), "data", rows);
    }

    private Object contractCall(Http.Req r) throws Chain.RpcError {
        // The signed transaction itself proves the wallet; it must be the NewID's.
        Profile p = profile(r.get("newid"));
        List<String> raws = rawTxs(r);
        if (raws.isEmpty()) {
            throw new Refused("signed transaction is required");
        }
        requireSender(raws.get(0), p.address);
        Chain.Tx tx = chain.sendRaw(raws.get(0));
        return Http.map("txid", tx.hash, "status", tx.success ? 1 : 0);
    }

    /** Signs a reply the way the HEP node does, so a DApp can check it. */
    Map<String, Object> hepSigned(Map<String, Object> fields) {
        TreeMap<String, Object> sorted = new TreeMap<>(fields);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        Sign.SignatureData sig = Sign.signMessage(sb.toString().getBytes(StandardCharsets.UTF_8), hepKey.getEcKeyPair());
        Map<String, Object> out = new LinkedHashMap<>(fields);
        out.put("signature", Numeric.toHexString(sig.getR()) + Numeric.toHexStringNoPrefix(sig.getS()));
        out.put("sign_type", "secp256k1");
        return out;
    }

    private Object pay(Http.Req r) throws Chain.RpcError {
        Profile p = profile(r.get("newid"));
        String uuid = r.get("uuid");
        Map<String, Object> order = uuid == null ? null : payCaches.get(uuid);
        if (order == null) {
            for (Map<String, Object> o : payCaches.values()) {
                if (String.valueOf(o.get("order_number")).equals(r.get("order_number"))) {
                    order = o;
                }
            }
        }
        List<String> raws = rawTxs(r);
        if (raws.isEmpty()) {
            throw new Refused("signed transaction is required");
        }
        RawTransaction decoded = TransactionDecoder.decode(raws.get(0));
        if (order != null) {
            BigInteger price = new BigDecimal(String.valueOf(order.get("total_price"))).movePointRight(18).toBigInteger();
            if (decoded.getValue().compareTo(price) < 0) {
                throw new Refused("payment is lower than the order's price");
            }
        }
        requireSender(raws.get(0), p.address);
        Chain.Tx tx = chain.sendRaw(raws.get(0));
        if (order != null) {
            order.put("txid", tx.hash);
            order.put("status", "paid");
        }
        return hepSigned(Http.map("txid", tx.hash, "ts", now(), "nonce", UUID.randomUUID().toString().replace("-", ""),
                "order_number", r.getOr("", "order_number"), "dapp_id", r.getOr("", "dapp_id"), "uuid", uuid == null ? "" : uuid));
    }

    private Object confirmProof(String hash, Http.Req r) {
        Map<String, Object> proof = proofs.get(hash);
        if (proof == null) {
            throw new Refused("proof not found");
        }
        Profile p = signedProfile(r);
        proof.put("status", "confirmed");
        proof.put("newid", p.newid);
        String txid = Numeric.toHexString(Hash.sha3(("proof:" + hash + ":" + p.newid).getBytes()));
        proof.put("txid", txid);
        return hepSigned(Http.map("proof_hash", hash, "txid", txid, "ts", now(),
                "nonce", UUID.randomUUID().toString().replace("-", ""), "dapp_id", proof.get("dapp_id"),
                "uuid", proof.get("uuid"), "status", 1));
    }
}
