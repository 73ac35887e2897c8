package org.ixribex.newpay.android.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads what the camera scanned for the send screen: a bare address (NEW or hex), or a payment
 * link "scheme:ADDRESS?amount=1.5" (also "value=", as wallets of other chains write it).
 */
public class QrCodeHandler {

    /** The recipient, and the amount when the code names one (else null). */
    public static class ScanResult {
        public String address;
        public String amount;
    }

    private QrCodeHandler() {
    }

    /** null when the text holds no address. */
    public static ScanResult parseScanResult(String contents) {
        if (TextUtils.isEmpty(contents)) {
            return null;
        }
        String text = contents.trim();
        String query = null;
        int colon = text.indexOf(':');
        if (colon > 0 && !text.startsWith("0x")) {
            text = text.substring(colon + 1);
            if (text.startsWith("//")) {
                text = text.substring(2);
            }
        }
        int question = text.indexOf('?');
        if (question >= 0) {
            query = text.substring(question + 1);
            text = text.substring(0, question);
        }
        int at = text.indexOf('@');
        if (at > 0) {
            text = text.substring(0, at);
        }
        text = text.trim();
        boolean isNew = text.startsWith(AddressUtil.NEW_PREFIX)
                && !AddressUtil.newAddress2ethAddress(text).startsWith(AddressUtil.NEW_PREFIX);
        if (!isNew && !AddressUtil.isHexAddress(text)) {
            return null;
        }
        ScanResult result = new ScanResult();
        result.address = text;
        if (query != null) {
            Uri uri = Uri.parse("q://x?" + query);
            String amount = uri.getQueryParameter("amount");
            result.amount = amount != null ? amount : uri.getQueryParameter("value");
        }
        return result;
    }
}
