package app.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter class to override the default filtering behaviour for a <code>ListView</code>.
 */
/**
 * Simple filter class that can be set to a <code>ListView</code>. The <code>onFilterData</code>
 * method is triggered everytime a filter is done. A new list must be returned containing only
 * filtered results
 */
public abstract class ListFilter extends Filter {

    /**
     * A private copy, so later changes to the caller's list do not affect filtering until
     * setUnfilteredData is called.
     */
    private List unfilteredData;

    public ListFilter(List<Object> unfilteredData) {
        this.unfilteredData = new ArrayList<>(unfilteredData);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        // A null constraint yields an empty result, not the full list. The constraint is
        // lowercased before matching.
        if (constraint != null) {
            // onFilterData must return an ArrayList, or this cast throws ClassCastException.
            ArrayList<Object> data = (ArrayList<Object>) onFilterData(constraint.toString().toLowerCase(), unfilteredData);
            results.values = data;
            results.count = data.size();
        } else {
            results.values = new ArrayList<>();
            results.count = 0;
        }

        return results;
    }

    /**
     * Method should be implemented to be triggered every time a filtering is done
     *
     * @param constraint - Search criteria.
     * @param data       - the unfiltered data
     * @return the filtered list based on the <code>data</code> parameter and <code>constraint</code>
     */
    public abstract List<Object> onFilterData(String constraint, List<Object> data);

    /**
     * Copies the list so the filter keeps its own snapshot.
     */
    public void setUnfilteredData(List<Object> data){
        this.unfilteredData = new ArrayList<>(data);
    }

}
