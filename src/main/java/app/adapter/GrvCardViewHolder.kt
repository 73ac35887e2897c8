/*
 * Shows one two-sided card in a RecyclerView row, with front and back ConstraintLayouts looked up
 * once in the constructor. flipCard animates between the two sides using a pair of animators
 * inflated from resources. The isBack flag is the only flip state: flipCard reads and toggles it,
 * and the out-animator's end listener reads it again to hide the back page once the front is
 * showing. bindData writes the card's balances into text views and attaches the detail and return
 * listeners that call flipCard. The other click targets open activities through the item view's
 * context.
 */
package app.adapter

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.ixribex.newpay.android.data.entity.common.HomeGrvCardInfo
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.views.gravitation.GrvAccountActivity
import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivity

class GrvCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * These property initializers run before the init block, which is why the init block can
     * already attach a click listener to transactionDetailTextView.
     */
    var marketBalanceTextView: TextView = itemView.findViewById(R.id.marketBalanceTextView)
    var transactionDetailTextView: TextView = itemView.findViewById(R.id.transactionDetailTextView)
    var backPage: ConstraintLayout
    var frontPage: ConstraintLayout
    var mLeftInSetAnimator: Animator? = null

    var detailTextView: TextView
    var returnTextView: TextView

    /**
     * True while the back page is showing; it starts false, so the first flip turns the card to
     * its back.
     */
    var isBack = false
    var mHomeGrvCardInfo: HomeGrvCardInfo? = null

    var leftLayout: ConstraintLayout
    var rightLayout: ConstraintLayout

    var mRightOutSetAnimator: Animator?

    init {
        backPage = itemView.findViewById(R.id.backPage)
        frontPage = itemView.findViewById(R.id.frontPage)
        transactionDetailTextView.setOnClickListener { v: View -> onTransactionClick(v) }
        detailTextView = itemView.findViewById(R.id.detailTextView)
        returnTextView = itemView.findViewById(R.id.returnTextView)
        leftLayout = itemView.findViewById(R.id.leftLayout)
        rightLayout = itemView.findViewById(R.id.rightLayout)
        //loadAnimations
        mLeftInSetAnimator = AnimatorInflater.loadAnimator(itemView.context, R.animator.card_flip_anim_in)
        mRightOutSetAnimator = AnimatorInflater.loadAnimator(itemView.context, R.animator.card_flip_anim_out)
        // At the end of the out-animation, the back page is hidden only if isBack is false at that
        // moment, which means after a flip back to the front; after a flip to the back it stays
        // visible.
        mRightOutSetAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!isBack) {
                    backPage.visibility = View.INVISIBLE
                }
            }
        })

        setCameraDistance(backPage)
        setCameraDistance(frontPage)

        itemView.findViewById<View>(R.id.totalMinted).setOnClickListener { v: View -> onAccountsClick(v) }
        itemView.findViewById<View>(R.id.mining).setOnClickListener { v: View -> onMiningClick(v) }

    }

    private fun onTransactionClick(v: View) {
        val intent = Intent(itemView.context, GrvTransactionsActivity::class.java)
        ContextCompat.startActivity(itemView.context ,intent, null)
    }

    private fun onAccountsClick(v: View) {
        val intent = Intent(itemView.context, GrvAccountActivity::class.java)
        ContextCompat.startActivity(itemView.context ,intent, null)
    }

    private fun onMiningClick(v: View) {
        val intentMining = Intent(itemView.context, GrvAccountActivity::class.java)
        ContextCompat.startActivity(itemView.context ,intentMining, null)
    }

    private fun onDetailClick(view: View) {
        flipCard()
    }

    private fun onReturnClick(view: View) {
        flipCard()
    }

    private fun flipCard() {
        // These locals name roles, not sides: backPage is the view that rotates out and frontPage
        // the view that rotates in, so turning to the back animates the real front page out.
        var backPage: View?
        var frontPage: View?
        if (isCardBack()) {
            setBackFlag(false)
            backPage = this.backPage
            frontPage = this.frontPage
        } else {
            setBackFlag(true)
            backPage = this.frontPage
            frontPage = this.backPage
            // The back page has to be visible before it rotates in, because the end listener may
            // have left it INVISIBLE after the previous flip to the front.
            this.backPage.visibility = View.VISIBLE
        }
        mRightOutSetAnimator!!.setTarget(backPage)
        mLeftInSetAnimator!!.setTarget(frontPage)
        mRightOutSetAnimator!!.start()
        mLeftInSetAnimator!!.start()
    }

    private fun isCardBack(): Boolean {
        return isBack
    }

    private fun setBackFlag(isBack: Boolean) {
        this.isBack = isBack
    }

    private fun setCameraDistance(view: View) {
        val distance = 16000
        // The distance is scaled by screen density so it stays the same in dp; for example, a
        // density of 2.0 gives 32000 pixels.
        val scale = this.itemView.context.resources.displayMetrics.density * distance
        view.cameraDistance = scale
    }

    fun bindData(homeGrvCardInfo: HomeGrvCardInfo) {
        this.mHomeGrvCardInfo = homeGrvCardInfo
        val totalBalanceTextView = itemView.findViewById<TextView>(R.id.totalBalanceTextView)
        // mHomeGrvCardInfo was just assigned, so these safe calls never meet null here; a field
        // that is itself null is written as the text null by %s.
        totalBalanceTextView.text = String.format("%s", this.mHomeGrvCardInfo?.totalBalance)
        marketBalanceTextView.text = String.format(StringUtil.getString(R.string.placeholder_market_balance_grv), this.mHomeGrvCardInfo?.marketBalance)
        val availableBalanceTextView = itemView.findViewById<TextView>(R.id.availableBalanceTextView)
        availableBalanceTextView.text = String.format("%s", this.mHomeGrvCardInfo?.availableBalance)
        val currentMintedTextView = itemView.findViewById<TextView>(R.id.currentMintedTextView)
        currentMintedTextView.text = String.format("%s Gravity", this.mHomeGrvCardInfo?.lockedAmount)
        val totalMintedTextView = itemView.findViewById<TextView>(R.id.totalMintedTextView)
        totalMintedTextView.text = String.format("%s AB", this.mHomeGrvCardInfo?.pendingBalance)

        // These listeners are set again on every bind, and each call replaces the listener set
        // before.
        detailTextView.setOnClickListener { v: View -> onDetailClick(v) }
        returnTextView.setOnClickListener { v: View -> onReturnClick(v) }
    }
}
