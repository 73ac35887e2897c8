/*
 * Shows the default wallet's balance on a card, with an optional fiat estimate, above a three-tab
 * pager. beforeInit loads the wallet and the show-price flag from the stored global config, then
 * wires the card, the pager adapter and the page-change callback; initData creates the view model
 * and subscribes to the market quote store. Each quote pushed by the store goes through
 * updateBalance. setUserVisibleHint redraws the card from the stored current rate, gated by
 * showTokenPrice. Tab clicks and page swipes both end in highlightTab, which keeps the three tab
 * labels in step with the pager position.
 */
package org.ixribex.newpay.android.views.home.wallet

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import butterknife.OnClick
import java.math.BigDecimal
import javax.inject.Inject
import app.data.store.AppPreferences
import app.data.store.MarketQuoteStore
import app.data.store.WalletManager
import kotlinx.android.synthetic.main.fragment_wallet.*
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.data.entity.common.GlobalConfig
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.data.entity.response.MarketToken
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.AddressUtil
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseFragment
import org.ixribex.newpay.android.widget.MorePopupWindow
import app.pager.TabPagerAdapter

class WalletFragment : BaseFragment<TokensViewModel>() {

    /**
     * Set by injection through the setter; initData reads it, so injection has to happen first or
     * the lateinit access throws.
     */
    @set:Inject
    lateinit var factory: TokensViewModelFactory

    lateinit var morePopupWindow: MorePopupWindow

    /**
     * Null when there is no default wallet; both balance paths check it before touching the card.
     */
    private var wallet: Wallet? = null
    /**
     * Read once in beforeInit; only the rate-based redraw in setUserVisibleHint consults it, not
     * updateBalance.
     */
    private var showTokenPrice = false
    /**
     * These three positions serve both as pager page indices and as the keys highlightTab compares
     * against, so they must stay distinct.
     */
    val MY_TOKEN_INDEX = 0
    val MY_COLLECTIONS = 1
    var MY_EVT = 2

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet
    }

    override fun getTitleRes(): Int {
        return R.string.title_wallet
    }

    override fun initData() {
        viewModel = ViewModelProviders.of(this, factory).get(TokensViewModel::class.java)
        MarketQuoteStore.getInstance().observableMarketTokenQuote().observe(this, quoteObserver)
    }

    override fun beforeInit() {
        wallet = WalletManager.getInstance().getDefaultWallet()
        // Falls back to "{}" when no config is stored, so string2Object still receives a JSON
        // object.
        val globalConfig = AppPreferences.getInstance().getParams("GLOBAL_CONFIG", "{}") as String
        val cfg = StringUtil.string2Object(globalConfig, GlobalConfig::class.java)
        showTokenPrice = cfg.isShowTokenPrice

        // Without a default wallet the card, pager and tab listeners are never set up.
        if (wallet == null) return
        coinCard.setOnClickListener(::onCardClick)
        coinCard.setWalletAddress(AddressUtil.ethAddress2NewAddress(wallet!!.address))
        coinCard.setWalletName(AppPreferences.getInstance().getWalletName(wallet!!.address))
        val adapter = TabPagerAdapter(this)
        viewPager.adapter = adapter
        // Keeps the labels in step on swipes; a tab click highlights directly and then moves the
        // pager, so highlightTab may run twice for one click, which gives the same result.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }
        })
        // Highlights the first label without moving the pager, which already starts at page 0.
        selectDefaultTab()
    }

    @OnClick(R.id.rightIcon, R.id.myCollections, R.id.evt, R.id.myTokens)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.rightIcon -> {
                showMorePopup()
            }
            R.id.myTokens -> {
                highlightTab(MY_TOKEN_INDEX)
                viewPager.currentItem = MY_TOKEN_INDEX
            }
            R.id.myCollections -> {
                highlightTab(MY_COLLECTIONS)
                viewPager.currentItem = MY_COLLECTIONS
            }
            R.id.evt -> {
                highlightTab(MY_EVT)
                viewPager.currentItem = MY_EVT
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The lambda parameter shadows the field, so the inner block reads the same non-null
            // wallet even if the field changes.
            wallet?.let { wallet ->
                wallet.address?.let {
                    val balance = AppPreferences.getInstance().getBalance(wallet.address)
                    coinCard.setWalletBalance(StringUtil.formatAmount(balance) + " AB")
                    val currentRate = AppPreferences.getInstance().currentRate
                    if (currentRate != null && showTokenPrice) {
                        // The rate is converted through its string form so BigDecimal gets the
                        // printed decimal; for example a balance of 2.5 and a price of 4.0 gives
                        // 10.00.
                        val price = BigDecimal(balance).multiply(BigDecimal(currentRate.price.toString())).toPlainString()
                        coinCard.setFiatBalance("≈ " + StringUtil.formatAmount(price) + " " + currentRate.symbol)
                    } else {
                        coinCard.setFiatBalance("")
                    }
                }
            }
        }
    }

    private fun selectDefaultTab() {
        highlightTab(MY_TOKEN_INDEX)
    }

    /**
     * Kept as a field so one instance is registered; observing with the fragment as owner ties
     * delivery to its lifecycle.
     */
    private val quoteObserver = Observer<MarketToken.Quote> { quote ->
        updateBalance(quote)
    }

    private fun onCardClick(view: View) {
        DAppNavigator.openTransactionsActivity(context)
    }

    /**
     * A null quote clears the fiat line but still refreshes the token balance.
     */
    private fun updateBalance(quote: MarketToken.Quote?) {
        // Without a default wallet there is no balance to show, so the quote is ignored.
        val current = wallet ?: return
        val balance = AppPreferences.getInstance().getBalance(current.address)
        coinCard.setWalletBalance(StringUtil.formatAmount(balance) + " AB")
        if (quote != null) {
            val price = BigDecimal(balance).multiply(BigDecimal(quote.price.toString())).toPlainString()
            coinCard.setFiatBalance("≈ " + StringUtil.formatAmount(price) + " " + quote.symbol)
        } else {
            coinCard.setFiatBalance("")
        }
    }

    private fun showMorePopup() {
        val listSelect = ArrayList<String>()
        listSelect.add(getString(R.string.all_tokens))
        // The lambda receives the chosen text, and the handler maps it back to a position in the
        // same list.
        morePopupWindow = MorePopupWindow(context, listSelect) { item ->
            onMorePopupItemSelected(listSelect, item)
        }
        morePopupWindow.showAsDropDown(rightIcon, 83, 0, 0)
    }

    private fun onMorePopupItemSelected(list: ArrayList<String>, item: String) {
        // Only the first entry opens the tokens screen; any other choice just closes the popup.
        if (list.indexOf(item) == 0) {
            DAppNavigator.openTokensActivity(context)
        }
        morePopupWindow.dismiss()
    }

    /**
     * For a position outside 0 to 2, no label is selected and all three use the small size.
     */
    private fun highlightTab(position: Int) {
        myTokens.isSelected = position == MY_TOKEN_INDEX
        myCollections.isSelected = position == MY_COLLECTIONS
        evt.isSelected = position == MY_EVT

        // For position 1, myCollections gets 14f while myTokens and evt get 13f.
        myTokens.textSize = if (position == MY_TOKEN_INDEX) 14f else 13f
        myCollections.textSize = if (position == MY_COLLECTIONS) 14f else 13f
        evt.textSize = if (position == MY_EVT) 14f else 13f
    }

    companion object {
        val TAG = "WalletFragment"
    }
}
