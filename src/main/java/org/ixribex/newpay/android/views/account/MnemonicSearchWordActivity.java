/*
 * Lets the user pick one word from the mnemonic word list. onCreate loads the words and shows them
 * through an adapter over mnemonicWords, and each change to the search text narrows that list.
 * Tapping a row posts the chosen word on the default EventBus and closes the screen, while cancel
 * closes it without posting. An A–Z index bar scrolls the shown list to the first word that starts
 * with the chosen letter. Searches longer than one letter only filter the words kept by the last
 * one-letter search, so the shared prefixWords state links successive calls to currentSearch.
 */
package org.ixribex.newpay.android.views.account;

import adapter.MnemonicWordAdapter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import loader.MnemonicWordLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.components.IndexView;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseActivity;

public class MnemonicSearchWordActivity extends BaseActivity {
    /**
     * Full word list, replaced in onCreate by the loader's result and never filtered.
     */
    private ArrayList allWords= new ArrayList<String>();
    /**
     * Matches for the current query; cleared at the start of every search.
     */
    private ArrayList searchResults= new ArrayList<String>();
    /**
     * The list the adapter reads; setList replaces its contents in place so the adapter keeps the
     * same list object.
     */
    private ArrayList mnemonicWords= new ArrayList<String>();
    /**
     * Words matching the first letter, kept from a one-letter search. For example, typing "a" then
     * "ab" makes the "ab" search scan only the words kept for "a".
     */
    private ArrayList prefixWords= new ArrayList<String>();
    private ListView wordListView;
    private EditText searchEditText;
    private TextView cancelTextView;
    private MnemonicWordAdapter wordAdapter;

    /**
     * Letters shown on the index bar; the bar hands the chosen one back to scrollToLetter.
     */
    private String[] indexLetters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Jumps to the first shown word whose upper-case form starts with the letter. With no
     * match the list does not move.
     */
    private void scrollToLetter(int position, String letter){

        // Scans the shown list, not allWords, so after a search it only finds words still visible.
        for (int i=0,len=mnemonicWords.size(); i<len; i++) {
            if (mnemonicWords.get(i).toString().toUpperCase().startsWith(letter)){
                wordListView.setSelection(i);
                return;
            }
        }
    }

    private void onWordSelected(AdapterView<?> parent, View view, int position, long id){
        // The word is read from the tapped row's text view rather than looked up by position, then
        // trimmed.
        TextView wordTextView = view.findViewById(R.id.tv_word);
        String word = wordTextView.getText().toString().trim();


        // A subscriber receives code 23 together with the word; the screen finishes right after
        // posting.
        EventMessage<String> event = new EventMessage<>(23, word);
        EventBus.getDefault().post(event);

        finish();
    }

    private void onCancelClick(View view){
        finish();
    }

    public void currentSearch() {

        // Input is trimmed, so text made only of spaces counts as empty and restores the full
        // list.
        String con = searchEditText.getText().toString().trim();
        searchResults.clear();

        if (TextUtils.isEmpty(con)){

            prefixWords.clear();
            setList(allWords);
        } else {
            // A single letter filters all words; longer input narrows the words matching that letter
            if (con.length() == 1) {
                prefixWords.clear();
                // Matching is case-sensitive and runs over all words.
                for(int i=0; i<allWords.size(); i++) {

                    String tempWord = allWords.get(i).toString();
                    if(tempWord.substring(0, con.length()).equals(con)){
                        prefixWords.add(tempWord);
                    }
                }
                searchResults.addAll(prefixWords);
            } else {
                // Only words kept by the last one-letter search are checked, so if that set is
                // empty the result is empty.
                for(int i=0; i<prefixWords.size(); i++) {
                    String tempWord = prefixWords.get(i).toString();
                    // Shorter words are skipped so substring cannot run past their end. For
                    // example, "ab" against the query "abc" would otherwise call substring(0, 3)
                    // on a two-letter word.
                    if(tempWord.length() < con.length()) continue;
                    if(tempWord.substring(0, con.length()).equals(con)){
                        searchResults.add(tempWord);
                    }
                }
            }
            setList(searchResults);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_mnemonic);

        IndexView indexView = findViewById(R.id.indexView);
        indexView.setIndexColor(this, R.color.common_CCCCCC);
        indexView.setIndexStrings(indexLetters);

        wordListView = findViewById(R.id.listView_word);
        searchEditText = findViewById(R.id.edit_content);
        cancelTextView = findViewById(R.id.tv_cancel);

        // mnemonicWords gets its own copy of the elements, so later filtering never changes
        // allWords.
        allWords = new MnemonicWordLoader(this).initData();
        mnemonicWords.addAll(allWords);
        wordAdapter = new MnemonicWordAdapter(mnemonicWords);
        wordListView.setAdapter(wordAdapter);

        indexView.setOnChooseListener((position, letter) -> scrollToLetter(position, letter));

        wordListView.setOnItemClickListener((parent, view, position, id) -> onWordSelected(parent, view, position, id));

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // This runs after every edit, deletions included, so the list tracks each
                // keystroke.
                currentSearch();
            }
        });
        cancelTextView.setOnClickListener(view -> onCancelClick(view));

    }



    /**
     * Clears and then refills the shown list in place before the adapter redraws. Because the list
     * is cleared first, the argument must not be mnemonicWords itself.
     */
    public void setList(List<String> list){
        mnemonicWords.clear();
        mnemonicWords.addAll(list);
        wordAdapter.notifyDataSetChanged();
    }

}
