package org.ixribex.newpay.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.service.NewidServiceType;

/**
 * Builds the NewidServiceType binding of RepositoriesModule.provideNewidServiceType(Context). The
 * component wraps this factory in DoubleCheck, so get() runs once per component and every screen
 * shares the result.
 */
public final class RepositoriesModule_ProvideNewidServiceTypeFactory implements Factory<NewidServiceType> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideNewidServiceTypeFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewidServiceType get() {
    return proxyProvideNewidServiceType(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvideNewidServiceTypeFactory create(RepositoriesModule module,
      Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideNewidServiceTypeFactory(module, contextProvider);
  }

  public static NewidServiceType proxyProvideNewidServiceType(RepositoriesModule instance,
      Context context) {
    // The module method may not return null; if it does, this fails here and not at the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideNewidServiceType(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
