/*
 * Base of the app's centred dialogs. A subclass names its layout in setUpLayoutId and wires the
 * inflated views in convertView through a ViewHelper. Callers set the side margin and whether a
 * touch outside closes the dialog before show(FragmentManager).
 */
package org.ixribex.newpay.android.views.base;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialog extends DialogFragment {

    /** Space left on each side of the dialog, in dp. */
    private int margin;
    private boolean outCancel = true;

    @LayoutRes
    public abstract int setUpLayoutId();

    public abstract void convertView(ViewHelper holder, BaseDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(ViewHelper.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(outCancel);
        setCancelable(outCancel);
        Window window = dialog.getWindow();
        if (window != null) {
            // The layout's own background draws the card; the window only dims what is behind.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = dialogWidth();
            window.setAttributes(params);
        }
    }

    /** The screen width less the margin on both sides; match the parent when no margin is set. */
    int dialogWidth() {
        if (margin <= 0) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int marginPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, metrics));
        return Math.max(0, metrics.widthPixels - 2 * marginPx);
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /** Whether a touch outside the dialog (and the back key) closes it; true by default. */
    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
        return this;
    }
}
