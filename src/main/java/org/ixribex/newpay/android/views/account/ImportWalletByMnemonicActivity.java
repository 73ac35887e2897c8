/*
 * Imports a wallet from a twelve-word mnemonic in two steps shown as two panels. initViews adds
 * no-space watchers to the password fields, creates twelve empty word slots, and loads the
 * dictionary word list off the main thread. The word grid exists only after that load, so paste
 * and Next do nothing until then. Next joins the typed words, validates them, stores the result in
 * mnemonicBuilder and swaps to the name/password panel. Create checks those fields, asks for
 * confirmation, and passes the stored mnemonic to the view model, whose wallet LiveData then opens
 * the confirm step, registers the account and closes the screen.
 */
package org.ixribex.newpay.android.views.account;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapter.MnemonicCheckAdapter;
import app.data.store.WalletManager;

import org.ixribex.newpay.android.data.entity.common.KeyValueEntity;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AppInfo;
import org.ixribex.newpay.android.utils.FileUtils;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.MnemonicValidator;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModel;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.ConfirmDialog2;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

import app.ui.widget.InputFormatWatcher;

public class ImportWalletByMnemonicActivity extends BaseImplActivity<ImportWalletViewModel> {
    @Inject
    ImportWalletViewModelFactory viewModelFactory;

