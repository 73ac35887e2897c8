/*
 * Binds token transfer rows that show the amount with the token symbol, the time, and both the
 * sender and recipient addresses. Amounts are scaled by the decimals of the TokenInfo given at
 * construction.
 */
package app.adapter2

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import base.BaseItemAdapter

import provider.ItemDataProvider

import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.response.TokenTransaction
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.TimeUtils
import org.ixribex.newpay.android.utils.TokenBalanceUtil

class TokenTransferAdapter(val tokenInfo: TokenInfo) :
    BaseItemAdapter<TokenTransaction>(layoutResId = R.layout.item_transfers),
    ItemDataProvider {

    override fun convert(holder: BaseViewHolder, item: TokenTransaction) {
        holder.bindTransaction(item as TokenTransaction)
    }

    protected fun BaseViewHolder.bindTransaction(item: TokenTransaction) {
        // The amount is scaled by tokenInfo.decimals, then printed with toPlainString so that
        // large or tiny values do not appear in exponent notation.
        val amount = TokenBalanceUtil.getTokenShowBalance(item.amount,tokenInfo.decimals)
        this.setText(
            R.id.amountTextView,
            String.format("%s %s", amount?.toPlainString(), tokenInfo.symbol)
        )
        this.setText(R.id.timeTextView, TimeUtils.getDateTime(item.time))
        this.setText(R.id.fromAddressTextView, item.fromAddress)
        this.setText(R.id.toAddressTextView, item.toAddress)
    }
}
