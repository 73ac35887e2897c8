/*
 * Lets ViewModelProvider build a BookMarkViewModel around the given repository; create ignores
 * modelClass and always returns a BookMarkViewModel, cast to the requested type.
 */
package org.ixribex.newpay.android.viewmodels.bookmark

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.ixribex.newpay.android.data.repository.BookMarkRepository

class BookMarkViewModelFactory (
    private val bookMarkRepository: BookMarkRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
         BookMarkViewModel(bookMarkRepository) as T
}
