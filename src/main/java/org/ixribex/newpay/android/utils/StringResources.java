package org.ixribex.newpay.android.utils;

/**
 * Resource strings where no context is at hand.
 */
public class StringResources {

    private StringResources() {
    }

    public static String getString(int resId) {
        return StringUtil.getString(resId);
    }
}
