/*
 * Suggests words whose start matches what the user has typed, and shows each match as text in a
 * row.
 */
package app.adapter

import android.widget.TextView
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.LogUtil

open class MnemonicSuggestionAdapter : AutoCompleteAdapter(-1) {
    companion object {
        const val TAG = "MnemonicFilterAdapter"
    }

    override fun onBindDataToView(holder: AutoCompleteAdapter.AutoCompleteViewHolder?, item: Any?) {
        // Casts the untyped item to String and passes it to the open String overload, which
        // subclasses override.
        onBindDataToView(holder, item as String?)
    }

    /**
     * Matching is case-sensitive, an empty prefix keeps every word, and a null list throws on the
     * !!.
     */
    override fun onFilterRule(prefixString: String, unfilteredValues: List<String>?): List<String> {
        LogUtil.d(TAG, "unfilteredValues.size ${unfilteredValues?.size}")
        var filterValues = ArrayList<String>()
        unfilteredValues!!.forEach {
            if (it.startsWith(prefixString)) {
                filterValues.add(it)
            }
        }
        return filterValues
    }

    open fun onBindDataToView(holder: AutoCompleteAdapter.AutoCompleteViewHolder?, item: String?) {
        holder?.getView<TextView>(R.id.textView)?.apply {
            text = item
        }
    }
}
