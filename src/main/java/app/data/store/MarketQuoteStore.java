/*
 * Takes a market response, keeps its CNY, USD and BTC prices in static fields and persists them
 * through AppPreferences, then builds one quote for the user's selected currency and posts it to
 * LiveData. Observers of observableMarketTokenQuote get a new quote after each updateMarketToken
 * call.
 */
package app.data.store;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.data.entity.response.MarketToken;

public class MarketQuoteStore {

    private static MarketQuoteStore instance;

    /**
     * Static, so a rate missing from a later token keeps its previous value, or 0 before any token
     * has carried it.
     */
    private static MarketToken.Quote currentQuote;
    private static float cnyRate;
    private static float usdRate;
    private static float btcRate;

    private MutableLiveData quoteLiveData;

    private MarketQuoteStore() {
        quoteLiveData = new MutableLiveData<>();
    }

    public static MarketQuoteStore getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new MarketQuoteStore();
                }
            }
        }
        return instance;
    }

    public LiveData<MarketToken.Quote> observableMarketTokenQuote(){
        return quoteLiveData;
    }

    public void updateMarketToken(MarketToken token) {
        if (null == token) return;

        // Symbols other than CNY, USD and BTC are ignored.
        for (MarketToken.Quote quote : token.quotes) {
            switch (quote.symbol) {
                case "CNY":
                    cnyRate = quote.price;
                    AppPreferences.getInstance().setNEWCNYRate(quote.price);
                    break;
                case "USD":
                    usdRate = quote.price;
                    AppPreferences.getInstance().setNEWUSDRate(quote.price);
                    break;
                case "BTC":
                    btcRate = quote.price;
                    AppPreferences.getInstance().setNEWBTCRate(quote.price);
            }
        }

        MarketToken.Quote quote;
        // The stored currency code picks the quote: 1 gives CNY, 2 gives USD, anything else gives
        // null. With code 2 and a token carrying USD 0.5, observers receive a USD quote priced
        // 0.5.
        switch (AppPreferences.getInstance().getCurrentCurrency()) {
            case 2:
                quote = new MarketToken.Quote();
                quote.symbol = "USD";
                quote.price = usdRate;
                break;
            case 1:
                quote = new MarketToken.Quote();
                quote.symbol = "CNY";
                quote.price = cnyRate;
                break;
            default:
                quote = null;
        }
        currentQuote = quote;
        // postValue can be called from any thread; LiveData delivers on the main thread, and quick
        // successive posts may reach observers only as the latest one.
        quoteLiveData.postValue(quote);
    }
}
