/*
 * Feeds a ViewPager2 three fixed tabs, creating a new fragment for each page position that
 * FragmentStateAdapter requests.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pager.fragments.Nrc7TokenListFragment
import app.pager.fragments.TokenCollectionFragment
import app.pager.fragments.TokenListFragment

class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * A count of 3 limits positions to 0 through 2, so the else branch only serves position 2.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TokenListFragment()
            1 ->  Nrc7TokenListFragment()
            else -> TokenCollectionFragment()
        }
    }
}
