/*
 * Dagger module that builds a BookMarkViewModelFactory from a BookMarkRepository, which is
 * supplied by some other binding in the graph.
 */
package org.ixribex.newpay.android.di;

import dagger.Provides;

import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.viewmodels.bookmark.BookMarkViewModelFactory;

@dagger.Module
public class BookMarkModule {

    @Provides
    public BookMarkViewModelFactory provideBookMarkViewModelFactory(BookMarkRepository bookMarkRepository) {
        return new BookMarkViewModelFactory(bookMarkRepository);
    }
}
