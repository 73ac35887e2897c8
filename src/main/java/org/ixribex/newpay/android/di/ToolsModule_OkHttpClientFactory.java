/*
 * Supplies the OkHttpClient by calling ToolsModule.okHttpClient, which takes no inputs, so the
 * factory holds only the module. Each get call invokes the module method again, so a new client is
 * built each time this factory is called directly.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ToolsModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ToolsModule module;

  public ToolsModule_OkHttpClientFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return proxyOkHttpClient(module);
  }

  public static ToolsModule_OkHttpClientFactory create(ToolsModule module) {
    return new ToolsModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient proxyOkHttpClient(ToolsModule instance) {
    return Preconditions.checkNotNull(
        instance.okHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
