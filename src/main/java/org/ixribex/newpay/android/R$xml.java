/*
 * Holds three consecutive named int constants in a class that cannot be instantiated.
 */
package org.ixribex.newpay.android;

public final class R$xml {
    public static final int file_paths = 2132017153;
    public static final int fragment_settings = 2132017154;
    public static final int nfc_tech_discovered = 2132017155;

    private R$xml() {
    }
}
