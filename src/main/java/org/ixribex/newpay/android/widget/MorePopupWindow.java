/*
 * Builds a focusable drop-down with one inflated text row per given string, in list order, and
 * reports taps through the listener. Rows are added once in the constructor, so the entries cannot
 * change afterwards.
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
 * The drop-down of the wallet page's "more" button: one row per entry; a tap hands the entry's
 * text to the listener, which decides whether to dismiss.
 */
public class MorePopupWindow extends PopupWindow {

    public MorePopupWindow(Context context, List<String> items, OnItemSelectedListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_more, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout list = getContentView().findViewById(R.id.listView);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String item : items) {
            TextView row = (TextView) inflater.inflate(R.layout.item_popup_text, list, false);
            row.setText(item);
            // Each lambda captures its own row's string, so a tap reports that entry; with a null
            // listener a tap does nothing and the popup stays open.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            });
            list.addView(row);
        }
        setOutsideTouchable(true);
        // The background is fully transparent, so only the inflated layout is visible around the
        // rows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String item);
    }
}
