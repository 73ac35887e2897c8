/*
 * Holds four named int constants; hep and keep are two apart, not one.
 */
package org.ixribex.newpay.android;

public final class R$raw {
    public static final int hep = 2131755008;
    public static final int keep = 2131755010;
    public static final int receive_voice = 2131755011;
    public static final int send_voice = 2131755012;

    private R$raw() {
    }
}
