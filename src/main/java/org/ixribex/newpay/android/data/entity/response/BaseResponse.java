package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every backend reply: errorCode 1 means success and result holds the payload; 0
 * means the call failed and errorMessage says why (see network.BaseResponseOperator).
 */
public class BaseResponse<T> {

    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_message")
    public String errorMessage;
    @SerializedName("result")
    public T result;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", result=" + result +
                '}';
    }
}
