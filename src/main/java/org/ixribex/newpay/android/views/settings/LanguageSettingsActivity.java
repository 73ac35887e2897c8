/*
 * Lets the user pick the app language from English, Chinese and Japanese rows, and marks the
 * current one with a green dot. onCreate injects the factory and binds the japan row through
 * ButterKnife. setupViews then looks up the other two rows by id, so highlightSelected runs only
 * after both steps. A tap maps the row to a language code. Only when that code differs from the
 * current language is it stored, followed by a view model refresh and a locale reapply.
 */
package org.ixribex.newpay.android.views.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.utils.LanguageUtils;
import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModel;
import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseActivity;

public class LanguageSettingsActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Bound by ButterKnife, while the other two rows use findViewById; all three are set before
     * setupViews registers their listeners.
     */
    @BindView(R.id.japan)
    LinearLayout japan;

    @Inject
    SwitchNetworkViewModelFactory viewModelFactory;
    /**
     * Of the network-switch view model type; this class calls only its refresh, after a language
     * change.
     */
    SwitchNetworkViewModel viewModel;

    private LinearLayout englishLayout;
    private LinearLayout chineseLayout;
    private AppSettingsRepository languageHelper;
    /**
     * Holds the code last passed to highlightSelected.
     */
    private int selectedIndex;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_settings);
        ButterKnife.bind(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SwitchNetworkViewModel.class);
        toolbar();

        setupViews();

    }

    private void setupViews()
    {
        languageHelper = new AppSettingsRepository(this);

        // The stored code uses the same 1 to 3 numbering as onClick; any other value highlights no
        // row.
        int selected = languageHelper.getSharePreferenceLanguageType();
        chineseLayout = findViewById(R.id.chinese);
        englishLayout = findViewById(R.id.english);

        highlightSelected(selected);

        chineseLayout.setOnClickListener(this);
        englishLayout.setOnClickListener(this);
        japan.setOnClickListener(this);
    }

    // Language codes: 1 = English, 2 = simplified Chinese, 3 = Japanese
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.english:
                changeLanguage(1);
                break;
            case R.id.chinese:
                changeLanguage(2);
                break;
            case R.id.japan:
                changeLanguage(3);
                break;
            default:
                break;
        }
    }

    private void changeLanguage(int language)
    {
        // Choosing the current language again does nothing, so no refresh or locale reapply
        // happens.
        boolean isSameLanguage = LanguageUtils.isSameLanguage(this, language);
        Log.e("LanguageSettings", "changeLanguage: " + isSameLanguage);
        if (!isSameLanguage)
        {
            languageHelper.setSharePreferenceLanguageType(language);
            viewModel.refresh();
            LanguageUtils.setLocale(this);
            // The screen is built again in the new language.
            recreate();
        }
    }

    public void highlightSelected(int languageIndex)
    {
        // A new dot view is built on each call, because a view can have only one parent.
        ImageView dot = new ImageView(this);
        dot.setImageDrawable(getResources().getDrawable(R.drawable.shape_oval_green_dot));
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        dot.setLayoutParams(params);

        selectedIndex = languageIndex;
        // Example: code 2 adds the dot to the Chinese row, while code 0 goes to the default branch
        // and adds nothing.
        switch (languageIndex)
        {
            case 1:
                englishLayout.addView(dot);
                break;
            case 2:
                chineseLayout.addView(dot);
                break;
            case 3:
                japan.addView(dot);
                break;
            default:
                break;
        }
    }

}
