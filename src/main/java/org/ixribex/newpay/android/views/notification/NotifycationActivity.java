/*
 * Shows the stored notifications in a list and lets the user mark all of them read from the
 * options menu. The list is reloaded from the repository on every resume and after each item
 * click. The base activity's hooks supply the layout, title, repository and views, and refreshList
 * relies on initRepository having set the repository. Clicking a transaction notification opens
 * that transaction by its txid. Marking all read runs through an RxJava Observable whose emitted
 * list replaces the adapter's data.
 */
package org.ixribex.newpay.android.views.notification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.util.TransactionLauncher;
import org.ixribex.newpay.android.data.entity.NotificationInfo;
import org.ixribex.newpay.android.data.entity.TransactionNotification;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.NotificationRepositoryImpl;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.widget.NotificationClickListener;
import org.ixribex.newpay.android.views.widget.adapter.NotificationAdapter;

public class NotifycationActivity extends BaseImplActivity {

    private RecyclerView recyclerView;
    private NotificationAdapter adapter;
    private LinearLayout emptyView;

    private NotificationRepository repository;
    /**
     * Holds the last list read from the repository, written by both refreshList and
     * showNotifications on the main thread.
     */
    private ArrayList<NotificationInfo> notifications;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_notify;
    }

    @Override
    protected void initRepository() {
        repository = new NotificationRepositoryImpl();
    }

    @Override
    protected void initViews() {
        adapter = new NotificationAdapter(clickListener);
        recyclerView = findViewById(R.id.notification_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);


        emptyView = findViewById(R.id.emptyView);
    }

    /**
     * The field initializer runs at construction, so the listener is already non-null when
     * initViews hands it to the adapter. The list is refreshed before anything else, so read state
     * changed by the repository shows up even when the item cannot be opened. Objects that are not
     * transaction notifications only trigger the refresh.
     */
    public NotificationClickListener clickListener = (id, obj) -> {
        if (repository != null) {
            refreshList();

            if (obj instanceof TransactionNotification) {
                TransactionNotification n = (TransactionNotification) obj;
                if (n.txid != null) {
                    TransactionLauncher launcher = new TransactionLauncher();
                    launcher.open(this, n.txid);

                } else {
                    // A transaction notification without a txid cannot be opened, so the user gets
                    // an error toast instead.
                    Toast.makeText(this, R.string.notify_error, Toast.LENGTH_SHORT).show();
                }
            }
        }

    };

    @Override
    protected int getTitleRes() {
        return R.string.notify;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up notifications that arrived while the activity was in
        // the background.
        refreshList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_read_all, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_read_all) {
            markAllRead();
        }

        // The base class still receives every item, including the read-all action.
        return super.onOptionsItemSelected(item);
    }

    private void markAllRead() {
        // The repository call runs inside the Observable's subscribe callback, and its single
        // emitted list goes to showNotifications or any thrown error to showError.
        Observable.create(this::loadNotifications)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showNotifications, this::showError);
    }

    private void loadNotifications(ObservableEmitter<Object> dataObservable) throws Exception {
        ArrayList<NotificationInfo> result = repository.markAllAsRead();
        dataObservable.onNext((Object) result);
    }

    private void showNotifications(Object data) throws Exception {
        // The cast holds because loadNotifications only ever emits the ArrayList returned by
        // markAllAsRead.
        notifications = (ArrayList<NotificationInfo>) data;
        adapter.updateData(notifications);
    }

    private void showError(Throwable err) throws Exception {
        showMessage(err.getMessage());
    }

    private void refreshList() {
        notifications  = repository.getNotifications();
        adapter.updateData(notifications);
        // Only a null result shows the empty view; an empty list hides it and leaves the list
        // blank.
        if (notifications == null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

}
