/*
 * Shows a full-screen, focusable menu popup for a web app page and forwards each menu choice to a
 * caller-supplied listener. The constructor inflates the layout, sizes the window and wires every
 * item to onClick. onClick calls the matching listener method and then dismisses; the cancel item
 * and the backdrop only dismiss.
 */
package org.ixribex.newpay.android.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.ixribex.newpay.android.release.R;

public class DAppMenuPopup extends PopupWindow implements View.OnClickListener{
    private Context context;

    private ViewGroup contentView;

    public DAppMenuPopup(Context context, DAppMenuListener l){

        this.context = context;

        listener = l;

        // The context is cast to Activity to get the inflater, so it must be an Activity or
        // construction fails with a ClassCastException.
        contentView = (ViewGroup) ((LayoutInflater) ((Activity) context).
                getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_dapp, null);

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);

        bindViews();

    }

    private void bindViews() {
        TextView refreshView = contentView.findViewById(R.id.refreshTextView);
        TextView copyView = contentView.findViewById(R.id.copyTextView);
        TextView openBrowserView = contentView.findViewById(R.id.openExternalBrowserTextView);
        TextView cancelView = contentView.findViewById(R.id.cancelTextView);
        TextView addBookMarkView = contentView.findViewById(R.id.addBookMark);
        RelativeLayout rootView = contentView.findViewById(R.id.rootView);

        // The root view fills the window, so a tap on the backdrop reaches onClick and falls to
        // the default branch, which only dismisses.
        rootView.setOnClickListener(this);
        refreshView.setOnClickListener(this);
        copyView.setOnClickListener(this);
        openBrowserView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        addBookMarkView.setOnClickListener(this);
    }

    private DAppMenuListener listener;

    public interface DAppMenuListener {
        void refreshDApp();
        void copyDAppLink();
        void openDAppInBrowser();
        void addBookMark();
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss, so the callback runs while the popup is still
        // showing; it is used without a null check and must be supplied.
        switch (v.getId()) {
            case R.id.refreshTextView:
                listener.refreshDApp();
                dismiss();
                break;
            case R.id.copyTextView:
                listener.copyDAppLink();
                dismiss();
                break;
            case R.id.openExternalBrowserTextView:
                listener.openDAppInBrowser();
                dismiss();
                break;
            case R.id.addBookMark:
                listener.addBookMark();
                dismiss();
                break;
            default:
                dismiss();
        }
    }
}
