package app.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.IdRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.ixribex.newpay.android.release.R;

/**
 * Suggestion list of an AutoCompleteTextView over a fixed word list. The subclass decides which
 * words match the typed prefix (onFilterRule) and how a row shows one (onBindDataToView). At most
 * maxMatch suggestions are offered; a negative maxMatch means no limit. getData() is the list
 * currently offered, so a picked position indexes into it.
 */
public abstract class AutoCompleteAdapter extends BaseAdapter implements Filterable {

    private final int maxMatch;
    private List<String> source = new ArrayList<>();
    private List<String> shown = new ArrayList<>();
    private Filter filter;

    public AutoCompleteAdapter(int maxMatch) {
        this.maxMatch = maxMatch;
    }

    /** The words suggestions are taken from; nothing is offered until the user types. */
    public void setData(List<String> words) {
        source = words == null ? new ArrayList<>() : new ArrayList<>(words);
        shown = new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return shown;
    }

    protected abstract List<String> onFilterRule(String prefixString, List<String> unfilteredValues);

    protected abstract void onBindDataToView(AutoCompleteViewHolder holder, Object item);

    /** The matches of the prefix, cut to maxMatch; an empty prefix matches nothing. */
    List<String> match(CharSequence prefix) {
        if (prefix == null || prefix.length() == 0) {
            return Collections.emptyList();
        }
        List<String> matches = onFilterRule(prefix.toString(), source);
        if (matches == null) {
            return Collections.emptyList();
        }
        if (maxMatch >= 0 && matches.size() > maxMatch) {
            return new ArrayList<>(matches.subList(0, maxMatch));
        }
        return matches;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AutoCompleteViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_complete, parent, false);
            holder = new AutoCompleteViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AutoCompleteViewHolder) convertView.getTag();
        }
        onBindDataToView(holder, getItem(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<String> matches = match(constraint);
                    FilterResults results = new FilterResults();
                    results.values = matches;
                    results.count = matches.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    shown = results.values == null ? new ArrayList<>() : new ArrayList<>((List<String>) results.values);
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }
        return filter;
    }

    /** A suggestion row; looked-up views are cached by id. */
    public static class AutoCompleteViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public AutoCompleteViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(@IdRes int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }
    }
}
