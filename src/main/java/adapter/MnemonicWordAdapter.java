package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.ixribex.newpay.android.release.R;

/**
 * The rows of the mnemonic word picker: one word each, in the text view tv_word. The list is the
 * caller's own, so the caller changes it and calls notifyDataSetChanged.
 */
public class MnemonicWordAdapter extends BaseAdapter {

    private final List<String> words;

    public MnemonicWordAdapter(List<String> words) {
        this.words = words;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public String getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mnemonic_word, parent, false);
        TextView wordTextView = row.findViewById(R.id.tv_word);
        wordTextView.setText(words.get(position));
        return row;
    }
}
