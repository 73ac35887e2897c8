/*
 * Keeps the browser's bookmarks as one JSON list in a file through JsonFileStore. Each call reads
 * the whole list, changes it and writes it back. The synchronized methods keep one instance's read
 * and write from interleaving with another call. Only getAllBookMark sorts, so the file holds
 * bookmarks in the order they were added.
 */
package org.ixribex.newpay.android.data.repository;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.BookMark;

/**
 * Bookmarks in bookmarks.json of the app's data folder, sorted by time, newest first.
 */
public class BookMarkRepository implements BookMarkRepositoryType {

    private final JsonFileStore store;

    public BookMarkRepository() {
        this(new File(AppConstants.DATA_DIR, "bookmarks.json"));
    }

    public BookMarkRepository(File file) {
        store = new JsonFileStore(file);
    }

    private ArrayList<BookMark> read() {
        ArrayList<BookMark> list = store.read(new TypeToken<ArrayList<BookMark>>() {}.getType());
        // A null read counts as an empty list, so the callers can add to it or search it.
        return list == null ? new ArrayList<>() : list;
    }

    private static int indexOf(List<BookMark> list, String url) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUrl().equals(url)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public synchronized boolean addBookMark(BookMark bookMark) {
        if (bookMark == null || bookMark.getUrl() == null || bookMark.getUrl().isEmpty()) {
            return false;
        }
        ArrayList<BookMark> list = read();
        int index = indexOf(list, bookMark.getUrl());
        // Dropping the old entry before appending replaces a bookmark of the same URL: saving a
        // URL twice leaves one entry, the newer one.
        if (index >= 0) {
            list.remove(index);
        }
        list.add(bookMark);
        return store.write(list);
    }

    @Override
    public synchronized boolean deleteBookMark(BookMark bookMark) {
        if (bookMark == null) {
            return false;
        }
        ArrayList<BookMark> list = read();
        int index = indexOf(list, bookMark.getUrl());
        if (index < 0) {
            return false;
        }
        list.remove(index);
        return store.write(list);
    }

    @Override
    public synchronized List<BookMark> getAllBookMark() {
        ArrayList<BookMark> list = read();
        // The arguments are reversed, so times 5, 9, 7 come out as 9, 7, 5.
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    @Override
    public synchronized boolean isBookMarked(String url) {
        return url != null && indexOf(read(), url) >= 0;
    }
}
