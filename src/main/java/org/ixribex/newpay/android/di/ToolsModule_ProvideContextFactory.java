/*
 * Supplies the Android Context by taking the App from its provider and returning its application
 * context through ToolsModule.provideContext. The binding is unscoped, so every get call asks the
 * App provider again and reads the context afresh.
 */
package org.ixribex.newpay.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.App;

public final class ToolsModule_ProvideContextFactory implements Factory<Context> {
  private final ToolsModule module;

  private final Provider<App> applicationProvider;

  public ToolsModule_ProvideContextFactory(ToolsModule module,
      Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static ToolsModule_ProvideContextFactory create(ToolsModule module,
      Provider<App> applicationProvider) {
    return new ToolsModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(ToolsModule instance, App application) {
    // If getApplicationContext returned null, this check would throw a NullPointerException
    // instead of handing on a null Context.
    return Preconditions.checkNotNull(
        instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
