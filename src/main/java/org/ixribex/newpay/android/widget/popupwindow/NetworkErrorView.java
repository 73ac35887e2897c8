/*
 * A custom view built from view_network_error that exposes a retry view. Callers attach their
 * retry action through setOnRetryClickListener. The retryView field is filled by a ButterKnife
 * binding.
 */
package org.ixribex.newpay.android.widget.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseCustomView;

public class NetworkErrorView extends BaseCustomView<String> {
    @BindView(R.id.retryView)
    TextView retryView;

    public NetworkErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_network_error;
    }

    /**
     * Ignores its argument; this view displays no data.
     */
    @Override
    public void setData(String data) {

    }

    /**
     * retryView must already be bound, otherwise this throws a NullPointerException.
     */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryView.setOnClickListener(listener);
    }
}
