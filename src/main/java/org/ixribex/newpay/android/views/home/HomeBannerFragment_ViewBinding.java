/*
 * Connects a HomeBannerFragment to its banner image. The constructor looks up the required view,
 * casts it into mImgView and routes clicks on it to onViewClicked. unbind detaches the listener
 * and clears the field, and a second call throws.
 */
package org.ixribex.newpay.android.views.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class HomeBannerFragment_ViewBinding implements Unbinder {
    private HomeBannerFragment target;

    private View clickedView;

    @UiThread
    public HomeBannerFragment_ViewBinding(HomeBannerFragment target, View view) {
        this.target = target;

        // A single lookup serves both the field and the click handler, which is why the failure
        // message names both.
        View clickedView = Utils.findRequiredView(view, R.id.image, "field 'mImgView' and method 'onViewClicked'");
        target.mImgView = Utils.castView(clickedView, R.id.image, "field 'mImgView'", ImageView.class);
        this.clickedView = clickedView;
        // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has
        // run again after the previous one.
        clickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBannerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mImgView = null;

            // Removing the listener drops the view's reference to the fragment held through the
            // anonymous listener.
            clickedView.setOnClickListener(null);
            clickedView = null;
        }
    }
}
