/*
 * Shows a full-width focusable sheet with one row per key plus a cancel row, using String.valueOf
 * for the row text. A tap on a key row goes through select, which closes the sheet and then
 * informs the listener given to setSelectedListener. The listener can be set after construction,
 * because rows look it up only when tapped.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import org.ixribex.newpay.android.release.R;

/**
 * Bottom sheet listing the keys a transaction list can jump to (its dates or hashes). Choosing one
 * closes the sheet and hands the key to the listener; cancel only closes.
 */
public class TransactionFilterPopup extends PopupWindow {

    private SelectedListener selectedListener;

    public TransactionFilterPopup(Context context, List<?> keys) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_transaction_filter, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        LinearLayout list = content.findViewById(R.id.listView);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null list gives a sheet with only the cancel row, and a null element is shown as the
        // text "null".
        if (keys != null) {
            for (Object key : keys) {
                String text = String.valueOf(key);
                TextView row = (TextView) inflater.inflate(R.layout.item_popup_text, list, false);
                row.setText(text);
                row.setOnClickListener(v -> select(text));
                list.addView(row);
            }
        }
        content.findViewById(R.id.cancelTextView).setOnClickListener(v -> dismiss());
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    void select(String key) {
        // The sheet is closed before the listener runs, and a tap still closes it when no listener
        // is set.
        dismiss();
        if (selectedListener != null) {
            selectedListener.onSelected(key);
        }
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface SelectedListener {
        void onSelected(String key);
    }
}
