package org.ixribex.newpay.android.utils;

import android.content.Context;

/**
 * dp to pixels by the screen density.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2Px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
