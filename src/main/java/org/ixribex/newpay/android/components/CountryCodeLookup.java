package org.ixribex.newpay.android.components;

import android.content.Context;

import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Names of the countries by their codes. "STATE_CODE" is the two-letter ISO 3166 code of a
 * country (what the node forms send), named in the language the app shows.
 */
public class CountryCodeLookup {

    public static final String STATE_CODE = "STATE_CODE";

    private final Context context;

    public CountryCodeLookup(Context context) {
        this.context = context;
    }

    /**
     * The country name (the key) that has the given code (the value) in the code table; e.g.
     * ("STATE_CODE", "JP") gives "Japan" in English.
     *
     * @throws NoSuchElementException when no country has the code
     * @throws IllegalArgumentException for a table other than STATE_CODE
     */
    @SuppressWarnings("deprecation")
    public String getKeyByValue(String table, String code) {
        if (!STATE_CODE.equals(table)) {
            throw new IllegalArgumentException("No code table " + table);
        }
        if (code == null) {
            throw new NoSuchElementException("No country code");
        }
        String upper = code.trim().toUpperCase(Locale.US);
        for (String iso : Locale.getISOCountries()) {
            if (iso.equals(upper)) {
                Locale display = context.getResources().getConfiguration().locale;
                return new Locale("", iso).getDisplayCountry(display);
            }
        }
        throw new NoSuchElementException("No country with code " + code);
    }
}
