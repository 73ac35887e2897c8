/*
 * Feeds a ViewPager with fragments paired with their tab titles, taking the fragment from the
 * second value of each Pair and the title from the first. Page order follows the list given to the
 * constructor.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List pages;

    public TitledFragmentPagerAdapter(FragmentManager fm,
                                      List<Pair<String, Fragment>> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) ((Pair) pages.get(i)).second;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int pos) {
        return super.instantiateItem(viewGroup, pos);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager
        // remove and re-add all pages instead of keeping their cached positions.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) ((Pair) pages.get(position)).first;
    }

}
