/*
 * Shows a wallet summary as a two-sided card in a list row: the front holds the total and market
 * balances, and the back holds the available, pending and locked amounts. Tapping the detail or
 * return text flips the card by running two animators together, one turning the shown side out and
 * one turning the other side in. isBack records which side is showing and decides which taps reach
 * HomeActionListener. The flip taps are wired in bindData, so a card can flip only after it has
 * been bound.
 */
package app.adapter

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.ixribex.newpay.android.data.entity.common.HomeNewCardInfo
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.StringUtil

class HomeCardViewHolder(view: View, val listener: HomeActionListener) : RecyclerView.ViewHolder(view) {
    /**
     * Both animators are loaded once in init and reused for every flip, each time with a new
     * target view.
     */
    var mLeftInSetAnimator: Animator? = null
    var mRightOutSetAnimator: Animator? = null

    var mHomeNewCardInfo: HomeNewCardInfo? = null

    /**
     * Set at the start of a flip, not at its end, so tap handling switches sides as soon as the
     * flip begins.
     */
    var isBack = false

    /**
     * A large camera distance keeps the rotating page from being stretched by perspective during
     * the flip.
     */
    var backPage: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.backPage).apply {
        cameraDistance = new8CardCameraDistance
    }
    var frontPage: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.frontPage).apply {
        cameraDistance = new8CardCameraDistance
    }
    var detailTextView: TextView = itemView.findViewById<TextView>(R.id.detailTextView)

    var returnTextView: TextView = itemView.findViewById<TextView>(R.id.returnTextView)
    var marketBalanceTextView: TextView = itemView.findViewById<TextView>(R.id.marketBalanceTextView)
    /**
     * Works only while the front is showing.
     */
    var transactionDetailTextView: TextView = itemView.findViewById<TextView>(R.id.transactionDetailTextView).apply {
        setOnClickListener {
            if (!isBack) {
                listener.openTransaction()
            }
        }
    }
    /**
     * The left area opens pending details and the right area opens locked details, and both work
     * only while the back is showing.
     */
    var leftLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.leftLayout).apply {
        setOnClickListener {
            if (isBack) {
                listener.openNewPendingDetail()
            }
        }
    }

    var rightLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.rightLayout).apply {
        setOnClickListener {
            if (isBack) {
                listener.openNewLockedDetail()
            }
        }
    }

    init {
        initAnimators()
    }

    private fun flipCard() {
        if (isFlipped()) {
            updateBackState(false)
            mRightOutSetAnimator!!.setTarget(backPage)
            mLeftInSetAnimator!!.setTarget(frontPage)
        } else {
            updateBackState(true)
            // The back page must be made visible again before it turns in, because the end
            // listener hides it after each return to the front.
            backPage.visibility = View.VISIBLE
            mRightOutSetAnimator!!.setTarget(frontPage)
            mLeftInSetAnimator!!.setTarget(backPage)
        }
        mRightOutSetAnimator!!.start()
        mLeftInSetAnimator!!.start()
    }

    private fun isFlipped() = isBack
    private fun initAnimators() {
        mRightOutSetAnimator =
            AnimatorInflater.loadAnimator(itemView.context, R.animator.card_flip_anim_out)
        mLeftInSetAnimator =
            AnimatorInflater.loadAnimator(itemView.context, R.animator.card_flip_anim_in)
        // Only the out animator has a listener; if the card is flipped to the back again before
        // this ends, isBack is true and the back stays visible.
        mRightOutSetAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hide the back page once the card has turned to its front
                if (!isBack) {
                    backPage.visibility = View.INVISIBLE
                }
            }
        })
    }

    // Camera distance for the flip animation, scaled by screen density
    private val new8CardCameraDistance: Float
        get() {
            val scale = itemView.context.resources.displayMetrics.density
            // For example, a density of 2.0 gives a distance of 32000.
            return 16000 * scale
        }


    private fun updateBackState(value: Boolean) {
        isBack = value
    }
    fun bindData(homeNewCardInfo: HomeNewCardInfo) {
        mHomeNewCardInfo = homeNewCardInfo
        itemView.findViewById<TextView>(R.id.totalBalanceTextView).apply {
            text = String.format("%s AB", homeNewCardInfo.totalBalance)
        }
        marketBalanceTextView.apply {
            text = String.format(StringUtil.getString(R.string.placeholder_market_balance), homeNewCardInfo.marketBalance)
        }

        itemView.findViewById<TextView>(R.id.availableBalanceTextView).apply {
            text = String.format("%s AB", homeNewCardInfo.availableBalance)
        }
        itemView.findViewById<TextView>(R.id.lockedBalanceTextView).apply {
            text = String.format("%s AB", homeNewCardInfo.lockedAmount)
        }
        itemView.findViewById<TextView>(R.id.pendingAmountTextView).apply {
            text = String.format("%s AB", homeNewCardInfo.pendingBalance)
        }
        // INVISIBLE keeps the view's space, so the layout does not shift when the market balance
        // is hidden.
        marketBalanceTextView.visibility = if (homeNewCardInfo.isShowMarketBalance) View.VISIBLE else View.INVISIBLE
        // Each bind replaces the earlier click listeners with new ones.
        detailTextView.setOnClickListener { flipCard() }
        returnTextView.setOnClickListener { flipCard() }
    }
}
