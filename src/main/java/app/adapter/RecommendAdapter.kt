/*
 * Shows each trade recommendation as a banner image loaded from its URL, and opens its website in
 * the DApp web view when tapped.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso
import base.BaseItemAdapter
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.data.entity.response.TradeRecommendEntity
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.widget.RoundImageView

open class RecommendAdapter : BaseItemAdapter<TradeRecommendEntity>(R.layout.view_home_recommend_item) {

    override fun convert(helper: BaseViewHolder, item: TradeRecommendEntity) {
        bindRecommendItem(helper, item as TradeRecommendEntity)
    }

    protected open fun bindRecommendItem(helper: BaseViewHolder, item: TradeRecommendEntity) {
        var image = helper.getView<RoundImageView>(R.id.imageView)
        Picasso.get().load(item.banner).into(image)
        // The listener is set again on each bind and captures that bind's item, so a recycled row
        // opens the site of the item it now shows.
        image.setOnClickListener {
            DAppNavigator.openDAppWebView(context,item.webSite,item.dAppName, item.icon, item.isNeedAuthority)
        }
    }

}
