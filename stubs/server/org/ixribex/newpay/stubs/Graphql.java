/*
 * Stand-in for the two GraphQL endpoints the app queries through Apollo (stubs/server):
 * {base}graphql (token markets: GetTokenMarket, GetTokenMarketsByIds, priced from
 * stubs/server/prices.json) and {base}nrc7/graphql (NRC-7 collections: GetTokenContractByIds,
 * GetOwnerCollections, GetUserContractTokens, from Chain's collections). It parses the posted
 * document ({query, variables, operationName}) with a small GraphQL reader, resolves the root
 * fields from the stand-in's state and answers exactly the selected fields, aliases and
 * __typename included.
 */
package org.ixribex.newpay.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers GraphQL requests for token markets and NRC-7 collections from the shared Chain and
 * Prices state. handle takes the query, variables and operation name from a GET query string or a
 * POST JSON body, and Doc turns the document into trees of Field and Spread nodes. project then
 * walks the chosen operation: resolveRoot builds the root fields and the nested tokens lists, and
 * shape recurses into lists and objects, all while holding the chain's monitor. No schema check is
 * made, unlike a specification-compliant GraphQL server, so an unknown field on a returned object
 * gives null instead of a validation error, and any RuntimeException comes back with status 200 as
 * a single errors entry.
 */
final class Graphql {

    private final Chain chain;
    private final Prices prices;

    Graphql(Chain chain, Prices prices) {
        this.chain = chain;
        this.prices = prices;
    }

