/*
 * Robolectric tests that launch the app through the AppUser helper and check its first screens.
 * With no wallet, the start ends on the welcome screen. With alice's wallet, the start passes a
 * confirm screen before home opens, and each of home's four tab buttons selects the matching pager
 * page.
 */
package org.ixribex.newpay.android.jobs;

import androidx.viewpager.widget.ViewPager;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void withoutWalletTheSplashLeadsToWelcome() {
        AppUser user = AppUser.start();
        assertNotNull(user.await(WelcomeActivity.class));
    }

    @Test
    public void withWalletTheAppOpensHomeAndItsFourTabs() {
        AppUser user = AppUser.withWallet("alice", "Passw0rd!");
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        HomeActivity home = user.await(HomeActivity.class);
        ViewPager pager = user.view(R.id.mainViewPager);
        int[] tabs = {R.id.walletLinearLayout, R.id.assetLinearLayout, R.id.nodeLinearLayout, R.id.meLinearLayout};
        // Tab i must select pager page i, so the button order in tabs is the page order: the third
        // button, nodeLinearLayout, must leave page 2 current.
        for (int i = 0; i < tabs.length; i++) {
            user.click(tabs[i]);
            assertEquals(i, pager.getCurrentItem());
        }
        // Counts every fragment the activity's manager holds, so any extra fragment added to home
        // also fails this check, not only a missing page.
        assertEquals(4, home.getSupportFragmentManager().getFragments().size());
    }
}
