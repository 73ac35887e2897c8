package org.ixribex.newpay.android.router;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a page of the home screen: the fragment replaces whatever the container holds. The commit
 * is allowed after the state was saved, since a page change requested then only matters once the
 * screen is back.
 */
public class FragmentNavigator {

    private final FragmentManager fragmentManager;
    @IdRes
    private final int containerId;

    public FragmentNavigator(FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void navigate(Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }
}
