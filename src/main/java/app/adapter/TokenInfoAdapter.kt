/*
 * Lists tokens as rows, each with a logo, its symbol as the main text and its name as the second
 * line, all on the same background color. The logo is loaded from the network over a placeholder
 * drawn from the token's address, so every row shows an image even before the load finishes.
 */
package app.adapter

import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso
import base.BaseItemAdapter
import provider.ItemDataProvider
import org.ixribex.newpay.android.App
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.utils.gradientIconByAddress

class TokenInfoAdapter : BaseItemAdapter<TokenInfo>(R.layout.item_token),
    ItemDataProvider {

    override fun convert(helper: BaseViewHolder, item: TokenInfo) {
        bindTokenItem(helper, item as TokenInfo)
    }

    protected fun bindTokenItem(helper: BaseViewHolder, item: TokenInfo) {
        var imageView = helper.getView<AppCompatImageView>(R.id.logo)
        var generateGradientCircleBitmap = context.gradientIconByAddress(
            item.address,
            R.drawable.ic_tab_icon_wallet
        )
        var defaultLogo = BitmapDrawable(generateGradientCircleBitmap)
        Picasso.get().load(StringUtil.getTokenLogo(item.address))
            .placeholder(defaultLogo)
            .into(imageView)
        helper
            .setText(R.id.tokenNameView, item.symbol)
            .setText(R.id.tokenSecondNameView, item.name)
        // The background is set on every bind from the app context, so each row gets the same
        // color whatever a recycled view held before.
        helper.setBackgroundColor(
            R.id.tokenLayout,
            ContextCompat.getColor(App.getAppContext(), R.color.bgColor)
        )
    }


}
