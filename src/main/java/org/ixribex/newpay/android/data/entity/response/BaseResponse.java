package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every backend reply: errorCode 1 means success and result holds the payload; 0
 * means the call failed and errorMessage says why.
 */
public class BaseResponse<T> {

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_ERROR = 0;

    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_message")
    public String errorMessage;
    @SerializedName("result")
    public T result;

    /**
     * Only errorCode 1 is a success; 0 and any other code are not.
     */
    public boolean isSuccess() {
        return errorCode == CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", result=" + result +
                '}';
    }
}
