/*
 * Feeds a RecyclerView exactly two cards: position 0 is bound from homeNewCardInfo and position 1
 * from homeGrvCardInfo, each with its own layout and view holder. The update methods swap in new
 * data and refresh only the one position that data belongs to.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.ixribex.newpay.android.data.entity.common.HomeGrvCardInfo
import org.ixribex.newpay.android.data.entity.common.HomeNewCardInfo
import org.ixribex.newpay.android.release.R

class HomeCardsAdapter(var homeGrvCardInfo: HomeGrvCardInfo, var homeNewCardInfo: HomeNewCardInfo, val newCardClickListener: HomeActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // The new card at position 0, the GRV card at position 1.
        return ITEM_COUNT
    }

    override fun getItemViewType(position: Int): Int {
        // Every position other than 0 maps to the GRV type, so with ITEM_COUNT at 2, position 1 is
        // the only such position.
        return if (position == 0) ITEM_TYPE_NEW_CARD else ITEM_TYPE_GRV_CARD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on getItemViewType: position 0 always gets a holder built for
        // ITEM_TYPE_NEW_CARD, so the cast holds only while both methods use the same position
        // mapping.
        if (position == 0) {
            (holder as HomeCardViewHolder).bindData(homeNewCardInfo)
        } else {
            (holder as GrvCardViewHolder).bindData(homeGrvCardInfo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_NEW_CARD) {
            val layoutId = R.layout.fragment_new_card
            val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            HomeCardViewHolder(itemView, newCardClickListener)
        } else {
            val layoutId = R.layout.fragment_grv_card
            val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            GrvCardViewHolder(itemView)
        }
    }

    fun updateGrvCardInfo(grvCardInfo: HomeGrvCardInfo) {
        homeGrvCardInfo = grvCardInfo
        // Only position 1 is rebound, so bindData on the GRV holder runs again with the new info
        // while the other card is left as it is.
        notifyItemChanged(1)
    }

    fun updateNewCardInfo(newCardInfo: HomeNewCardInfo) {
        homeNewCardInfo = newCardInfo
        notifyItemChanged(0)
    }

    companion object {
        private const val ITEM_COUNT = 2

        private const val ITEM_TYPE_NEW_CARD : Int  = 0x01

        private const val ITEM_TYPE_GRV_CARD : Int  = 0x02
    }
}
