/*
 * Base of the simple screens that set their own content view in onCreate. It gives them the
 * toolbar setup (toolbar() after setContentView) and makes the toolbar's up arrow close the
 * screen. Injection, layout and binding stay with each screen.
 */
package org.ixribex.newpay.android.views.base;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.ixribex.newpay.android.release.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Makes the layout's toolbar (id toolbar) the action bar with an up arrow; the layout's
     * title, if any, is kept. Returns null when the layout has no toolbar.
     */
    protected Toolbar toolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowTitleEnabled(findViewById(R.id.centerTitle) == null);
            }
        }
        return toolbar;
    }

    /** The screen in front, for the parts that ask which one it is (WalletConnectService). */
    @Override
    protected void onResume() {
        super.onResume();
        app.data.store.ActivityStack.getInstance().setCurrentActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
