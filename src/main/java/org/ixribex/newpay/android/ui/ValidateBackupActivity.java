/*
 * Checks that the user can reproduce a freshly shown mnemonic by tapping its words in order, then
 * imports the wallet from it. initData reads the words, password and name from the launching
 * Intent, keeps an ordered copy, shuffles the displayed list and subscribes to the view model's
 * error, wallet and importing streams. setupViews then builds one tappable tile per shuffled word.
 * Tapping a tile appends a copy to the answer area, and tapping either the tile or its copy takes
 * it back out. The confirm click compares the answer with the ordered copy and starts the import
 * only on a match; the result comes back through the observers.
 */
package org.ixribex.newpay.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.notify.ImportSuccessNotifier;
import org.ixribex.newpay.android.entity.ErrorEnvelope;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.storage.LanguageHelper;
import org.ixribex.newpay.android.util.ButtonUtils;
import org.ixribex.newpay.android.util.DensityUtils;
import org.ixribex.newpay.android.ui.callbacks.ImportCallback;
import org.ixribex.newpay.android.viewmodel.ImportWalletViewModel;
import org.ixribex.newpay.android.viewmodel.ImportWalletViewModelFactory;
import org.ixribex.newpay.android.widget.TagsLayout;

public class ValidateBackupActivity extends BaseActivity implements View.OnClickListener {

    private static String TAG = "ValidateBackupActivity";
    /**
     * Holds the words in shuffled display order after initData; index i in this list is the key
     * stored in each word tile's tag.
     */
    private ArrayList<String> mnemonicWords = null;
    /**
     * Ordered copy taken before the shuffle; the confirm check compares the answer against it.
     */
    private ArrayList<String> originalWords = null;
    private TagsLayout addMnemonicLayout;
    private TagsLayout defaultMnemonicLayout;
    private Button confirmButton;
    private String password;
    private String walletName;

    private int paddingLeftRight;
    private int paddingTopBottom;
    private int textSize;

