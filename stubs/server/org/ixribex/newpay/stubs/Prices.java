/*
 * Stand-in for the market data behind the app's prices (stubs/server): the small price table of
 * stubs/server/prices.json. It gives each genesis token's price in the native coin (GraphQL
 * derivedETH) and the native coin's quotes in fiat and BTC (backend route market/token/).
 */
package org.ixribex.newpay.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

final class Prices {

    final String nativeName;
    final String nativeSymbol;
    private final Map<String, BigDecimal> quotes = new LinkedHashMap<>();
    private final Map<String, BigDecimal> tokens = new LinkedHashMap<>();

    Prices(JsonObject table) {
        JsonObject nat = table.getAsJsonObject("native");
        nativeName = nat.get("name").getAsString();
        nativeSymbol = nat.get("symbol").getAsString();
        for (Map.Entry<String, JsonElement> e : nat.getAsJsonObject("quote").entrySet()) {
            quotes.put(e.getKey().toUpperCase(), new BigDecimal(e.getValue().getAsString()));
        }
        for (Map.Entry<String, JsonElement> e : table.getAsJsonObject("tokens").entrySet()) {
            tokens.put(Chain.hex(e.getKey()), new BigDecimal(e.getValue().getAsString()));
        }
    }

    /** Price of one whole token in the native coin; 0 for a token without a market. */
    BigDecimal priceOf(String token) {
        BigDecimal p = tokens.get(Chain.hex(token));
        return p == null ? BigDecimal.ZERO : p;
    }

    BigDecimal nativeQuote(String currency) {
        BigDecimal p = quotes.get(currency.toUpperCase());
        return p == null ? BigDecimal.ZERO : p;
    }

    Map<String, BigDecimal> nativeQuotes() {
        return quotes;
    }
}
