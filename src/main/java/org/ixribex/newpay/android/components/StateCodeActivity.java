package org.ixribex.newpay.android.components;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * Picks a country from the list, with the A-Z index beside it. The "EXTRA_STATE_CODE" extra says
 * what is picked: "COUNTRY_CODE" gives the calling code with a "+" (e.g. "+86", the phone forms
 * strip the "+"), "STATE_CODE" gives the two-letter ISO code (the node forms look its name up with
 * CountryCodeLookup). The pick goes out as a sticky EventMessage of type 2, since the callers use
 * startActivity and read it in their sticky subscribers.
 */
public class StateCodeActivity extends BaseImplActivity<ViewModel> {

    public static final String EXTRA_STATE_CODE = "EXTRA_STATE_CODE";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    /** Type of the EventMessage that carries the picked code. */
    public static final int EVENT_STATE_CODE = 2;

    private ListView listView;
    private IndexView indexView;
    private final List<Country> countries = new ArrayList<>();
    private boolean callingCode = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_state_code;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_state_code;
    }

    @Override
    protected void initIntentData() {
        Intent intent = getIntent();
        String wayType = intent.getStringExtra(EXTRA_STATE_CODE);
        // Anything other than STATE_CODE (null too) picks a calling code, which is what the phone
        // forms ask for.
        callingCode = !CountryCodeLookup.STATE_CODE.equals(wayType);
    }

    @Override
    protected void initViews() {
        listView = findViewById(R.id.listView);
        indexView = findViewById(R.id.indexView);

        loadCountries();
        listView.setAdapter(new CountryAdapter());
        listView.setOnItemClickListener(this::onCountryClicked);
        indexView.setOnChooseListener((position, text) -> scrollToLetter(text));
    }

    private void loadCountries() {
        countries.clear();
        Locale display = getResources().getConfiguration().locale;
        for (String entry : getResources().getStringArray(R.array.country_calling_codes)) {
            // Each entry is "ISO|calling code".
            String[] parts = entry.split("\\|");
            if (parts.length != 2) {
                continue;
            }
            String name = new Locale("", parts[0]).getDisplayCountry(display);
            countries.add(new Country(parts[0], parts[1], name));
        }
        Collator collator = Collator.getInstance(display);
        Collections.sort(countries, (a, b) -> collator.compare(a.name, b.name));
    }

    private void scrollToLetter(String letter) {
        for (int i = 0; i < countries.size(); i++) {
            String name = countries.get(i).name;
            if (!name.isEmpty() && name.substring(0, 1).equalsIgnoreCase(letter)) {
                listView.setSelection(i);
                return;
            }
        }
    }

    private void onCountryClicked(AdapterView<?> parent, View view, int position, long id) {
        Country country = countries.get(position);
        String code = callingCode ? "+" + country.callingCode : country.iso;
        EventBus.getDefault().postSticky(new EventMessage<>(EVENT_STATE_CODE, code));
        finish();
    }

    private class CountryAdapter extends ArrayAdapter<Country> {

        CountryAdapter() {
            super(StateCodeActivity.this, android.R.layout.simple_list_item_2, android.R.id.text1, countries);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            Country country = getItem(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(country.name);
            ((TextView) view.findViewById(android.R.id.text2)).setText(
                    callingCode ? "+" + country.callingCode : country.iso);
            return view;
        }
    }

    private static class Country {
        final String iso;
        final String callingCode;
        final String name;

        Country(String iso, String callingCode, String name) {
            this.iso = iso;
            this.callingCode = callingCode;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
