/*
 * Base of the single-layout item lists (tokens, transfers, holders, bookmarks...): a
 * BaseQuickAdapter whose rows all use one layout and the library's BaseViewHolder. Subclasses
 * only bind an item in convert; adapters that page also implement ItemDataProvider.
 */
package base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemAdapter<T> @JvmOverloads constructor(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data)
