/*
 * Binds one mining-type row: the name, the APY or a pause label depending on status, the total
 * staking with an "AB" suffix, and a remote icon, then wires taps to navigation. convert hands off
 * to bindItem. bindItem sets view state and attaches click listeners on every bind, so a recycled
 * row always gets listeners for its current item.
 */
package app.mining

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso
import base.BaseItemAdapter
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.data.entity.common.MiningTypeItem
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.StringUtil

class MiningTypeItemAdapter: BaseItemAdapter<MiningTypeItem>(R.layout.item_mining_type) {

    companion object {
        val TAG = "MiningTypeItemAdapter"
    }

    override fun convert(holder: BaseViewHolder, item: MiningTypeItem) {
        bindItem(holder, item)
    }

    protected fun bindItem(vh: BaseViewHolder, item: MiningTypeItem) {
        vh.setText(R.id.nameTextView, item.name)

        val apyStr = StringUtil.formatAmount(item.apy)
        // Only status 1 shows the APY; for example, an APY formatted as "5.2" displays "5.2 %".
        // Any other status hides the APY and shows the pause label.
        if(item.miningStatus == 1){
            vh.setVisible(R.id.pauseTextView, false)
            vh.setVisible(R.id.apyTextView, true)
            vh.setText(R.id.apyTextView, "$apyStr %")
        } else {
            vh.setVisible(R.id.pauseTextView, true)
            vh.setVisible(R.id.apyTextView, false)
        }
        vh.setText(R.id.textTotalStaking, StringUtil.getString(R.string.text_total_staking))
        val totalStakingStr = StringUtil.formatAmount(item.totalStaking)
        vh.setText(R.id.totalStakingTextView, "$totalStakingStr AB")

        Picasso.get().load(item.iconUrl).into(vh.getView<ImageView>(R.id.icon))
        vh.getView<View>(R.id.rootView).setOnClickListener {


            // showType 1 opens a web view, and showType 2 opens a local page only when
            // localPageFlag is 1. Any other value leaves the tap doing nothing.
            if(item.showType == 1) {
                DAppNavigator.openDAppWebView(this.context, item.webSiteUrl, item.name, item.iconUrl, item.isNeedAuthority)
            } else if(item.showType == 2) {
                if(item.localPageFlag == 1){    //1社区节点
                    DAppNavigator.openCommunityNode(context)
                }
            }
        }

        if(item.hasMore) {  //是否显示更多
            // setGone with false makes the extra row visible. The else branch hides it again, so a
            // recycled row cannot keep showing another item's extra info.
            vh.setGone(R.id.viewLayout, false)
            vh.setText(R.id.tipTextView, item.moreInfo)
            vh.getView<View>(R.id.viewLayout).setOnClickListener {
                if(item.moreShowType == 2) {
                    if(item.moreLocalPageFlag == 1){    //1社区节点
                        DAppNavigator.openCommunityNode(context)
                    } else if(item.moreLocalPageFlag == 2){  //2质押
                        DAppNavigator.openMiningDetailActivity(context)
                    }
                } else if(item.moreShowType == 1) {
                    DAppNavigator.openDAppWebView(context, item.documentUrl!!, item.name, null, item.isNeedAuthority)
                }
            }
        } else {
            vh.setGone(R.id.viewLayout, true)
        }
    }
}
