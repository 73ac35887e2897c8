/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with page count
 * and page order taken straight from the list given to the constructor.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List fragments;

    public FragmentListPagerAdapter(FragmentManager fm,
                                    List<Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // The raw list needs a cast, and an index outside 0 to size-1 throws
        // IndexOutOfBoundsException from List.get.
        return (Fragment) fragments.get(i);
    }

}
