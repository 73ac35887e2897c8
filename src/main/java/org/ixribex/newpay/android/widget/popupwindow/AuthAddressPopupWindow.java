/*
 * Full-screen, focusable popup that asks the user to authorize an app's access to an address. It
 * shows the app name, a formatted description and an optional logo, and reports the user's choice
 * to a ConfirmListener. The constructor stores the name and logo URL before calling initViews,
 * which reads both fields. The logo load is triggered by a one-item Observable observed on the
 * main thread. The popup never dismisses itself; the listener's owner must do that.
 */
package org.ixribex.newpay.android.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;

public class AuthAddressPopupWindow extends PopupWindow implements View.OnClickListener {

    private String logoUrl;
    private String appName;
    private Button confirmButton;
    private Button cancelButton;
    private ConfirmListener listener;
    private ViewGroup contentView;

    public AuthAddressPopupWindow(Context context, ConfirmListener listener, String appName, String logoUrl) {
        // The context must be an Activity; any other Context throws a ClassCastException here.
        Activity activity = (Activity) context;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = (ViewGroup) layoutInflater.inflate(R.layout.popupwindow_auth_address, null);
        setContentView(contentView);
        this.appName = appName;
        this.logoUrl = logoUrl;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        this.listener = listener;
        // Must come after appName and logoUrl are assigned, since initViews reads them.
        initViews();
    }

    private void initViews() {
        confirmButton = contentView.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(this);

        cancelButton = contentView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        TextView appNameTextView = contentView.findViewById(R.id.appNameTextView);
        appNameTextView.setText(appName);

        TextView desc1TextView = contentView.findViewById(R.id.desc1TextView);
        // The dapp_auth_address_info string is used as a format pattern, with appName as its only
        // argument.
        desc1TextView.setText(String.format(StringUtil.getString(R.string.dapp_auth_address_info), appName));

        ImageView dAppIuconImageView = contentView.findViewById(R.id.logoImageView);
        // When the URL is null or empty, no load is attempted and the image view keeps whatever
        // the layout defines.
        if(!TextUtils.isEmpty(logoUrl)){
            // The catch only covers errors thrown while subscribing; a later failure in loadLogo
            // is logged by the error handler passed to subscribe.
            try {
                // AndroidSchedulers.mainThread posts the emission through a handler, so loadLogo
                // runs only after initViews returns, even on the main thread. An exception thrown
                // inside loadLogo is routed to the error lambda rather than propagating.
                LogUtil.d("current thread:" + Thread.currentThread().getName());

                // load the logo on the main thread
                Observable.fromCallable(() -> createTrigger())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        integer -> loadLogo(dAppIuconImageView,integer),
                        throwable -> LogUtil.e("AuthAddressPopupWindow","picasso error:" + StringUtil.object2String(throwable))
                );
            } catch (Exception e) {
                LogUtil.e("AuthAddressPopupWindow","picasso error:" + StringUtil.object2String(e));
            }
        }
    }

    /**
     * The returned value exists only as the single emitted item; loadLogo ignores it.
     */
    private static Integer createTrigger() {
        return 1;
    }

    /**
     * The integer parameter is unused; the URL comes from the logoUrl field.
     */
    private void loadLogo(ImageView dAppIuconImageView, Integer integer) {
        Picasso.get().load(logoUrl).into(dAppIuconImageView);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view ID fall through and do nothing. listener is not null-checked,
        // so it must be non-null.
        switch (v.getId()) {

            case R.id.cancelButton:
                listener.cancel();
                break;
            case R.id.confirmButton:
                listener.confirm();
                break;
        }
    }

    /**
     * Neither callback dismisses the popup; the implementer decides when to close it.
     */
    public interface ConfirmListener {
        void confirm();

        void cancel();
    }
}
