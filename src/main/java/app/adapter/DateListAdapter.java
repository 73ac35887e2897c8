/*
 * Shows the strings of a SortedList in a RecyclerView, one item_date row per entry, each row
 * displaying the entry's toString text.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import org.ixribex.newpay.android.release.R;

public class DateListAdapter extends RecyclerView.Adapter {
    private SortedList list;

    public DateListAdapter(SortedList<String> items) {
        // A null argument is replaced by an empty SortedList, so getItemCount returns 0 instead of
        // failing.
        this.list = (items == null) ? new SortedList(String.class, null) : items;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only returns DateViewHolder.
        onBindViewHolder((viewholder.BaseHolder) viewHolder, i);
    }

    public void setDataSource(SortedList<String> list) {
        // Replaces the list reference as a whole and redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull viewholder.BaseHolder baseHolder, int i) {
        baseHolder.bind(list.get(i));
    }

    @NonNull
    @Override
    public viewholder.BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new DateViewHolder(R.layout.item_date, viewGroup);
    }


    class DateViewHolder extends viewholder.BaseHolder {
        TextView textView;

        public DateViewHolder(int layoutID, ViewGroup viewGroup) {
            super(layoutID, viewGroup);
            textView = (TextView) findView(butterknife.R.id.text);
        }

        @Override
        public void bind(@Nullable Object o, @NonNull Bundle bundle) {
            // o is not null-checked, so every entry in the list must be non-null.
            textView.setText(o.toString());
        }
    }
}
