/*
 * Shows a mnemonic phrase as a numbered word grid and lets the user continue into wallet opening
 * with those words. The phrase string comes from the EventBus EXPORT_CONTENT channel. The observer
 * splits it into words and numbers them into mnemonicWords. It then loads the full word list on an
 * IO thread and, back on the main thread, binds both lists to a three-column grid. The window is
 * marked secure before any content is drawn.
 */
package org.ixribex.newpay.android.views.account

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MnemonicCheckAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.navigation.MnemonicWalletOpener
import org.ixribex.newpay.android.data.entity.common.EventName
import org.ixribex.newpay.android.data.entity.common.KeyValueEntity
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.EventBus
import org.ixribex.newpay.android.utils.FileUtils
import org.ixribex.newpay.android.utils.LogUtil
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.views.base.BaseActivity

class ShowMnemonicActivity : BaseActivity() {

    /**
     * This list is never cleared, so each delivered phrase adds to whatever entries are already
     * here.
     */
    private val mnemonicWords = ArrayList<KeyValueEntity>()

    val onContentObserver = Observer<String> { content ->
        val words = StringUtil.getMnemonicFromString(content)
        for ((index, value) in words.withIndex()) {
            // Keys are 1-based strings, so words ["a", "b"] become ("1", "a") and ("2", "b").
            mnemonicWords.add(KeyValueEntity((index + 1).toString(), value))
        }

        findViewById<Button>(R.id.continueButton)!!.setOnClickListener {
            onContinueClicked(words, it)
        }

        // The word list is read from a file off the main thread; on failure the error is only
        // logged and the grid stays empty.
        Observable.fromCallable { loadMnemonicWordList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { this.showWordGrid(it) }, { this.showError(it) })
    }

    private fun onContinueClicked(words: ArrayList<String>, view: View) {
        MnemonicWalletOpener().open(this, false, words, "password", "walletName")
    }

    private fun loadMnemonicWordList(): List<String> {
        return FileUtils.getMnemonicWordList()
    }

    private fun showWordGrid(words: List<String>) {
        val adapter =
            MnemonicCheckAdapter(mnemonicWords, words)
        // A span count of 3 lays the entries out three per row, filling left to right.
        findViewById<RecyclerView>(R.id.wordRecycle)!!.layoutManager = GridLayoutManager(this@ShowMnemonicActivity, 3)
        findViewById<RecyclerView>(R.id.wordRecycle)!!.adapter = adapter
    }

    private fun showError(error: Throwable) {
        LogUtil.e(error.message)
    }

    private fun onCloseClicked(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // disable screencast
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        setContentView(R.layout.activity_show_mnemonic)

        toolbar()

        findViewById<Button>(R.id.closeButton)!!.setOnClickListener { onCloseClicked(it) }

        EventBus.with<String>(EventName.EXPORT_CONTENT).observeStick(this, onContentObserver, true)

    }
}
