package org.ixribex.newpay.android.data.repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The currencies prices can be shown in, in the order of the settings list; the index of one
 * is what AppSettingsRepository stores as the current currency.
 */
public class CurrencyRepository {

    private static final List<String> CURRENCIES =
            Collections.unmodifiableList(Arrays.asList("USD", "CNY", "BTC"));

    public List<String> getCurrencyList() {
        return new ArrayList<>(CURRENCIES);
    }

    /**
     * The currency code at the index; the first one (USD) for an index out of the list.
     */
    public String getCurrency(int index) {
        return index >= 0 && index < CURRENCIES.size() ? CURRENCIES.get(index) : CURRENCIES.get(0);
    }

    public int indexOf(String currency) {
        return currency == null ? -1 : CURRENCIES.indexOf(currency.toUpperCase());
    }
}
