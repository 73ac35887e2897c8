/*
 * Wraps a root view and caches findViewById results by id, so repeated calls on one id search the
 * hierarchy once. create is the only way to build it. Each setter looks up its view through
 * getView and then forwards the call to it.
 */
package org.ixribex.newpay.android.views.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

public class ViewHelper {

    /**
     * Keys are view ids and values are the views found under rootView.
     */
    private SparseArray views;
    private View rootView;

    private ViewHelper(View view) {
        this.rootView = view;
        views = new SparseArray();
    }

    public static ViewHelper create (View view){
        return new ViewHelper(view);
    }

    /**
     * The cast is unchecked, so T follows the caller's target type and a mismatch fails at the
     * call site. A missing id stores null, so the next call searches again.
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = (View) views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return ((T) view);
    }

    public void setBackgroundColor(@IdRes int viewId, @ColorInt int resId) {
        getView(viewId).setBackgroundColor(resId);
    }

    public void setBackgroundResource(@IdRes int viewId, @DrawableRes @ColorRes int color) {
        getView(viewId).setBackgroundResource(color);
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener onClickListener) {
        getView(viewId).setOnClickListener(onClickListener);
    }

    /**
     * The id must name a TextView or a subclass, or the cast throws.
     */
    public void setText(@IdRes int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setTextColor(@IdRes int viewId, @ColorInt int resId) {
        ((TextView) getView(viewId)).setTextColor(resId);
    }

    /**
     * An int argument selects this overload and loads the text as a string resource.
     */
    public void setText(@IdRes int viewId, @StringRes int resId) {
        ((TextView) getView(viewId)).setText(resId);
    }

}
