/*
 * A small wrap-content popup whose edit and delete entries call listeners that are set after
 * construction. It is focusable and touchable outside, and its transparent background leaves only
 * the layout's own drawing visible.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.widget.OnDeleteListener;
import org.ixribex.newpay.android.views.widget.OnEditListener;

/**
 * The small menu shown on a contact row: edit or delete. The menu stays open after a choice; the
 * screen dismisses it once the action went through.
 */
public class ContactPopupMenu extends PopupWindow {

    /**
     * Both listeners stay null until set, and a tap on an entry with no listener does nothing.
     */
    private OnDeleteListener onDeleteListener;
    private OnEditListener onEditListener;

    public ContactPopupMenu(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_contact_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        // The whole editLayout container reacts to the edit tap, while delete listens only on its
        // text view.
        content.findViewById(R.id.editLayout).setOnClickListener(v -> {
            if (onEditListener != null) {
                onEditListener.onEdit();
            }
        });
        content.findViewById(R.id.deleteTextView).setOnClickListener(v -> {
            if (onDeleteListener != null) {
                onDeleteListener.onDelete();
            }
        });
        // Taps outside the popup are passed to it, so the menu can be closed by touching
        // elsewhere.
        setOutsideTouchable(true);
        // ColorDrawable(0) is fully transparent, so the popup window adds no background of its
        // own.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }
}
