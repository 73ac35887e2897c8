// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), which no registry serves
// here. Umeng's statistics servers can't be reached, so init only records the settings; nothing
// is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean initialized;
    private static String appKey;
    private static String channel;
    private static int deviceType;

    public static synchronized void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (context == null) {
            return;
        }
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
