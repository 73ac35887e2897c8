package org.ixribex.newpay.android.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * One spelling for an address that may come as NEW or hex text.
 */
public class AddressUtils {

    private AddressUtils() {
    }

    /** The lower-case hex form ("0x..."); a text that is no address comes back trimmed. */
    public static String normalize(String address) {
        if (TextUtils.isEmpty(address)) {
            return address;
        }
        String hex = AddressUtil.newAddress2ethAddress(address.trim());
        return AddressUtil.isHexAddress(hex) ? hex.toLowerCase(Locale.US) : hex;
    }
}
