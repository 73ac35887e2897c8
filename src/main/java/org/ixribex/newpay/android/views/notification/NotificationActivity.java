/*
 * Shows the stored notifications in a vertical list and opens the matching transaction when a
 * transaction notification is tapped. initViews builds the adapter and list, initViewModel creates
 * a RealmNotificationRepository, and onResume reloads the list from that repository so it is
 * current each time the screen returns. The "read all" menu item instead runs the repository's
 * readAll on an io thread through RxJava and hands the result to the adapter on the main thread.
 * Both paths write the shared notifications field, which holds whatever was loaded last.
 */
package org.ixribex.newpay.android.views.notification;

import app.adapter.NotificationListAdapter;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.navigation.TransactionNavigator;

import org.ixribex.newpay.android.data.entity.common.TransactionNotification;
import org.ixribex.newpay.android.data.repository.RealmNotificationRepository;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

import app.ui.widget.NotifyItemClickListener;

public class NotificationActivity extends BaseImplActivity {

    private NotificationRepository notificationRepository;
    private NotificationListAdapter notificationAdapter;

    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private ArrayList notifications;

    /**
     * Given to the adapter in initViews. Every tap reloads the list first. A
     * TransactionNotification with a txid opens the transaction screen, one without a txid shows a
     * short error toast, and any other item type causes only the reload.
     */
    public NotifyItemClickListener clickListener = new NotifyItemClickListener() {
        @Override
        public void onNotifyItemClick(long id, Object obj) {
            // The repository is null until initViewModel has run, so taps that arrive before then
            // are ignored.
            if (notificationRepository != null) {

                refreshNotifications();

                if (obj instanceof TransactionNotification) {
                    TransactionNotification entity = (TransactionNotification) obj;
                    if (entity.txid != null) {
                        TransactionNavigator navigator = new TransactionNavigator();
                        navigator.openByTxid(NotificationActivity.this, entity.txid);
                    } else {
                        Toast.makeText(NotificationActivity.this, R.string.notify_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    /**
     * Runs on the io scheduler. A null result from readAll is replaced with an empty list, so the
     * subscriber always receives a list, and exactly one item is emitted.
     */
    private void loadNotifications(ObservableEmitter emitter){
        ArrayList loaded = notificationRepository.readAll();
        if (loaded == null) loaded = new ArrayList();
        emitter.onNext(loaded);
    }

    /**
     * The cast is needed because the Observable is raw and delivers a plain Object.
     */
    private void showNotifications(Object obj) {
        notifications = (ArrayList) obj;
        notificationAdapter.setNotificationInfos(notifications);
    }

    private void onLoadError(Throwable error) {
        showMessage(error.getMessage());
    }

    /**
     * Reads synchronously on the calling thread, which is the main thread from onResume and from
     * taps. The empty view appears only when the repository returns null; an empty list keeps it
     * hidden.
     */
    private void refreshNotifications(){
        notifications = notificationRepository.getAllNotification();
        notificationAdapter.setNotificationInfos(notifications);
        if (notifications == null){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The read runs on Schedulers.io, and results come back on the main thread because the adapter
     * may only be changed there. Errors reach onLoadError and are shown as their message.
     */
    private void readAllNotifications() {
        Observable.create(emitter -> loadNotifications(emitter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showNotifications(result),
                        throwable -> onLoadError(throwable));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify;
    }

    @Override
    protected int getTitleRes() {
        return R.string.notify;
    }

    @Override
    protected void initViews() {
        notificationAdapter = new NotificationListAdapter(clickListener);

        recyclerView = (RecyclerView) findViewById(R.id.notification_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(notificationAdapter);
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size.
        recyclerView.setHasFixedSize(true);

        emptyView = findViewById(R.id.emptyView);
    }

    @Override
    protected void initViewModel() {
        notificationRepository = new RealmNotificationRepository();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_read_all, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Other menu items go straight to the superclass.
        if (item.getItemId() == R.id.action_read_all) {
            readAllNotifications();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The superclass must run first, before the list is reloaded.
        super.onResume();

        refreshNotifications();
    }
}
