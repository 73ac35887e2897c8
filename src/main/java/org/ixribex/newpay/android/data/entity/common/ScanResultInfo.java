package org.ixribex.newpay.android.data.entity.common;

/**
 * What a scanned payment code asks for: the address to pay and, when the code carries them, the
 * amount and its unit, a label and a message with its parameter. Absent parts are null.
 */
public class ScanResultInfo {
    public String address;
    public String amount;
    public String unit;
    public String label;
    public String msg;
    public String msgParam;
}
