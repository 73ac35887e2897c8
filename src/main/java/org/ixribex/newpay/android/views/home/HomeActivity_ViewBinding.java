/*
 * Binds a HomeActivity's view fields to views found under a root view, and later clears them. The
 * constructor looks up each id with ButterKnife's required-view helper, casts the view to the
 * field's type and stores it on the activity. unbind nulls the stored activity first and then
 * every field. unbind can succeed only once per binding; a second call finds no activity and
 * throws.
 */
package org.ixribex.newpay.android.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.widget.NoScrollerViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Set from binding until unbind; null afterwards marks the bindings as cleared.
     */
    private HomeActivity activity;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity activity) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout; the content view must already be set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity activity, View view) {
        this.activity = activity;
        // Each lookup throws if the id is absent under the root or the view is not of the
        // requested class, naming the field in the message. A layout change that drops or retypes
        // one of these views therefore fails here instead of leaving a null field.
        activity.mainViewPager = Utils.findRequiredViewAsType(view, R.id.mainViewPager, "field 'mainViewPager'", NoScrollerViewPager.class);
        activity.walletImageView = Utils.findRequiredViewAsType(view, R.id.walletImageView, "field 'walletImageView'", ImageView.class);
        activity.walletTextView = Utils.findRequiredViewAsType(view, R.id.walletTextView, "field 'walletTextView'", TextView.class);
        activity.walletLinearLayout = Utils.findRequiredViewAsType(view, R.id.walletLinearLayout, "field 'walletLinearLayout'", LinearLayout.class);
        activity.meImageView = Utils.findRequiredViewAsType(view, R.id.meImageView, "field 'meImageView'", ImageView.class);
        activity.notificationImageView = Utils.findRequiredViewAsType(view, R.id.notificationImageView, "field 'notificationImageView'", ImageView.class);
        activity.meTextView = Utils.findRequiredViewAsType(view, R.id.meTextView, "field 'meTextView'", TextView.class);
        activity.meLinearLayout = Utils.findRequiredViewAsType(view, R.id.meLinearLayout, "field 'meLinearLayout'", LinearLayout.class);
        activity.assetLinearLayout = Utils.findRequiredViewAsType(view, R.id.assetLinearLayout, "field 'assetLinearLayout'", LinearLayout.class);
        activity.nodeImageView = Utils.findRequiredViewAsType(view, R.id.nodeImageView, "field 'nodeImageView'", ImageView.class);
        activity.nodeLinearLayout = Utils.findRequiredViewAsType(view, R.id.nodeLinearLayout, "field 'nodeLinearLayout'", LinearLayout.class);
        activity.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        activity.ecologyTextView = Utils.findRequiredViewAsType(view, R.id.ecologyTextView, "field 'ecologyTextView'", TextView.class);
        activity.assetImageView = Utils.findRequiredViewAsType(view, R.id.assetImageView, "field 'assetImageView'", ImageView.class);
        activity.assetTextView = Utils.findRequiredViewAsType(view, R.id.assetTextView, "field 'assetTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the binding before the fields makes any later unbind reach the exception
            // above instead of running again.
            this.activity = null;
            // Nulling every field stops the activity from keeping references to views it no longer
            // displays.
            activity.mainViewPager = null;
            activity.walletImageView = null;
            activity.walletTextView = null;
            activity.walletLinearLayout = null;
            activity.meImageView = null;
            activity.notificationImageView = null;
            activity.meTextView = null;
            activity.meLinearLayout = null;
            activity.assetLinearLayout = null;
            activity.nodeImageView = null;
            activity.nodeLinearLayout = null;
            activity.bottomLayout = null;
            activity.ecologyTextView = null;
            activity.assetImageView = null;
            activity.assetTextView = null;
        }
    }
}
