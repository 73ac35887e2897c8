/*
 * Screen where the user types a URL to open in the DApp web view, with the saved bookmarks listed
 * below it. getLayoutId, initViews, initViewModel and injectDependencies override BaseImplActivity
 * hooks. initViewModel builds the BookMarkViewModel from the injected factory, asks it to load all
 * bookmarks and replaces the adapter's data whenever the LiveData emits. Tapping a bookmark opens
 * it, a long press offers deletion through a popup, and the keyboard's search action opens the
 * typed text.
 */
package org.ixribex.newpay.android.views.dapp

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.data.entity.common.BookMark
import org.ixribex.newpay.android.data.entity.response.BrowserDApp
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.KeyboardUtils
import org.ixribex.newpay.android.viewmodels.bookmark.BookMarkViewModel
import org.ixribex.newpay.android.viewmodels.bookmark.BookMarkViewModelFactory
import org.ixribex.newpay.android.views.base.BaseImplActivity
import org.ixribex.newpay.android.widget.popupwindow.DeleteBookmarkPopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter

class DAppInputActivity : BaseImplActivity<BookMarkViewModel>() {

    /**
     * AndroidInjection.inject fills this in injectDependencies; it must be set before
     * initViewModel reads it, or the lateinit access throws.
     */
    @set:Inject lateinit var factory: BookMarkViewModelFactory

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onClearClicked(view: View) {
        findViewById<EditText>(R.id.urlEditTextView)!!.setText("")
    }

    /**
     * Returns true for every action, so the IME event counts as handled even when it is not a
     * search.
     */
    private fun onEditorAction(view: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            openTypedUrl()
        }
        return true
    }

    /**
     * The typed text goes unchanged into three argument positions of BrowserDApp; nothing is
     * trimmed or checked first.
     */
    private fun openTypedUrl() {
        KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.urlEditTextView))
        val url = findViewById<EditText>(R.id.urlEditTextView)!!.text.toString()
        val dApp =
            BrowserDApp(url, url, null, url, 0, null)
        DAppNavigator.openDAppWebView(context, dApp)
    }

    var adapter = BookMarkAdapter()

    override fun getLayoutId(): Int = R.layout.activity_dapp_input

    override fun initViews() {
        KeyboardUtils.showKeyboard(findViewById<EditText>(R.id.urlEditTextView))

        findViewById<TextView>(R.id.goTextView)!!.setOnClickListener { onBackClicked(it) }
        findViewById<ImageView>(R.id.cleanIcon)!!.setOnClickListener { onClearClicked(it) }
        findViewById<EditText>(R.id.urlEditTextView)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Both tests hide the icon for empty text; a null editable turns into the string
                // "null" here, so it counts as non-empty and shows the icon.
                if ((editable != null && editable.isEmpty()) || editable.toString().isEmpty()) {
                    findViewById<ImageView>(R.id.cleanIcon)!!.visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.cleanIcon)!!.visibility = View.VISIBLE
                }
            }
        })
        findViewById<EditText>(R.id.urlEditTextView)!!.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(
                v,
                actionId,
                event
            )
        }
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(this)

        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClicked(
                baseQuickAdapter,
                view,
                position
            )
        }
        adapter.setOnItemLongClickListener { baseQuickAdapter, view, position ->
            onItemLongClicked(
                baseQuickAdapter,
                view,
                position
            )
        }
    }

    private fun onItemClicked(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unlike a typed URL, a bookmark passes its title as the first argument and its URL in the
        // other two URL positions.
        val url = adapter.data[position].url
        val title = adapter.data[position].title
        val dApp =
            BrowserDApp(title, url, null, url, 0, null)
        DAppNavigator.openDAppWebView(context, dApp)
    }

    private fun onItemLongClicked(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val deleteBookmarkPopupWindow =
            DeleteBookmarkPopupWindow(this)
        deleteBookmarkPopupWindow.setOnDeleteListener { onDeleteBookMark(deleteBookmarkPopupWindow, position) }
        // Shifts the popup right by half the row's width and up by a fifth of its height; for a
        // 1080x200 row that is 540 right and 40 up from the row's bottom-left corner.
        deleteBookmarkPopupWindow.showAsDropDown(view, view.getWidth() / 2, -view.getHeight() / 5)
        return true
    }

    private fun onDeleteBookMark(
        deleteBookmarkPopupWindow: DeleteBookmarkPopupWindow,
        position: Int
    ) {
        // The repository call must come before adapter.remove, because both find the item by
        // position and removing it shifts the indexes of the rows that follow.
        deleteBookmarkPopupWindow.dismiss()
        (viewModel as BookMarkViewModel).deleteBookMark(adapter.data[position])
        adapter.remove(adapter.data[position])
    }

    private fun onBookMarksChanged(bookMarks: List<BookMark>) {
        // The list is copied into a mutable one because the adapter keeps it and later changes it
        // through remove.
        adapter.setNewInstance(bookMarks.toMutableList())
    }

    override fun initViewModel() {
        // getAllBookMark is started before observe, but LiveData delivers its latest value when
        // the observer becomes active, so a list posted in between is not lost.
        viewModel = ViewModelProviders.of(this, factory).get(BookMarkViewModel::class.java)
        (viewModel as BookMarkViewModel).getAllBookMark()
        (viewModel as BookMarkViewModel).bookMark().observe(this) { bookMarks ->
            onBookMarksChanged(
                bookMarks
            )
        }
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun getTitleResId(): Int = R.string.title_dapp
}
