package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Two flags from a check response; Gson leaves either one false when its key is absent.
 */
public class Checkid {
    @SerializedName("is_exist")
    public boolean isExist;

    @SerializedName("is_show_exchange_rate")
    public boolean isShowExchangeRate;
}
