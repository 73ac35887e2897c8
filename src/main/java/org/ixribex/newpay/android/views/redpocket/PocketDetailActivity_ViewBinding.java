/*
 * Connects PocketDetailActivity's four annotated views to its fields by looking them up in a root
 * view, and routes clicks on the continue text view to onViewClicked. unbind reverses this: it
 * nulls the fields and removes the click listener, then unbinds the base binding.
 */
package org.ixribex.newpay.android.views.redpocket;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class PocketDetailActivity_ViewBinding extends BaseImplActivity_ViewBinding {
    private PocketDetailActivity target;

    private View sendContinueView;

    @UiThread
    public PocketDetailActivity_ViewBinding(PocketDetailActivity target) {
        // The single-argument form uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PocketDetailActivity_ViewBinding(final PocketDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        View view;
        // Looked up as a plain View first so the same reference serves both the typed field and
        // the click listener. It is kept in sendContinueView so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.sendContinueTextView, "field 'sendContinueTextView' and method 'onViewClicked'");
        target.sendContinueTextView = Utils.castView(view, R.id.sendContinueTextView, "field 'sendContinueTextView'", TextView.class);
        sendContinueView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // triggers sharePocket once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        PocketDetailActivity target = this.target;
        // A second unbind throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.sendContinueTextView = null;
        target.cardView = null;

        sendContinueView.setOnClickListener(null);
        sendContinueView = null;

        // The base binding's fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
