/*
 * Wraps the shared settings repository behind a lazily created singleton: most methods pass
 * straight through, and the rate methods convert between market quotes and the per-currency rates
 * the repository stores. The CNY, USD and BTC rates written by setCurrentRate are the same values
 * getCurrentRate and the rate getters read back, so callers can refresh them from a market
 * response and read them later.
 */
package app.data.store;

import org.ixribex.newpay.android.App;
import org.ixribex.newpay.android.data.entity.response.MarketToken;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.utils.LanguageUtils;

/**
 * App preferences
 */

public class AppPreferences {

    /**
     * Volatile, so a thread that sees a non-null instance also sees the repository, which is
     * assigned before it.
     */
    private static volatile AppPreferences instance;

    /**
     * Static and set once, inside the same locked block that creates the instance, so every method
     * relies on getInstance having run first.
     */
    private static AppSettingsRepository localRepository;
    private String TAG = "PreferenceUtils";

    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (WalletManager.class) {
                if (instance == null) {
                    localRepository = new AppSettingsRepository(App.getAppContext());
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * Same repository lookup as getCacheBalance, so both return the same value for the same key.
     */
    public String getBalance(String from) {
        return localRepository.getCacheBalance(from);
    }

    public String getCacheBalance(String address) {
        return localRepository.getCacheBalance(address);
    }

    public int getCurrentCurrency() {

        return localRepository.getCurrentCurrency();
    }

    public MarketToken.Quote getCurrentRate() {

        MarketToken.Quote quote = null;
        // Only "CNY" and "USD" produce a quote, priced from the stored rate; any other currency
        // code falls to default and the method returns null, so callers must handle that.
        switch (LanguageUtils.getLocalCurrency(App.getAppContext())) {
            case "CNY":
                quote = new MarketToken.Quote();
                quote.symbol = "CNY";
                quote.price = localRepository.getNEWCNYRate();
                break;
            case "USD":
                quote = new MarketToken.Quote();
                quote.symbol = "USD";
                quote.price = localRepository.getNEWUSDRate();
                break;
            default:
                break;
        }
        return quote;
    }

    public String getCurrentWallet() {
        return localRepository.getCurrentWalletAddress();
    }

    public float getNEWBTCRate() {
        return localRepository.getNEWBTCRate();
    }

    public float getNEWUSDRate() {
        return localRepository.getNEWUSDRate();
    }

    public Object getParams(String key, Object param) {
        return localRepository.getParams(key, param);
    }

    public String getString(String key) {
        return localRepository.getString(key);
    }

    public String getWalletName(String address) {
        return localRepository.getWalletName(address);
    }

    public void setCurrentRate(MarketToken marketToken) {
        if (null == marketToken) return;

        // Each quote is matched by symbol; symbols other than CNY, USD and BTC are skipped. For
        // quotes CNY 6.9 and EUR 0.9, only the CNY rate is stored and the others keep their old
        // values.
        for (MarketToken.Quote quote : marketToken.quotes) {
            switch (quote.symbol) {
                case "CNY":
                    getInstance().setNEWCNYRate(quote.price);
                    break;
                case "USD":
                    getInstance().setNEWUSDRate(quote.price);
                    break;
                case "BTC":
                    getInstance().setNEWBTCRate(quote.price);
            }
        }
    }

    public void setCurrentWallet(String address) {
        localRepository.setCurrentWalletAddress(address);
    }

    public void setNEWBTCRate(float rate) {
        localRepository.setNEWBTCRate(rate);
    }

    public void setNEWCNYRate(float rate) {
        localRepository.setNEWCNYRate(rate);
    }

    public void setNEWUSDRate(float rate) {
        localRepository.setNEWUSDRate(rate);
    }

    public void setParams(String key, Object param) {
        localRepository.saveParam(key, param);
    }

    public void setString(String key, String value) {
        localRepository.setString(key, value);
    }
}
