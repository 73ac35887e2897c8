/*
 * Shows a two-page transaction history: a ViewPager holding TransactionFragment pages 0 and 1, two
 * text tabs that switch pages, a filter menu that opens a date popup, and a one-time warning on
 * rooted devices. The pages and currentFragment are shared state: createFragments fills the list
 * and points currentFragment at page 0, tab clicks retarget it, and the filter menu reads its
 * dateList and scrolls it. setupViewPager must therefore have run before the filter item is
 * chosen, or currentFragment is still null.
 */
package org.ixribex.newpay.android.views.transaction;

import app.adapter.FragmentListPagerAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.RootDetector;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.TransactionFilterPopup;

public class TransactionsActivity extends BaseImplActivity {

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_common_transaction)
    TextView tvCommonTransaction;
    @BindView(R.id.tv_inside_transaction)
    TextView tvInsideTransaction;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * 0 means the common tab and 1 the inside tab; the value is also the page and fragment index.
     */
    private int selectedTab = 0;
    private ArrayList dateList;
    private TransactionFragment currentFragment;

    /**
     * Filled by createFragments; list index, pager page and tab value all line up.
     */
    private List fragments = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transactions_new;
    }

    @Override
    protected void setupViewPager() {
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), createFragments()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                updateTabStyles();
                currentFragment = (TransactionFragment) fragments.get(position);
            }
        });
        updateTabStyles();
    }

    /**
     * The selected tab is marked selected and drawn at size 14, the other at 13; with selectedTab
     * 1 the inside tab gets 14 and selected, the common tab 13 and unselected.
     */
    private void updateTabStyles() {
        tvCommonTransaction.setSelected(selectedTab == 0);
        tvCommonTransaction.setTextSize(selectedTab == 0 ? 14 : 13);

        tvInsideTransaction.setSelected(selectedTab == 1);
        tvInsideTransaction.setTextSize(selectedTab == 1 ? 14 : 13);
    }

    @Override
    protected void onContentReady() {
        showRootWarningIfNeeded();
    }

    private void showRootWarningIfNeeded() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean deviceRooted = RootDetector.isDeviceRooted();
        // The flag defaults to true, so the first check on a rooted device passes; it is saved as
        // false before the dialog shows, so the warning appears at most once per preference store
        // even if the dialog is never confirmed.
        if (deviceRooted && preferences.getBoolean("should_show_root_warning", true)) {
            preferences.edit().putBoolean("should_show_root_warning", false).apply();

            new AlertDialog.Builder(this)
                    .setTitle(R.string.root_title)
                    .setMessage(R.string.root_body)
                    .setNegativeButton(R.string.ok, TransactionsActivity::ignoreDialogClick)
                    .show();
        }
    }

    // Supposed to be empty
    private static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.transaction_record;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_menu_filter) {

            // Takes the list reference from whichever fragment currentFragment holds, which
            // follows the page the pager shows, whether chosen by tab click or swipe.
            dateList = currentFragment.dateList;

            // A null or empty list shows a toast instead of an empty popup.
            if (null != dateList && dateList.size() > 0) {
                showDateFilterPopup();
            } else {
                Toast.makeText(TransactionsActivity.this, R.string.no_transactions_yet, Toast.LENGTH_SHORT).show();
            }
        }

        // Every item, the filter included, is still passed on to the base class.
        return super.onOptionsItemSelected(item);
    }

    private void showDateFilterPopup() {
        TransactionFilterPopup popup = new TransactionFilterPopup(this, dateList);
        // The popup hands back the chosen date string, which is forwarded to the current fragment.
        popup.setSelectedListener(date -> scrollToDate(date));
        popup.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void scrollToDate(String date) {
        // Offset 0 places the matching position at the top of the list.
        currentFragment.mScrollToPositionWithOffSet(date, 0);
    }

    @OnClick({R.id.tv_common_transaction, R.id.tv_inside_transaction})
    public void onViewClicked(View view) {
        // Both tabs share this handler; the view id picks the branch, and each branch sets the
        // tab, restyles, moves the pager and retargets currentFragment in the same order.
        switch (view.getId()) {
            case R.id.tv_common_transaction:
                selectedTab = 0;
                updateTabStyles();
                viewPager.setCurrentItem(0);
                currentFragment = (TransactionFragment) fragments.get(0);
                break;
            case R.id.tv_inside_transaction:
                selectedTab = 1;
                updateTabStyles();
                viewPager.setCurrentItem(1);
                currentFragment = (TransactionFragment) fragments.get(1);
                break;
        }
    }

    /**
     * Appends newInstance(0) and newInstance(1) to the shared list, so each page's argument equals
     * its index, then points currentFragment at page 0 so the filter menu works before any tab is
     * clicked.
     */
    private List createFragments() {
        for (int i = 0; i < 2; i++) {
            fragments.add(TransactionFragment.newInstance(i));
        }

        currentFragment = (TransactionFragment)fragments.get(0);
        return fragments;
    }
}
