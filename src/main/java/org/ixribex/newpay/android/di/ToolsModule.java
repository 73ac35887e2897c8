/*
 * Declares app-wide infrastructure bindings: an HTTP client with a logging interceptor, a password
 * store, an image loader that downloads through that same client, the application Context and a
 * Gson instance. Every binding except Context is @Singleton, so within a component each is built
 * once and shared.
 */
package org.ixribex.newpay.android.di;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.App;
import org.ixribex.newpay.android.data.repository.PasswordRepositoryImpl;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.LogInterceptor;

@dagger.Module
class ToolsModule {
    @Provides
    @Singleton
    OkHttpClient okHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new LogInterceptor())
                .build();
    }

    @Provides
    @Singleton
    PasswordStore passwordStore(Context context) {
        return new PasswordRepositoryImpl(context);
    }

    @Provides
    @Singleton
    Picasso picasso(Context context, OkHttpClient okHttpClient) {
        // Passing the injected client into OkHttp3Downloader makes image requests go through the
        // same LogInterceptor and client instance as the other HTTP calls.
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
    }

    @Provides
    Context provideContext(App application) {
        // Unscoped, so it runs on each request, and it hands out the application-level Context
        // rather than the App object itself.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return StringUtil.getGsonWithoutNull();
    }
}
