/*
 * Lists connected dapps, showing each peer's name, URL and icon. Each row has a close button that
 * removes the row and then passes its ConnectInfo to the callback given at construction.
 */
package app.walletconnect

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso

import base.BaseItemAdapter

import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.getConnectIcon

class ConnectedDappAdapter(private val cancelCallback: (ConnectInfo) -> Unit) :
    BaseItemAdapter<ConnectInfo>(layoutResId = R.layout.item_connected_dapp) {

    override fun convert(holder: BaseViewHolder, item: ConnectInfo) {
            holder.bindItem(item as ConnectInfo)
    }

    protected fun BaseViewHolder.bindItem(item: ConnectInfo) {
        with(item.session) {
            this@bindItem.setText(R.id.name, name)
                .setText(R.id.url, url)
            // Icons load asynchronously; the placeholder shows while the icon loads and also when
            // loading fails.
            Picasso.get()
                .load(getConnectIcon(icons))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(getView<ImageView>(R.id.icon))
        }
        getView<ImageView>(R.id.closeBt).setOnClickListener { onCloseClicked(item)}
    }

    private fun onCloseClicked(
        item: ConnectInfo

    ) {
        // The row leaves the list before the callback runs, so the callback sees the list without
        // this item.
        remove(item)
        cancelCallback(item)
    }

}
