/*
 * Binds mnemonic entries to rows that show an index and an editable word. Every row's word field
 * offers completions from one suggestion adapter built from the given word list and shared by all
 * rows, and picking a completion writes that word into the row's field.
 */
package app.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import base.BaseItemAdapter;
import org.ixribex.newpay.android.data.entity.common.KeyValueEntity;
import org.ixribex.newpay.android.release.R;

public class MnemonicCheckAdapter extends BaseItemAdapter {

    private final MnemonicSuggestionAdapter wordAdapter;

    public MnemonicCheckAdapter(@Nullable List<KeyValueEntity> data, List<String> words) {
        super(R.layout.adapter_mnemonic_check, data);
        this.wordAdapter = new MnemonicSuggestionAdapter();
        wordAdapter.setData(words);
    }

    private void onWordSelected(AutoCompleteTextView etWord, AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is looked up in the suggestion adapter's data, and the cursor is
        // then moved after the inserted text.
        String word = wordAdapter.getData().get(position);
        etWord.setText(word);
        etWord.setSelection(etWord.getText().length());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are assumed to be KeyValueEntity, and the cast fails on any other type.
        bindEntry(helper, (KeyValueEntity) item);
    }

    protected void bindEntry(BaseViewHolder helper, KeyValueEntity item) {

        helper.setText(R.id.tv_index, item.getKey());
        helper.setText(R.id.tv_word, item.getValue());

        AutoCompleteTextView etWord = helper.getView(R.id.tv_word);


        etWord.setAdapter(wordAdapter);
        // Set again on every bind because rows are recycled, so the listener writes into the field
        // of the row that now shows this item.
        etWord.setOnItemClickListener((parent, view, position, id)
                -> onWordSelected(etWord, parent, view, position, id));
    }
}
