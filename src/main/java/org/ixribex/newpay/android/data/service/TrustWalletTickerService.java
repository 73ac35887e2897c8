/*
 * Prices the backend's market token in a requested currency: it posts to the market route, then
 * picks the quote whose symbol matches the currency. fetchTickerPrice defers the blocking OkHttp
 * call until subscription on the io scheduler. fetchMarket checks the HTTP status and the
 * envelope, then toTicker checks the coin symbol and searches the quotes. Every failure along this
 * path is an IOException, emitted as the Observable's error.
 */
package org.ixribex.newpay.android.data.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.Ticker;
import org.ixribex.newpay.android.data.entity.request.MarketTokenParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.MarketToken;

/**
 * Ticker service of the app: the backend's market route (market/token/) gives the native coin's
 * quotes, one per currency, and the one asked for becomes the Ticker. The backend is the one of
 * the AppConstants setting.
 */
public class TrustWalletTickerService implements TickerService {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Relative route appended to the normalised backendUrl.
     */
    private static final String MARKET_ROUTE = "api/v9/market/token/";

    private final OkHttpClient httpClient;
    private final Gson gson;
    private final String backendUrl;

    public TrustWalletTickerService(OkHttpClient httpClient, Gson gson) {
        this(httpClient, gson, AppConstants.CURRENT_BACKEND_URL);
    }

    public TrustWalletTickerService(OkHttpClient httpClient, Gson gson, String backendUrl) {
        this.httpClient = httpClient;
        this.gson = gson;
        // Normalised so that backendUrl plus MARKET_ROUTE always has exactly one slash between
        // them.
        this.backendUrl = backendUrl.endsWith("/") ? backendUrl : backendUrl + "/";
    }

    @Override
    public Observable<Ticker> fetchTickerPrice(String symbol, String currency) {
        // fromCallable sends nothing until subscription, and each new subscription sends a new
        // request.
        return Observable.fromCallable(() -> toTicker(fetchMarket(), symbol, currency))
                .subscribeOn(Schedulers.io());
    }

    private MarketToken fetchMarket() throws IOException {
        // The body is a MarketTokenParams built with its no-argument constructor and serialised by
        // the shared Gson.
        Request request = new Request.Builder()
                .url(backendUrl + MARKET_ROUTE)
                .post(RequestBody.create(JSON, gson.toJson(new MarketTokenParams())))
                .build();
        // try-with-resources closes the response, and with it the body stream, on every exit,
        // including the throws below.
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("market: HTTP " + response.code());
            }
            // The anonymous TypeToken subclass keeps the generic argument, so Gson parses result
            // as a MarketToken rather than a map.
            Type type = new TypeToken<BaseResponse<MarketToken>>() {}.getType();
            // body.string() reads the whole body once; it cannot be read a second time.
            BaseResponse<MarketToken> envelope = gson.fromJson(body.string(), type);
            // Only errorCode 1 with a non-null result passes; any other reply fails with the
            // server's errorMessage, or with the empty-reply text when Gson returned null.
            if (envelope == null || envelope.errorCode != 1 || envelope.result == null) {
                throw new IOException("market: " + (envelope == null ? "empty reply" : envelope.errorMessage));
            }
            return envelope.result;
        }
    }

    /**
     * Static and package-private, so the matching can run on a MarketToken without any HTTP call.
     */
    static Ticker toTicker(MarketToken market, String symbol, String currency) throws IOException {
        // A mismatch fails only when both symbols are set, compared ignoring case: asking for abc
        // matches a market symbol ABC, while a null symbol accepts any market.
        if (symbol != null && market.symbol != null && !symbol.equalsIgnoreCase(market.symbol)) {
            throw new IOException("no market for " + symbol);
        }
        if (market.quotes != null) {
            for (MarketToken.Quote quote : market.quotes) {
                // The first quote whose symbol equals the currency, ignoring case, wins; a null
                // currency never matches, because equalsIgnoreCase(null) is false.
                if (quote.symbol != null && quote.symbol.equalsIgnoreCase(currency)) {
                    Ticker ticker = new Ticker();
                    // id and symbol both take the market's symbol, not the symbol that was passed
                    // in.
                    ticker.id = market.symbol;
                    ticker.name = market.name;
                    ticker.symbol = market.symbol;
                    // The price is kept as the text String.valueOf gives for the quote's price.
                    ticker.price = String.valueOf(quote.price);
                    return ticker;
                }
            }
        }
        // Reached when quotes is null or no quote matches; the message names both the currency and
        // the requested symbol.
        throw new IOException("no " + currency + " quote for " + symbol);
    }
}
