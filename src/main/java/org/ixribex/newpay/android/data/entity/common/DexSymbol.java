package org.ixribex.newpay.android.data.entity.common;

/**
 * Holds the BNB symbol as a static string that is not final.
 */
public class DexSymbol {
    public static String BNB = "BNB";
}
