package org.ixribex.newpay.android.data.repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The currencies prices can be shown in; the index of one is what AppSettingsRepository stores as
 * the current currency, in MarketQuoteStore's numbering (1 CNY, 2 USD).
 */
public class CurrencyRepository {

    private static final List<String> CURRENCIES =
            Collections.unmodifiableList(Arrays.asList("BTC", "CNY", "USD"));

    public List<String> getCurrencyList() {
        return new ArrayList<>(CURRENCIES);
    }

    /**
     * The currency code at the index; USD for an index out of the list.
     */
    public String getCurrency(int index) {
        return index >= 0 && index < CURRENCIES.size() ? CURRENCIES.get(index) : "USD";
    }

    public int indexOf(String currency) {
        return currency == null ? -1 : CURRENCIES.indexOf(currency.toUpperCase());
    }
}
