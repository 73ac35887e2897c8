/*
 * Gson target that carries a single url value as jsUrl.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class JsUrl {
    @SerializedName("url")
    public String jsUrl;
}
