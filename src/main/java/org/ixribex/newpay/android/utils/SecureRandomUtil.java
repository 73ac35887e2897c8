package org.ixribex.newpay.android.utils;

import java.security.SecureRandom;

/**
 * The random source of new keys and mnemonics.
 */
public class SecureRandomUtil {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private SecureRandomUtil() {
    }

    public static SecureRandom secureRandom() {
        return SECURE_RANDOM;
    }
}