    void handle(HttpExchange ex, boolean nrc7) throws IOException {
        if ("OPTIONS".equals(ex.getRequestMethod())) {
            Http.send(ex, 204, "text/plain", new byte[0]);
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            String query;
            Map<String, Object> variables = new LinkedHashMap<>();
            String operation = null;
            if ("GET".equals(ex.getRequestMethod())) {
                Map<String, String> q = Http.rawQuery(ex);
                query = q.get("query");
                operation = q.get("operationName");
                if (q.get("variables") != null) {
                    variables = Http.GSON.fromJson(q.get("variables"), new TypeToken<Map<String, Object>>() { }.getType());
                }
            } else {
                JsonObject body = JsonParser.parseString(new String(Http.readAll(ex.getRequestBody()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                query = body.has("query") ? body.get("query").getAsString() : null;
                operation = body.has("operationName") && !body.get("operationName").isJsonNull()
                        ? body.get("operationName").getAsString() : null;
                JsonElement v = body.get("variables");
                if (v != null && v.isJsonObject()) {
                    variables = Http.GSON.fromJson(v, new TypeToken<Map<String, Object>>() { }.getType());
                } else if (v != null && v.isJsonPrimitive()) {
                    variables = Http.GSON.fromJson(v.getAsString(), new TypeToken<Map<String, Object>>() { }.getType());
                }
            }
            if (query == null) {
                throw new IllegalArgumentException("PersistedQueryNotSupported: send the query document");
            }
            Doc doc = new Doc(query);
            List<Object> sel = doc.operation(operation);
            Map<String, Object> data;
            synchronized (chain) {
                data = project(null, sel, doc, variables, nrc7, true);
            }
            reply.put("data", data);
        } catch (RuntimeException e) {
            reply.put("errors", Collections.singletonList(Http.map("message", String.valueOf(e.getMessage()))));
        }
        Http.json(ex, 200, reply);
    }

    // ------------------------------------------------------------------ execution

    @SuppressWarnings("unchecked")
    private Map<String, Object> project(Map<String, Object> obj, List<Object> selections, Doc doc,
                                        Map<String, Object> vars, boolean nrc7, boolean root) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object s : selections) {
            if (s instanceof Field) {
                Field f = (Field) s;
                String key = f.alias != null ? f.alias : f.name;
                Object value;
                if ("__typename".equals(f.name)) {
                    value = root ? "Query" : obj.get("__typename");
                } else if (root) {
                    value = resolveRoot(f.name, evalArgs(f.args, vars), vars, nrc7);
                } else {
                    value = obj.get(f.name);
                    if (value == null && "tokens".equals(f.name) && "TokenContract".equals(obj.get("__typename"))) {
                        // a collection's tokens, narrowed by the field's own filter (where: owner)
                        Map<String, Object> args = new LinkedHashMap<>(evalArgs(f.args, vars));
                        args.put("contract", obj.get("id"));
                        value = resolveRoot("tokens", args, vars, true);
                    } else if (value == null && "tokens".equals(f.name) && "Owner".equals(obj.get("__typename"))) {
                        // an owner's tokens, narrowed by the field's own arguments (contract, page)
                        Map<String, Object> args = new LinkedHashMap<>(evalArgs(f.args, vars));
                        args.put("owner", obj.get("id"));
                        value = resolveRoot("tokens", args, vars, true);
                    }
                }
                out.put(key, f.selections.isEmpty() ? value : shape(value, f.selections, doc, vars, nrc7));
            } else if (s instanceof Spread) {
                Spread sp = (Spread) s;
                List<Object> inner = sp.inline != null ? sp.inline : doc.fragments.get(sp.name);
                if (inner == null) {
                    throw new IllegalArgumentException("Unknown fragment " + sp.name);
                }
                // Type conditions of both named and inline fragments are read and discarded, so a
                // fragment's fields are merged into every object whatever its __typename. The
                // GraphQL specification applies a fragment only to objects of the matching type.
                out.putAll(project(obj, inner, doc, vars, nrc7, root));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object shape(Object value, List<Object> sel, Doc doc, Map<String, Object> vars, boolean nrc7) {
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                out.add(shape(o, sel, doc, vars, nrc7));
            }
            return out;
        }
        if (value instanceof Map) {
            return project((Map<String, Object>) value, sel, doc, vars, nrc7, false);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Object eval(Object v, Map<String, Object> vars) {
        if (v instanceof Var) {
            return vars.get(((Var) v).name);
        }
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                out.put(e.getKey(), eval(e.getValue(), vars));
            }
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) {
                out.add(eval(o, vars));
            }
            return out;
        }
        return v;
    }

    private static Map<String, Object> evalArgs(Map<String, Object> args, Map<String, Object> vars) {
        return (Map<String, Object>) eval(args, vars);
    }

    /** Every argument, nested filters included, by lower-case name. */
    @SuppressWarnings("unchecked")
    private static void flatten(Object v, String key, Map<String, Object> into) {
        if (v instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                flatten(e.getValue(), e.getKey().toLowerCase(Locale.ROOT), into);
            }
        } else if (key != null && v != null) {
            into.put(key, v);
        }
    }

    private static String arg(Map<String, Object> flat, String... names) {
        for (String n : names) {
            Object v = flat.get(n.toLowerCase(Locale.ROOT));
            if (v != null && !(v instanceof List) && !String.valueOf(v).isEmpty()) {
                return String.valueOf(v);
            }
        }
        return null;
    }

    private static int num(Map<String, Object> flat, int def, String... names) {
        String v = arg(flat, names);
        return v == null ? def : (int) Double.parseDouble(v);
    }