    @Inject
    ImportWalletViewModelFactory viewModelFactory;
    ImportWalletViewModel viewModel;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory is set before initData uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_backup);
        // initData must run before setupViews, which reads mnemonicWords and passes viewModel to
        // setCallback.
        initData();
        setupViews();
    }

    private void initData() {
        Intent intent = getIntent();
        mnemonicWords = intent.getStringArrayListExtra("MNEMONIC");
        // Cloned before the shuffle below so the original order survives; the MNEMONIC extra must
        // be present, since a null list would throw here.
        originalWords = (ArrayList<String>) mnemonicWords.clone();
        password = intent.getStringExtra("PASSWORD");
        walletName = intent.getStringExtra("NAME");
        // Shuffles in place, so only the display order changes; originalWords is a separate list.
        Collections.shuffle(mnemonicWords);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ImportWalletViewModel.class);
        // Each observer is tied to this activity's lifecycle, so callbacks stop arriving once it
        // is destroyed.
        viewModel.getErrorLive().observe(this, this::onImportError);
        viewModel.getWalletLive().observe(this, this::onWalletImported);
        viewModel.getImportingLive().observe(this, this::onImportingChanged);
    }

    private void onImportingChanged(Boolean importing) {
        if (importing) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    private void showProgress() {
        // Dismisses any dialog still showing so that repeated true values don't stack dialogs.
        hideProgress();
        progressDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.importing))
                .setView(new ProgressBar(this))
                .setCancelable(false)
                .create();
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    private void setupViews() {
        setupToolbar();
        addMnemonicLayout = findViewById(R.id.add_mnemonic_tagslayout);
        defaultMnemonicLayout = findViewById(R.id.default_mnemonic_tagslayout);
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        // The view model serves as the import callback; a null here would fall back to the no-op
        // EMPTY_CALLBACK.
        setCallback(viewModel);

        paddingLeftRight = getResources().getDimensionPixelSize(R.dimen.mnemonic_text_padding_left_right);
        paddingTopBottom = getResources().getDimensionPixelSize(R.dimen.mnemonic_text_padding_top_bottom);
        textSize = getResources().getDimensionPixelSize(R.dimen.mnemonic_text_size);
        // Builds one tile per shuffled word with its index i in the tag, so duplicate words stay
        // distinguishable.
        for (int i = 0; i < mnemonicWords.size(); i++) {
            final TextView textView = new TextView(this);
            textView.setText(mnemonicWords.get(i));
            textView.setTextColor(getResources().getColor(R.color.mnemonic_color));
            textView.setBackgroundColor(getResources().getColor(R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            // the tag's single key is the word's index, its value whether the word is selected
            SparseBooleanArray sba = new SparseBooleanArray(1);
            sba.put(i, false);
            textView.setTag(R.id.words, sba);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final TextView tv = (TextView) v;
                    final SparseBooleanArray mSelected = (SparseBooleanArray) tv.getTag(R.id.words);
                    // The single key is this word's index in mnemonicWords, used to find its copy
                    // in the answer area.
                    final int clickPosition = mSelected.keyAt(0);
                    // Already selected: restore the tile's colours and remove its matching copy
                    // from the answer area.
                    if (mSelected.valueAt(0)) {
                        mSelected.put(clickPosition, false);
                        tv.setTag(R.id.words, mSelected);
                        tv.setTextColor(getResources().getColor(R.color.mnemonic_color));
                        tv.setBackgroundColor(getResources().getColor(R.color.white));

                        // Matches by index key rather than text, so if a word appears twice only
                        // the copy belonging to this tile is removed.
                        int childCount = addMnemonicLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            SparseBooleanArray tag = (SparseBooleanArray) addMnemonicLayout.getChildAt(i).getTag(R.id.words);
                            if (clickPosition == tag.keyAt(0)) {
                                addMnemonicLayout.removeViewAt(i);
                                break;
                            }
                        }

                    } else {
                        // Not selected: highlight the tile and append a copy carrying the same
                        // index key to the end of the answer area, which fixes its position in the
                        // answer.
                        tv.setBackgroundColor(getResources().getColor(R.color.selected_mnemonic_color));
                        tv.setTextColor(getResources().getColor(R.color.white));
                        mSelected.put(clickPosition, true);
                        tv.setTag(R.id.words, mSelected);

                        final TextView newText = new TextView(ValidateBackupActivity.this);
                        SparseBooleanArray newSba = new SparseBooleanArray(1);
                        newSba.put(clickPosition, true);
                        newText.setTag(R.id.words, newSba);
                        newText.setText(tv.getText().toString().trim());
                        newText.setTextColor(getResources().getColor(R.color.mnemonic_color));
                        newText.setBackgroundColor(getResources().getColor(R.color.white));
                        newText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        newText.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
                        // Tapping the copy removes it and resets the original tile through the
                        // captured mSelected and tv.
                        newText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addMnemonicLayout.removeView(newText);
                                mSelected.put(clickPosition, false);
                                tv.setTag(R.id.words, mSelected);
                                tv.setTextColor(getResources().getColor(R.color.mnemonic_color));
                                tv.setBackgroundColor(getResources().getColor(R.color.white));
                            }
                        });

                        addMnemonicLayout.addView(newText);
                    }
                }
            });
            defaultMnemonicLayout.addView(textView);
        }
    }


    /**
     * Re-enables the button, stores the address and wallet name, shows the success notice and
     * finishes with RESULT_OK.
     */
    private void onWalletImported(Wallet wallet) {
        ButtonUtils.setButtonState(confirmButton, true, R.string.confirm);
        viewModel.saveAddress(wallet.address);
        new LanguageHelper(this).saveWalletName(wallet.address, walletName);
        new ImportSuccessNotifier().show(this);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Re-enables the confirm button that was disabled at submit, so the user can retry; the
     * envelope's content is not shown.
     */
    private void onImportError(ErrorEnvelope errorEnvelope) {
        ButtonUtils.setButtonState(confirmButton, true, R.string.confirm);
        Toast.makeText(this,getString(R.string.backup_error),Toast.LENGTH_SHORT).show();
    }


    /**
     * No-op fallback so that callback is never null after setCallback.
     */
    private static final ImportCallback EMPTY_CALLBACK = (mnemonic, seed, filepath) -> {
    };
    private ImportCallback callback;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                // Collects the answer words in their on-screen order, trimmed the same way the
                // copies were.
                List<String> wordList = new ArrayList<>();
                int childCount = addMnemonicLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = addMnemonicLayout.getChildAt(i);
                    String word = ((TextView) view).getText().toString().trim();
                    wordList.add(word);
                }
                // Compares the list renderings, so order and count must match exactly; for example
                // [a, b, c] against [a, c, b] fails, and an empty answer renders as [] and fails
                // unless the mnemonic is also empty.
                if (originalWords.toString().equals(wordList.toString())) {
                    // Disables the button and shows the importing label until onWalletImported or
                    // onImportError re-enables it.
                    ButtonUtils.setButtonState(confirmButton, false, R.string.importing);
                    // Passes the checked words, null as the second argument, and the password from
                    // the Intent.
                    callback.importMnemonic(wordList, null, password);
                } else {
                    Toast.makeText(this, R.string.mnemonic_error, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    public void setCallback(ImportCallback callback) {
        // Stores EMPTY_CALLBACK in place of null so onClick can call it without a check.
        this.callback = callback == null ? EMPTY_CALLBACK : callback;
    }
}
