package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.ixribex.newpay.android.release.R;

/**
 * Bottom sheet of the locked-amount screen: add to the lock, reduce it, or the quit action whose
 * text the screen sets (quit vote, quit node...). Each of the three can be turned off; a turned off
 * entry is greyed out and ignores taps. A tap on an enabled entry closes the sheet and tells the
 * listener; cancel only closes.
 */
public class BottomActionPopup extends PopupWindow {

    private final TextView addTextView;
    private final TextView reduceTextView;
    private final TextView actionTextView;
    private OnVoteActionListener listener;

    public BottomActionPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_bottom_action, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        addTextView = content.findViewById(R.id.addTextView);
        reduceTextView = content.findViewById(R.id.reduceTextView);
        actionTextView = content.findViewById(R.id.actionTextView);
        addTextView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAddClick();
            }
        });
        reduceTextView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onReduceClick();
            }
        });
        actionTextView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick();
            }
        });
        content.findViewById(R.id.cancelTextView).setOnClickListener(v -> dismiss());
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnBottomPopuwindow(OnVoteActionListener listener) {
        this.listener = listener;
    }

    public void setActionTextView(String text) {
        actionTextView.setText(text);
    }

    public void setAddCanClick(boolean canClick) {
        setCanClick(addTextView, canClick);
    }

    public void setReduceCanClick(boolean canClick) {
        setCanClick(reduceTextView, canClick);
    }

    public void setItemCanClick(boolean canClick) {
        setCanClick(actionTextView, canClick);
    }

    private static void setCanClick(TextView view, boolean canClick) {
        view.setEnabled(canClick);
        view.setClickable(canClick);
        view.setAlpha(canClick ? 1f : 0.4f);
    }

    public interface OnVoteActionListener {
        void onAddClick();

        void onItemClick();

        void onReduceClick();
    }
}