    @SuppressWarnings("unchecked")
    private Object resolveRoot(String name, Map<String, Object> args, Map<String, Object> vars, boolean nrc7) {
        Map<String, Object> flat = new LinkedHashMap<>();
        flatten(args, null, flat);
        String lname = name.toLowerCase(Locale.ROOT);
        if (!nrc7) {
            if (lname.equals("token")) {
                String id = arg(flat, "id");
                return marketToken(Chain.hex(id));
            }
            if (lname.equals("tokens")) {
                List<Object> ids = null;
                for (Object v : flat.values()) {
                    if (v instanceof List) {
                        ids = (List<Object>) v;
                    }
                }
                if (ids == null) {
                    for (Object v : vars.values()) {
                        if (v instanceof List) {
                            ids = (List<Object>) v;
                        }
                    }
                }
                List<Object> out = new ArrayList<>();
                if (ids == null) {
                    for (String a : chain.tokens.keySet()) {
                        out.add(marketToken(a));
                    }
                } else {
                    for (Object id : ids) {
                        Map<String, Object> t = marketToken(Chain.hex(String.valueOf(id)));
                        if (t != null) {
                            out.add(t);
                        }
                    }
                }
                return out;
            }
            if (lname.startsWith("bundle")) {
                Map<String, Object> b = Http.map("__typename", "Bundle", "id", "1",
                        "ethPrice", prices.nativeQuote("USD").toPlainString());
                return lname.equals("bundles") ? Collections.singletonList(b) : b;
            }
            throw new IllegalArgumentException("Cannot query field \"" + name + "\" on type \"Query\"");
        }
        String owner = Chain.hex(arg(flat, "owner", "owner_id", "wallet", "address", "user"));
        String contract = Chain.hex(arg(flat, "contract", "contract_id", "tokencontract"));
        int skip = num(flat, 0, "skip", "offset");
        int first = num(flat, 100, "first", "limit");
        if (skip < 0) {
            skip = 0;
        }
        List<Object> rows = new ArrayList<>();
        if (lname.contains("ownerpertokencontract")) {
            if (owner == null) {
                owner = Chain.hex(arg(flat, "id"));
            }
            for (Chain.Nrc7 c : chain.nrc7.values()) {
                if (contract != null && !contract.equals(c.address)) {
                    continue;
                }
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (String o : c.owners.values()) {
                    counts.merge(o, 1, Integer::sum);
                }
                for (Map.Entry<String, Integer> e : counts.entrySet()) {
                    if (owner != null && !owner.equals(e.getKey())) {
                        continue;
                    }
                    rows.add(Http.map("__typename", "OwnerPerTokenContract", "id", c.address + "_" + e.getKey(),
                            "owner", ownerObj(e.getKey()), "contract", contractObj(c),
                            "numTokens", String.valueOf(e.getValue())));
                }
            }
        } else if (lname.equals("tokens") || lname.equals("token")) {
            if (owner == null && contract == null) {
                owner = Chain.hex((String) firstString(vars, "owner", "myWalletAddress", "wallet", "address"));
            }
            String id = arg(flat, "id");
            for (Chain.Nrc7 c : chain.nrc7.values()) {
                if (contract != null && !contract.equals(c.address)) {
                    continue;
                }
                for (Map.Entry<BigInteger, String> e : c.owners.entrySet()) {
                    if (owner != null && !owner.equals(e.getValue())) {
                        continue;
                    }
                    Map<String, Object> t = tokenObj(c, e.getKey());
                    if (lname.equals("token") && id != null && !id.equalsIgnoreCase((String) t.get("id"))) {
                        continue;
                    }
                    rows.add(t);
                }
            }
            if (lname.equals("token")) {
                return rows.isEmpty() ? null : rows.get(0);
            }
        } else if (lname.startsWith("tokencontract")) {
            String id = arg(flat, "id");
            List<Object> ids = null;
            for (Object v : flat.values()) {
                if (v instanceof List) {
                    ids = (List<Object>) v;
                }
            }
            for (Chain.Nrc7 c : chain.nrc7.values()) {
                if (id != null && !Chain.hex(id).equals(c.address)) {
                    continue;
                }
                if (ids != null && !containsHex(ids, c.address)) {
                    continue;
                }
                rows.add(contractObj(c));
            }
            if (lname.equals("tokencontract")) {
                return rows.isEmpty() ? null : rows.get(0);
            }
        } else if (lname.startsWith("owner")) {
            String id = owner != null ? owner : Chain.hex(arg(flat, "id"));
            Map<String, Object> o = ownerObj(id);
            return lname.equals("owner") ? o : Collections.singletonList(o);
        } else {
            throw new IllegalArgumentException("Cannot query field \"" + name + "\" on type \"Query\"");
        }
        int from = Math.min(rows.size(), skip);
        int to = Math.min(rows.size(), from + first);
        return new ArrayList<>(rows.subList(from, to));
    }

