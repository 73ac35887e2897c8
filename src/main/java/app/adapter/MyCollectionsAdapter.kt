/*
 * Lists a wallet's token contracts, writing each row's contract name and symbol at once and
 * filling in the balance later. The balance comes from the getTokenBalance function passed in,
 * called with walletAddress and the contract id on the io scheduler. The result is shown on the
 * main thread, or, on failure, only logged.
 */
package app.adapter

import android.widget.TextView
import base.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.ixribex.newpay.android.tokencontract.GetTokenContractByIdsQuery
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.LogUtil
import provider.ItemDataProvider

class MyCollectionsAdapter(val walletAddress: String,
                           val getTokenBalance: (String, String) -> BigDecimal)
    : BaseItemAdapter<GetTokenContractByIdsQuery.OwnerPerTokenContract>(R.layout.item_my_collections), ItemDataProvider {

    /**
     * bindItem calls this on an io thread, so getTokenBalance runs off the main thread and can do
     * blocking work.
     */
    private fun loadTokenBalance(item: GetTokenContractByIdsQuery.OwnerPerTokenContract): BigDecimal {
        return getTokenBalance(walletAddress, item.contract().id())
    }

    private fun showBalance(numberTextView: TextView, decimal: BigDecimal) {
        // BigDecimal.toString keeps the value's scale, so 1.50 prints as 1.50, and a negative
        // scale prints in exponent form such as 1E+3.
        numberTextView.text = String.format("%s",
                decimal.toString())
    }

    private fun logError(e: Throwable) {
        LogUtil.e(e.message)
    }

    override fun convert(helper: BaseViewHolder, item: GetTokenContractByIdsQuery.OwnerPerTokenContract) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: GetTokenContractByIdsQuery.OwnerPerTokenContract) {
        val tokenNameTextView = helper.getView<TextView>(R.id.tokenName)
        val tokenSymbol = helper.getView<TextView>(R.id.tokenSymbol)
        val numberTextView = helper.getView<TextView>(R.id.numberTextView)
        tokenNameTextView.text = item.contract().name()
        tokenSymbol.text = item.contract().symbol()
        // The balance lookup runs on the io scheduler and the text is set on the main thread; the
        // subscription is kept per row and disposed when the row is bound again.
        (numberTextView.getTag(R.id.numberTextView) as? Disposable)?.dispose()
        numberTextView.setTag(R.id.numberTextView, Observable.fromCallable { loadTokenBalance(item) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ decimal -> showBalance(numberTextView, decimal)},
                        { throwable -> logError(throwable) }))
    }
}
