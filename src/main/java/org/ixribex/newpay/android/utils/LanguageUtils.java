package org.ixribex.newpay.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;
import java.util.TimeZone;

import org.ixribex.newpay.android.data.repository.AppSettingsRepository;

/**
 * The language the user picked in the settings, saved by AppSettingsRepository as a type:
 * 1 English, 2 simplified Chinese, 3 Japanese, anything else the system's language. App applies
 * it at start and the screens again when it changed.
 */
public class LanguageUtils {

    private static final int LANGUAGE_SYSTEM = 0;
    private static final int LANGUAGE_ENGLISH = 1;
    private static final int LANGUAGE_CHINESE = 2;
    private static final int LANGUAGE_JAPANESE = 3;

    private LanguageUtils() {
    }

    static Locale localeOf(int languageType) {
        switch (languageType) {
            case LANGUAGE_ENGLISH:
                return Locale.ENGLISH;
            case LANGUAGE_CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            case LANGUAGE_JAPANESE:
                return Locale.JAPANESE;
            default:
                return Resources.getSystem().getConfiguration().locale;
        }
    }

    /** The language code of a language type ("en", "zh", "ja"), e.g. for the web pages' cookie. */
    public static String getLanguage(int languageType) {
        return localeOf(languageType).getLanguage();
    }

    private static int savedLanguageType(Context context) {
        return new AppSettingsRepository(context).getSharePreferenceLanguageType();
    }

    /** Applies the saved language to the context's resources (and to the default locale). */
    @SuppressWarnings("deprecation")
    public static void setLocale(Context context) {
        if (context == null) {
            return;
        }
        Locale locale = localeOf(savedLanguageType(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Whether the context already shows the saved language. */
    @SuppressWarnings("deprecation")
    public static boolean isSameLanguage(Context context) {
        if (context == null) {
            return true;
        }
        Locale current = context.getResources().getConfiguration().locale;
        return current.getLanguage().equals(getLanguage(savedLanguageType(context)));
    }

    /** Whether the context shows the language of the given type. */
    @SuppressWarnings("deprecation")
    public static boolean isSameLanguage(Context context, int languageType) {
        Locale current = context.getResources().getConfiguration().locale;
        return current.getLanguage().equals(getLanguage(languageType));
    }

    /** The fiat currency of the device's region: "CNY" in China, "USD" elsewhere. */
    @SuppressWarnings("deprecation")
    public static String getLocalCurrency(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        if ("CN".equalsIgnoreCase(locale.getCountry())
                || ("zh".equals(locale.getLanguage()) && locale.getCountry().isEmpty())) {
            return "CNY";
        }
        return "USD";
    }

    /** The device's time zone id, e.g. "Asia/Shanghai". */
    public static String getNSTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
