/*
 * Fills SwitchNetworkActivity's single bound view from the inflated layout and clears it on
 * unbind, following the same bind-then-unbind-once order as the other binding classes.
 */
package org.ixribex.newpay.android.views.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;

public class SwitchNetworkActivity_ViewBinding implements Unbinder {
    private SwitchNetworkActivity target;

    @UiThread
    public SwitchNetworkActivity_ViewBinding(SwitchNetworkActivity target, View source) {
        this.target = target;

        // Fails if networkRecycleView is missing from the layout or is not a RecyclerView.
        target.networkRecycleView = Utils.findRequiredViewAsType(source, R.id.networkRecycleView, "field 'networkRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchNetworkActivity target = this.target;
        // A second unbind() throws IllegalStateException, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.networkRecycleView = null;
    }
}
