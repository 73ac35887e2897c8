/*
 * Supplies a BookMarkViewModelFactory by resolving a BookMarkRepository from its provider on each
 * get(). That repository is passed to BookMarkModule#provideBookMarkViewModelFactory through the
 * static proxy. A null result fails with NullPointerException, and no instance is cached.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.viewmodels.bookmark.BookMarkViewModelFactory;

public final class BookMarkModule_ProvideBookMarkViewModelFactoryFactory implements Factory<BookMarkViewModelFactory> {
  private final BookMarkModule module;

  private final Provider<BookMarkRepository> bookMarkRepositoryProvider;

  public BookMarkModule_ProvideBookMarkViewModelFactoryFactory(
      BookMarkModule module, 
      Provider<BookMarkRepository> bookMarkRepositoryProvider) {
    this.module = module;
    this.bookMarkRepositoryProvider = bookMarkRepositoryProvider;
  }

  @Override
  public BookMarkViewModelFactory get() {
    // The repository is resolved on every call, so whether factories share one BookMarkRepository
    // depends on how that provider is scoped.
    return proxyProvideBookMarkViewModelFactory(module, bookMarkRepositoryProvider.get());
  }

  public static BookMarkModule_ProvideBookMarkViewModelFactoryFactory create(
      BookMarkModule module, 
      Provider<BookMarkRepository> bookMarkRepositoryProvider) {
    return new BookMarkModule_ProvideBookMarkViewModelFactoryFactory(module, bookMarkRepositoryProvider);
  }

  /** Proxies {@link BookMarkModule#provideBookMarkViewModelFactory(BookMarkRepository)}. */
  public static BookMarkViewModelFactory proxyProvideBookMarkViewModelFactory(BookMarkModule instance, BookMarkRepository bookMarkRepository) {
    // Converts a null return from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBookMarkViewModelFactory(bookMarkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
