/*
 * A search bar that reads its hint, filter-icon visibility and edit mode from XML attributes in
 * the constructor. It applies them once its children finish inflating, by adding a search row
 * layout as a child. In edit mode the text field and search button show and the label is hidden;
 * otherwise only the label shows. Typed text reaches the SearchClickListener either from a tap on
 * the search button or from the keyboard's search action. onFinishInflate runs only when the view
 * is inflated from layout XML, so setFilterListener, setSearchListener and getSearchEditText are
 * meant for a view inflated that way, after inflation has finished.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.ixribex.newpay.android.release.R;

public class CommonSearchView extends LinearLayout {

    private boolean filterVisible;
    private boolean editMode;
    private String hintText;
    private TextView searchLabelView;
    private TextView searchButtonView;
    private EditText searchInput;
    private ImageView filterIcon;
    protected View searchLayout;
    private SearchClickListener searchClickListener;

    public CommonSearchView(Context context) {
        this(context, null);
    }

    public CommonSearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values are read by raw index into the styleable array: index 3 is the hint, 0 is filter
        // visibility and 1 is edit mode. Index 2 is not read here. A missing hint stays null and
        // both flags default to false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, org.ixribex.newpay.android.R.styleable.commonSearchView);
        if (typedArray != null) {
            hintText = typedArray.getString(3);
            filterVisible = typedArray.getBoolean(0, false);
            editMode = typedArray.getBoolean(1, false);
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The row is inflated without attaching and then added by hand. It is appended after any
        // children declared in XML.
        searchLayout = LayoutInflater.from(getContext()).inflate(R.layout.search_with_filter_layout, this, false);
        addView(searchLayout);
        searchLabelView = searchLayout.findViewById(R.id.searchTextView);
        filterIcon = searchLayout.findViewById(R.id.filterView);
        searchButtonView = searchLayout.findViewById(R.id.searchButton);
        searchInput = searchLayout.findViewById(R.id.searchEditText);

        // The hint goes on the non-editable label, not on the text field.
        searchLabelView.setHint(hintText);

        filterIcon.setVisibility(filterVisible ? VISIBLE : GONE);

        searchLabelView.setVisibility(editMode ? GONE : VISIBLE);
        searchInput.setVisibility(editMode ? VISIBLE : GONE);
        searchButtonView.setVisibility(editMode ? VISIBLE : GONE);

        // Both this button and the keyboard action further down send the field's current text,
        // which may be empty, to the same listener.
        searchButtonView.setOnClickListener(view -> onSearchClick(view));

        searchInput.setOnEditorActionListener((view, i, keyEvent) -> onEditorAction(view, i, keyEvent));
    }

    public EditText getSearchEditText() {
        return searchInput;
    }

    private boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH && searchClickListener != null) {
            // Like onSearchClick, pressing search on the keyboard before a listener is set does
            // nothing.
            searchClickListener.clickListener(searchInput.getText().toString());
        }
        // This returns true for every action id, so the editor treats each action as handled
        // whether or not it was search.
        return true;
    }

    private void onSearchClick(View view) {
        if (searchClickListener != null) {
            searchClickListener.clickListener(searchInput.getText().toString());
        }
    }

    public void setFilterListener(View.OnClickListener clickListener) {
        filterIcon.setOnClickListener(clickListener);
    }

    /**
     * The listener is read only at click time, so it can be set before or after inflation.
     */
    public void setOnSearchButtonClickListener(SearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    public void setSearchListener(View.OnClickListener clickListener) {
        searchLabelView.setOnClickListener(clickListener);
    }

    public interface SearchClickListener {
        void clickListener(String searchValue);
    }
}
