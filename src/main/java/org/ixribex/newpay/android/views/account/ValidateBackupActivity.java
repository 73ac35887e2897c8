/*
 * Checks that the user can re-enter a backed-up mnemonic. The expected words arrive in the intent
 * extra "MNEMONIC", and the screen shows a grid of twelve numbered, empty entries. The word list
 * for the grid's adapter is read off the main thread with RxJava, and the adapter is created only
 * if that load succeeds. Until it exists, continue does nothing. When the typed words match, the
 * view model closes the backup and opens the confirm step, and the screen finishes with RESULT_OK.
 * A wallet reported by the view model leads to the same exit, this time using its address.
 */
package org.ixribex.newpay.android.views.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MnemonicCheckAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.ErrorEnvelope;
import org.ixribex.newpay.android.data.entity.common.KeyValueEntity;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.FileUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModel;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class ValidateBackupActivity extends BaseImplActivity<ImportWalletViewModel> implements View.OnClickListener {

    @Inject
    ImportWalletViewModelFactory viewModelFactory;

    @BindView(R.id.word_recycle)
    RecyclerView wordRecycleView;
    @BindView(R.id.continueButton)
    Button  continueButton;

    /**
     * Three columns, so the twelve words fill four rows.
     */
    private final int gridColumns = 3;
    private final int mnemonicWordCount = 12;
    private MnemonicCheckAdapter wordAdapter;
    /**
     * One entry per word slot, keyed "1" to "12", each with an empty value until the user types.
     */
    private ArrayList<KeyValueEntity> inputWords = new ArrayList<>();
    /**
     * Expected words from the intent, compared later only through their string form.
     */
    private ArrayList mnemonic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate_backup;
    }

    @Override
    protected int getTitleResId() {
        return -1;
    }

    public void initData(){

        inputWords.clear();

        for (int i = 0; i < mnemonicWordCount; i++)
            inputWords.add(new KeyValueEntity(String.valueOf((i + 1)), ""));

    }

    public void initRecycleView(){

        // Loading runs on the io scheduler and results return on the main thread, because
        // showWords touches views.
        io.reactivex.Observable.fromCallable(FileUtils::getMnemonicWordList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wordList -> showWords(wordList),
                 this::showLoadError);
    }

    private void showWords(List wordList){
        wordAdapter = new MnemonicCheckAdapter(inputWords, wordList);
        wordRecycleView.setLayoutManager(new GridLayoutManager(this, gridColumns));
        wordRecycleView.setAdapter(wordAdapter);

    }

    /**
     * A failed load is only logged, so the grid stays empty and wordAdapter stays null.
     */
    private void showLoadError(Throwable error){

        LogUtil.e(tag, error.getMessage());
    }


    @Override
    protected void loadIntentData() {
        // Read first, because initData and initRecycleView build the grid that validateBackup
        // later compares against it.
        this.mnemonic = getIntent().getStringArrayListExtra("MNEMONIC");
        initData();
        initRecycleView();
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ImportWalletViewModel.class);
        // Errors, an imported wallet and progress from the view model are all observed with this
        // activity's lifecycle.
        viewModel.error().observe(this, this::onError);
        viewModel.onWallet().observe(this, this::onWalletImported);
        viewModel.progress().observe(this, this::showProgress);
    }

    @Override
    protected void showProgress(boolean shouldShow) {
        showProgress(shouldShow, getString(R.string.importing));
    }

    private void onError(ErrorEnvelope errorEnvelope) {
        showErrorMessage(errorEnvelope.message);
    }

    @OnClick(R.id.continueButton)
    @Override
    public void onClick(View view) {
        // The id check keeps other views that might share this listener from starting validation.
        if (view.getId() == R.id.continueButton) {
            validateBackup();
        }
    }

    private void validateBackup(){

        // Continue is ignored until the word list has loaded and the adapter exists.
        if (wordAdapter == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        int dataSize = wordAdapter.getItemCount();
        for(int i = 0; i < dataSize; i ++){
            // Each cell is read as an AutoCompleteTextView and followed by a space. For example,
            // the words "a" and "b" give "a b ".
            String word = ((AutoCompleteTextView)wordAdapter.getViewByPosition(i,R.id.tv_word)).getText().toString();
            builder.append(word);
            builder.append(" ");
        }

        // When every cell is empty the text holds only spaces, which trim to empty and show the
        // empty-mnemonic error.
        if (TextUtils.isEmpty(builder.toString().trim())){
            showError(R.string.invalid_mnemonic_cannot_null);
            return;
        }
        // The parsed input and the expected list are compared as text, so the typed words must
        // produce exactly the same string as the expected list, order included.
        if (TextUtils.equals(StringUtil.getMnemonicFromString(builder.toString()).toString(), mnemonic.toString())){
            viewModel.closeBackUp();
            viewModel.openConfirm(context);
            setResult(RESULT_OK);
            finish();
        } else {

            showError(R.string.invalid_mnemonic);
        }
    }
    /**
     * Runs when the view model reports a wallet: its address is sent, then the confirm step opens
     * with that address.
     */
    private void onWalletImported(Wallet wallet){
        viewModel.sendAddress(wallet.address);
        viewModel.openConfirm(context, wallet.address);
        setResult(RESULT_OK);
        finish();

    }
}
