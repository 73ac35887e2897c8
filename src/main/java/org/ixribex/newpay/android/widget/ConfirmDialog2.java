/*
 * The setters only store the title, the notes, the needChecked flag and the listeners; convertView
 * reads them to build the rows, so they take effect only if set before the view is built. Every
 * check box change reruns updateContinue, which keeps the continue button's enabled state equal to
 * canContinue(). Both buttons dismiss the dialog before calling their listener.
 */
package org.ixribex.newpay.android.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseDialog;
import org.ixribex.newpay.android.views.base.ViewHelper;

/**
 * A list of notes the user must acknowledge before going on (e.g. the warnings shown before a
 * wallet is created or imported). Each note has a check box; while needChecked is on (the
 * default), continue stays disabled until every note is ticked. Continue and cancel both close
 * the dialog after telling their listener.
 */
public class ConfirmDialog2 extends BaseDialog {

    /**
     * setData copies the caller's items in, so later changes to the caller's list do not affect
     * the dialog.
     */
    private final List<String> notes = new ArrayList<>();
    /**
     * Holds the boxes of the rows built most recently; canContinue reads them.
     */
    private final List<CheckBox> checkBoxes = new ArrayList<>();
    @StringRes
    private int titleRes;
    /**
     * On by default, so every note must be ticked unless setNeedChecked(false) is called.
     */
    private boolean needChecked = true;
    private OnContinueListener continueListener;
    private OnCancelListener cancelListener;
    private View continueButton;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_confirm2;
    }

    @Override
    public void convertView(ViewHelper holder, BaseDialog dialog) {
        TextView title = holder.getView(R.id.titleTextView);
        // 0 means no title was set, and the title view is hidden.
        if (titleRes != 0) {
            title.setText(titleRes);
        } else {
            title.setVisibility(View.GONE);
        }
        LinearLayout list = holder.getView(R.id.listView);
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        // Emptied before rebuilding so boxes from an earlier build cannot keep continue disabled.
        checkBoxes.clear();
        for (String note : notes) {
            View row = inflater.inflate(R.layout.item_confirm_note, list, false);
            ((TextView) row.findViewById(R.id.contentTextView)).setText(note);
            CheckBox box = row.findViewById(R.id.checkbox);
            // With needChecked off the boxes are hidden, but tapping a row can still toggle them;
            // canContinue ignores them then.
            box.setVisibility(needChecked ? View.VISIBLE : View.GONE);
            box.setOnCheckedChangeListener((button, checked) -> updateContinue());
            // A tap anywhere on the row toggles its box, which fires the listener above and
            // updates continue.
            row.setOnClickListener(v -> box.toggle());
            checkBoxes.add(box);
            list.addView(row);
        }
        continueButton = holder.getView(R.id.continueButton);
        holder.setOnClickListener(R.id.continueButton, v -> onContinue());
        holder.setOnClickListener(R.id.cancelButton, v -> onCancelClicked());
        // Sets the starting state: with any notes, all unticked, continue is disabled; with no
        // notes the loop finds nothing unticked and it is enabled.
        updateContinue();
    }

    /** Whether continue may be pressed: always without needChecked, else once all are ticked. */
    boolean canContinue() {
        // Example: with three notes and two ticked, the loop reaches the unticked box and returns
        // false.
        if (!needChecked) {
            return true;
        }
        for (CheckBox box : checkBoxes) {
            if (!box.isChecked()) {
                return false;
            }
        }
        return true;
    }

    private void updateContinue() {
        // continueButton is null until convertView has run, so box changes before that do nothing.
        if (continueButton != null) {
            continueButton.setEnabled(canContinue());
        }
    }

    private void onContinue() {
        // Checked again here even though the button is disabled while this is false.
        if (!canContinue()) {
            return;
        }
        // The dialog is closed before the listener runs, as in onCancelClicked.
        dismiss();
        if (continueListener != null) {
            continueListener.onContinue();
        }
    }

    private void onCancelClicked() {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public void setTitle(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * A null list leaves the dialog with no notes.
     */
    public void setData(List<String> data) {
        notes.clear();
        if (data != null) {
            notes.addAll(data);
        }
    }

    public void setNeedChecked(boolean needChecked) {
        this.needChecked = needChecked;
    }

    public void setOnContinueListener(OnContinueListener listener) {
        this.continueListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public interface OnContinueListener {
        void onContinue();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
