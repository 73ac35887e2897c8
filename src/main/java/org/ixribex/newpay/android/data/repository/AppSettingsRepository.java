package org.ixribex.newpay.android.data.repository;

import android.content.Context;

import org.ixribex.newpay.android.utils.LanguageUtils;

/**
 * The app's settings on top of the shared preferences: the display currency, the latest rates
 * of the native coin, the chosen language, and free keyed values (strings, flags, numbers) such
 * as the cached global config and the DApp access flags. It reads and writes the same file as
 * PreferenceRepository, so both see one current wallet.
 */
public class AppSettingsRepository extends PreferenceRepository {

    private static final String CURRENT_CURRENCY = "current_currency";
    private static final String NEW_USD_RATE = "new_usd_rate";
    private static final String NEW_CNY_RATE = "new_cny_rate";
    private static final String NEW_BTC_RATE = "new_btc_rate";
    private static final String LANGUAGE_TYPE = "language_type";
    private static final String PARAM = "param_";

    private final Context context;

    public AppSettingsRepository(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Index of the display currency in CurrencyRepository's list; the device region's currency
     * until one is chosen.
     */
    public int getCurrentCurrency() {
        return pref.getInt(CURRENT_CURRENCY, new CurrencyRepository().indexOf(LanguageUtils.getLocalCurrency(context)));
    }

    public void setCurrentCurrency(int currency) {
        pref.edit().putInt(CURRENT_CURRENCY, currency).apply();
    }

    public float getNEWUSDRate() {
        return pref.getFloat(NEW_USD_RATE, 0f);
    }

    public void setNEWUSDRate(float rate) {
        pref.edit().putFloat(NEW_USD_RATE, rate).apply();
    }

    public float getNEWCNYRate() {
        return pref.getFloat(NEW_CNY_RATE, 0f);
    }

    public void setNEWCNYRate(float rate) {
        pref.edit().putFloat(NEW_CNY_RATE, rate).apply();
    }

    public float getNEWBTCRate() {
        return pref.getFloat(NEW_BTC_RATE, 0f);
    }

    public void setNEWBTCRate(float rate) {
        pref.edit().putFloat(NEW_BTC_RATE, rate).apply();
    }

    /**
     * The language type the user picked (see LanguageUtils); 0, the system's language, until then.
     */
    public int getSharePreferenceLanguageType() {
        return pref.getInt(LANGUAGE_TYPE, 0);
    }

    public void setSharePreferenceLanguageType(int languageType) {
        pref.edit().putInt(LANGUAGE_TYPE, languageType).apply();
    }

    public String getString(String key) {
        return pref.getString(PARAM + key, null);
    }

    public void setString(String key, String value) {
        pref.edit().putString(PARAM + key, value).apply();
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float under the key, with its own type; null
     * removes the key, and any other type is stored as its text.
     */
    public void saveParam(String key, Object param) {
        String k = PARAM + key;
        if (param == null) {
            pref.edit().remove(k).apply();
        } else if (param instanceof Boolean) {
            pref.edit().putBoolean(k, (Boolean) param).apply();
        } else if (param instanceof Integer) {
            pref.edit().putInt(k, (Integer) param).apply();
        } else if (param instanceof Long) {
            pref.edit().putLong(k, (Long) param).apply();
        } else if (param instanceof Float) {
            pref.edit().putFloat(k, (Float) param).apply();
        } else {
            pref.edit().putString(k, param.toString()).apply();
        }
    }

    /**
     * Reads the value saved under the key with the type of the default, which it gives back when
     * nothing (or a value of another type) was saved. With a null default the value is read as
     * text.
     */
    public Object getParams(String key, Object defaultValue) {
        String k = PARAM + key;
        if (!pref.contains(k)) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Boolean) {
                return pref.getBoolean(k, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return pref.getInt(k, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                return pref.getLong(k, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                return pref.getFloat(k, (Float) defaultValue);
            }
            return pref.getString(k, (String) defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
