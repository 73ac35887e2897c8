package org.ixribex.newpay.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Whether the app is in front, and opening another app (or its download page).
 */
public class AppForegroundUtil {

    private AppForegroundUtil() {
    }

    /** True when a process of this app is the foreground one. */
    public static boolean isRunningForeground() {
        Context context = StringUtil.appContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName != null
                    && process.processName.startsWith(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the installed app of the package; when it is not installed, the download address in a
     * browser.
     */
    public static void openThirdApp(Context context, String packageName, String downloadUrl) {
        Intent launch = packageName == null ? null
                : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
            return;
        }
        if (downloadUrl != null && !downloadUrl.isEmpty()) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtil.adjustUrl(downloadUrl)));
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(view);
        }
    }
}
