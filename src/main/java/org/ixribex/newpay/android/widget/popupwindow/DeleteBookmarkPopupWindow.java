/*
 * A wrap-content popup holding a single delete entry, which forwards taps to an OnDeleteListener.
 * It closes when the user touches outside it.
 */
package org.ixribex.newpay.android.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.widget.OnDeleteListener;

import org.ixribex.newpay.android.release.R;

public class DeleteBookmarkPopupWindow extends PopupWindow implements View.OnClickListener {


    private ViewGroup contentView;
    private OnDeleteListener deleteListener;

    public DeleteBookmarkPopupWindow(Context context){
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) context;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = (ViewGroup) layoutInflater.inflate(R.layout.item_delete_bookmark, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        initViews();

        // PopupWindow only dismisses on outside touches when it has a background drawable on older
        // Android releases. This, together with setOutsideTouchable(true), makes taps outside
        // close it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

    }

    private void initViews() {
        contentView.findViewById(R.id.deleteBookMark).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The popup is not dismissed here. With no listener set, a tap does nothing.
        if (v.getId() == R.id.deleteBookMark) {
            if (deleteListener != null) {
                deleteListener.deleteFriend();
            }
        }

    }

    /**
     * May be set after construction; taps before that are ignored.
     */
    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

}
