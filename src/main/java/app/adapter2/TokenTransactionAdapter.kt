/*
 * Binds one token's transaction rows from the default wallet's point of view. Each row compares
 * its from and to addresses with the wallet to pick a direction icon, then shows the scaled
 * amount, the sender address and the time.
 */
package app.adapter2

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.data.store.WalletManager

import base.BaseItemAdapter

import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.response.TokenTransaction
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.utils.TimeUtils
import org.ixribex.newpay.android.utils.TokenBalanceUtil
import org.ixribex.newpay.android.utils.toHexAddress

class TokenTransactionAdapter(val mTokenInfo: TokenInfo) :
    BaseItemAdapter<TokenTransaction>(layoutResId = R.layout.item_transaction) {

    /**
     * Read once when the adapter is created; every row is compared against this wallet.
     */
    val wallet = WalletManager.getInstance().defaultWallet

    override fun convert(holder: BaseViewHolder, item: TokenTransaction) {
        holder.bindTransaction(item as TokenTransaction)
    }

    protected fun BaseViewHolder.bindTransaction(item: TokenTransaction) {
        val isSend =
            item.fromAddress.toHexAddress()?.lowercase() ==
                wallet.address.toHexAddress()
        // A self transfer needs both ends to match the wallet, so it is a special case of a send.
        val isSelf = item.toAddress.toHexAddress()?.lowercase() ==
            wallet.address.toHexAddress() && isSend
        // Example: if both from and to equal the wallet, the row gets the switch icon; if only
        // from matches, it gets minus; otherwise it gets plus.
        val transactionStatusRes =
            if (isSelf) R.drawable.ic_switch else if (isSend) R.drawable.ic_minus else R.drawable.ic_plus

        this.setText(
            R.id.value,
            StringUtil.formatLpAmount(
                TokenBalanceUtil.getTokenShowBalance(item.amount,mTokenInfo.decimals)
                    .toPlainString()
            )
        ).setText(R.id.address, item.fromAddress)
            .setText(R.id.timeTextView, TimeUtils.getDateTime(item.time))
            .setImageResource(R.id.type_icon, transactionStatusRes)
    }


}
