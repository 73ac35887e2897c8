package org.ixribex.newpay.android.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Facts about the device that decide which captcha the faucet uses.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /** Whether Google Play services are there and usable. */
    public static boolean checkSupporeGoogleService(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** Whether the device is set for mainland China: its region is CN or its time zone China's. */
    public static boolean isChina() {
        if ("CN".equalsIgnoreCase(Locale.getDefault().getCountry())) {
            return true;
        }
        String zone = TimeZone.getDefault().getID();
        return "Asia/Shanghai".equals(zone) || "Asia/Chongqing".equals(zone) || "Asia/Harbin".equals(zone)
                || "Asia/Urumqi".equals(zone) || "PRC".equals(zone);
    }
}
