/*
 * Shows the detail screen for one token whose TokenInfo arrives as a serialized intent extra, and
 * lays out overview, transfers and holders pages in a swipeable pager. bindTokenViews reads the
 * extra into mTokenInfo and fills the header; initObservers then builds the view model and hands
 * it and that same TokenInfo to each page, so bindTokenViews must run first. Later token details
 * from the view model replace mTokenInfo and recompute isTokenCreator.
 */
package org.ixribex.newpay.android.views.token

import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.adapter.FragmentListPagerAdapter
import app.data.store.WalletManager
import app.inject.token.TokenHoldersFragment
import app.inject.token.TokenOverviewFragment
import app.inject.token.TokenTransfersFragment
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.ixribex.newpay.android.R.id
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.utils.gradientIconByAddress
import org.ixribex.newpay.android.utils.toHexAddress
import org.ixribex.newpay.android.utils.toNewAddress
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseImplActivity
import org.ixribex.newpay.android.widget.CommonViewPagerTitleView
import org.ixribex.newpay.android.widget.EasyCopyTextView

class TokenDetailActivity :
        BaseImplActivity<TokensViewModel>() {

    lateinit var mTokenInfo: TokenInfo
    var fragmentList: ArrayList<Fragment> = ArrayList()
    private val defaultWallet: Wallet =
            WalletManager.getInstance().getDefaultWallet()
    private var isTokenCreator: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_token_detail
    }

    override fun getTitleRes(): Int {
        return R.string.text_token_detail
    }

    // Tracks whether the default wallet created this token.
    private val tokenInfoObserver = Observer<TokenInfo> {
        // The !! throws if the LiveData ever delivers null. Only mTokenInfo is replaced here; the
        // pages keep the TokenInfo they were built with.
        mTokenInfo = it!!
        // Both addresses pass through toHexAddress before comparing, so they are matched in the
        // same form.
        isTokenCreator = mTokenInfo.tokenCreatorAddress.toHexAddress() == defaultWallet.address.toHexAddress()
        // Makes the platform rebuild the options menu after the creator flag changes.
        invalidateOptionsMenu()
    }

    override fun bindTokenViews() {
        // The cast throws if the extra is missing or is not a TokenInfo, so callers must put one
        // under this exact key.
        mTokenInfo = intent.getSerializableExtra("EXTRA_TOKEN_INFO") as TokenInfo

        val address = mTokenInfo.address
        // The address-derived gradient bitmap is shown while Picasso loads the logo URL.
        val bitmap = gradientIconByAddress(address,
            R.drawable.ic_tab_icon_wallet)
        val placeholder = BitmapDrawable(bitmap)
        Picasso.get().load(StringUtil.getTokenLogo(mTokenInfo.address)).placeholder(placeholder)
               .into(findViewById(id.tokenLogo) as AppCompatImageView)
        findViewById<TextView>(id.nameTextView).text = mTokenInfo.symbol
        findViewById<EasyCopyTextView>(id.tokenAddressTextView).text = mTokenInfo.address.toNewAddress()
        findViewById<TextView>(id.tokenNameTextView).text = mTokenInfo.name
    }

    override fun initObservers() {
        mViewModel = ViewModelProviders.of(this, factory).get(TokensViewModel::class.java)
        mViewModel.onTokenDetail().observe(this, tokenInfoObserver)
        val viewPager: ViewPager = findViewById(id.tokenViewPager)
        val fragmentManager = supportFragmentManager
        // Needs mTokenInfo already set by bindTokenViews, otherwise the lateinit access throws.
        val listFragments = createFragments(mViewModel, mTokenInfo)
        viewPager.adapter = FragmentListPagerAdapter(fragmentManager, listFragments)
        // The title strip is bound to the same pager, so its tabs follow the fragment order.
        findViewById<CommonViewPagerTitleView>(id.commonViewPagerTitleView).setupWithViewPager(
            findViewById(id.tokenViewPager))
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    // Create the fragments.
    private fun createFragments(viewModel: TokensViewModel, tokenInfo: TokenInfo): List<Fragment> {
        // Appends to the fragmentList field rather than a fresh list, so each call adds three more
        // pages in the order overview, transfers, holders.
        fragmentList.add(TokenOverviewFragment(viewModel, tokenInfo))
        fragmentList.add(TokenTransfersFragment(viewModel, tokenInfo))
        fragmentList.add(TokenHoldersFragment(viewModel, tokenInfo))
        return fragmentList
    }

    /**
     * Set by AndroidInjection.inject in injectDependencies and first read in initObservers.
     */
    @set:Inject lateinit var factory: TokensViewModelFactory
}
