package org.ixribex.newpay.android.views.widget;

/**
 * Delete chosen in a row's menu (contacts).
 */
public interface OnDeleteListener {
    void onDelete();
}
