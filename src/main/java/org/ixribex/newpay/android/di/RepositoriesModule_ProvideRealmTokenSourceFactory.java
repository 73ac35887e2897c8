package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.ixribex.newpay.android.data.repository.RealmTokenSource;

/**
 * Builds the RealmTokenSource binding of RepositoriesModule.provideRealmTokenSource(). The
 * component wraps this factory in DoubleCheck, so get() runs once per component and every screen
 * shares the result.
 */
public final class RepositoriesModule_ProvideRealmTokenSourceFactory implements Factory<RealmTokenSource> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideRealmTokenSourceFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public RealmTokenSource get() {
    return proxyProvideRealmTokenSource(module);
  }

  public static RepositoriesModule_ProvideRealmTokenSourceFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideRealmTokenSourceFactory(module);
  }

  public static RealmTokenSource proxyProvideRealmTokenSource(RepositoriesModule instance) {
    // A null from the module method throws NullPointerException with this message, so no
    // injection site ever receives null.
    return Preconditions.checkNotNull(
        instance.provideRealmTokenSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
