/*
 * Binds token holder rows: each row shows the holder's address and its balance, converted with the
 * adapter's TokenInfo decimals and followed by that token's symbol.
 */
package app.adapter2

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import base.BaseItemAdapter

import provider.ItemDataProvider

import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.response.TokenHolderInfo
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.TokenBalanceUtil

class TokenHolderAdapter(val tokenInfo: TokenInfo) :
    BaseItemAdapter<TokenHolderInfo>(layoutResId = R.layout.item_holders),
    ItemDataProvider {

    override fun convert(holder: BaseViewHolder, item: TokenHolderInfo) {
        holder.bindHolder(item as TokenHolderInfo)
    }

    protected fun BaseViewHolder.bindHolder(item: TokenHolderInfo) {
        this.setText(R.id.holderAddressTextView, item.address)

        // The raw balance is scaled by tokenInfo.decimals here, so every row in this adapter must
        // belong to the same token as tokenInfo.
        val amount = TokenBalanceUtil.getTokenShowBalance(item.balance,tokenInfo.decimals)
        this.setText(
            R.id.amountTextView, String.format("%s %s", amount, tokenInfo.symbol)
        )
    }
}
