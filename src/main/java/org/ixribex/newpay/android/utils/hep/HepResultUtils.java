/*
 * Builds the JSON replies for DApp pages: a success reply holds the code, "success" and the result
 * as a JSON object, and an error reply holds the code and the message.
 */
package org.ixribex.newpay.android.utils.hep;

import org.ixribex.newpay.android.utils.StringUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answers that the DApp pages get back through the HEP bridge: code 1 with the result, or
 * code 0 with the error message.
 */
public class HepResultUtils {

    static final int CODE_SUCCESS = 1;
    static final int CODE_ERROR = 0;

    private HepResultUtils() {
    }

    public static JSONObject generateSuccessResult(Object result) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", CODE_SUCCESS);
            json.put("message", "success");
            // The result goes through Gson, dropping null fields, and is parsed back as an object;
            // a result such as the String "abc" becomes "\"abc\"", which is no object, so this
            // fails.
            json.put("result", result == null ? JSONObject.NULL
                    : new JSONObject(StringUtil.getGsonWithoutNull().toJson(result)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("result is not a JSON object", e);
        }
        return json;
    }

    public static JSONObject generateErrorResult(String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", CODE_ERROR);
            // A null message becomes "" so the key is always present.
            json.put("message", message == null ? "" : message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
