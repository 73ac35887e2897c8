/*
 * Full-screen popup showing an app's privacy notice, with an optional logo and an optional
 * check-box row. Confirm and cancel taps go to a ConfirmListener, and callers can read isChecked
 * afterwards. The four-argument constructor always shows the row. Fields are stored before
 * initViews reads them. The popup never dismisses itself.
 */
package org.ixribex.newpay.android.widget.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;

public class PrivacyPopupWindow extends PopupWindow implements View.OnClickListener {

    private ConfirmListener listener;
    private ViewGroup contentView;
    private String logoUrl;
    private String description;
    private boolean showCheckBox;

    private Button confirmButton;
    private Button cancelButton;
    private CheckBox checkBox;
    private LinearLayout checkLayout;

    public PrivacyPopupWindow(Context context, ConfirmListener listener, String description, String logoUrl) {
        // Defaults showCheckBox to true.
        this(context, listener, description, logoUrl, true);
    }

    public PrivacyPopupWindow(Context context, ConfirmListener listener, String description, String logoUrl, boolean showCheckBox) {
        // Only needs getSystemService, so any Context works here.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = (ViewGroup) layoutInflater.inflate(R.layout.popupwindow_dapp_privacy, null);
        setContentView(contentView);
        this.description = description;
        this.logoUrl = logoUrl;
        this.showCheckBox = showCheckBox;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        confirmButton = contentView.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(this);

        cancelButton = contentView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        // Uses the appcompat library's checkbox ID rather than an app ID, so the layout must
        // declare it under that ID. Otherwise checkBox is null and isChecked throws.
        checkBox = contentView.findViewById(androidx.appcompat.R.id.checkbox);

        checkLayout = contentView.findViewById(R.id.checkLayout);

        ImageView dAppIuconImageView = contentView.findViewById(R.id.logoImageView);

        TextView desc1TextView = contentView.findViewById(R.id.desc1TextView);
        desc1TextView.setText(String.format(StringUtil.getString(R.string.dapp_privacy_info), description));

        if(showCheckBox){
            checkLayout.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the row's space in the layout, so the popup's size does not change.
            checkLayout.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(logoUrl)) {
            // Catches only exceptions Picasso throws synchronously, such as into() being called
            // off the main thread, and logs them.
            try {
                Picasso.get().load(logoUrl).into(dAppIuconImageView);
            } catch (Exception e) {
                LogUtil.e("PrivacyPopupWindow","picasso error:" + StringUtil.object2String(e));
            }
        }
    }

    /**
     * Reads the box even when its row is invisible, returning whatever state the box holds.
     */
    public boolean isChecked(){
        return checkBox.isChecked();
    }

    @Override
    public void onClick(View v) {
        // Unmatched IDs do nothing. listener must be non-null.
        switch (v.getId()) {

            case R.id.cancelButton:
                listener.cancel();
                break;
            case R.id.confirmButton:
                listener.confirm();
                break;
        }
    }

    public interface ConfirmListener {
        void confirm();

        void cancel();
    }
}
