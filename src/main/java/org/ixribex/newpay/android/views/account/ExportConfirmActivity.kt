/*
 * Shows exported text under the export-success title and lets the user copy it or close the
 * screen. The text comes from the EventBus EXPORT_CONTENT channel through observeStick, bound to
 * this activity. Only when that observer runs does it fill the content view and set up the copy
 * and close buttons.
 */
package org.ixribex.newpay.android.views.account

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import org.ixribex.newpay.android.data.entity.common.EventName
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.EventBus
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.views.base.BaseActivity

class ExportConfirmActivity : BaseActivity() {

    val onContentObserver = Observer<String>{content ->
        findViewById<TextView>(R.id.content)!!.text = content
        findViewById<Button>(R.id.copyAction)!!.setOnClickListener {
            onCopyClicked(content, it)
        }

        findViewById<Button>(R.id.closeButton)!!.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCopyClicked(content: String, view: View?) {
        StringUtil.copyContent(this, content)
    }

    private fun onCloseClicked(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_export_confirm)

        toolbar()

        findViewById<TextView>(R.id.centerTitle)!!.setText(R.string.export_success)

        // This must come after setContentView, because the observer looks up views that exist only
        // once the layout is inflated.
        EventBus.with<String>(EventName.EXPORT_CONTENT).observeStick(this, onContentObserver, true)

    }
}
