/*
 * Shows summary figures for one token: supply, circulation, transfer and holder counts, white
 * paper and issue date. It also offers a button that opens a block explorer for the token.
 * initData shares the passed-in TokensViewModel, observes its error and token-detail streams, and
 * requests details for mTokenInfo.address. Each detail that arrives goes through bindTokenInfo,
 * which fills the views and replaces mTokenInfo, so later explorer or send actions use the
 * refreshed token.
 */
package app.inject.token

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import app.data.store.WalletManager
import javax.inject.Inject
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.R
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.utils.TimeUtils
import org.ixribex.newpay.android.utils.TokenBalanceUtil
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseFragment
import org.ixribex.newpay.android.widget.walletcard.InformationView

class TokenOverviewFragment(val tokensViewModel: TokensViewModel, var mTokenInfo: TokenInfo) : BaseFragment<TokensViewModel>() {

    @set:Inject
    lateinit var factory: TokensViewModelFactory

    /**
     * Read once, when the fragment is constructed, from WalletManager's default wallet.
     */
    val wallet: Wallet = WalletManager.getInstance().defaultWallet

    private val tokenDetailObserver: Observer<TokenInfo> = Observer {
        bindTokenInfo(it!!)
    }

    private val explorerClickListener: View.OnClickListener = View.OnClickListener { view ->
        onSendClick(view)
    }

    private fun onErrorReceived(throwable: Throwable?) {
        showError(throwable)
    }

    private fun onExplorerClick(view: View) {
        DAppNavigator.openExplorerForTokenInfo(context, mTokenInfo)
    }

    /**
     * Both supply values go through TokenBalanceUtil.getTokenShowBalance using the token's
     * decimals and are printed with toPlainString. If that returns null, the view shows "-". The
     * counts and the white paper are shown with toString, and the issue date is formatted by
     * TimeUtils.getDateTime.
     */
    private fun bindTokenInfo(tokenInfo: TokenInfo) {
        // Replaces the token given to the constructor, so onExplorerClick and onSendClick work
        // with the latest details.
        this.mTokenInfo = tokenInfo
        requireView().findViewById<TextView>(R.id.totalSupplyValueTextView)
                .text = TokenBalanceUtil.getTokenShowBalance(tokenInfo.totalSupply, tokenInfo.decimals)?.toPlainString()
                ?: "-"
        requireView().findViewById<TextView>(R.id.circulatingValueTextView).text = TokenBalanceUtil.getTokenShowBalance(tokenInfo.circulatingSupply, tokenInfo.decimals)?.toPlainString()
                ?: "-"

        val transfersView: InformationView = requireView().findViewById(R.id.transfersView)
        transfersView.setContent(tokenInfo.transferNumber.toString())

        val holdersView: InformationView = requireView().findViewById(R.id.holdersView)
        holdersView.setContent(tokenInfo.holderNumber.toString())

        val whitePaperView: InformationView = requireView().findViewById(R.id.whitePaperView)
        whitePaperView.setContent(tokenInfo.whitePaper.toString())

        val issuedOnView: InformationView = requireView().findViewById(R.id.issuedOnView)
        issuedOnView.setContent(TimeUtils.getDateTime(tokenInfo.issueDate))

    }

    /**
     * Opens the send screen for the current token, passing the fixed argument 2.
     */
    private fun onSendClick(view: View) {
        DAppNavigator.openSendTokenActivity(
                context,
                mTokenInfo,
                2
        )
    }

    override fun getTitleRes() = 0

    override fun getLayoutId() = org.ixribex.newpay.android.release.R.layout.fragment_overview

    /**
     * The viewModel field is set before it is cast and observed. The first details request uses
     * the token passed to the constructor, and the response comes back through
     * tokenDetailObserver.
     */
    override fun initData() {

        super.viewModel = tokensViewModel
        (super.viewModel as TokensViewModel).onCommonError().observe(this, Observer { t: Throwable? -> onErrorReceived(t) })
        (super.viewModel as TokensViewModel).onTokenDetail().observe(this, tokenDetailObserver)

        (super.viewModel as TokensViewModel).getTokenDetail(mTokenInfo.address)

    }

    /**
     * Only wires the explorer button. requireView means the fragment's view must already exist
     * when this runs.
     */
    override fun beforeInit() {
        requireView().findViewById<Button>(R.id.viewOnExplorerButton).setOnClickListener { view -> onExplorerClick(view) }

    }

}
