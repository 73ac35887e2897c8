/*
 * Saves Japanese as the chosen language, applies it with setLocale, and checks the resulting
 * resource configuration and the answers of isSameLanguage and getLanguage. The JVM default locale
 * is captured first and restored in finally, so a changed default does not leak into later tests.
 */
package org.ixribex.newpay.android.utils;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The language picked in the settings (1 English, 2 Chinese, 3 Japanese) is what App applies at
 * start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageUtilsTest {

    /**
     * Configuration.locale is a deprecated Android field, read here to check the applied language.
     */
    @SuppressWarnings("deprecation")
    @Test
    public void theSavedLanguageIsApplied() {
        Locale initial = Locale.getDefault();
        try {
            Context context = RuntimeEnvironment.getApplication();
            new AppSettingsRepository(context).setSharePreferenceLanguageType(3);
            // Before setLocale, the saved choice and the current configuration must disagree;
            // otherwise the later true results would prove nothing.
            assertFalse(LanguageUtils.isSameLanguage(context));

            LanguageUtils.setLocale(context);

            assertEquals("ja", context.getResources().getConfiguration().locale.getLanguage());
            assertTrue(LanguageUtils.isSameLanguage(context));
            assertTrue(LanguageUtils.isSameLanguage(context, 3));
            assertFalse(LanguageUtils.isSameLanguage(context, 2));
            assertEquals("zh", LanguageUtils.getLanguage(2));
            assertEquals("en", LanguageUtils.getLanguage(1));
        } finally {
            Locale.setDefault(initial);
        }
    }
}
