/*
 * Connects ReceivedFragment's list and refresh layout to its fields from the fragment's root view,
 * and clears both fields on unbind.
 */
package org.ixribex.newpay.android.views.redpocket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class ReceivedFragment_ViewBinding implements Unbinder {
    private ReceivedFragment target;

    /**
     * Both views are required; a missing id or a view of the wrong type makes the lookup throw at
     * bind time.
     */
    @UiThread
    public ReceivedFragment_ViewBinding(ReceivedFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local because the field is nulled before the view fields are
        // cleared.
        ReceivedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
