/*
 * Lists stored notifications and opens one when it is tapped. onCreate sets up the toolbar,
 * creates a NotificationStore2 store and builds the list. Every resume reloads the data into the
 * adapter and shows the empty view only when the store returns null. A tap comes back through
 * resultCallback with the item's tag. The item is then marked read and the list reloaded, and the
 * tag goes to ShareHelper to open, or a short error toast appears when the tag is null.
 */
package org.ixribex.newpay.android.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.notify.ShareHelper;
import org.ixribex.newpay.android.entity.NotificationInfo;
import org.ixribex.newpay.android.storage.NotificationStore;
import org.ixribex.newpay.android.storage.NotificationStore2;
import org.ixribex.newpay.android.ui.callbacks.ResultCallback;
import org.ixribex.newpay.android.ui.callbacks.adapter.NotificationAdapter;

public class NotifycationActivity extends BaseActivity {
    private static Logger LOGGER = Logger.getLogger(NotifycationActivity.class.getName());
    private RecyclerView recyclerView;
    private NotificationStore notificationRepository;
    private NotificationAdapter adapter;
    /**
     * The last list fetched from the store; it is replaced on each load.
     */
    private ArrayList<NotificationInfo> notifications;
    private LinearLayout emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);

        initToolbar();

        notificationRepository = new NotificationStore2();
        notificationRepository.getNotifications();

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNotifications();
    }

    /**
     * Runs on every resume and after each tap, so the list always shows the store's current state.
     */
    private void loadNotifications() {
        notifications = notificationRepository.getNotifications();
        adapter.setData(notifications);
        // An empty but non-null list still hides the empty view.
        if (notifications == null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // resultCallback is already set here because field initializers run before onCreate.
        adapter = new NotificationAdapter(resultCallback);
        recyclerView = findViewById(R.id.notification_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A fixed size tells RecyclerView that item changes do not alter its own dimensions, so it
        // can skip a relayout.
        recyclerView.setHasFixedSize(true);
        emptyView = findViewById(R.id.emptyView);
    }

    public ResultCallback resultCallback = new ResultCallback() {
        @Override
        public void onResult(String tag) {
            if (notificationRepository != null) {
                notificationRepository.setRead(tag, true);
                // The reload happens before the item is opened, so the read state is already shown
                // when the user returns.
                loadNotifications();

                if (tag != null) {
                    new ShareHelper().openNotification(NotifycationActivity.this, tag);
                } else {
                    Toast.makeText(NotifycationActivity.this, R.string.notify_error, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
