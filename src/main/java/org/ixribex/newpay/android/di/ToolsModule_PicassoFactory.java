/*
 * Supplies the Picasso image loader by resolving a Context and an OkHttpClient from their
 * providers and passing both to ToolsModule.picasso, which routes downloads through that client.
 */
package org.ixribex.newpay.android.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ToolsModule_PicassoFactory implements Factory<Picasso> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ToolsModule_PicassoFactory(ToolsModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Context is resolved before the HTTP client, matching the module method's parameter order.
    // Each get call resolves both again and builds a new Picasso instance.
    return proxyPicasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ToolsModule_PicassoFactory create(ToolsModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ToolsModule_PicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Picasso proxyPicasso(ToolsModule instance, Context context,
      OkHttpClient okHttpClient) {
    // A null from the module aborts with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.picasso(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