    @BindView(R.id.word_recycle)
    RecyclerView wordRecycleView;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.walletNameLayout)
    HelperEditTextLayout walletNameLayout;
    @BindView(R.id.passwordLayout)
    HelperEditTextLayout passwordLayout;
    @BindView(R.id.confirmPasswordLayout)
    HelperEditTextLayout confirmPasswordLayout;
    @BindView(R.id.termOfServiceTextView)
    TextView termOfServiceTextView;
    @BindView(R.id.createWalletButton)
    Button createWalletButton;
    @BindView(R.id.costLayout_Mnemonic)
    ConstraintLayout costLayoutMnemonic;
    @BindView(R.id.costLayout_password)
    ConstraintLayout costLayoutPassword;
    @BindView(R.id.tv_error_tip)
    TextView tvErrorTip;

    private MnemonicCheckAdapter wordAdapter;
    private StringBuilder mnemonicBuilder;
    /**
     * Number of grid columns; with twelve slots the grid has four rows of three.
     */
    private final int wordCount = 3;
    private final int mnemonicLength = 12;
    private final String wordSeparator = " ";

    /**
     * Holds one KeyValueEntity per mnemonic slot, keyed by its 1-based position; the adapter is
     * built from this list.
     */
    private final ArrayList wordList = new ArrayList<>();


    @Override
    protected int getMenuId() {
        return 0;
    }

    public void initData() {
        // initViews and the base's onCreate both call this; the slots are made once.
        wordList.clear();
        // Keys run "1" through "12", the numbers shown beside each word field.
        for (int i = 0; i < mnemonicLength; i++) {
            wordList.add(new KeyValueEntity(String.valueOf(i + 1), ""));
        }
    }

    public void initRecycleView() {
        // Reading the word list happens on the io scheduler, and the adapter is built on the main
        // thread because it touches views; failures are only logged, which leaves wordAdapter
        // null.
        Observable.fromCallable(() -> {
            return FileUtils.getMnemonicWordList();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showWordList, this::logRecycleViewError);
    }

    private void showWordList(List list) {
        // The adapter gets both the slot entities and the loaded dictionary list.
        wordAdapter = new MnemonicCheckAdapter(wordList, list);
        wordRecycleView.setLayoutManager(new GridLayoutManager(this, wordCount));
        wordRecycleView.setAdapter(wordAdapter);
        // Waits until the grid has had a chance to lay out its first child; focus goes to that
        // first word field when it exists.
        wordRecycleView.post(() -> {
            View first = wordRecycleView.getChildAt(0);
            if (first != null) KeyboardUtils.showKeyboard(first.findFocus());
        });
    }

    private void logRecycleViewError(Throwable throwable) {
        LogUtil.e(tag, "initRecycleView:" + throwable.getMessage());
    }

    @Override
    protected void initViews() {
        super.initViews();

        passwordLayout.addTextChangedListener(new InputFormatWatcher(passwordLayout.getEditTextView(),
                InputFormatWatcher.SpaceMode.NO_SPACE));
        confirmPasswordLayout.addTextChangedListener(new InputFormatWatcher(confirmPasswordLayout.getEditTextView(),
                InputFormatWatcher.SpaceMode.NO_SPACE));
        initData();
        initRecycleView();
    }

    @OnClick({R.id.tv_paste_word, R.id.btn_next, R.id.createWalletButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_paste_word:
                dealPasteWord();
                break;
            case R.id.btn_next:
                checkMnemonic();
                break;
            case R.id.createWalletButton:
                // All three checks run, with no early return, so each invalid field shows its own
                // error in the same pass; checkEmpty signals a problem by returning true, the
                // other two by returning false.
                boolean error = false;

                if (walletNameLayout.checkEmpty(R.string.not_null_name)) {
                    error = true;
                }
                if (!passwordLayout.checkPassword(R.string.invalid_password)) {
                    error = true;
                }
                if (!confirmPasswordLayout.checkEquals(passwordLayout.getEditText(), R.string.password_not_equal)) {
                    error = true;
                }
                if (error) return;

                ArrayList<String> note = new ArrayList<>();
                note.add(getString(R.string.create_wallet_tip1));
                note.add(getString(R.string.create_wallet_tip2));
                // The two tip strings go into the confirm dialog, and submitMnemonic runs only
                // through the dialog's continue listener.
                showCreateWalletDialog(note, this::submitMnemonic);
                break;
        }
    }

    public void checkMnemonic() {
        // Returns until the word list has loaded and the grid exists.
        if (wordAdapter == null) return;

        // A new builder on each call, so an earlier failed attempt leaves no text behind.
        mnemonicBuilder = new StringBuilder();
        int count = wordAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // Reads each word from the grid's own field at that position, not from wordList, so
            // whatever the user typed is captured.
            AutoCompleteTextView view = (AutoCompleteTextView) wordAdapter
                    .getViewByPosition(i, R.id.tv_word);
            String word = view.getText().toString();
            // Each word is followed by a space, so twelve words "a".."l" yield "a b c ... l " with
            // a trailing space.
            mnemonicBuilder.append(word).append(wordSeparator);
        }

        if (MnemonicValidator.checkMnemonic(mnemonicBuilder.toString())) {
            // On success the mnemonic panel hides, the password panel shows, and focus moves to
            // the wallet name field.
            costLayoutMnemonic.setVisibility(View.GONE);
            costLayoutPassword.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(walletNameLayout.editText);
        } else {
            tvErrorTip.setText(R.string.mnemonic_error);
        }
    }

    public void dealPasteWord() {
        if (wordAdapter == null) return;
        String text = AppInfo.getClipText(this);
        // The split is on a single space, so two spaces in a row leave an empty word in that slot.
        String[] words = text.split(" ");

        if (words.length < 1) return;

        ArrayList<KeyValueEntity> list = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            list.add(new KeyValueEntity(String.valueOf(i + 1), words[i]));
        }
        // Shorter clips are padded with empty slots up to twelve, so nine pasted words leave slots
        // 10 to 12 blank. A clip of more than twelve words keeps all of them.
        if (list.size() < mnemonicLength) {
            for (int i = list.size(); i < mnemonicLength; i++) {
                list.add(new KeyValueEntity(String.valueOf(i + 1), ""));
            }
        }
        // The new list replaces the adapter's content only; wordList keeps its empty slots.
        wordAdapter.setList(list);
    }

    private void showCreateWalletDialog(ArrayList<String> note, ConfirmDialog2.OnContinueListener listener) {
        ConfirmDialog2 confirmDialog2 = new ConfirmDialog2();
        confirmDialog2.setMargin(16);
        confirmDialog2.setOutCancel(true);
        confirmDialog2.setData(note);
        confirmDialog2.setOnContinueListener(listener);
        confirmDialog2.show(getSupportFragmentManager());
    }

    /**
     * Uses the mnemonicBuilder stored by the last successful checkMnemonic, so it relies on Next
     * having run first.
     */
    private void submitMnemonic() {
        String password = passwordLayout.getEditText();
        String name = walletNameLayout.getEditText();
        // The keyboards close 100 ms later on the main thread's looper, while the import request
        // is sent at once.
        new Handler().postDelayed(this::hideKeyboards, 100);
        viewModel.onMnemonic(StringUtil.getMnemonicFromString(mnemonicBuilder.toString()), name, password);
    }

    private void hideKeyboards() {
        KeyboardUtils.hideKeyboard(confirmPasswordLayout.getEditTextView());
        KeyboardUtils.hideKeyboard(passwordLayout.getEditTextView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_import_wallet_mnemonic;
    }

    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ImportWalletViewModel.class);

        viewModel.onWallet().observe(this, this::onWalletImported);
        // The LiveData value is unboxed to boolean, so a null emission would throw here.
        viewModel.progress().observe(this, show -> setLoading(this, (boolean) show));
        viewModel.onImportError().observe(this, error -> showImportError(this, error));

    }

    private void onWalletImported(Wallet wallet) {
        // The confirm step opens with the new address before the account is registered and this
        // screen finishes.
        viewModel.openConfirm(context, wallet.address);
        WalletManager.getInstance().initAccount(wallet);
        finish();
    }

    private static void setLoading(ImportWalletByMnemonicActivity self, boolean show) {
        self.showProgress(show);
    }

    private static void showImportError(ImportWalletByMnemonicActivity self, Throwable error) {
        self.onError(error);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
