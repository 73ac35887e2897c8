package org.ixribex.newpay.android.data.repository;

import java.util.List;

import org.ixribex.newpay.android.data.entity.common.BookMark;

/**
 * The DApp browser's bookmarks, one per URL, newest first.
 */
public interface BookMarkRepositoryType {

    /**
     * Saves the bookmark; one with the same URL is replaced. False when it has no URL or can't
     * be saved.
     */
    boolean addBookMark(BookMark bookMark);

    /**
     * Removes the bookmark of the URL; false when there is none.
     */
    boolean deleteBookMark(BookMark bookMark);

    List<BookMark> getAllBookMark();

    boolean isBookMarked(String url);
}
