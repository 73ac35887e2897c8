/*
 * Compound view that reads its title, content, icon and flag attributes from XML when it is
 * constructed. Once its own inflation finishes, it inflates an item_information row into itself
 * and applies those values to the row's views. The values are kept in fields first because the
 * child views do not exist until onFinishInflate runs. setContent replaces the content text later
 * and only works after onFinishInflate, since contentView is assigned in initViews.
 */
package org.ixribex.newpay.android.widget.walletcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import org.ixribex.newpay.android.R.id as AppId
import org.ixribex.newpay.android.R.styleable
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.DensityUtil

class InformationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var title: String? = ""

    private var content: String? = ""

    private var moreIconVisible: Boolean = false

    @DrawableRes
    private var iconResId: Int = 0

    @DrawableRes
    private var iconBackgroundResId: Int = 0

    private var iconHidden: Boolean = false

    private var limitContentWidth: Boolean = false

    //view
    private lateinit var contentView: TextView

    init {
        // Attributes are read by position in the InformationView styleable array, so indices 0 to
        // 6 must follow that array's declared order.
        val typedArray = context.obtainStyledAttributes(attrs, styleable.InformationView)
        typedArray?.let {
            moreIconVisible = typedArray.getBoolean(0, false)
            title = typedArray.getString(5)
            content = typedArray.getString(4)
            // Without an icon attribute the crown drawable is used, and a background of 0 means
            // none is applied.
            iconResId = typedArray.getResourceId(2, R.drawable.ic_crown)
            iconBackgroundResId = typedArray.getResourceId(3, 0)
            iconHidden = typedArray.getBoolean(1, false)
            limitContentWidth = typedArray.getBoolean(6, false)
        }
        // The typed array goes back to the system pool here and must not be read afterwards.
        typedArray.recycle()
    }

    private fun initViews(rootView: View) {
        val moreIcon: AppCompatImageView = rootView.findViewById(R.id.moreIcon)
        val titleView: TextView = rootView.findViewById(R.id.titleTextView)
        contentView = rootView.findViewById(R.id.contentTextView)
        val iconImageView: AppCompatImageView = rootView.findViewById(R.id.iconImageView)

        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
        moreIcon.visibility = if (moreIconVisible) VISIBLE else INVISIBLE
        titleView.text = title
        contentView.text = content
        if (iconResId != 0) {
            iconImageView.setImageResource(iconResId)
        }
        if (iconBackgroundResId != 0) {
            iconImageView.setBackgroundResource(iconBackgroundResId)
        }

        if (iconHidden) {
            // Looked up from this FrameLayout, which reaches into the row that was just added as a
            // child.
            findViewById<ConstraintLayout>(AppId.icon).visibility = GONE
        }

        if (limitContentWidth) {
            findViewById<TextView>(AppId.contentTextView).maxWidth = DensityUtil.dp2Px(context, 130F)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.item_information, this, false)
        addView(rootView)
        initViews(rootView)
    }

    fun setContent(content: String?) {
        contentView.text = content
    }

}
