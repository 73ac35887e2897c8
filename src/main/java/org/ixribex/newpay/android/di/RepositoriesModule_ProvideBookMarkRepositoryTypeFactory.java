package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.ixribex.newpay.android.data.repository.BookMarkRepository;

/**
 * Builds the BookMarkRepository binding of RepositoriesModule.provideBookMarkRepositoryType(). The
 * component wraps this factory in DoubleCheck, so get() runs once per component and every screen
 * shares the result.
 */
public final class RepositoriesModule_ProvideBookMarkRepositoryTypeFactory implements Factory<BookMarkRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideBookMarkRepositoryTypeFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public BookMarkRepository get() {
    return proxyProvideBookMarkRepositoryType(module);
  }

  public static RepositoriesModule_ProvideBookMarkRepositoryTypeFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideBookMarkRepositoryTypeFactory(module);
  }

  public static BookMarkRepository proxyProvideBookMarkRepositoryType(RepositoriesModule instance) {
    // Null is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideBookMarkRepositoryType(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
