/*
 * Binds each owned token to a row: the logo comes from the network over a placeholder made from
 * the token's address, and the balance is converted from subunits. An optional fiat value is
 * worked out as balance times token price times the current rate. A flag marks tokens whose owner
 * is this wallet. The rate and the display config are read from AppPreferences on every bind, not
 * kept in the adapter.
 */
package app.adapter

import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso
import app.data.store.AppPreferences
import base.BaseItemAdapter
import provider.ItemDataProvider
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import org.ixribex.newpay.android.data.entity.common.GlobalConfig
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.response.MarketToken
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.AddressUtil
import org.ixribex.newpay.android.utils.LogUtil
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.utils.TokenBalanceUtil
import org.ixribex.newpay.android.utils.gradientIconByAddress

class MyTokenAdapter(val walletAddress: String, val isShowFiat: Boolean = false) : BaseItemAdapter<TokenInfo>(R.layout.item_my_token),
    ItemDataProvider {

    /**
     * Rate and config are read at each bind: both arrive from the servers after the app's start,
     * when the token tab's adapter is already made.
     */
    val quote: MarketToken.Quote
        get() = AppPreferences.getInstance().currentRate

    /**
     * Parses the stored GLOBAL_CONFIG string on every read, and any failure in parsing is logged
     * and treated as false.
     */
    val isShowTokenPrice: Boolean
        get() {
            try {
                return StringUtil.string2Object(
                    AppPreferences.getInstance().getParams("GLOBAL_CONFIG", "-1") as String,
                    GlobalConfig::class.java
                ).isShowTokenPrice
            } catch (e: Exception) {
                LogUtil.e(TAG, e.localizedMessage)
                return false
            }
        }

    override fun convert(helper: BaseViewHolder, item: TokenInfo) {
        bindTokenItem(helper, item as TokenInfo)
    }


    protected fun bindTokenItem(helper: BaseViewHolder, item: TokenInfo) {
        var imageView = helper.getView<AppCompatImageView>(R.id.logo)
        // The placeholder is drawn from the token's address, so each token shows its own image
        // while its logo loads.
        var generateGradientCircleBitmap = context.gradientIconByAddress(
            item.address,
            R.drawable.ic_tab_icon_wallet
        )
        var defaultLogo = BitmapDrawable(generateGradientCircleBitmap)
        Picasso.get().load(StringUtil.getTokenLogo(item.address))
            .placeholder(defaultLogo)
            .into(imageView)

        // BigInteger throws if the stored balance is not an integer string.
        var balance = TokenBalanceUtil.subunitToBase(BigInteger(item.balance), item.decimals).toString()

        // The result is rounded to two places with HALF_DOWN, so 0.5 tokens at a price of 0.01 and
        // a rate of 1 gives 0.005, which becomes 0.00 and is shown as "= 0".
        var mTotal = BigDecimal(balance).multiply(BigDecimal(item.newPrice))
            .multiply(BigDecimal(quote.price.toString())).setScale(2, RoundingMode.HALF_DOWN)
        var balanceStr = TokenBalanceUtil.formatTokenBalance(balance) + " " + item.symbol
        var priceStr: String = String.format("≈ %s %s", mTotal, quote.symbol)
        // The fiat text is shown only when the constructor allows it and the global config enables
        // token prices; in every other case it is empty.
        if (isShowFiat && isShowTokenPrice) {
            LogUtil.e(TAG, "total balance: $mTotal")
            // Zero and very small fiat values get a short label; negative values show nothing
            priceStr = if (mTotal >= BigDecimal.ZERO) {
                // compareTo is used because BigDecimal.equals also compares scale, and 0.00 is not
                // equal to 0 by equals.
                if (mTotal.compareTo(BigDecimal.ZERO) == 0) {
                    "= 0 " + quote.symbol
                } else if (mTotal.compareTo(BigDecimal("0.01")) < 0) {
                    "< 0.01 " + quote.symbol
                } else {
                    priceStr
                }
            } else {
                ""
            }
        } else {
            priceStr = ""
        }

        helper.setText(R.id.tokenNameView, item.name)
            .setText(R.id.balanceView, balanceStr)
            .setText(R.id.priceTextView, priceStr)
            .setVisible(R.id.ownerLogoFlag, AddressUtil.newAddress2ethAddress(walletAddress).equals(
                AddressUtil.newAddress2ethAddress(item.tokenOwnerAddress)))
    }


    companion object {
        val TAG = "TokenAdapter"
    }
}
