/*
 * Holds integer result codes as public constants, with 1 and 2 for success and cancel, 100 to 113
 * for specific failures, and 1000 and 1001 for unknown and parameter errors.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

public class ErrorCode {
    public static final int SUCCESS = 1;
    public static final int CANCEL = 2;

    /**
     * Numbered without gaps from 100 to 113, so a new specific code would next be 114 to keep the
     * run unbroken.
     */
    public static final int NO_NEWPAY = 100;
    public static final int NO_PROFILE = 101;
    public static final int NO_BUNDLE_SOURCE = 102;
    public static final int SIGNATURE_ERROR = 103;
    public static final int SELLER_NEWID_ERROR = 104;
    public static final int PROTOCOL_VERSION_LOW = 105;
    public static final int NO_ACTION = 106;
    public static final int APPID_ERROR = 107;
    public static final int NO_ORDER_INFO = 108;
    public static final int NEWID_ERROR = 109;
    public static final int NO_WALLET = 110;
    public static final int PROTOCOL_ERROR = 111;
    public static final int INVALID_PROTOCOL_VERSION = 112;
    public static final int SIGN_ADDRESS_ERROR = 113;

    /**
     * Declared above UNKNOWN_ERROR but has the higher value, 1001 against 1000.
     */
    public static final int PARAMETER_ERROR = 1001;

    public static final int UNKNOWN_ERROR = 1000;

}
