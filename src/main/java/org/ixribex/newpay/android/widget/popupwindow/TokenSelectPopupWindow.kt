/*
 * Shows a full-screen, focusable popup that lists the current wallet's tokens and reports the
 * user's choice to a TokenSelectListener. A fixed row for the wallet's own coin balance sits above
 * the token rows. The constructor inflates the layout, builds the adapter with the initial list
 * and wires the close button, empty area, header and rows. Each of these clicks notifies the
 * listener where relevant and then dismisses the popup. Scrolling to the end calls the supplied
 * load-more listener; the caller fetches a page and passes it to onTokenInfo, which replaces or
 * appends rows and returns the next page number to request.
 */
package org.ixribex.newpay.android.widget.popupwindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.adapter.MyTokenAdapter

import com.chad.library.adapter.base.listener.OnLoadMoreListener as LoadMoreListener

import app.data.store.AppPreferences

import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.response.PaginationList
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.toNewAddress

@SuppressLint("InflateParams")
class TokenSelectPopupWindow(
    context: Context,
    private val walletName: String,
    private val walletBalance: String,
    private val list: List<TokenInfo>,
    private val listener: LoadMoreListener
) : PopupWindow(context) {

    private var view: View

    private var closeImageView: ImageView

    private var tokenAdapter: MyTokenAdapter

    private var recyclerView: RecyclerView

    private var emptyLayout: View

    /**
     * Must be set through setOnTokenItemClickListener before the user can tap a row or the header,
     * because both click handlers read it.
     */
    private lateinit var onTokenItemClickListener: TokenSelectListener

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        view = inflater.inflate(R.layout.popupwindow_select_token_layout, null)

        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        inputMethodMode = INPUT_METHOD_NEEDED
        // Pans the window instead of resizing it when the soft keyboard opens, so the full-screen
        // popup keeps its size.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN // 关键代码
        isFocusable = true
        setBackgroundDrawable(null)

        closeImageView = view.findViewById(R.id.closeImageView)!!
        recyclerView = view.findViewById(R.id.recyclerView)!!
        emptyLayout = view.findViewById(R.id.emptyLayout)!!

        //设置Adapter
        tokenAdapter =
            MyTokenAdapter(AppPreferences.getInstance().currentWallet.toNewAddress()!!)
        // Load-more requests go straight to the caller's listener; the popup only updates its rows
        // when the caller later passes a page to onTokenInfo.
        tokenAdapter.loadMoreModule.setOnLoadMoreListener(listener)

        val headView =
            LayoutInflater.from(context).inflate(R.layout.item_my_token, null)
        val logo: ImageView = headView.findViewById(R.id.logo)!!
        val tokenNameView: TextView = headView.findViewById(R.id.tokenNameView)!!
        val balanceView: TextView = headView.findViewById(R.id.balanceView)!!

        logo.setImageDrawable(context.getDrawable(R.drawable.ic_newton_coin))
        tokenNameView.text = "AB"
        balanceView.text = walletBalance

        // The header is added before any data is set, so the coin row stays above every token row;
        // its click is handled by its own listener below.
        tokenAdapter.addHeaderView(headView)

        recyclerView.adapter = tokenAdapter

        tokenAdapter.setNewInstance(list.toMutableList())

        closeImageView.setOnClickListener { dismiss() }

        tokenAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TokenInfo
            onTokenItemClickListener.onItemClick(item)
            dismiss()
        }

        emptyLayout.setOnClickListener {
            dismiss()
        }
        headView.setOnClickListener {
            onTokenItemClickListener.onWalletClick()
            dismiss()
        }
    }

    /**
     * page is the number the caller just requested, and the result is always page + 1, so loading
     * page 2 returns 3 whatever the response held.
     */
    fun onTokenInfo(page: Int, tokenInfoList: PaginationList<TokenInfo>): Int {

        // Load-more is turned back on for each response, so a list that a short first page
        // switched off can page again after a later full first page.
        tokenAdapter.loadMoreModule.isEnableLoadMore = true
        // A first page replaces every row, and any later page appends to the rows already shown.
        if (tokenInfoList.currentPage == 1) {
            // An empty first page shows the empty layout and clears the previous rows.
            if (tokenInfoList.data.size == 0)
                tokenAdapter.setEmptyView(R.layout.common_empty_layout)
            tokenAdapter.setNewInstance(tokenInfoList.data.toMutableList())
        } else {
            tokenAdapter.addData(tokenInfoList.data)
        }

        // Fewer than 50 items means there is no further page to load
        if (tokenInfoList.data.size < 50) {
            // For example, 30 rows on page 1 switch load-more off entirely, 30 rows on page 4 mark
            // the end, and exactly 50 rows finish the request while leaving more to load.
            if (tokenInfoList.currentPage == 1)
                tokenAdapter.loadMoreModule.isEnableLoadMore = false
            else
                tokenAdapter.loadMoreModule.loadMoreEnd()
        } else
            tokenAdapter.loadMoreModule.loadMoreComplete()

        return 1 + page
    }

    fun setOnTokenItemClickListener(onTokenItemClickListener: TokenSelectListener) {
        this.onTokenItemClickListener = onTokenItemClickListener
    }
}
