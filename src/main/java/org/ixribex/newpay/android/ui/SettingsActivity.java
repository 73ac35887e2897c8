/*
 * Hosts the settings screen. It injects its own dependencies, places a SettingsFragment in its
 * container, and acts as the fragment injector so framework-fragment children can be injected
 * through the same Dagger graph.
 */
package org.ixribex.newpay.android.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.MenuItem;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

import javax.inject.Inject;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.notify.PageLauncher;

public class SettingsActivity extends BaseActivity implements HasFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injector field is set before any fragment
        // can ask for it.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        setupToolbar();

        // Runs on every onCreate, including recreation, and always swaps in a fresh
        // SettingsFragment with replace.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button goes to the home page through PageLauncher and reports
                // the event as handled.
                new PageLauncher().launchHome(this, true);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return injector;
    }
}
