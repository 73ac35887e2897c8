/*
 * Shows a list of strings in a RecyclerView, one item_more row each, and reports taps on a row's
 * text with that row's string through OnStringItemClickListener. Each holder receives the listener
 * when it is created, and installs a click handler only if it has one.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.ixribex.newpay.android.release.R;

public class StringListAdapter extends RecyclerView.Adapter {
    private ArrayList items;
    private OnStringItemClickListener listener;

    public StringListAdapter(ArrayList<String> items) {
        // Null input is replaced with a new list; any other list from the caller is shared with
        // this adapter.
        this.items = (items == null) ? new ArrayList() : items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only returns StringViewHolder.
        onBindViewHolder((viewholder.BaseHolder) viewHolder, i);
    }

    public void setOnItemClickListener(OnStringItemClickListener listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(@NonNull viewholder.BaseHolder baseHolder, int i) {
        // Entries are cast to String, so the list must hold only strings.
        baseHolder.bind((String) items.get(i));
    }

    @NonNull
    @Override
    public viewholder.BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        StringViewHolder stringViewHolder = new StringViewHolder(R.layout.item_more, viewGroup);

        // Holders created before setOnItemClickListener keep no listener, so their rows never get
        // a click handler.
        if (this.listener != null) {
            stringViewHolder.setOnItemClickListener(this.listener);
        }

        return stringViewHolder;
    }


    public static class StringViewHolder extends viewholder.BaseHolder {
        private TextView textView;
        private OnStringItemClickListener listener;

        public StringViewHolder(int viewID, ViewGroup viewGroup) {
            super(viewID, viewGroup);
            this.textView = (TextView) findView(R.id.itemTextView);
        }

        private void onItemClicked(String item, View view) {
            // No null check is needed here because bind installs this handler only when listener
            // is set.
            listener.onItemClick(item);
        }

        @Override
        public void bind(@Nullable Object o, @NonNull Bundle bundle) {
            bind((String) o, bundle);
        }

        public void setOnItemClickListener(OnStringItemClickListener listener) {
            this.listener = listener;
        }

        public void bind(@Nullable String item, @NonNull Bundle bundle) {
            textView.setText(item);
            if (listener != null) {
                // The lambda captures the item bound now, so a recycled holder reports its current
                // string.
                textView.setOnClickListener(view -> onItemClicked(item, view));
            }
        }
    }

    public interface OnStringItemClickListener {
        void onItemClick(String item);
    }
}
