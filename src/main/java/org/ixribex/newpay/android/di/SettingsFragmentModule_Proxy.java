/*
 * Builds a SettingsFragmentModule through its no-argument constructor; the private constructor
 * stops the holder class itself from being instantiated.
 */
package org.ixribex.newpay.android.di;

public final class SettingsFragmentModule_Proxy {
    private SettingsFragmentModule_Proxy() {
    }

    public static SettingsFragmentModule newInstance() {
        return new SettingsFragmentModule();
    }
}
