/*
 * Binds each bookmark to a list row: its title and URL go in as text, and its favicon is loaded by
 * Picasso from a local file path.
 */
package org.ixribex.newpay.android.views.dapp

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso
import base.BaseItemAdapter
import java.io.File
import org.ixribex.newpay.android.data.entity.common.BookMark
import org.ixribex.newpay.android.release.R

class BookMarkAdapter: BaseItemAdapter<BookMark>(R.layout.item_bookmark) {
    override fun convert(holder: BaseViewHolder, item: BookMark) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: BookMark) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.url, item.url)
        // Without a favicon path no image is loaded, so whatever image a recycled holder showed
        // before is cleared.
        val imageView = holder.getView<ImageView>(R.id.faviconImage)
        if (item.faviconPath == null) return clearFavicon(imageView)
        val path = item.faviconPath
        if (path!!.isEmpty()) return clearFavicon(imageView)
        Picasso.get().load(File(path)).into(imageView)
    }

    private fun clearFavicon(imageView: ImageView) {
        // Cancelling first keeps a load started for the row's earlier bookmark from landing after
        // the image has been cleared.
        Picasso.get().cancelRequest(imageView)
        imageView.setImageDrawable(null)
    }
}