    private static Object firstString(Map<String, Object> vars, String... names) {
        for (String n : names) {
            Object v = vars.get(n);
            if (v instanceof String) {
                return v;
            }
        }
        return null;
    }

    private static boolean containsHex(List<Object> ids, String addr) {
        for (Object o : ids) {
            if (addr.equals(Chain.hex(String.valueOf(o)))) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> marketToken(String address) {
        Chain.Erc20 tok = chain.tokens.get(address);
        if (tok == null) {
            return null;
        }
        String price = prices.priceOf(address).toPlainString();
        return Http.map("__typename", "Token", "id", tok.address, "symbol", tok.symbol, "name", tok.name,
                "decimals", String.valueOf(tok.decimals), "derivedETH", price, "derivedNEW", price,
                "totalSupply", tok.totalSupply.toString());
    }

    private Map<String, Object> contractObj(Chain.Nrc7 c) {
        java.util.Set<String> owners = new java.util.HashSet<>(c.owners.values());
        return Http.map("__typename", "TokenContract", "id", c.address, "name", c.name, "symbol", c.symbol,
                "numTokens", String.valueOf(c.owners.size()), "numOwners", String.valueOf(owners.size()),
                "supportsEIP721Metadata", true, "doAllAddressesOwnTheirIdByDefault", false,
                "baseURI", c.baseUri);
    }

    private Map<String, Object> ownerObj(String owner) {
        int n = 0;
        for (Chain.Nrc7 c : chain.nrc7.values()) {
            n += c.balanceOf(owner);
        }
        return Http.map("__typename", "Owner", "id", owner, "numTokens", String.valueOf(n));
    }

    private Map<String, Object> tokenObj(Chain.Nrc7 c, BigInteger id) {
        return Http.map("__typename", "Token", "id", c.address + "_" + id, "tokenID", id.toString(),
                "tokenURI", c.uris.get(id), "mintTime", String.valueOf(c.minted.get(id)),
                "owner", ownerObj(c.owners.get(id)), "contract", contractObj(c));
    }

    // ------------------------------------------------------------------ document reader

    static final class Field {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Object> selections = new ArrayList<>();
    }

    static final class Spread {
        String name;
        List<Object> inline;
    }

    static final class Var {
        final String name;

        Var(String name) {
            this.name = name;
        }
    }

    /** A parsed document: its operations and fragments. */
    static final class Doc {
        private final String src;
        private int pos;
        final Map<String, List<Object>> operations = new LinkedHashMap<>();
        final Map<String, List<Object>> fragments = new LinkedHashMap<>();

        Doc(String src) {
            this.src = src;
            skip();
            while (pos < src.length()) {
                if (peek('{')) {
                    operations.put("", selectionSet());
                } else {
                    String kw = name();
                    if ("fragment".equals(kw)) {
                        String fname = name();
                        name(); // on
                        name(); // type
                        directives();
                        fragments.put(fname, selectionSet());
                    } else {
                        String opName = "";
                        if (!peek('(') && !peek('{') && !peek('@')) {
                            opName = name();
                        }
                        if (peek('(')) {
                            // The variable definitions are skipped whole, so default values
                            // declared there are never applied and an omitted variable evaluates
                            // to null. The specification substitutes the declared default instead.
                            skipBalanced('(', ')');
                        }
                        directives();
                        operations.put(opName, selectionSet());
                    }
                }
                skip();
            }
        }

        List<Object> operation(String name) {
            if (name != null && operations.containsKey(name)) {
                return operations.get(name);
            }
            if (operations.isEmpty()) {
                throw new IllegalArgumentException("No operation in the document");
            }
            // An operationName that names no operation in the document falls back to the first
            // operation. The specification treats a missing named operation as an error.
            return operations.values().iterator().next();
        }

        private void skip() {
            while (pos < src.length()) {
                char c = src.charAt(pos);
                if (c == '#') {
                    while (pos < src.length() && src.charAt(pos) != '\n') {
                        pos++;
                    }
                } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                    pos++;
                } else {
                    break;
                }
            }
        }

        private boolean peek(char c) {
            skip();
            return pos < src.length() && src.charAt(pos) == c;
        }

        private void expect(char c) {
            skip();
            if (pos >= src.length() || src.charAt(pos) != c) {
                throw new IllegalArgumentException("Syntax Error: expected '" + c + "' at " + pos);
            }
            pos++;
        }

        private String name() {
            skip();
            int s = pos;
            while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) {
                pos++;
            }
            if (s == pos) {
                throw new IllegalArgumentException("Syntax Error: expected a name at " + pos);
            }
            return src.substring(s, pos);
        }

        private void skipBalanced(char open, char close) {
            int depth = 0;
            do {
                char c = src.charAt(pos++);
                if (c == '"') {
                    while (src.charAt(pos) != '"') {
                        pos += src.charAt(pos) == '\\' ? 2 : 1;
                    }
                    pos++;
                } else if (c == open) {
                    depth++;
                } else if (c == close) {
                    depth--;
                }
            } while (depth > 0);
        }

        private void directives() {
            while (peek('@')) {
                pos++;
                name();
                if (peek('(')) {
                    skipBalanced('(', ')');
                }
            }
        }

        private List<Object> selectionSet() {
            expect('{');
            List<Object> out = new ArrayList<>();
            while (!peek('}')) {
                if (src.startsWith("...", pos)) {
                    pos += 3;
                    Spread sp = new Spread();
                    skip();
                    if (peek('{') || src.startsWith("on", pos) && !Character.isLetterOrDigit(src.charAt(pos + 2))) {
                        if (!peek('{')) {
                            name(); // on
                            name(); // type
                        }
                        directives();
                        sp.inline = selectionSet();
                    } else {
                        sp.name = name();
                        directives();
                    }
                    out.add(sp);
                    continue;
                }
                Field f = new Field();
                String n = name();
                if (peek(':')) {
                    pos++;
                    f.alias = n;
                    n = name();
                }
                f.name = n;
                if (peek('(')) {
                    pos++;
                    while (!peek(')')) {
                        String an = name();
                        expect(':');
                        f.args.put(an, value());
                    }
                    expect(')');
                }
                directives();
                if (peek('{')) {
                    f.selections = selectionSet();
                }
                out.add(f);
            }
            expect('}');
            return out;
        }

        private Object value() {
            skip();
            char c = src.charAt(pos);
            if (c == '$') {
                pos++;
                return new Var(name());
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                pos++;
                while (src.charAt(pos) != '"') {
                    char ch = src.charAt(pos++);
                    if (ch == '\\') {
                        char esc = src.charAt(pos++);
                        sb.append(esc == 'n' ? '\n' : esc == 't' ? '\t' : esc);
                    } else {
                        sb.append(ch);
                    }
                }
                pos++;
                return sb.toString();
            }
            if (c == '[') {
                pos++;
                List<Object> list = new ArrayList<>();
                while (!peek(']')) {
                    list.add(value());
                }
                expect(']');
                return list;
            }
            if (c == '{') {
                pos++;
                Map<String, Object> obj = new LinkedHashMap<>();
                while (!peek('}')) {
                    String k = name();
                    expect(':');
                    obj.put(k, value());
                }
                expect('}');
                return obj;
            }
            if (c == '-' || Character.isDigit(c)) {
                int s = pos++;
                while (pos < src.length() && (Character.isDigit(src.charAt(pos)) || ".eE+-".indexOf(src.charAt(pos)) >= 0)) {
                    pos++;
                }
                // Every numeric literal becomes a Double, so Int and Float are not told apart as
                // in the specification; num later truncates the value back to an int.
                return Double.parseDouble(src.substring(s, pos));
            }
            String word = name();
            if ("true".equals(word)) {
                return Boolean.TRUE;
            }
            if ("false".equals(word)) {
                return Boolean.FALSE;
            }
            if ("null".equals(word)) {
                return null;
            }
            return word;
        }
    }
}
