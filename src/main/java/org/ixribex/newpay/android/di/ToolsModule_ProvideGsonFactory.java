/*
 * Supplies the Gson instance from ToolsModule.provideGson, which needs no inputs, so only the
 * module is held.
 */
package org.ixribex.newpay.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsModule_ProvideGsonFactory implements Factory<Gson> {
  private final ToolsModule module;

  public ToolsModule_ProvideGsonFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static ToolsModule_ProvideGsonFactory create(ToolsModule module) {
    return new ToolsModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(ToolsModule instance) {
    // Each call reaches StringUtil.getGsonWithoutNull through the module, and a null result throws
    // a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
