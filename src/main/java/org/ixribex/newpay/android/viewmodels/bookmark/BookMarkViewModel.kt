/*
 * Keeps the bookmark list for a screen: getAllBookMark reads every bookmark from the repository on
 * an IO thread and puts the list into a private MutableLiveData, which callers watch read-only
 * through bookMark(). deleteBookMark goes straight to the repository and does not change the
 * published list.
 */
package org.ixribex.newpay.android.viewmodels.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.ixribex.newpay.android.data.entity.common.BookMark
import org.ixribex.newpay.android.data.repository.BookMarkRepository
import org.ixribex.newpay.android.viewmodels.BaseViewModel

class BookMarkViewModel (
    val bookMarkRepository: BookMarkRepository
    ): BaseViewModel() {

    /**
     * Holds no value until the first list is posted, so observers get no callback before then.
     */
    private val mBookMarks = MutableLiveData<List<BookMark>>()
    fun bookMark(): LiveData<List<BookMark>> = mBookMarks

    fun deleteBookMark(bookMark: BookMark?) =
        bookMarkRepository.deleteBookMark(bookMark)

    fun getAllBookMark() {
        // loads the bookmarks off the main thread and publishes them through the live data
        Observable.create<Any> {
            val list = bookMarkRepository.getAllBookMark()
            // postValue is used because this runs on an IO thread, where setValue would throw;
            // LiveData hands the list to observers on the main thread.
            mBookMarks.postValue(list)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    fun clear(): Boolean {
        return true
    }

    fun addBookMark(bookMark: BookMark?): Boolean {
        return true
    }
}
