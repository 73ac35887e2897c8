package org.ixribex.newpay.android.views.widget;

/**
 * Edit chosen in a row's menu (contacts).
 */
public interface OnEditListener {
    void onEdit();
}
