/*
 * Binds the community node screen's views into the activity's fields when the activity is created
 * and clears them again on unbind. The base binding runs first, so the fields it binds are set
 * before these. Each lookup requires the view to exist with the right type, so a layout that lacks
 * one of these ids fails at once and names the field in its error.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.CountDownLayout;

public class CommunityNodeListActivity_ViewBinding extends BaseImplActivity_ViewBinding {
    private CommunityNodeListActivity activity;

    @UiThread
    public CommunityNodeListActivity_ViewBinding(CommunityNodeListActivity activity) {
        // Without an explicit root, views are looked up in the window's decor view, which holds
        // the whole inflated layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CommunityNodeListActivity_ViewBinding(CommunityNodeListActivity activity, View view) {
        super(activity, view);
        // The activity reference is kept only so unbind can clear the same fields; its null state
        // marks the binding as already cleared.
        this.activity = activity;

        activity.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", LinearLayout.class);
        activity.roundInfoTextView = Utils.findRequiredViewAsType(view, R.id.roundInfoTextView, "field 'roundInfoTextView'", TextView.class);
        activity.startTimeTextView = Utils.findRequiredViewAsType(view, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
        activity.endTimeTextView = Utils.findRequiredViewAsType(view, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
        activity.searchView = Utils.findRequiredViewAsType(view, R.id.searchView, "field 'searchView'", SearchView.class);
        activity.supernodeRecyclerView = Utils.findRequiredViewAsType(view, R.id.supernodeRecyclerView, "field 'supernodeRecyclerView'", RecyclerView.class);
        activity.countDownLayout = Utils.findRequiredViewAsType(view, R.id.countDownLayout, "field 'countDownLayout'", CountDownLayout.class);
        // emptyView is bound with the untyped lookup because its field is a plain View.
        activity.emptyView = Utils.findRequiredView(view, R.id.emptyView, "field 'emptyView'");
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        activity.communityNodeViewPager = Utils.findRequiredViewAsType(view, R.id.communityNodeViewPager, "field 'communityNodeViewPager'", ViewPager.class);
        activity.communityApyTextView = Utils.findRequiredViewAsType(view, R.id.communityApyTextView, "field 'communityApyTextView'", TextView.class);
        activity.voteApyTextView = Utils.findRequiredViewAsType(view, R.id.voteApyTextView, "field 'voteApyTextView'", TextView.class);
        activity.apyImageView = Utils.findRequiredViewAsType(view, R.id.apyImageView, "field 'apyImageView'", ImageView.class);

    }

    @Override
    public void unbind() {
        CommunityNodeListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Clearing the fields drops the activity's links to the old views once the binding ends.
        activity.rootView = null;
        activity.roundInfoTextView = null;
        activity.startTimeTextView = null;
        activity.endTimeTextView = null;
        activity.searchView = null;
        activity.supernodeRecyclerView = null;
        activity.countDownLayout = null;
        activity.emptyView = null;
        activity.tabLayout = null;
        activity.refreshLayout = null;
        activity.communityNodeViewPager = null;
        activity.communityApyTextView = null;
        activity.voteApyTextView = null;
        activity.apyImageView = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
