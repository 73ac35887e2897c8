/*
 * Base of compound views that inflate their own layout into themselves and bind it with
 * ButterKnife. The subclass names the layout and shows its data through setData.
 */
package org.ixribex.newpay.android.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class BaseCustomView<T> extends FrameLayout {

    public BaseCustomView(@NonNull Context context) {
        this(context, null);
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // Bound after inflation, so the subclass's views are set before its constructor goes on.
        ButterKnife.bind(this);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void setData(T data);
}
