package org.ixribex.newpay.android.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs every request and response of a client (line, headers and body) through LogUtil.
 */
public class LogInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate =
            new HttpLoggingInterceptor(message -> LogUtil.d("OkHttp", message));

    public LogInterceptor() {
        delegate.setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
