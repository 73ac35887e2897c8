package org.ixribex.newpay.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;

/**
 * Builds the PreferenceRepository binding of
 * RepositoriesModule.providePreferenceRepository(Context). The component wraps this factory in
 * DoubleCheck, so get() runs once per component and every screen shares the result.
 */
public final class RepositoriesModule_ProvidePreferenceRepositoryFactory implements Factory<PreferenceRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvidePreferenceRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepository get() {
    return proxyProvidePreferenceRepository(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvidePreferenceRepositoryFactory create(RepositoriesModule module,
      Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvidePreferenceRepositoryFactory(module, contextProvider);
  }

  public static PreferenceRepository proxyProvidePreferenceRepository(RepositoriesModule instance,
      Context context) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.providePreferenceRepository(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
