package org.ixribex.newpay.android.data.service;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every backend request carries: JSON is accepted, and the language of the
 * device, so the backend answers messages in it. Headers the request already has are kept.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/json");
        }
        if (request.header("Accept-Language") == null) {
            builder.header("Accept-Language", Locale.getDefault().toLanguageTag());
        }
        return chain.proceed(builder.build());
    }
}
